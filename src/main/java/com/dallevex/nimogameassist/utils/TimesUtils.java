/*
 * Converts between durations, millisecond timestamps and date strings for display. Second counts
 * become clock-style strings through integer division and modulo. Timestamps go through four
 * shared pattern formatters, which the one-line wrappers hand to the generic millis2String and
 * string2Millis pair. Those formatters format and parse in the device's default time zone.
 * getCountdownFormatTime is the exception: it reads calendar fields in UTC, so a duration is not
 * shifted by the local offset.
 */
package com.dallevex.nimogameassist.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimesUtils {

    private static final DateFormat DEFAULT_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private static final DateFormat DAY_FORMAT = new SimpleDateFormat("dd-MM-yyyy");

    private static final DateFormat OSS_AVATAR_FORMAT = new SimpleDateFormat("yyyyMMdd");

    private static final DateFormat REPORT_FORMAT = new SimpleDateFormat("yyyyMMddHHmmss");

    /**
     * Splits a second count into hours, minutes and seconds. Hours are never wrapped, so 3725
     * gives "01:02:05" and 360000 gives "100:00:00", because %02d only sets a minimum width.
     */
    public static String toLiveRoomTime(int time) {
        int sec = time % 60;
        int minute = time / 60 % 60;
        int hour = time / 60 / 60;
        return String.format(Locale.US, "%02d:%02d:%02d", hour, minute, sec);
    }

    /**
     * Minutes are not folded into hours, so 3725 seconds gives "62:05" rather than an hour-based
     * value.
     */
    public static String toLuckdrawCountdwonTime(int time) {
        int sec = time % 60;
        int minute = time / 60;
        return String.format(Locale.US, "%02d:%02d", minute, sec);
    }

    public static String getMSTime(long time) {
        try {
            // The same split as toLuckdrawCountdwonTime but on a long, narrowed to int for
            // formatting. For example, 125 gives "02:05".
            int second = (int) (time % 60);
            int minute = (int) (time / 60);
            return String.format(Locale.US, "%02d:%02d", minute, second);
        } catch (Exception e) {
            e.printStackTrace();
            return "00:00";
        }
    }

    /**
     * Builds a formatter from the caller's pattern on each call. If parsing fails, the Date
     * created beforehand is kept, so the result is the current time rather than an error value.
     */
    public static long getStringToDate(String time, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        Date date = new Date();
        try {
            date = simpleDateFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * 毫秒时间戳转时间字符串
     */
    public static String millis2String(final long millis) {
        return millis2String(millis, DEFAULT_FORMAT);
    }

    /**
     * 毫秒时间戳转时间字符串
     */
    public static String millis2StringDay(final long millis) {
        return millis2String(millis, DAY_FORMAT);
    }

    /**
     * 日期字符串后缀添加毫秒时间戳
     */
    public static String millis2StringForOSS(final long millis) {
        // The day stamp is followed directly by the raw millisecond digits, with no separator
        // between them.
        return millis2String(millis, OSS_AVATAR_FORMAT) + millis;
    }

    /**
     * 毫秒时间戳转时间字符串
     */
    public static String millis2StringForReport(final long millis) {
        return millis2String(millis, REPORT_FORMAT);
    }

    /**
     * 毫秒时间戳转相应格式的时间字符串
     */
    public static String millis2String(final long millis, final DateFormat format) {
        return format.format(new Date(millis));
    }

    /**
     * 时间字符串转毫秒时间戳
     */
    public static long string2Millis(final String time) {
        return string2Millis(time, DEFAULT_FORMAT);
    }

    /**
     * 时间字符串转毫秒时间戳
     */
    public static long stringDay2Millis(final String time) {
        return string2Millis(time, DAY_FORMAT);
    }

    /**
     * 距离2020.1.1的毫秒数
     */
    public static long happyDayMillis() {
        Calendar today = Calendar.getInstance();
        Calendar happyDay = Calendar.getInstance();
        happyDay.set(Calendar.YEAR, 2020);
        happyDay.set(Calendar.MONTH, 0);
        happyDay.set(Calendar.DATE, 1);
        happyDay.set(Calendar.HOUR_OF_DAY, 0);
        happyDay.set(Calendar.MINUTE, 0);
        happyDay.set(Calendar.SECOND, 0);
        // Returns the milliseconds still to go while the current moment is before the fixed target
        // built above, and -1 once it has passed.
        return today.before(happyDay) ? happyDay.getTimeInMillis() - today.getTimeInMillis() : -1;
    }

    /**
     * 时间字符串转毫秒时间戳
     */
    public static long string2Millis(final String time, final DateFormat format) {
        try {
            // A shared formatter does the parsing. Returns -1 when the text does not match its
            // pattern.
            return format.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 返回MM:ss格式的时间,输入单位毫秒
     */
    public static String getCountdownFormatTime(long millisecond) {
        // Treats the millisecond count as an instant after the epoch in UTC, so the calendar
        // fields read back as elapsed time. For example, 125000 gives minute 2 and second 5,
        // formatted as "02:05".
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTime(new Date(millisecond));

        int hours = calendar.get(Calendar.HOUR);
        int minutes = calendar.get(Calendar.MINUTE);
        // Hours are folded into the minute figure, so 3725000 ms reads as "62:05"; a minute value
        // of 100 or more is printed in full.
        int _minutes = minutes + hours * 60;
        String _minutesStr = String.valueOf(_minutes);
        if (_minutes < 10) {
            _minutesStr = "0" + _minutesStr;
        }

        int seconds = calendar.get(Calendar.SECOND);
        String _secondsStr = String.valueOf(seconds);
        if (seconds < 10) {
            _secondsStr = "0" + _secondsStr;
        }
        return String.format("%1$s:%2$s", _minutesStr, _secondsStr);
    }

}
