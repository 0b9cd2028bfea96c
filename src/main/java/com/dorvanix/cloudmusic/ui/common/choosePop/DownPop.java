/*
 * Asks the user to confirm a paid download of one song, then offers the qualities that are
 * available. onCreate writes "singer-name" and a pay label with the price, which stays "0" when
 * the two-argument constructor is used. Pay sends a GET with the song id under code 2093. The
 * handler turns the reply into two parallel lists of quality labels and URLs, closes this popup
 * and opens MusicListYizhiPop1 at the bottom with them. Cancel only dismisses, and a 2090 reply
 * also dismisses.
 */
package com.dorvanix.cloudmusic.ui.common.choosePop;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvanix.base.control.ToastUtil;
import com.dorvanix.base.util.GsonUtil;
import com.dorvanix.base.util.StringUtil;
import com.dorvanix.cloudmusic.R;
import com.dorvanix.cloudmusic.api.UserApi;
import com.dorvanix.cloudmusic.base.BaseActivity;
import com.dorvanix.cloudmusic.model.NewsResponse;
import com.dorvanix.cloudmusic.model.YinzhiListBean;
import com.dorvanix.cloudmusic.model.find.SongsInfoBean;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupPosition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DownPop extends CenterPopupView {
    @BindView(R.id.song_tv)
    TextView songTv;
    @BindView(R.id.pay_tv)
    TextView payTv;

    private Context mContext;
private SongsInfoBean infoBean;
/**
 * Text used in the pay label; the two-argument constructor leaves it at "0", giving "下载(仅需支付0元 )".
 */
private String price="0";
    public DownPop(Activity context, SongsInfoBean infoBean) {
        super(context);
        this.mContext=context;
        this.infoBean=infoBean;
    }
    public DownPop(Activity context, SongsInfoBean infoBean,String price) {
        super(context);
        this.mContext=context;
        this.infoBean=infoBean;
this.price=price;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // infoBean is dereferenced here, so both constructors need a non-null song.
        songTv.setText(infoBean.getSinger()+"-"+infoBean.getName());
        payTv.setText("下载(仅需支付"+price+"元 )");
    }

    /**
     * The no-argument Handler takes the looper of the constructing thread, so the popup has to be
     * built on the UI thread for the dismiss and show calls in it.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 4001:
                    // A null obj exits early; any exception from the cast or toast is ignored.
                    if (msg.obj == null) {
                        return;
                    }
                    try {
                        NewsResponse newsResponse = (NewsResponse) msg.obj;
                        ToastUtil.show(newsResponse.getMsg(), mContext);
                    }catch (Exception e){

                    }
                    break;
                case 4002:
                    NewsResponse newsResponse = (NewsResponse) msg.obj;
                    switch (msg.arg1) {
                        case 2090:
                            dismiss();
                            break;
                        case 2093:
                            YinzhiListBean yinzhiListBean = GsonUtil.map2Bean((Map<String, Object>) newsResponse.getDataObject(), YinzhiListBean.class);
                            // Cleared before refilling so a repeated pay tap does not stack
                            // entries from an earlier reply.
                            listYinZhi.clear();
                            listYinZhiUrl.clear();
                            if (yinzhiListBean != null) {
                                // Each label is added together with its URL, keeping the lists
                                // aligned: if only Music and Music_SQ are non-empty, labels are
                                // ["标准音质","SQ音质"] and URLs [music, SQ], and index 1 pairs the SQ
                                // label with the SQ URL.
                                if(yinzhiListBean.getMusic()!=null&&!StringUtil.isNullOrEmpty(yinzhiListBean.getMusic())){
                                    listYinZhi.add("标准音质");
                                    listYinZhiUrl.add(yinzhiListBean.getMusic());
                                }
                                if(yinzhiListBean.getMusic_HQ()!=null&&!StringUtil.isNullOrEmpty(yinzhiListBean.getMusic_HQ())){
                                    listYinZhi.add("HQ音质");
                                    listYinZhiUrl.add(yinzhiListBean.getMusic_HQ());
                                }
                                if(yinzhiListBean.getMusic_SQ()!=null&&!StringUtil.isNullOrEmpty(yinzhiListBean.getMusic_SQ())){
                                    listYinZhi.add("SQ音质");
                                    listYinZhiUrl.add(yinzhiListBean.getMusic_SQ());
                                }
                            }
                            // Runs even when yinzhiListBean is null, in which case the quality
                            // popup opens with two empty lists.
                            dismiss();
                            // The cast holds because both constructors only accept an Activity.
                            MusicListYizhiPop1 musicListYizhiPop = new MusicListYizhiPop1((Activity) mContext, 0, listYinZhi, listYinZhiUrl,infoBean);
                            new XPopup.Builder(mContext)
                                    .popupPosition(PopupPosition.Bottom)
                                    .hasStatusBarShadow(false)
                                    .asCustom(musicListYizhiPop)
                                    .show();

                            break;
                    }
                    break;

            }

        };
    };

    /**
     * Parallel lists: entry i of listYinZhi is the label for URL i of listYinZhiUrl.
     */
    private List<String> listYinZhi = new ArrayList<>();
    private List<String> listYinZhiUrl = new ArrayList<>();
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_music_down;
    }

    @OnClick({R.id.pay_tv, R.id.cancel_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_iv:
                dismiss();
                break;

            case R.id.pay_tv:
                yinzhi(infoBean.getId());
                break;
        }
    }

    /**
     * The request code 2093 is what the handler matches in arg1; mContext is cast to BaseActivity,
     * so the caller must be one.
     */
    private void yinzhi(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        UserApi.getMethod(handler, mContext, 2093,
                2093, params,"http://music-api.example//api/music/quality", (BaseActivity) mContext);
    }

}
