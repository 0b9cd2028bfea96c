/*
 * Shows a bottom popup for sharing an invite link through the Umeng share SDK, next to an HTML
 * fragment taken from preferences. The String constructor builds one UMWeb payload from the invite
 * code. ButterKnife binding in onCreate fills the view fields and routes taps to onViewClicked,
 * which sends that payload to the chosen platform and then dismisses. Share outcomes come back
 * through umShareListener as 4018 messages, and handler turns their text into toasts.
 */
package com.dorvanix.cloudmusic.ui.common.choosePop;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvanix.base.control.ToastUtil;
import com.dorvanix.cloudmusic.R;
import com.dorvanix.cloudmusic.model.NewsResponse;
import com.dorvanix.cloudmusic.utils.PreferencesManager;
import com.lxj.xpopup.core.BottomPopupView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class InvitePop extends BottomPopupView {
    /**
     * Share payload built by the String constructor and reused by every platform case in
     * onViewClicked.
     */
    UMWeb web;
    String mCode;
    /**
     * These view fields are filled by InvitePop_ViewBinding during onCreate; they are null before
     * binding and again after unbind.
     */
    ImageView closeIv;
    TextView ruleTv;
    LinearLayout wxLl;
    LinearLayout pyqLl;
    ImageView collectIv;
    LinearLayout qqLl;
    LinearLayout qzoneLl;
    LinearLayout weiboLl;
    LinearLayout fragmetGoodStand;
    WebView webView;
    private String shareImg;
    private String shareTargetUrl;
    private String mShareTitle;
    private String mShareContent;
    private Activity mContext;
    private int mType;

    /**
     * Stores only the activity and the type; this path prepares no invite code and no share
     * payload.
     */
    public InvitePop(Activity context, int type) {
        super(context);
        mType = type;
        mContext = context;
    }

    public InvitePop(Activity context, String code) {
        super(context);
        mContext = context;
        mCode = code;
        // The code is concatenated into the code query parameter without encoding, followed by
        // type=1, so a code "AB12" gives the query "code=AB12&type=1".
        shareTargetUrl = "http://api.cloudmusic.example//api/share/index?code=" + mCode + "&type=1";
        mShareTitle = "邀请";
        mShareContent = "欢迎使用环宇音乐";
        shareImg = "123";
        web = new UMWeb(shareTargetUrl);
        web.setTitle(mShareTitle);
        // The thumbnail is the packaged logo drawable resolved against the activity; shareImg
        // plays no part in the payload.
        web.setThumb(new UMImage(mContext, R.drawable.logo));
        web.setDescription(mShareContent);

    }


    /**
     * A Handler built with no Looper binds to the looper of the thread that constructs the popup,
     * so share callbacks are handled there. Message 4001 toasts a NewsResponse message, 4002 is
     * ignored, and 4018 toasts its obj as text.
     */
    protected Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 4001:
                    if (msg.obj != null) {
                        try {
                            // If obj is not a NewsResponse, the cast throws, the catch swallows
                            // it, and no toast appears.
                            NewsResponse response = (NewsResponse) msg.obj;
                            ToastUtil.show(response.getMsg(), mContext);
                        } catch (Exception e) {
                        }
                    }
                    break;
                case 4002:
                    break;
                case 4018:
                    // Concatenating with "" turns obj into a String, so a null obj would show
                    // "null".
                    ToastUtil.show(msg.obj + "", mContext);
                    break;
            }
        }
    };

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding has to happen before the WebView load below, because webView is null until
        // InvitePop_ViewBinding assigns it.
        ButterKnife.bind(this);
        //禁止缩放
        webView.loadDataWithBaseURL(null, "<head><meta name='viewport' content='width=device-width,initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0, user-scalable=no'/><meta http-equiv='content-type' content='text/html; charset=UTF-8'><meta charset='utf-8'><meta name='apple-mobile-web-app-capable' content='yes'><meta name='apple-touch-fullscreen' content='yes'><meta name='apple-mobile-web-app-status-bar-style' content='black'><meta name='format-detection' content='telephone=no'><meta name='format-detection' content='address=no'><style type='text/css'>" +
                "body{margin: 0px 0;padding: 0px 0;} img{display: block;margin: 0px 0;data-height:435;padding: 0px 0; width: 100%; height:auto;} p{display: block;margin: 0px 0;data-height:435;padding: 0px 0; width: 100%;}" +
                "</style></head>" + PreferencesManager.getInstance().getString("partnerd", ""), "text/html", "utf-8", null);
    }

    @Override
    protected int getImplLayoutId() {
        // XPopup inflates this layout, and every id that InvitePop_ViewBinding requires must exist
        // in it, or binding throws.
        return R.layout.dialog_fragment_invite;
    }

    /**
     * Each share case builds a new ShareAction with the same web payload and listener, starts it,
     * and dismisses right away without waiting for the result. The result arrives later through
     * umShareListener. Ids that are not listed are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_iv:
                dismiss();
                break;
            case R.id.wx_ll:
                new ShareAction(mContext).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web)
                        .setCallback(umShareListener).share();
                dismiss();
                break;
            case R.id.pyq_ll:
                new ShareAction(mContext).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web)
                        .setCallback(umShareListener).share();
                dismiss();
                break;
            case R.id.qq_ll:
                new ShareAction(mContext).setPlatform(SHARE_MEDIA.QQ).withMedia(web)
                        .setCallback(umShareListener).share();
                dismiss();
                break;
            case R.id.qzone_ll:
                new ShareAction(mContext).setPlatform(SHARE_MEDIA.QZONE).withMedia(web)
                        .setCallback(umShareListener).share();
                dismiss();
                break;

            case R.id.weibo_ll:
                // This branch only shows a toast and, unlike the share branches, leaves the popup
                // open.
                ToastUtil.show("暂不支持", mContext);
                break;
        }
    }

    // 分享结果以 4018 消息发回 handler
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Message message = handler.obtainMessage(4018);
            // arg1 is 1 on success and 0 on error or cancel, but handler reads only obj.
            message.arg1 = 1;
            message.obj = "成功分享";
            message.sendToTarget();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Message message = handler.obtainMessage(4018);

            message.obj = "分享失败啦";
            message.arg1 = 0;
            message.sendToTarget();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Message message = handler.obtainMessage(4018);
            message.obj = "分享取消了";
            message.arg1 = 0;
            message.sendToTarget();
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }
    };


}
