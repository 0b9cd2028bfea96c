// Stand-in for the XPopup library (not served by any reachable registry): just the members the app calls.
// show() lays the popup and its layout over the activity's window and calls onCreate() once; dismiss() takes it away.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public abstract class BasePopupView extends FrameLayout {
    private int gravity;
    private boolean created;

    public BasePopupView(Context context, int gravity) {
        super(context);
        this.gravity = gravity;
        setBackgroundColor(Color.argb(0x80, 0, 0, 0));
    }

    protected abstract int getImplLayoutId();

    protected void onCreate() {
    }

    public void setPosition(PopupPosition position) {
        gravity = position == PopupPosition.Left ? Gravity.START : position == PopupPosition.Right ? Gravity.END
                : position == PopupPosition.Top ? Gravity.TOP : Gravity.BOTTOM;
    }

    public BasePopupView show() {
        if (getParent() != null) {
            return this;
        }
        if (!created) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
        }
        ((LayoutParams) getChildAt(0).getLayoutParams()).gravity = gravity;
        ((ViewGroup) ((Activity) getContext()).getWindow().getDecorView())
                .addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (!created) {
            created = true;
            onCreate();
        }
        return this;
    }

    public void dismiss() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
