/*
 * Turns a whole number of seconds into clock text for display.
 */
package com.dorvanix.cloudmusic.utils;

import java.util.Locale;

public class DataFormatUtil {
    /**
     * 秒数格式化为 mm:ss, 超过一小时为 h:mm:ss
     */
    public static String convertSecondsToTime(int seconds) {
        // For example, 3725 gives hours 1, minutes 2 and rest 5, so "1:02:05"; 125 gives "02:05".
        // Locale.US keeps ASCII digits on any device.
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        int rest = seconds % 60;
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, rest)
                : String.format(Locale.US, "%02d:%02d", minutes, rest);
    }
}
