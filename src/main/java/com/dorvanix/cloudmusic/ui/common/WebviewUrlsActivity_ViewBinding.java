/*
 * Binds the title bar, progress bar and WebView of WebviewUrlsActivity by id into its fields, and
 * clears those fields on unbind.
 */
package com.dorvanix.cloudmusic.ui.common;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvanix.base.widget.MyTitleView;
import com.dorvanix.cloudmusic.R;
import com.tencent.smtt.sdk.WebView;

public class WebviewUrlsActivity_ViewBinding implements Unbinder {
    private WebviewUrlsActivity target;

    public WebviewUrlsActivity_ViewBinding(WebviewUrlsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, naming the field in the message.
        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", MyTitleView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        WebviewUrlsActivity target = this.target;
        if (target == null) {
            // A second unbind throws, because the first one already cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.topTitle = null;
        target.progressBar = null;
        target.webView = null;
    }
}
