/*
 * Reports login state and the saved token from preferences. The defaults are logged out and an
 * empty token.
 */
package com.dorvanix.cloudmusic.utils;

public class UserUtil {
    public static boolean isLogin() {
        return PreferencesManager.getInstance().getBoolean("isLogin", false);
    }

    public static String getUserToken() {
        return PreferencesManager.getInstance().getString("userToken", "");
    }
}
