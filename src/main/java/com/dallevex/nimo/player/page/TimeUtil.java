package com.dallevex.nimo.player.page;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Playback times of the video pages: getFormat picks the pattern from the video's total length, so
 * the playing time and the total time show the same fields.
 */
public class TimeUtil {

    private static final long HOUR_IN_MS = 60 * 60 * 1000L;

    /**
     * "HH:mm:ss" for a video of an hour or more, else "mm:ss".
     */
    public static String getFormat(long totalTimeInMs) {
        return totalTimeInMs >= HOUR_IN_MS ? "HH:mm:ss" : "mm:ss";
    }

    /**
     * The time in ms as the pattern shows it, counted from 0 (UTC, so no zone offset is added).
     */
    public static String getTime(String format, long timeInMs) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return dateFormat.format(new Date(Math.max(0, timeInMs)));
    }
}
