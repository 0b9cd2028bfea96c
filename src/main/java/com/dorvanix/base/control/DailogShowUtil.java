/*
 * Holds one shared loading dialog at a time; showing a new one first dismisses the old one.
 */
package com.dorvanix.base.control;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * 加载中弹窗
 */
public class DailogShowUtil {
    private static ProgressDialog dialog;

    public static void dialogShow(Activity activity) {
        dialogDissmiss();
        dialog = new ProgressDialog(activity);
        dialog.setMessage("加载中...");
        dialog.show();
    }

    public static void dialogDissmiss() {
        if (dialog != null) {
            dialog.dismiss();
            // Clearing the field makes repeat dismiss calls do nothing.
            dialog = null;
        }
    }
}
