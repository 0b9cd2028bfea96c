/*
 * Binds SplashActivity's image and skip label and routes clicks on both to its onViewClicked;
 * unbind clears them once and throws if called again.
 */
package com.dorvanix.cloudmusic.ui.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvanix.cloudmusic.R;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    private View splashClickView;
    private View skipClickView;

    /**
     * Uses the window's decor view as the search root, so any view in the activity's content can
     * be found by id.
     */
    public SplashActivity_ViewBinding(SplashActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.splash_view, "field 'splashView' and method 'onViewClicked'");
        target.splashView = Utils.castView(view, R.id.splash_view, "field 'splashView'", ImageView.class);
        splashClickView = view;
        // Debounced listener, so rapid repeat taps on the image run onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'onViewClicked'");
        target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
        skipClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SplashActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.splashView = null;
        target.tvSkip = null;

        // The stored views are needed here because the target's fields were already nulled above.
        splashClickView.setOnClickListener(null);
        splashClickView = null;
        skipClickView.setOnClickListener(null);
        skipClickView = null;
    }
}
