/*
 * Binds DownPop's song and pay labels and wires both the pay label and the cancel icon to the
 * popup's single onClick, which tells them apart by view id. The pay view is looked up once and
 * serves both as the payTv field and as a click source. Clicks pass through debouncing listeners.
 * unbind nulls the fields, detaches both listeners and throws if called a second time.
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

public class DownPop_ViewBinding implements Unbinder {
  private DownPop target;

  /**
   * Held so unbind can remove listeners without another lookup.
   */
  private View payTvView;

  private View cancelIvView;

  @UiThread
  public DownPop_ViewBinding(DownPop target) {
    this(target, target);
  }

  @UiThread
  public DownPop_ViewBinding(final DownPop target, View source) {
    this.target = target;

    View view;
    target.songTv = Utils.findRequiredViewAsType(source, R.id.song_tv, "field 'songTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_tv, "field 'payTv' and method 'onClick'");
    // Checks that the view already found is a TextView, failing with the given description
    // otherwise, rather than searching the tree again.
    target.payTv = Utils.castView(view, R.id.pay_tv, "field 'payTv'", TextView.class);
    payTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_iv, "method 'onClick'");
    cancelIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DownPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.songTv = null;
    target.payTv = null;

    // Listeners are removed before the references are dropped, so later taps no longer reach the
    // released popup.
    payTvView.setOnClickListener(null);
    payTvView = null;
    cancelIvView.setOnClickListener(null);
    cancelIvView = null;
  }
}
