package com.dallevex.live.utils;

import java.util.Locale;

/**
 * Time formatting of the live kits.
 */
public class TimeUtils {

    /**
     * Milliseconds as mm:ss, or h:mm:ss from one hour on; e.g. 30000 gives "00:30".
     */
    public static String shortParseTime(long timeMs) {
        long seconds = Math.max(0, timeMs) / 1000;
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }
}
