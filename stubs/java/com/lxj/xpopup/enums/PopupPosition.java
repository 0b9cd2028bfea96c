// Stand-in for the XPopup library (not served by any reachable registry): just the members the app calls.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
