/*
 * Turns millisecond or microsecond durations into clock-style or worded strings and whole seconds,
 * and turns epoch millis into date strings. The methods differ mainly in rounding: some round to
 * tenths or nearest seconds, others truncate. They share no state between calls.
 */
package com.duowan.live.anchor.uploadvideo.sdk.utils;

import android.os.SystemClock;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Formatter;
import java.util.Locale;
import java.util.TimeZone;

public class TimeFormatUtil {
    private static final java.text.DateFormat DEFAULT_FORMAT = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /**
     * 00:00:S.x
     * 00:S.x
     *
     * @param time 毫秒
     */
    public static String formatMsToString1(final long time) {
        // Rounds to tenths of a second first. For example, 65432 ms gives 654 tenths, so 65.4 s,
        // then minutes 1 and seconds 5.4, printed as "01:05.4"; %04.1f zero-pads the seconds to
        // "05.4".
        double second = Math.round(time / 100.0) / 10.0;
        int hours = (int) second / 3600;
        int minutes = ((int) second % 3600) / 60;
        double seconds = second % 60;
        String resultStr = "";
        if (hours > 0) {
            resultStr = String.format("%02d:%02d:%04.1f", hours, minutes, seconds);
        } else {
            resultStr = String.format("%02d:%04.1f", minutes, seconds);
        }

        return resultStr;
    }

    //mm:ss;用于时码
    public static String formatMsToString2(final long time) {
        // Rounds half up to whole seconds, so 1500 ms shows as "00:02", and 3600000 ms shows as
        // "01:00:00".
        int second = (int) (time / 1000.0 + 0.5);
        int hours = second / 3600;
        int minutes = (second % 3600) / 60;
        int seconds = second % 60;
        String resultStr = "";
        if (time == 0) {
            resultStr = "00:00";
        } else if (hours > 0) {
            resultStr = String.format("%02d:%02d:%02d", hours, minutes, seconds);
        } else {
            resultStr = String.format("%02d:%02d", minutes, seconds);
        }

        return resultStr;
    }

    /**
     * 有小时时显示 00:00:S.x，有分钟时显示 00:S.x，否则只显示 S.x
     *
     * @param time 毫秒
     */
    public static String formatMsToString3(final long time) {
        // Rounds to tenths like formatMsToString1, but drops the minutes field when it is 0.
        double second = Math.round(time / 100.0) / 10.0;
        int hours = (int) second / 3600;
        int minutes = ((int) second % 3600) / 60;
        double seconds = second % 60;
        String resultStr = "";
        if (hours > 0) {
            resultStr = String.format("%02d:%02d:%04.1f", hours, minutes, seconds);
        } else if (minutes > 0) {
            resultStr = String.format("%02d:%04.1f", minutes, seconds);
        } else {
            // Seconds above 9 need width 4, as in "12.3"; smaller values use width 3 so no leading
            // zero appears, as in "5.4".
            if (seconds > 9) {
                resultStr = String.format("%4.1f", seconds);
            } else {
                //去掉前面的0
                resultStr = String.format("%3.1f", seconds);
            }
        }

        return resultStr;
    }


    /**
     * convert time to HH:mm:ss
     * millisecond
     *
     * @return HH:mm:ss
     */
    public static String formatMsToString(long millisecond) {
        // Non-positive values and values of a full day or more all return "00:00".
        if (millisecond <= 0 || millisecond >= 24 * 60 * 60 * 1000) {
            return "00:00";
        }
        long seconds = millisecond / 1000;
        int second = (int) seconds % 60;
        int minute = ((int) seconds / 60) % 60;
        int hour = (int) seconds / 60 / 60;

        StringBuilder stringBuilder = new StringBuilder();
        Formatter mFormatter = new Formatter(stringBuilder, Locale.getDefault());

        String retValue = "";
        // Hours are not zero-padded, so 3723000 ms gives "1:02:03".
        if (hour > 0) {
            retValue = mFormatter.format("%d:%02d:%02d", hour, minute, second).toString();
        } else {
            retValue = mFormatter.format("%02d:%02d", minute, second).toString();
        }
        return retValue;

    }

    /**
     * 当前线程运行的时间
     *
     * @return 毫秒
     */
    public static long getCurrentTimeMS() {
        // SystemClock.currentThreadTimeMillis returns the time the calling thread has spent
        // running, not wall-clock time.
        return SystemClock.currentThreadTimeMillis();
    }

    public static String getCurrentTime() {
        Date date = new Date();
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyyMMddHHmmss");
        // Uses a fixed UTC+8 offset whatever the device zone, giving a 14-digit string.
        simpleDate.setTimeZone(TimeZone.getTimeZone("GMT+08"));
       return simpleDate.format(date);
    }

    public static long microSecondToSecond(final long microSecond) {
        // Rounds half up: 1,500,000 µs gives 2, and 1,499,999 gives 1.
        return (long) Math.floor((microSecond / (1000.0 * 1000.0) + 0.5));
    }

    public static long msToSecond(final long Millisecond) {
        return (long) Math.floor((Millisecond / 1000.0 + 0.5));
    }

    public static boolean morethanTimeLimit(long time, long timelimit) {
        // Time is rounded but the limit is truncated. With a limit of 60999, a time of 60400 gives
        // 60, which is not greater; a time of 60600 gives 61, which is.
        return msToSecond(time) > timelimit / 1000L;
    }

    public static String formatTimeStrWithMs(long time) {
        String resultStr = "";
        // Truncates to whole seconds, so 59999 ms shows "00:59", where formatMsToString2 rounds it
        // to "01:00".
        int second = (int) ((double) time / 1000);
        int hours = second / 3600;
        int minutes = (second % 3600) / 60;
        int seconds = second % 60;
        if (hours > 0) {
            resultStr = String.format("%02d:%02d:%02d", hours, minutes, seconds);
        } else {
            resultStr = String.format("%02d:%02d", minutes, seconds);
        }
        return resultStr;
    }

    public static String formatToastTime(long time) {
        String resultStr = "";
        int second = (int) ((double) time / 1000);
        int hours = second / 3600;
        int minutes = (second % 3600) / 60;
        int seconds = second % 60;
        // %2d pads with spaces, for example 5000 ms gives " 5秒". Leading units that are zero are
        // left out.
        if (hours > 0) {
            resultStr = String.format("%2d小时%2d分%2d秒", hours, minutes, seconds);
        } else if (minutes > 0) {
            resultStr = String.format("%2d分%2d秒", minutes,seconds);
        } else {
            resultStr = String.format("%2d秒", seconds);
        }
        return resultStr;
    }

    /**
     * 时间转化成字符串
     */
    public static String millis2String(long millis, DateFormat format) {
        // The caller's DateFormat decides the time zone and pattern.
        return format.format(new Date(millis));
    }

    public static String formatDraftDate(long millis) {
       // Minute precision in the device's default locale and time zone.
       return millis2String(millis, new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()));
    }

    public static String formatMMSS(long millis) {
        // Minutes never roll into hours, so 3723000 ms gives "62:03".
        return String.format(Locale.getDefault(), "%02d:%02d", millis / 60000, (millis / 1000) % 60);
    }
}
