/*
 * Formats and parses times and durations. The shared date formats use the device's default zone
 * and locale, while the duration helpers split whole seconds into fields padded to two digits.
 */
package com.dallevex.nimogameassist.utils;

import android.annotation.SuppressLint;
import android.text.format.DateUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtils2 {

    @SuppressLint("SimpleDateFormat")
    private static final DateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private static final DateFormat DATE_FORMAT_DMY = new SimpleDateFormat("dd-MM-yyyy");

    private static final DateFormat DATE_COMPACT = new SimpleDateFormat("yyyyMMdd");

    private static final DateFormat DATE_TIME_COMPACT = new SimpleDateFormat("yyyyMMddHHmmss");

    public static int daysSince(long installOnDate) {
        // The absolute difference is used, so past and future timestamps count alike; 36 hours
        // gives 1.
        long millisSinceInstall = Math.abs(System.currentTimeMillis() - installOnDate);
        int days = (int) (millisSinceInstall / DateUtils.DAY_IN_MILLIS);
        // 正好是整天数时返回0
        if (millisSinceInstall % DateUtils.DAY_IN_MILLIS == 0) {
            days = 0;
        }

        return days;
    }

    /**
     * Format total minutes and seconds, like 15:23
     *
     * @param timeInMillis timestamp in millis
     * @return formatted minutes and seconds
     */
    public static String formatTimeOfDay(long timeInMillis) {
        // UTC makes the millis read as a duration, not a local clock time. Output is total
        // minutes, then seconds: 3,725,000 ms gives "62:05". Hours are counted whole, past 12 and
        // past a day.
        Calendar timeTextCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        timeTextCalendar.setTime(new Date(timeInMillis));
        int hours = (int) (timeInMillis / DateUtils.HOUR_IN_MILLIS);
        // Whole minutes come from the full hour count plus the calendar's minute field, so
        // durations past an hour keep growing instead of wrapping.
        int realHours = timeTextCalendar.get(Calendar.MINUTE) + hours * 60;
        String hoursStr = String.valueOf(realHours);
        if (realHours < 10) {
            hoursStr = "0" + hoursStr;
        }

        int seconds = timeTextCalendar.get(Calendar.SECOND);
        String secondsStr = String.valueOf(seconds);
        if (seconds < 10) {
            secondsStr = "0" + secondsStr;
        }

        return String.format("%1$s:%2$s", hoursStr, secondsStr);
    }

    public static String formatSeconds(long seconds) {
        try {
            int secondsPart = (int) (seconds % 60);
            int minutesPart = (int) (seconds / 60);
            // 125 seconds gives "02:05"; the minutes field has no upper limit, so 6000 gives
            // "100:00".
            return String.format(Locale.US, "%02d:%02d", minutesPart, secondsPart);
        } catch (Exception e) {
            e.printStackTrace();
            return "00:00";
        }
    }

    /**
     * 解析时间字符串
     * @param Date 时间字符串
     * @param Template 时间格式模板
     * @return 毫秒时间戳，解析失败时为当前时间
     */
    public static long parseTime(String Date, String Template) {
        // The pattern is parsed with the default locale and zone; on a parse failure, the time
        // from the new Date set beforehand is returned.
        SimpleDateFormat sdf = new SimpleDateFormat(Template);
        Date date = new Date();
        try {
            date = sdf.parse(Date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * formatDateTime 输出
     *
     * @param millis 毫秒
     * @return 格式化后的日期
     */
    public static String formatDateTime(long millis) {
        return format(millis, DATE_TIME_FORMAT);
    }

    public static String format(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }

    public static String formatCompactWithMillis(long millis) {
        // The yyyyMMdd digits are followed directly by the full millis value, with no separator.
        return format(millis, DATE_COMPACT) + millis;
    }

    public static String formatHms(int fullSeconds) {
        int seconds = fullSeconds % 60;
        int totalMinutes = fullSeconds / 60;
        int minutes = totalMinutes % 60;
        int hours = totalMinutes / 60;
        // 3725 seconds gives "01:02:05".
        return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
    }

    public static String formatMs(int fullSeconds) {
        int seconds = fullSeconds % 60;
        int minutes = fullSeconds / 60;
        // Minutes are not wrapped into hours: 3725 seconds gives "62:05".
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
