/*
 * Base activity. It inflates the subclass layout, binds views with ButterKnife, then calls the
 * onInitView hook, and routes main-thread handler messages to handleMsg. It also wraps toasts, the
 * shared loading dialog and hiding the keyboard.
 */
package com.dorvanix.cloudmusic.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;

import com.dorvanix.base.control.DailogShowUtil;
import com.dorvanix.base.control.ToastUtil;

public abstract class BaseActivity extends FragmentActivity {
    protected Context mContext;

    /**
     * The handler is tied to the main looper, so messages sent from worker threads, such as
     * network results, reach handleMsg on the UI thread.
     */
    protected Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            handleMsg(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutResource());
        // Binding must come after setContentView so the views exist, and before onInitView so
        // bound fields are set there.
        ButterKnife.bind(this);
        onInitView();
    }

    protected abstract int getLayoutResource();

    protected void onInitView() {
    }

    protected void handleMsg(Message msg) {
    }

    public void showMessage(String message) {
        ToastUtil.show(message, this);
    }

    public void showProgress(String message) {
        // Uses the shared dialog, so showing it replaces any loading dialog already open
        // elsewhere.
        DailogShowUtil.dialogShow(this);
    }

    public void hideProgress() {
        DailogShowUtil.dialogDissmiss();
    }

    /**
     * 隐藏软键盘
     */
    public void hintKbTwo() {
        View view = getCurrentFocus();
        // With no focused view there is no window token to hide from, so nothing happens.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
