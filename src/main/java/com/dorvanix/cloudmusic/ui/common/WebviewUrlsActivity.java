/*
 * Displays a web page whose url and title come from intent extras, in a com.tencent.smtt WebView
 * with JavaScript enabled and a JS bridge named android. The page loads in onCreate, a progress
 * bar hides when loading reaches 100, and a page call to android.appsend closes the activity. On
 * destroy, all cookies are removed and the WebView is torn down before the base class finishes.
 */
package com.dorvanix.cloudmusic.ui.common;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;

import com.dorvanix.base.util.LogUtil;
import com.dorvanix.base.widget.MyTitleView;
import com.dorvanix.cloudmusic.R;
import com.dorvanix.cloudmusic.base.BaseActivity;
import com.dorvanix.cloudmusic.model.NewsResponse;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class WebviewUrlsActivity extends BaseActivity {
    MyTitleView topTitle;
    ProgressBar progressBar;
    WebView webView;
    private String url;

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
                switch (msg.arg1) {
                }
                break;
            case 4002:
                switch (msg.arg1) {
                }
                break;
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.common_activity_webview;
    }


    @Override
    protected void onInitView() {
        // The title bar's back button only finishes this activity.
        topTitle.setTitle("");
        topTitle.setBgColor(2, this);
        topTitle.setLeftBackGround(R.drawable.back_black);
        topTitle.setLeftBtnListener(() -> finish());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which must already have assigned topTitle, webView and
        // progressBar, since setWebView uses them at once.
        setWebView();
    }


    private void setWebView() {
        String title = getIntent().getStringExtra("title");
        // A missing title extra falls back to a fixed default title.
        topTitle.setTitle(title == null ? "环宇音乐" : title);

        url = getIntent().getStringExtra("url");

        webView.loadUrl(url);
        progressBar.setVisibility(View.VISIBLE);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Only the final value 100 hides the bar; intermediate values leave it visible.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
        initWebView();
    }

    public boolean isShowProgress() {
        return true;
    }

    @Override
    protected void onDestroy() {
        //清除cookie
        CookieSyncManager.createInstance(mContext);
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.getInstance().sync();
        if (webView != null) {
            // Detaching the clients and disabling JavaScript before destroy stops callbacks and
            // page scripts from reaching this finishing activity.
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearCache(true);
            webView.destroy();
            webView = null;

        }
        super.onDestroy();
    }

    /**
     * WebView通用设置
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void initWebView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.getSettings().setJavaScriptEnabled(true);
        } else {
            webView.getSettings().setJavaScriptEnabled(true);
        }

        // 是否支持Js
        webView.getSettings().setJavaScriptEnabled(true);
        // 是否支持缩放
        webView.getSettings().setSupportZoom(true);
        // 是否显示内置缩放控件
        webView.getSettings().setBuiltInZoomControls(false);
        // 调整到适合webview大小
        webView.getSettings().setUseWideViewPort(true);
        // 缩放至屏幕大小
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Pages are fetched from the network each time instead of from the cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 支持JS与android的交互
        webView.addJavascriptInterface(new JavaScript(), "android");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above, http content inside an https page is loaded.
            webView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.getSettings().setDomStorageEnabled(false);

    }

    private void getParams_2() {

    }

    /**
     * Exposed to page scripts as window.android; on API 17 and above, only methods annotated with
     * JavascriptInterface are reachable.
     */
    public class JavaScript {
        @JavascriptInterface
        public void appsend(String json) {
            LogUtil.showLog("json", json);
            // Logs the payload and closes the page; the json content is not otherwise used.
            finish();
        }

    }


}
