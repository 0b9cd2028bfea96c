/*
 * Shows a bottom popup of actions for one item id. A type of 0 shows the report row; any other
 * type shows the delete row. Both rows send a logged-out user to LoginActivity first. Report opens
 * JuBaoActivity with the id. Delete posts a request tagged 2094 through UserApi, and handler
 * reacts to 4002 with arg1 2094 by toasting, publishing a "del_circle" event through rxManager,
 * and dismissing.
 */
package com.dorvanix.cloudmusic.ui.common.choosePop;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvanix.base.control.ToastUtil;
import com.dorvanix.base.manager.UiManager;
import com.dorvanix.base.util.StringUtil;
import com.dorvanix.cloudmusic.R;
import com.dorvanix.cloudmusic.api.UserApi;
import com.dorvanix.cloudmusic.base.BaseActivity;
import com.dorvanix.cloudmusic.model.NewsResponse;
import com.dorvanix.cloudmusic.ui.home.JuBaoActivity;
import com.dorvanix.cloudmusic.ui.login.LoginActivity;
import com.dorvanix.cloudmusic.utils.UserUtil;
import com.dorvanix.cloudmusic.weight.baserx.RxManager;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.HashMap;
import java.util.Map;

public class MorePop extends BottomPopupView {
    /**
     * Each popup has its own RxManager, used only to publish the "del_circle" event with payload
     * "cg" after a delete.
     */
    RxManager rxManager = new RxManager();
    RelativeLayout jubaoRl;
    TextView cancelTv;
    LinearLayout ll;
    RelativeLayout delLl;
    private String id;
    private Activity mContext;
    private int mType;

    public MorePop(Activity context, String id, int type) {
        super(context);
        this.id = id;
        mContext = context;
        mType = type;
    }

    /**
     * This constructor leaves id and mContext null and mType 0, so onCreate shows the report row
     * and taps on it do nothing once the id check fails.
     */
    public MorePop(Context context) {
        super(context);
    }

    /**
     * Bound to the looper of the constructing thread, it gets replies from UserApi.postMethod.
     */
    protected Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 4001:
                    if (msg.obj != null) {
                        try {
                            NewsResponse response = (NewsResponse) msg.obj;
                            ToastUtil.show(response.getMsg(), mContext);
                        } catch (Exception e) {

                        }
                    }
                    break;
                case 4002:
                    // Only the delete reply, tag 2094, is handled; the popup is dismissed only
                    // here, so a failed delete leaves it open.
                    switch (msg.arg1) {
                        case 2094:
                            ToastUtil.show("删除成功", mContext);
                            rxManager.post("del_circle", "cg");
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
        ButterKnife.bind(this);
        // Exactly one of the two rows is visible: 0 shows report, and any other value, such as 1,
        // shows delete.
        if (mType == 0) {
            jubaoRl.setVisibility(VISIBLE);
            delLl.setVisibility(GONE);
        } else {
            jubaoRl.setVisibility(GONE);
            delLl.setVisibility(VISIBLE);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_fragment_circle_more;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.del_ll:
                // When logged out, the tap opens LoginActivity and returns without dismissing, so
                // the popup stays open behind it.
                if (!UserUtil.isLogin()) {

                    UiManager.switcher(getContext(), LoginActivity.class);
                    return;
                }
                // A null or empty id makes the tap do nothing.
                if (!StringUtil.isNullOrEmpty(id)) {
                    del();
                }
                break;
            case R.id.jubao_rl:
                if (!UserUtil.isLogin()) {

                    UiManager.switcher(getContext(), LoginActivity.class);
                    return;
                }
                if (!StringUtil.isNullOrEmpty(id)) {
                    // Report dismisses before opening JuBaoActivity, while delete waits for the
                    // server reply.
                    dismiss();
                    jubao(id);
                }
                break;
            case R.id.cancel_tv:
                dismiss();
                break;
        }
    }

    private void jubao(String id) {
        // The id travels under the key "id" in the map given to UiManager.switcher.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        UiManager.switcher(mContext, map, JuBaoActivity.class);

    }

    private void del() {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);

        // mContext is cast to BaseActivity, so the popup must be built with one.
        UserApi.postMethod(handler, mContext, 2094, 2094, params, "http://api.cloudmusic.example//api/music_circle/delDynamic", (BaseActivity) mContext);
    }

}
