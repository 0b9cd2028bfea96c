/*
 * Offers a bottom sheet that either hands a link to an outside share platform or reposts a video
 * or circle post to the in-app circle through the server. Both public constructors reduce their
 * bean to an id and a title. The private constructor builds from these one UMWeb link, which every
 * platform button reuses. Platform shares go through ShareAction, with umShareListener reporting
 * the outcome as toasts, and the sheet closes at once. The repost calls UserApi with request code
 * 2096. Its reply arrives on handler, which toasts the server message, posts a "share" event on
 * the RxManager bus and only then dismisses the sheet.
 */
package com.dorvanix.cloudmusic.ui.common.choosePop;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.dorvanix.base.control.ToastUtil;
import com.dorvanix.cloudmusic.R;
import com.dorvanix.cloudmusic.api.UserApi;
import com.dorvanix.cloudmusic.base.BaseActivity;
import com.dorvanix.cloudmusic.model.CircleBean;
import com.dorvanix.cloudmusic.model.NewsResponse;
import com.dorvanix.cloudmusic.model.VideoDetailBean;
import com.dorvanix.cloudmusic.utils.Urls;
import com.dorvanix.cloudmusic.weight.baserx.RxManager;
import com.lxj.xpopup.core.BottomPopupView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.HashMap;
import java.util.Map;

/**
 * 分享弹窗: 分享到第三方平台, 或转发到云圈(成功后发 share 事件)
 * type 2: 视频, type 4: 云圈动态
 */
public class SharePop extends BottomPopupView implements View.OnClickListener {
    /**
     * onCreate makes this popup the click listener of each id listed here. Each id must exist in
     * dialog_fragment_share, otherwise findViewById returns null and setting the listener throws.
     * A new button must be added both here and in onClick.
     */
    private static final int[] CLICK_IDS = {R.id.wx_ll, R.id.pyq_ll, R.id.qq_ll, R.id.qzone_ll, R.id.weibo_ll,
            R.id.circle_ll, R.id.cancel_tv};
    /**
     * Only used for posting. The bus behind RxManager is static, so listeners registered through
     * any other RxManager instance receive the event too, as PopupsTest relies on.
     */
    private RxManager rxManager = new RxManager();
    private Activity mContext;
    private int mType;
    private int id;
    /**
     * Built once per popup, so every platform button sends the same link, title, thumbnail and
     * description.
     */
    private UMWeb web;

    public SharePop(Activity context, int type, VideoDetailBean bean) {
        // The video's name becomes the link title.
        this(context, type, bean.getId(), bean.getName());
    }

    public SharePop(Activity context, int type, CircleBean bean) {
        // The post's content text becomes the link title.
        this(context, type, bean.getId(), bean.getContent());
    }

    private SharePop(Activity context, int type, int id, String title) {
        super(context);
        mContext = context;
        mType = type;
        this.id = id;
        // Id and type both go into the query. For example, id 2 with type 2 gives INVITE_URL +
        // "?id=2&type=2", which PopupsTest finds in the shared text.
        web = new UMWeb(Urls.INVITE_URL + "?id=" + id + "&type=" + type);
        web.setTitle(title);
        web.setThumb(new UMImage(mContext, R.drawable.logo));
        web.setDescription("欢迎使用环宇音乐");
    }

    /**
     * Handler() binds to the looper of the thread that builds the popup, and forward() hands it to
     * UserApi, so replies sent to it are processed on that thread.
     */
    protected Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // A plain message arrives in obj. A null obj shows nothing, and in either case the
                // sheet stays open.
                case 4001:
                    if (msg.obj != null) {
                        ToastUtil.show(msg.obj.toString(), mContext);
                    }
                    break;
                // Replies are told apart by arg1. 2096 is the code forward() passes to UserApi,
                // and any other code is ignored.
                case 4002:
                    switch (msg.arg1) {
                        case 2096:
                            // obj is cast without a check, so a 2096 reply must carry a
                            // NewsResponse.
                            ToastUtil.show(((NewsResponse) msg.obj).getMsg(), mContext);
                            rxManager.post("share", "cg");
                            dismiss();
                            break;
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate() {
        super.onCreate();
        for (int viewId : CLICK_IDS) {
            findViewById(viewId).setOnClickListener(this);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_fragment_share;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.wx_ll:
                share(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.pyq_ll:
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.qq_ll:
                share(SHARE_MEDIA.QQ);
                break;
            case R.id.qzone_ll:
                share(SHARE_MEDIA.QZONE);
                break;
            case R.id.weibo_ll:
                // This button has no share path: the tap shows a toast and the sheet stays open.
                ToastUtil.show("暂不支持", mContext);
                break;
            case R.id.circle_ll:
                // Unlike the platform buttons, this path dismisses the sheet only after the server
                // confirms, inside handler.
                forward();
                break;
            case R.id.cancel_tv:
                dismiss();
                break;
        }
    }

    /**
     * Dismisses right after starting the share without waiting. Results arrive later through
     * umShareListener, whose toasts use mContext rather than this popup.
     */
    private void share(SHARE_MEDIA platform) {
        new ShareAction(mContext).setPlatform(platform).withMedia(web).setCallback(umShareListener).share();
        dismiss();
    }

    /**
     * 转发到云圈
     */
    private void forward() {
        // Sends the same id and type that are embedded in the share link.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("type", mType);
        // mContext must be a BaseActivity, or this cast throws ClassCastException. The request
        // code passed here is the one handler matches in arg1.
        UserApi.postMethod(handler, mContext, 2096, 2096, params, Urls.SHARE, (BaseActivity) mContext);
    }

    /**
     * onStart does nothing, and each other outcome only shows a toast, since share() has already
     * dismissed the sheet.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtil.show("成功分享", mContext);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtil.show("分享失败啦", mContext);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.show("分享取消了", mContext);
        }
    };
}
