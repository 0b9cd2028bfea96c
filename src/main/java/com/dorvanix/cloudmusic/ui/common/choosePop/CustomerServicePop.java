/*
 * Shows a centered popup with customer-service WeChat, phone and email details. On creation it
 * binds its views with ButterKnife and sends one POST request through UserApi, handing over its
 * own handler. The reply arrives as a Message: with what 4002 and arg1 2101, the response map
 * becomes a TreatyTopBean. Its three contact values are saved in PreferencesManager under "phone",
 * "email" and "wxCode" and written into the three labels. With what 4001 the popup only toasts the
 * response message, and the close icon dismisses it.
 */
package com.dorvanix.cloudmusic.ui.common.choosePop;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvanix.base.control.ToastUtil;
import com.dorvanix.base.util.GsonUtil;
import com.dorvanix.cloudmusic.R;
import com.dorvanix.cloudmusic.api.UserApi;
import com.dorvanix.cloudmusic.base.BaseActivity;
import com.dorvanix.cloudmusic.model.NewsResponse;
import com.dorvanix.cloudmusic.model.TreatyBean;
import com.dorvanix.cloudmusic.model.TreatyTopBean;
import com.dorvanix.cloudmusic.utils.PreferencesManager;
import com.dorvanix.cloudmusic.weight.baserx.RxManager;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.Map;

public class CustomerServicePop extends CenterPopupView {
    @BindView(R.id.wxTv)
    TextView wxTv;
    @BindView(R.id.telTv)
    TextView telTv;
    @BindView(R.id.emailTv)
    TextView emailTv;
    /**
     * Serves both as the toast context and as the BaseActivity that getParam casts to, so callers
     * must pass a BaseActivity subclass or the request throws ClassCastException.
     */
    private Activity activity;
    private RxManager rxManager;
    TreatyBean treatyBean;
    public CustomerServicePop(Activity activity) {
        super(activity);
        this.activity = activity;
    }
    /**
     * Tied to the looper of the thread that builds the popup, so handleMessage, and the setText
     * calls in it, run on that thread; the popup has to be created on the UI thread.
     */
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 4001:
                    // A null obj returns before the cast, and any exception from the cast or the
                    // toast is swallowed so the popup stays open.
                    if (msg.obj == null) {
                        return;
                    }
                    try {
                        NewsResponse newsResponse = (NewsResponse) msg.obj;
                        ToastUtil.show(newsResponse.getMsg(), activity);
                    }catch (Exception e){

                    }
                    break;
                case 4002:
                    NewsResponse newsResponse = (NewsResponse) msg.obj;
                    switch (msg.arg1) {
                        case 2101:
                            // The data object is cast unchecked to a Map before conversion; if
                            // map2Bean yields null, the labels keep their layout text and nothing
                            // is stored.
                            TreatyTopBean treatyTopBean = GsonUtil.map2Bean((Map<String, Object>) newsResponse.getDataObject(), TreatyTopBean.class);
                            if (treatyTopBean != null) {
                                // Stored before the labels are set, so the saved contact values
                                // are available to other screens even if this popup is closed.
                                PreferencesManager.getInstance().putString("phone",treatyTopBean.getKf_info().getKf_mobile());
                                PreferencesManager.getInstance().putString("email",treatyTopBean.getKf_info().getKf_email());
                                PreferencesManager.getInstance().putString("wxCode",treatyTopBean.getKf_info().getKf_wechat());

                                wxTv.setText("客服微信："+treatyTopBean.getKf_info().getKf_wechat());
                                telTv.setText("联系电话："+treatyTopBean.getKf_info().getKf_mobile());
                                emailTv.setText("联系邮箱："+treatyTopBean.getKf_info().getKf_email());
                            }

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
        // Binding must come before the request so that wxTv, telTv and emailTv are non-null by the
        // time the handler writes to them.
        getParam();
    }

    private void getParam(){
        UserApi.postMethod(handler, activity, 2101,
                2101, null,"http://music-api.example//api/home/web", (BaseActivity) activity);
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_fragment_cus_service;
    }

    @OnClick(R.id.close_iv)
    public void onViewClicked(View view) {
        if(view.getId()==R.id.close_iv){
dismiss();
        }
    }
}
