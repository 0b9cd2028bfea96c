/*
 * Routes taps on the logout popup's three views to LogOutPop.onViewClicked through debounced
 * listeners. No view is stored in the popup. The views are kept here only so unbind can detach
 * them.
 */
package com.dorvanix.cloudmusic.ui.common.choosePop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvanix.cloudmusic.R;

public class LogOutPop_ViewBinding implements Unbinder {
  private LogOutPop target;

  private View closeIvView;

  private View sureTvView;

  private View cancelTvView;

  public LogOutPop_ViewBinding(LogOutPop target) {
    this(target, target);
  }

  public LogOutPop_ViewBinding(final LogOutPop target, View source) {
    this.target = target;

    View view;
    // The description names only the method, because no popup field receives this view; a missing
    // id still throws.
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'onViewClicked'");
    closeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_tv, "method 'onViewClicked'");
    sureTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'onViewClicked'");
    cancelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // No popup fields need clearing, so target is nulled directly; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    closeIvView.setOnClickListener(null);
    closeIvView = null;
    sureTvView.setOnClickListener(null);
    sureTvView = null;
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
  }
}
