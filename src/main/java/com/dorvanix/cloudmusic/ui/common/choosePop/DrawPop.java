/*
 * A side drawer menu for account and app actions. onCreate binds its views and, only for a
 * logged-in user, posts the task query 2042. That reply shows the sign-in row as "已签到" and
 * selected, or "签到" and unselected. Tapping the row posts 2043 only while the label reads "签到".
 * The 2043 reply marks the row signed and posts "info" through RxManager. Other rows open
 * activities through UiManager, sending logged-out users to LoginActivity where needed, and two
 * rows stop PlayerService and exit the application.
 */
package com.dorvanix.cloudmusic.ui.common.choosePop;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvanix.base.control.DailogShowUtil;
import com.dorvanix.base.control.ToastUtil;
import com.dorvanix.base.manager.UiManager;
import com.dorvanix.base.util.GsonUtil;
import com.dorvanix.cloudmusic.AppApplication;
import com.dorvanix.cloudmusic.R;
import com.dorvanix.cloudmusic.api.UserApi;
import com.dorvanix.cloudmusic.base.BaseActivity;
import com.dorvanix.cloudmusic.model.NewsResponse;
import com.dorvanix.cloudmusic.model.find.TaskTopBean;
import com.dorvanix.cloudmusic.service.PlayerService;
import com.dorvanix.cloudmusic.ui.login.LoginActivity;
import com.dorvanix.cloudmusic.ui.mine.AboutWeActivity;
import com.dorvanix.cloudmusic.ui.mine.AdMangeActivity;
import com.dorvanix.cloudmusic.ui.mine.CoinShopActivity;
import com.dorvanix.cloudmusic.ui.mine.OrderActivity;
import com.dorvanix.cloudmusic.ui.mine.PartnerActivity;
import com.dorvanix.cloudmusic.ui.mine.ProblemActivity;
import com.dorvanix.cloudmusic.ui.mine.SettingActivity;
import com.dorvanix.cloudmusic.utils.PreferencesManager;
import com.dorvanix.cloudmusic.utils.UserUtil;
import com.dorvanix.cloudmusic.weight.baserx.RxManager;
import com.lxj.xpopup.core.DrawerPopupView;

import java.util.Map;

/**
 * Describe:抽屉pop
 */
public class DrawPop extends DrawerPopupView {
    @BindView(R.id.out_rl)
    RelativeLayout outRl;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.sign_rl)
    RelativeLayout signRl;
    @BindView(R.id.more_ll1)
    LinearLayout moreLl1;
    @BindView(R.id.more_ll2)
    LinearLayout moreLl2;
    @BindView(R.id.more_ll3)
    LinearLayout moreLl3;
    @BindView(R.id.more_ll4)
    LinearLayout moreLl4;
    @BindView(R.id.more_ll5)
    LinearLayout moreLl5;
    @BindView(R.id.more_ll6)
    LinearLayout moreLl6;
    @BindView(R.id.more_ll7)
    LinearLayout moreLl7;
    View view;
    RelativeLayout loginRl;
    TextView signTypeTv;
    LinearLayout botLl;
    private Activity activity;

    /**
     * The activity is used for toasts and stopService and is cast to BaseActivity for requests, so
     * callers must pass a BaseActivity subclass.
     */
    public DrawPop(Activity activity) {
        super(activity);
        this.activity = activity;
    }


    /**
     * All eleven listed ids arrive here, and the view id picks the branch.
     */
    @OnClick({R.id.view, R.id.out_rl, R.id.sign_rl,R.id.login_rl, R.id.more_ll1, R.id.more_ll2, R.id.more_ll3, R.id.more_ll4,
            R.id.more_ll5, R.id.more_ll6, R.id.more_ll7})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.view:
                dismiss();
                break;
            case R.id.more_ll1://金币商城
                UiManager.switcher(getContext(), CoinShopActivity.class);
                dismiss();
                break;
            case R.id.more_ll2://订单中心
                // Login-gated rows open LoginActivity without dismissing when logged out, so the
                // drawer is still open on return.
                if (UserUtil.isLogin()) {
                    UiManager.switcher(getContext(), OrderActivity.class);
                    dismiss();
                } else {
                    UiManager.switcher(getContext(), LoginActivity.class);
                }

                break;
            case R.id.more_ll3://推广合作
                if (UserUtil.isLogin()) {
                    UiManager.switcher(getContext(), PartnerActivity.class);
                    dismiss();
                } else {
                    UiManager.switcher(getContext(), LoginActivity.class);
                }

                break;
            case R.id.more_ll4://设置
                // Settings and, below, ad management open without calling dismiss, unlike the
                // other rows.
                UiManager.switcher(getContext(), SettingActivity.class);
                break;
            case R.id.more_ll5://广告管理
                if (UserUtil.isLogin()) {
                    UiManager.switcher(getContext(), AdMangeActivity.class);
                } else {
                    UiManager.switcher(getContext(), LoginActivity.class);
                }
                break;
            case R.id.more_ll6://问题反馈
                if (UserUtil.isLogin()) {
                    UiManager.switcher(getContext(), ProblemActivity.class);
                    dismiss();
                } else {
                    UiManager.switcher(getContext(), LoginActivity.class);
                }
                break;
            case R.id.more_ll7://关于我们
                UiManager.switcher(getContext(), AboutWeActivity.class);
                dismiss();
                break;
            // The drawer is dismissed first, then PlayerService is stopped with an explicit
            // intent, and only then is the application exited.
            case R.id.out_rl://退出应用
                dismiss();
                Intent intent = new Intent();
                intent.setAction("com.lzw.media.MUSIC_SERVICE");
                intent.setClass(getContext(), PlayerService.class);
                activity.stopService(intent);
                AppApplication.getInstance().exit();
                break;
            // A logout stops playback, clears "isLogin" and "userToken", calls exit and then opens
            // LoginActivity; a logged-out user only sees a toast.
            case R.id.login_rl://退出登录
                if(UserUtil.isLogin()){
                    Intent intent1 = new Intent();
                    intent1.setAction("com.lzw.media.MUSIC_SERVICE");
                    intent1.setClass(getContext(), PlayerService.class);
                    activity.stopService(intent1);
                    PreferencesManager.getInstance().putBoolean("isLogin", false);
                    PreferencesManager.getInstance().putString("userToken", "");

                    AppApplication.getInstance().exit();
                    UiManager.switcher(getContext(), LoginActivity.class);
                }else {
                    ToastUtil.show("您没有登录无需退出登录",activity);
                }
                break;
            case R.id.sign_rl://签到
                if (!UserUtil.isLogin()) {
                    UiManager.switcher(getContext(), LoginActivity.class);
                    return;
                }
                // The label text set by the 2042 and 2043 replies is the sign-in state; any other
                // text, such as "已签到", only shows a toast and sends nothing.
                if (signTypeTv.getText().equals("签到")) {
                    sign();
                } else {
                    ToastUtil.show("请勿重复签到", activity);
                }
                break;
        }
    }


    private void getData() {
        UserApi.postMethod(handler, activity, 2042,
                2042, null, "http://music-api.example/api/task/indexOp", (BaseActivity) activity);
    }

    private void sign() {
        // The progress dialog shown here is closed by hideProgress in both the 4002 and 4001
        // branches of the handler.
        DailogShowUtil.dialogShow(activity);
        UserApi.postMethod(handler, activity, 2043,
                2043, null, "http://music-api.example/api/task/signOp", (BaseActivity) activity);
    }

    /**
     * Any exception from closing the dialog is ignored so the handler can go on to update the
     * views.
     */
    public void hideProgress() {
        try {
            DailogShowUtil.dialogDissmiss();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // Only a logged-in user triggers the task query; otherwise the sign-in row keeps its
        // layout state.
        if(UserUtil.isLogin())
            getData();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_fragment_more;
    }


    /**
     * The branch follows what (4002 parses data, 4001 reads only the message), and then arg1,
     * which carries the same code the request was sent with.
     */
    protected Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 4002:
                    // Called for every 4002 reply, including 2042, which never opened a dialog.
                    hideProgress();
                    NewsResponse newsResponse = (NewsResponse) msg.obj;
                    switch (msg.arg1) {
                        case 2042://任务信息
                            TaskTopBean topBean = GsonUtil.map2Bean((Map<String, Object>) newsResponse.getDataObject(), TaskTopBean.class);
                            if (topBean != null) {
                                // setSelected drives the row's selected state, and focusability is
                                // turned off once signed.
                                if (topBean.isSign()) {
                                    signTypeTv.setText("已签到");
                                    signRl.setSelected(true);
                                    signTypeTv.setFocusable(false);
                                } else {
                                    signTypeTv.setText("签到");
                                    signRl.setSelected(false);
                                    signTypeTv.setFocusable(true);
                                }
                            }
                            break;
                        case 2043://签到
                            ToastUtil.show("签到成功", activity);
                            signTypeTv.setText("已签到");
                            signRl.setSelected(true);
                            signTypeTv.setFocusable(false);
                            // A fresh RxManager is created for this one post, so subscribers of
                            // "info" receive "cg" after each successful sign-in.
                            RxManager rxManager = new RxManager();
                            rxManager.post("info", "cg");
                            break;

                    }

                    break;
                case 4001:
                    hideProgress();
                    // Only a failed 2043 shows its message; a 4001 for 2042 just closes any
                    // progress dialog.
                    switch (msg.arg1) {
                        case 2043:
                            try {
                                NewsResponse newsResponse1 = (NewsResponse) msg.obj;
                                ToastUtil.show(newsResponse1.getMsg(), activity);
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                            break;
                    }
                    break;
            }
        }
    };
}
