/*
 * Shows a centred confirmation popup for logging out. Close and cancel only dismiss it. Confirm
 * posts a logout request through UserApi.postMethod, tagged 2132, with handler as the reply
 * target. When handler gets 4002 with arg1 2132, it stops PlayerService, clears the stored login
 * flag and token, exits through AppApplication, and switches to LoginActivity.
 */
package com.dorvanix.cloudmusic.ui.common.choosePop;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import butterknife.ButterKnife;

import com.dorvanix.base.control.ToastUtil;
import com.dorvanix.base.manager.UiManager;
import com.dorvanix.cloudmusic.AppApplication;
import com.dorvanix.cloudmusic.R;
import com.dorvanix.cloudmusic.api.UserApi;
import com.dorvanix.cloudmusic.base.BaseActivity;
import com.dorvanix.cloudmusic.model.NewsResponse;
import com.dorvanix.cloudmusic.service.PlayerService;
import com.dorvanix.cloudmusic.ui.login.LoginActivity;
import com.dorvanix.cloudmusic.utils.PreferencesManager;
import com.lxj.xpopup.core.CenterPopupView;

public class LogOutPop extends CenterPopupView {

    /**
     * The activity must also be a BaseActivity, because logOut casts it and otherwise throws
     * ClassCastException.
     */
    private Activity activity;

    public LogOutPop(Activity context) {
        super(context);
        activity = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_fragment_log_out;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Close and cancel fall through to the same dismiss. Confirm does not dismiss and
            // leaves closing to the later result.
            case R.id.close_iv:
            case R.id.cancel_tv:
                dismiss();
                break;
            case R.id.sure_tv:
                logOut();
                break;
        }
    }

    private void logOut() {
        // The 2132 tag is passed twice, and handler matches it in arg1 under 4002; null params
        // sends no extra fields.
        UserApi.postMethod(handler, activity, 2132, 2132, null, "http://api.cloudmusic.example//api/user/logout", (BaseActivity) activity);
    }

    /**
     * Looper.myLooper() is the constructing thread's looper, so the popup must be created on a
     * thread that has one, such as the UI thread.
     */
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 4001:
                    if (msg.obj != null) {
                        try {
                            NewsResponse response = (NewsResponse) msg.obj;
                            ToastUtil.show(response.getMsg(), activity);
                        } catch (Exception e) {
                        }
                    }
                    break;
                case 4002:
                    // Only arg1 2132 is acted on; any other 4002 result is ignored.
                    switch (msg.arg1) {
                        case 2132:
                            ToastUtil.show("注销成功", activity);

                            // The action string and the explicit PlayerService class together name
                            // the service to stop.
                            Intent intent = new Intent();
                            intent.setAction("com.lzw.media.MUSIC_SERVICE");
                            intent.setClass(activity, PlayerService.class);
                            activity.stopService(intent);
                            // The login flag and token are cleared before exit and the switch to
                            // the login screen, so later screens read a logged-out state.
                            PreferencesManager.getInstance().putBoolean("isLogin", false);
                            PreferencesManager.getInstance().putString("userToken", "");
                            AppApplication.getInstance().exit();
                            UiManager.switcher(activity, LoginActivity.class);
                            break;
                    }
                    break;
            }
        }
    };

}
