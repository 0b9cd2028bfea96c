// Stand-in for the XPopup library (not served by any reachable registry): just the members the app calls.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

public class XPopup {
    public static class Builder {
        private PopupPosition position;

        public Builder(Context context) {
        }

        public Builder popupPosition(PopupPosition position) {
            this.position = position;
            return this;
        }

        public Builder hasStatusBarShadow(boolean hasShadow) {
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            if (position != null) {
                popupView.setPosition(position);
            }
            return popupView;
        }
    }
}
