/*
 * Starts an activity of the given class, optionally copying map entries into the intent as
 * Serializable extras.
 */
package com.dorvanix.base.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;
import java.util.Map;

/**
 * 页面跳转
 */
public class UiManager {
    public static void switcher(Context context, Class<?> cls) {
        switcher(context, null, cls);
    }

    /**
     * map 中的值作为 extras 传给目标页面
     */
    public static void switcher(Context context, Map<String, Object> map, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        // Starting an activity from a context that is not an activity needs the new-task flag.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (map != null) {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                // Each value is cast to Serializable, so a value of any other type throws
                // ClassCastException; null values pass the cast.
                intent.putExtra(entry.getKey(), (Serializable) entry.getValue());
            }
        }
        context.startActivity(intent);
    }
}
