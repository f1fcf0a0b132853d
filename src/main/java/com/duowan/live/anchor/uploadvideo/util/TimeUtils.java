/*
 * Turns durations into clock strings such as "02:05" or "01:02:05", and tests whether a duration
 * reaches one hour. Each public formatter ends in parseSecondTime or parseMicrosecondsTime, which
 * split a whole-second count into hours, minutes and seconds and pad each part with align.
 */
package com.duowan.live.anchor.uploadvideo.util;

public class TimeUtils {

    /**
     * 是否有时
     *
     * @param duration 限制时间（单位毫秒）
     */
    public static boolean hasTime(long duration) {
        //是否需要获取小时
        long hour = duration / 60 / 60 / 1000;
        // Integer division floors the result, so this is true only from 3,600,000 upward;
        // 3,599,999 gives 0 hours.
        return hour > 0;
    }

    public static String parseTime(long millis) {
        return parseTime(millis, false);
    }

    public static String parseTime(long millis, boolean online) {
        return parseSecondTime(millis, online);
    }

    public static String parseTimeByMicroseconds(long millis, boolean online) {
        return parseMicrosecondsTime(millis, online);
    }

    /**
     * 转换成格式化时间字符串，
     *
     * @param millis 毫秒
     */
    public static String parseMicrosecondsTime(long millis, boolean online) {
        if (millis <= 0) {
            return "00:00";
        }
        long mintems = 1000;
        // Rounds to the nearest whole second: 3,725,400 becomes 3725.4, then 3725, which prints as
        // "01:02:05".
        millis = (long) Math.round(millis * 1.0f / mintems);
        long second = millis % 60;
        long minute = millis / 60;
        long hour = 0;

        minute = minute % 60;
        hour = millis / 60 / 60;
        StringBuilder sb = new StringBuilder();
        if (hour != 0 || online) {
            align(hour, sb);
            sb.append(":");
        }
        align(minute, sb);
        sb.append(":");
        align(second, sb);
        return sb.toString();
    }

    public static String parseSecondTime(long second, boolean online) {
        // Zero or negative input gives "00:00" even when online is set.
        if (second <= 0) {
            return "00:00";
        }
        long columnMax = 60;
        long scecond = second % columnMax;
        long minute = second / columnMax;

        minute = minute % 60;
        long hour = second / columnMax / 60;
        StringBuilder sb = new StringBuilder();
        // Hours are printed when non-zero or when online is set, so 125 gives "02:05" or
        // "00:02:05"; hours are not wrapped, so 360000 prints "100:00:00".
        if (hour != 0 || online) {
            align(hour, sb);
            sb.append(":");
        }
        align(minute, sb);
        sb.append(":");
        align(scecond, sb);
        return sb.toString();
    }

    private static void align(long time, StringBuilder sb) {
        // Pads values below 10 with one leading zero.
        if (time >= 10) {
            sb.append(time);
            return;
        }
        sb.append(0);
        sb.append(time);
    }
}
