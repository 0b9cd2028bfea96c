/*
 * Binds eleven DrawPop views by id into its fields and routes clicks on eleven ids to
 * onViewClicked through debouncing listeners. It keeps the clicked views so that unbind can remove
 * their listeners and null the fields.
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

import java.util.ArrayList;
import java.util.List;

public class DrawPop_ViewBinding implements Unbinder {
  /**
   * R.id.view and login_rl are click targets with no field; out_rl, sign_rl and the seven more_ll
   * ids are both fields and click targets.
   */
  private static final int[] CLICK_IDS = {R.id.view, R.id.out_rl, R.id.sign_rl, R.id.login_rl, R.id.more_ll1,
      R.id.more_ll2, R.id.more_ll3, R.id.more_ll4, R.id.more_ll5, R.id.more_ll6, R.id.more_ll7};

  private DrawPop target;

  /**
   * Holds each view that received a listener, so unbind clears exactly those.
   */
  private final List<View> clickViews = new ArrayList<>();

  public DrawPop_ViewBinding(DrawPop target) {
    // This form uses the target itself as the source, so DrawPop must be a View whose children
    // have these ids.
    this(target, target);
  }

  public DrawPop_ViewBinding(final DrawPop target, View source) {
    this.target = target;

    target.outRl = Utils.findRequiredViewAsType(source, R.id.out_rl, "field 'outRl'", RelativeLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.signRl = Utils.findRequiredViewAsType(source, R.id.sign_rl, "field 'signRl'", RelativeLayout.class);
    target.moreLl1 = Utils.findRequiredViewAsType(source, R.id.more_ll1, "field 'moreLl1'", LinearLayout.class);
    target.moreLl2 = Utils.findRequiredViewAsType(source, R.id.more_ll2, "field 'moreLl2'", LinearLayout.class);
    target.moreLl3 = Utils.findRequiredViewAsType(source, R.id.more_ll3, "field 'moreLl3'", LinearLayout.class);
    target.moreLl4 = Utils.findRequiredViewAsType(source, R.id.more_ll4, "field 'moreLl4'", LinearLayout.class);
    target.moreLl5 = Utils.findRequiredViewAsType(source, R.id.more_ll5, "field 'moreLl5'", LinearLayout.class);
    target.moreLl6 = Utils.findRequiredViewAsType(source, R.id.more_ll6, "field 'moreLl6'", LinearLayout.class);
    target.moreLl7 = Utils.findRequiredViewAsType(source, R.id.more_ll7, "field 'moreLl7'", LinearLayout.class);
    target.signTypeTv = Utils.findRequiredViewAsType(source, R.id.sign_type_tv, "field 'signTypeTv'", TextView.class);
    for (int id : CLICK_IDS) {
      // findRequiredView throws when an id is missing, naming onViewClicked in the message.
      View view = Utils.findRequiredView(source, id, "method 'onViewClicked'");
      clickViews.add(view);
      // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // This uses the captured parameter rather than the field; unbind removes these
          // listeners, so no click arrives afterwards.
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    DrawPop target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.outRl = null;
    target.ll = null;
    target.signRl = null;
    target.moreLl1 = null;
    target.moreLl2 = null;
    target.moreLl3 = null;
    target.moreLl4 = null;
    target.moreLl5 = null;
    target.moreLl6 = null;
    target.moreLl7 = null;
    target.signTypeTv = null;

    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    // Clearing the list drops the references to the views once their listeners are removed.
    clickViews.clear();
  }
}
