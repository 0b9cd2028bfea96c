/*
 * Extends the quick adapter with list state and callback slots for subclasses. A long, a position
 * and a chosen id are public fields with plain getters and setters, and nothing here reads them.
 * The two int fields start at -1. The delete and refresh listeners are only stored here. Setting
 * an item click listener also starts a runtime request for storage and phone-state permissions, so
 * each call to it can bring up that request.
 */
package com.dorvanix.cloudmusic.base;

import android.Manifest;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvanix.base.control.ToastUtil;
import com.dorvanix.cloudmusic.AppApplication;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;

import java.util.List;

/**
 * 记录条目点击的位置
 *
 */

public abstract class MyBaseQuickAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, BaseViewHolder> {

    public MyBaseQuickAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public long sysTimeLong;

    public long getSysTimeLong() {
        return sysTimeLong;
    }

    public void setSysTimeLong(long sysTimeLong) {
        this.sysTimeLong = sysTimeLong;
    }

    /**
     * Starts at -1, below the first valid row index of 0, so a new adapter reports no recorded
     * position until setPostion runs.
     */
    public int postion = -1;

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    /**
     * Also starts at -1, and nothing here resets either field, so callers must restore them
     * themselves.
     */
    public int chooseId = -1;

    public int getChooseId() {
        return chooseId;
    }

    public void setChooseId(int chooseId) {
        this.chooseId = chooseId;
    }


    /**
     * Both listeners are null until their setters run, so subclasses must check for null before
     * calling them.
     */
    protected OnDeleteClickLister mDeleteClickListener;
    protected OnRefeshClickLister refeshClickLister;

    public void setOnDeleteClickListener(OnDeleteClickLister listener) {
        this.mDeleteClickListener = listener;
    }

    public void setRefeshClickLister(OnRefeshClickLister refeshClickLister) {
        this.refeshClickLister = refeshClickLister;
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        super.setOnItemClickListener(listener);
        // Runs after the listener is registered, so the click handler is in place even if the
        // permissions are denied.
        checkVideoPermission();
    }

    public interface OnDeleteClickLister {
        public void onDeleteClick(View v, int position);
    }

    public interface OnRefeshClickLister {
        public void onRefreshClick();

    }

    public void checkVideoPermission() {
        // The three permissions are asked for in one request built on the application instance,
        // and the result arrives later through the listener.
        Acp.getInstance(AppApplication.getInstance()).request(new AcpOptions.Builder()
                        .setPermissions(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_PHONE_STATE)
                        .build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        // The denied names print in list form, for example
                        // [android.permission.READ_PHONE_STATE], followed by the denial text.
                        ToastUtil.show(permissions.toString() + "权限拒绝", AppApplication.getInstance());
                    }
                });
    }


}
