/*
 * Treats null, blank or whitespace-only text, and the exact text "null", as empty.
 */
package com.dorvanix.base.util;

public class StringUtil {
    public static boolean isNullOrEmpty(String text) {
        return text == null || text.trim().isEmpty() || "null".equals(text);
    }
}
