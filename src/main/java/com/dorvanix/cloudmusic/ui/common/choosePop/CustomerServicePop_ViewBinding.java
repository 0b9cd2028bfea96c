/*
 * Connects CustomerServicePop's three contact labels and its close icon to views in the inflated
 * layout, and clears those links again in unbind. The one-argument constructor searches the popup
 * itself as the view root. Each lookup is required, so a layout missing one of these ids throws
 * during binding. Close-icon taps go through a debouncing listener to onViewClicked.
 */
package com.dorvanix.cloudmusic.ui.common.choosePop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvanix.cloudmusic.R;

public class CustomerServicePop_ViewBinding implements Unbinder {
  private CustomerServicePop target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View closeIvView;

  @UiThread
  public CustomerServicePop_ViewBinding(CustomerServicePop target) {
    this(target, target);
  }

  @UiThread
  public CustomerServicePop_ViewBinding(final CustomerServicePop target, View source) {
    this.target = target;

    View view;
    target.wxTv = Utils.findRequiredViewAsType(source, R.id.wxTv, "field 'wxTv'", TextView.class);
    target.telTv = Utils.findRequiredViewAsType(source, R.id.telTv, "field 'telTv'", TextView.class);
    target.emailTv = Utils.findRequiredViewAsType(source, R.id.emailTv, "field 'emailTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'onViewClicked'");
    closeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerServicePop target = this.target;
    // Guards against a second unbind: the first call nulls target, so a repeat throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wxTv = null;
    target.telTv = null;
    target.emailTv = null;

    closeIvView.setOnClickListener(null);
    closeIvView = null;
  }
}
