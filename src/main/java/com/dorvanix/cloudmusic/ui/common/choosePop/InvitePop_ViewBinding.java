/*
 * Connects InvitePop to its inflated views: it looks up each required id, casts it, and stores it
 * in the popup's package-private fields. It routes taps on six of them to onViewClicked through
 * debounced listeners. The clickable views are also kept here so that unbind can detach their
 * listeners after clearing the popup's fields.
 */
package com.dorvanix.cloudmusic.ui.common.choosePop;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvanix.cloudmusic.R;

public class InvitePop_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, so a second unbind throws.
   */
  private InvitePop target;

  /**
   * The clickable views are held here only so unbind can remove their listeners.
   */
  private View closeIvView;

  private View wxLlView;

  private View pyqLlView;

  private View qqLlView;

  private View qzoneLlView;

  private View weiboLlView;

  /**
   * Uses the popup itself as the search root, so ids are looked up in the popup's own view tree.
   */
  public InvitePop_ViewBinding(InvitePop target) {
    this(target, target);
  }

  public InvitePop_ViewBinding(final InvitePop target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id; the description string only feeds that
    // error message.
    view = Utils.findRequiredView(source, R.id.close_iv, "field 'closeIv' and method 'onViewClicked'");
    // castView checks that the found view really is an ImageView before assigning the field.
    target.closeIv = Utils.castView(view, R.id.close_iv, "field 'closeIv'", ImageView.class);
    closeIvView = view;
    // A debounced listener drops a tap while another debounced tap is still pending, so a double
    // tap cannot start two share actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ruleTv is only assigned; no listener is attached to it.
    target.ruleTv = Utils.findRequiredViewAsType(source, R.id.rule_tv, "field 'ruleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wx_ll, "field 'wxLl' and method 'onViewClicked'");
    target.wxLl = Utils.castView(view, R.id.wx_ll, "field 'wxLl'", LinearLayout.class);
    wxLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pyq_ll, "field 'pyqLl' and method 'onViewClicked'");
    target.pyqLl = Utils.castView(view, R.id.pyq_ll, "field 'pyqLl'", LinearLayout.class);
    pyqLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // collectIv is looked up and typed in one call because it needs no click listener.
    target.collectIv = Utils.findRequiredViewAsType(source, R.id.collect_iv, "field 'collectIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.qq_ll, "field 'qqLl' and method 'onViewClicked'");
    target.qqLl = Utils.castView(view, R.id.qq_ll, "field 'qqLl'", LinearLayout.class);
    qqLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qzone_ll, "field 'qzoneLl' and method 'onViewClicked'");
    target.qzoneLl = Utils.castView(view, R.id.qzone_ll, "field 'qzoneLl'", LinearLayout.class);
    qzoneLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weibo_ll, "field 'weiboLl' and method 'onViewClicked'");
    target.weiboLl = Utils.castView(view, R.id.weibo_ll, "field 'weiboLl'", LinearLayout.class);
    weiboLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These last two views are assigned with no listener; onCreate depends on webView being set
    // here.
    target.fragmetGoodStand = Utils.findRequiredViewAsType(source, R.id.fragmet_good_stand, "field 'fragmetGoodStand'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    // A local copy is kept because this.target is cleared before the popup's fields are nulled
    // through it.
    InvitePop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeIv = null;
    target.ruleTv = null;
    target.wxLl = null;
    target.pyqLl = null;
    target.collectIv = null;
    target.qqLl = null;
    target.qzoneLl = null;
    target.weiboLl = null;
    target.fragmetGoodStand = null;
    target.webView = null;

    closeIvView.setOnClickListener(null);
    closeIvView = null;
    wxLlView.setOnClickListener(null);
    wxLlView = null;
    pyqLlView.setOnClickListener(null);
    pyqLlView = null;
    qqLlView.setOnClickListener(null);
    qqLlView = null;
    qzoneLlView.setOnClickListener(null);
    qzoneLlView = null;
    weiboLlView.setOnClickListener(null);
    weiboLlView = null;
  }
}
