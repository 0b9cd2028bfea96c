/*
 * Runs app start-up: every launch requests the treaty texts and a contact phone number, and on
 * first use ProtcalDialogFragment is shown instead of the start page. After consent, the first-use
 * flag is cleared and the SDK is initialised. Otherwise the start-page request supplies an image
 * and a display time, after which the app moves to TabsActivity. Replies arrive in handleMsg,
 * which switches on arg1 against the same codes the requests pass. Both timer routes end in
 * toActivityTrue, and clicks on the image or the skip label, wired by SplashActivity_ViewBinding,
 * cut the wait short.
 */
package com.dorvanix.cloudmusic.ui.common;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvanix.base.control.Glides;
import com.dorvanix.base.control.HandlerTip;
import com.dorvanix.base.manager.UiManager;
import com.dorvanix.base.util.GsonUtil;
import com.dorvanix.base.util.StringUtil;
import com.dorvanix.cloudmusic.AppApplication;
import com.dorvanix.cloudmusic.R;
import com.dorvanix.cloudmusic.api.UserApi;
import com.dorvanix.cloudmusic.base.BaseActivity;
import com.dorvanix.cloudmusic.model.NewsResponse;
import com.dorvanix.cloudmusic.model.StarTopBean;
import com.dorvanix.cloudmusic.model.StartBean;
import com.dorvanix.cloudmusic.model.TreatyBean;
import com.dorvanix.cloudmusic.model.TreatyTopBean;
import com.dorvanix.cloudmusic.ui.TabsActivity;
import com.dorvanix.cloudmusic.utils.PreferencesManager;

import java.util.HashMap;
import java.util.Map;

public class SplashActivity extends BaseActivity {
    ImageView splashView;
    TextView tvSkip;

    @Override
    protected void onInitView() {
        super.onInitView();
        getParam();
        // Both requests run before the first-use check, so the treaty keys and the phone number
        // are stored whether or not the dialog is shown.
        getMobile();
        if (PreferencesManager.getInstance().isFirst()) {
            // 首次使用时先显示协议弹窗
            Bundle bundle = new Bundle();
            // Type 1 makes the dialog's back key finish this activity.
            bundle.putInt("type", 1);
            ProtcalDialogFragment mProtcalDialogFragment = new ProtcalDialogFragment();
            mProtcalDialogFragment.setArguments(bundle);
            mProtcalDialogFragment.show(getSupportFragmentManager(), "operationDialog");
            // Listeners are set after show(); the dialog calls them only from button clicks, which
            // come later.
            mProtcalDialogFragment.setOnOperationConfirmListen(() -> {
                PreferencesManager.getInstance().setIsFirst(false);
                AppApplication.getInstance().initSDK();
                // Consent leads to WelcomeActivity only when getFirstTime is true, and this path
                // never calls getData, so the start page is not requested on first use.
                if (PreferencesManager.getInstance().getFirstTime()) {
                    UiManager.switcher(mContext, WelcomeActivity.class);
                    finish();
                }
            });
            // Declining calls AppApplication.exit(), and no further start-up step runs here.
            mProtcalDialogFragment.setOnOperationCancelListen(() -> AppApplication.getInstance().exit());
        } else {
            getData();
        }


    }

    TreatyBean treatyBean;

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 4001:
                hideProgress();
                if (msg.obj != null) {
                    try {
                        NewsResponse resp = (NewsResponse) msg.obj;
                        showMessage(resp.getMsg());

                    } catch (Exception e) {
                    }
                }
                // When the start-page request ends in the 4001 branch, the app still moves on to
                // TabsActivity after the fixed three-second delay.
                if (msg.arg1 == 2100) {
                    toActivity();
                }
                break;
            case 4002:
                NewsResponse resp = (NewsResponse) msg.obj;

                switch (msg.arg1) {
                    case 2100:
                        StarTopBean startUpPageModelTop = GsonUtil.map2Bean(
                                (Map) resp.getDataObject(),
                                StarTopBean.class);
                        if (startUpPageModelTop != null && startUpPageModelTop.getInfo() != null) {
                            startBean = startUpPageModelTop.getInfo();
                            Glides.getInstance().load(mContext, startBean.getImage(), splashView, "");
                            tvSkip.setVisibility(View.VISIBLE);
                            // The time is in seconds: a time of 5 gives 5000 ms before
                            // toActivityTrue, and a time of 0 gives a delay of 0.
                            int delay = startBean.getTime() * 1000;
                            Log.d("aaaa", delay + "-----------");
                            HandlerTip.getInstance().postDelayed(delay, new HandlerTip.HandlerCallback() {
                                @Override
                                public void postDelayed() {
                                    toActivityTrue();
                                }
                            });
                        } else {
                            // Without start-page info, the fixed three-second fallback is used.
                            toActivity();
                        }
                        break;
                    case 2101:
                        TreatyTopBean topBean = GsonUtil.map2Bean((Map) resp.getDataObject(), TreatyTopBean.class);
                        if (topBean != null) {
                            // Stores the contact mobile under the key "phone"; getKf_info must
                            // return non-null for this call.
                            PreferencesManager.getInstance().putString("phone", topBean.getKf_info().getMobile());
                        }
                        break;
                    case 8024:
                        // Same parsing and the same seven keys as the 8024 handler in
                        // ProtcalDialogFragment.
                        TreatyTopBean topBean2 = GsonUtil.map2Bean((Map) resp.getDataObject(), TreatyTopBean.class);
                        if (topBean2 != null) {
                            treatyBean = topBean2.getInfo();
                            PreferencesManager.getInstance().putString("user", treatyBean.getUser());
                            PreferencesManager.getInstance().putString("privated", treatyBean.getPrivated());
                            PreferencesManager.getInstance().putString("advert", treatyBean.getAdvert());
                            PreferencesManager.getInstance().putString("copyright", treatyBean.getCopyright());
                            PreferencesManager.getInstance().putString("luck_draw", treatyBean.getLuck_draw());
                            PreferencesManager.getInstance().putString("partnerd", treatyBean.getPartnerd());
                            PreferencesManager.getInstance().putString("power", treatyBean.getPower());
                        }
                        break;
                }
                break;
        }
    }

    /**
     * Fallback wait for toActivity: 3 × 1000 = 3000 ms.
     */
    private int milliseconds = 3 * 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void toActivity() {
        HandlerTip.getInstance().postDelayed(milliseconds, new HandlerTip.HandlerCallback() {
            @Override
            public void postDelayed() {
                toActivityTrue();
            }
        });
    }

    /**
     * Set only by a 2100 reply that has info; onViewClicked checks it for null, because a click
     * can come before that reply or on first use, when no reply is requested.
     */
    private StartBean startBean;

    /**
     * Shared end point of both delays and the skip click: it opens TabsActivity and finishes the
     * splash so that back does not return to it.
     */
    final void toActivityTrue() {
        UiManager.switcher(SplashActivity.this, TabsActivity.class);
        finish();
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.common_activity_splash;
    }

    /**
     * 获取协议
     */
    private void getParam() {

        UserApi.postMethod(handler, mContext, 8024, 8024, null, "http://app.example//api/home/treaty", (BaseActivity) mContext);

    }

    private void getMobile() {
        UserApi.postMethod(handler, mContext, 2101, 2101, null, "http://app.example//api/home/web", (BaseActivity) mContext);
    }


    private void getData() {
        HashMap params = new HashMap<>();
        UserApi.getMethod(handler, mContext, 2100, 2100, params, "http://app.example//api/system/start", (BaseActivity) mContext);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.splash_view:
                // Acts only when the start page has a non-empty link; otherwise a tap on the image
                // does nothing.
                if (startBean != null && !StringUtil.isNullOrEmpty(startBean.getLink())) {
                    // The same HandlerTip instance that scheduled the delayed toActivityTrue is
                    // stopped. Then TabsActivity is started and this activity finished before the
                    // link is opened with ACTION_VIEW.
                    HandlerTip.getInstance().stop();
                    UiManager.switcher(SplashActivity.this, TabsActivity.class);
                    finish();
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse(startBean.getLink());
                    intent.setData(content_url);
                    startActivity(intent);
                }
                break;
            case R.id.tv_skip:
                // Stops the same HandlerTip instance and then switches at once.
                HandlerTip.getInstance().stop();
                toActivityTrue();
                break;
        }
    }
}
