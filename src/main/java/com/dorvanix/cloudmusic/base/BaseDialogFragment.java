/*
 * Base dialog fragment. It inflates the subclass layout without attaching it, calls onInitView
 * once the view exists, and forwards main-looper handler messages to handleMsg. Unlike the
 * fragment base, it does no view binding of its own.
 */
package com.dorvanix.cloudmusic.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvanix.base.control.DailogShowUtil;
import com.dorvanix.base.control.ToastUtil;

public abstract class BaseDialogFragment extends DialogFragment {
    protected Context mContext;

    protected Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            handleMsg(msg);
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mContext is set only on attach, so showMessage needs an attached fragment.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false returns the inflated view itself, which the fragment system then adds.
        return inflater.inflate(getLayoutResource(), container, false);
    }

    /**
     * 子类在 onCreateView 中绑定控件, 此后调用 onInitView
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onInitView runs after onCreateView has returned, so the view and anything set up there
        // are available.
        onInitView();
    }

    protected abstract int getLayoutResource();

    protected void onInitView() {
    }

    protected void handleMsg(Message msg) {
    }

    public void showMessage(String message) {
        ToastUtil.show(message, mContext);
    }

    public void hideProgress() {
        DailogShowUtil.dialogDissmiss();
    }
}
