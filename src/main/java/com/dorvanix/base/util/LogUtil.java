/*
 * Logs at debug level; String.valueOf turns a null text into "null".
 */
package com.dorvanix.base.util;

import android.util.Log;

public class LogUtil {
    public static void showLog(String tag, String text) {
        Log.d(tag, String.valueOf(text));
    }
}
