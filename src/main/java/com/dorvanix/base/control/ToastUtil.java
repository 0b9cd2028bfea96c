/*
 * Shows a short toast with the given text in the given context.
 */
package com.dorvanix.base.control;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    public static void show(String text, Context context) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
