// Stand-in for the XPopup library (not served by any reachable registry): just the members the app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public abstract class DrawerPopupView extends BasePopupView {
    public DrawerPopupView(Context context) {
        super(context, Gravity.START);
    }
}
