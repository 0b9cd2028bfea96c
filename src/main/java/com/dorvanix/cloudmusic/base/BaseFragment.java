/*
 * Base fragment. It inflates the subclass layout, binds views with ButterKnife and calls
 * onInitView. It unbinds when the view is destroyed and clears the RxManager when the fragment is
 * destroyed. It also routes main-looper messages to handleMsg and wraps toasts and the shared
 * loading dialog.
 */
package com.dorvanix.cloudmusic.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorvanix.base.control.DailogShowUtil;
import com.dorvanix.base.control.ToastUtil;
import com.dorvanix.cloudmusic.weight.baserx.RxManager;

public abstract class BaseFragment extends Fragment {
    protected Context mContext;
    protected RxManager mRxManager = new RxManager();
    private Unbinder unbinder;

    protected Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            handleMsg(msg);
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResource(), container, false);
        // The Unbinder is kept because onDestroyView must release these bindings; the view can be
        // recreated while the fragment lives on.
        unbinder = ButterKnife.bind(this, view);
        onInitView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound fields, so code that touches views after this point sees null.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mRxManager is cleared once, when the fragment itself is destroyed, not each time its
        // view goes.
        mRxManager.clear();
    }

    protected abstract int getLayoutResource();

    protected void onInitView() {
    }

    protected void handleMsg(Message msg) {
    }

    public void showMessage(String message) {
        ToastUtil.show(message, mContext);
    }

    public void showProgress(String message) {
        DailogShowUtil.dialogShow(getActivity());
    }

    public void hideProgress() {
        DailogShowUtil.dialogDissmiss();
    }
}
