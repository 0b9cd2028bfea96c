/*
 * Connects MorePop's views: it assigns four view fields and routes taps on three of them to
 * onViewClicked through debounced listeners. The clickable views are kept here so unbind can
 * detach their listeners after clearing the popup's fields.
 */
package com.dorvanix.cloudmusic.ui.common.choosePop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvanix.cloudmusic.R;

public class MorePop_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, so a second unbind throws IllegalStateException.
   */
  private MorePop target;

  private View jubaoRlView;

  private View cancelTvView;

  private View delLlView;

  /**
   * With the popup as its own source, the lookups search the popup's inflated layout.
   */
  public MorePop_ViewBinding(MorePop target) {
    this(target, target);
  }

  public MorePop_ViewBinding(final MorePop target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id; MorePop.onCreate relies on jubaoRl and
    // delLl being set here.
    view = Utils.findRequiredView(source, R.id.jubao_rl, "field 'jubaoRl' and method 'onViewClicked'");
    target.jubaoRl = Utils.castView(view, R.id.jubao_rl, "field 'jubaoRl'", RelativeLayout.class);
    jubaoRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onViewClicked'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    cancelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll is only assigned and receives no click listener.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.del_ll, "field 'delLl' and method 'onViewClicked'");
    // delLl is cast as a RelativeLayout, so the layout must declare del_ll with that type or
    // castView throws.
    target.delLl = Utils.castView(view, R.id.del_ll, "field 'delLl'", RelativeLayout.class);
    delLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MorePop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jubaoRl = null;
    target.cancelTv = null;
    target.ll = null;
    target.delLl = null;

    jubaoRlView.setOnClickListener(null);
    jubaoRlView = null;
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
    delLlView.setOnClickListener(null);
    delLlView = null;
  }
}
