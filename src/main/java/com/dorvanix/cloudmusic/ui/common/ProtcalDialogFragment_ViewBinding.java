/*
 * Connects ProtcalDialogFragment's view fields to its layout and sends clicks on the two link
 * views and the two buttons to its onViewClicked. The constructor looks up each view by id and
 * fails if one is missing. unbind reverses this exactly once, clearing the fragment's fields and
 * the four click listeners.
 */
package com.dorvanix.cloudmusic.ui.common;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvanix.cloudmusic.R;

public class ProtcalDialogFragment_ViewBinding implements Unbinder {
    private ProtcalDialogFragment target;

    /**
     * The four clickable views are kept so unbind can remove their listeners after the target's
     * fields are cleared.
     */
    private View loginRuleClickView;
    private View loginPrivacyClickView;
    private View btnRightClickView;
    private View btnLeftClickView;

    public ProtcalDialogFragment_ViewBinding(ProtcalDialogFragment target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        View view;
        // findRequiredView throws IllegalStateException when the id is absent from the inflated
        // layout, and castView throws when the view is not a TextView; both name the field in the
        // message.
        view = Utils.findRequiredView(source, R.id.login_rule_btn, "field 'loginRuleBtn' and method 'onViewClicked'");
        target.loginRuleBtn = Utils.castView(view, R.id.login_rule_btn, "field 'loginRuleBtn'", TextView.class);
        loginRuleClickView = view;
        // DebouncingOnClickListener ignores a click arriving right after another, so a quick
        // double tap cannot run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_privacy, "field 'loginPrivacy' and method 'onViewClicked'");
        target.loginPrivacy = Utils.castView(view, R.id.login_privacy, "field 'loginPrivacy'", TextView.class);
        loginPrivacyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onViewClicked'");
        target.btnRight = Utils.castView(view, R.id.btn_right, "field 'btnRight'", TextView.class);
        btnRightClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
        target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", TextView.class);
        btnLeftClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The fragment declares line as a TextView, so the layout view with this id must be a
        // TextView or a subclass of it.
        target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
    }

    @Override
    public void unbind() {
        ProtcalDialogFragment target = this.target;
        // target is nulled before the fields are cleared, so a second unbind call fails here
        // instead of touching views already released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;
        target.loginRuleBtn = null;
        target.loginPrivacy = null;
        target.btnRight = null;
        target.btnLeft = null;
        target.line = null;

        loginRuleClickView.setOnClickListener(null);
        loginRuleClickView = null;
        loginPrivacyClickView.setOnClickListener(null);
        loginPrivacyClickView = null;
        btnRightClickView.setOnClickListener(null);
        btnRightClickView = null;
        btnLeftClickView.setOnClickListener(null);
        btnLeftClickView = null;
    }
}
