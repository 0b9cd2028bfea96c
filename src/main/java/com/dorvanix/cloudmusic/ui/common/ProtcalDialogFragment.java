/*
 * Shows a consent dialog about data collection, with underlined links to the user agreement and
 * privacy pages, and reports the user's choice through two optional callbacks before dismissing
 * itself. On creation it reads its arguments and requests the treaty data. The reply arrives
 * through handleMsg, which stores seven treaty strings in PreferencesManager. ButterKnife binds
 * the views in onCreateView through the generated ProtcalDialogFragment_ViewBinding, which also
 * routes the four clickable views to onViewClicked, and onDestroyView releases that binding. A
 * type argument of 1 makes the back key finish the hosting activity as well.
 */
package com.dorvanix.cloudmusic.ui.common;

import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorvanix.base.manager.UiManager;
import com.dorvanix.base.util.GsonUtil;
import com.dorvanix.cloudmusic.R;
import com.dorvanix.cloudmusic.api.UserApi;
import com.dorvanix.cloudmusic.base.BaseActivity;
import com.dorvanix.cloudmusic.base.BaseDialogFragment;
import com.dorvanix.cloudmusic.model.NewsResponse;
import com.dorvanix.cloudmusic.model.TreatyBean;
import com.dorvanix.cloudmusic.model.TreatyTopBean;
import com.dorvanix.cloudmusic.utils.PreferencesManager;

import java.util.HashMap;
import java.util.Map;

public class ProtcalDialogFragment extends BaseDialogFragment {
    TextView tvTitle;
    TextView tvContent;
    TextView loginRuleBtn;
    TextView loginPrivacy;
    TextView btnRight;
    TextView btnLeft;
    TextView line;
    private Unbinder unbinder;

    private String title;
    private String content;
    private String leftBtn;
    private String registerContent;
    private String rightBtn;
    /**
     * Stays -1 only when no arguments are set; with arguments but no "type" key, Bundle.getInt
     * yields 0. Only the value 1 changes behaviour, in onInitView.
     */
    private int jumpType = -1;
    /**
     * Raw map reused by onViewClicked; each link click replaces it with a fresh title and url
     * pair.
     */
    HashMap map;
    TreatyBean treatyBean;


    @Override
    protected void handleMsg(Message msg) {
        // In the 4001 branch only the response message is shown; a null obj is skipped, and a cast
        // failure is swallowed by the empty catch.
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
                break;
            case 4002:
                NewsResponse resp = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 8024:
                        // Matches the 8024 code getParam passes: the data object is converted from
                        // a Map into TreatyTopBean, and its info fields are written under fixed
                        // preference keys, the same seven keys SplashActivity writes from its own
                        // identical request.
                        TreatyTopBean topBean = GsonUtil.map2Bean((Map) resp.getDataObject(), TreatyTopBean.class);
                        if (topBean != null) {
                            treatyBean = topBean.getInfo();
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

    @Override
    protected int getLayoutResource() {
        return R.layout.common_dialog_fragment_protcal;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title");
            content = bundle.getString("content");
            leftBtn = bundle.getString("leftBtn");
            rightBtn = bundle.getString("rightBtn");
            jumpType = bundle.getInt("type");
        }
        // Runs on every creation, so a recreated fragment sends the request again.
        getParam();
    }

    private void getParam() {
        UserApi.postMethod(handler, mContext, 8024, 8024, null, "http://app.example//api/home/treaty", (BaseActivity) mContext);

    }

    @Override
    protected void onInitView() {
        tvContent.setText("在此将向您说明：\n" +
                "      为了帮助您更好的使用本APP，我们可能会收集存储权限、摄像头等敏感信息,您有权利拒绝或撤回授权；");

        loginRuleBtn.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        loginPrivacy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        // Only type 1, which SplashActivity passes on first use, installs the key listener.
        if (jumpType == 1) {
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {

                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // Finishes the hosting activity, not only the dialog; returning false
                        // leaves the key unconsumed, so the dialog's own back handling still runs.
                        getActivity().finish();
                    }
                    return false;
                }
            });
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife.bind finds the generated ProtcalDialogFragment_ViewBinding, which fills the
        // view fields and click listeners; the returned Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; the binding throws IllegalStateException if unbind is called a
        // second time.
        unbinder.unbind();
    }

    /**
     * Callback run by the right button just before the dialog dismisses itself.
     */
    public interface OnOperationConfirmListen {
        void setOperationConfirm();
    }

    /**
     * Callback run by the left button just before the dialog dismisses itself.
     */
    public interface OnOperationCancelListen {
        void setOperationCancel();
    }

    private OnOperationConfirmListen mOnOperationConfirmListen;

    public void setOnOperationConfirmListen(OnOperationConfirmListen onOperationConfirmListen) {
        mOnOperationConfirmListen = onOperationConfirmListen;
    }

    private OnOperationCancelListen mOnOperationCancelListen;

    public void setOnOperationCancelListen(OnOperationCancelListen onOperationCancelListen) {
        mOnOperationCancelListen = onOperationCancelListen;
    }


    /**
     * Receives clicks from the four views wired in ProtcalDialogFragment_ViewBinding. The two link
     * views open WebviewUrlsActivity with a title and a url, the extra names that activity reads
     * from its intent. Each button calls its listener, if one is set, and then dismisses the
     * dialog.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_rule_btn:
                map = new HashMap<>();
                map.put("title", "《用户服务协议》");
                map.put("url", "http://app.example/api/system/user");
                UiManager.switcher(mContext, map, WebviewUrlsActivity.class);
                break;
            case R.id.login_privacy:
                map = new HashMap<>();
                map.put("title", "《隐私政策》");
                map.put("url", "http://app.example/api/system/privacy");
                UiManager.switcher(mContext, map, WebviewUrlsActivity.class);
                break;
            case R.id.btn_right:
                if (mOnOperationConfirmListen != null) {
                    mOnOperationConfirmListen.setOperationConfirm();
                }
                dismiss();
                break;
            case R.id.btn_left:
                if (mOnOperationCancelListen != null) {
                    mOnOperationCancelListen.setOperationCancel();
                }
                dismiss();
                break;
        }
    }
}
