/*
 * Title bar built in code. It has a padded left image button that spans the full height and a
 * title centered in the parent, with setters for text, colors, icon, visibility and click
 * handling. Only the two-argument constructor is declared, which is the one layout inflation
 * calls.
 */
package com.dorvanix.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 标题栏: 左侧返回按钮 + 居中标题
 */
public class MyTitleView extends RelativeLayout {
    private final ImageView leftBtn;
    private final TextView titleTv;

    public MyTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftBtn = new ImageView(context);
        // Padding is given in raw pixels, not dp, so the tap area changes with screen density.
        leftBtn.setPadding(30, 0, 30, 0);
        addView(leftBtn, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        titleTv = new TextView(context);
        titleTv.setTextSize(17);
        titleTv.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // CENTER_IN_PARENT centers the title whatever the width of the left button.
        params.addRule(CENTER_IN_PARENT);
        addView(titleTv, params);
    }

    public void setTitle(String title) {
        titleTv.setText(title);
    }

    /**
     * type 2: 白底黑字, 其他: 深色底白字
     */
    public void setBgColor(int type, Context context) {
        // Any type other than 2, such as 0 or 1, gives the dark background with white text.
        setBackgroundColor(type == 2 ? Color.WHITE : Color.rgb(0x22, 0x22, 0x33));
        titleTv.setTextColor(type == 2 ? Color.BLACK : Color.WHITE);
    }

    public void setLeftBackGround(int resId) {
        leftBtn.setImageResource(resId);
    }

    public void setLeftButtonVisibility(int visibility) {
        leftBtn.setVisibility(visibility);
    }

    public void setLeftBtnListener(LeftBtnListener listener) {
        // The lambda calls the listener passed here; passing null makes a later click throw.
        leftBtn.setOnClickListener(v -> listener.onLeftBtnClick());
    }

    public interface LeftBtnListener {
        void onLeftBtnClick();
    }
}
