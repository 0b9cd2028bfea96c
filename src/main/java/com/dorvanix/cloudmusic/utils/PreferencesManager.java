/*
 * Reads and writes app flags and login data in the private "cloudmusic" SharedPreferences file.
 * getInstance builds a new wrapper around the application context on every call. All instances
 * therefore share one store, and none keeps state of its own. Writes use apply(), which updates
 * the in-memory values at once and saves to disk in the background.
 */
package com.dorvanix.cloudmusic.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorvanix.cloudmusic.AppApplication;

public class PreferencesManager {
    private final SharedPreferences preferences;

    private PreferencesManager(Context context) {
        preferences = context.getSharedPreferences("cloudmusic", Context.MODE_PRIVATE);
    }

    public static PreferencesManager getInstance() {
        return new PreferencesManager(AppApplication.getInstance());
    }

    /**
     * 是否首次使用(未同意协议)
     */
    public boolean isFirst() {
        // Defaults to true, so a fresh install counts as first use until setIsFirst(false) is
        // stored.
        return preferences.getBoolean("isFirst", true);
    }

    public void setIsFirst(boolean isFirst) {
        preferences.edit().putBoolean("isFirst", isFirst).apply();
    }

    /**
     * 是否第一次进入(显示欢迎页)
     */
    public boolean getFirstTime() {
        // Also defaults to true. It is stored under "firstTime", separate from "isFirst".
        return preferences.getBoolean("firstTime", true);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }
}
