package com.dallevex.nimo.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates of birth ("d-M-yyyy" text, months counted from 1), day differences, count-downs and
 * formatting of millisecond times.
 */
public class TimeUtils {

    private static final String TAG = "TimeUtils";
    private static final String DAY_PATTERN = "d-M-yyyy";
    private static final long ONE_DAY = 24 * 60 * 60 * 1000L;
    private static final int ADULT_AGE = 18;

    /**
     * "5-3-2000" gives the millisecond time of 5 March 2000, 00:00 local time; 0 when the text
     * does not parse.
     */
    public static long stringDay2Millis(String day) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(DAY_PATTERN, Locale.ENGLISH);
            format.setLenient(false);
            Date date = format.parse(day);
            return date == null ? 0 : date.getTime();
        } catch (ParseException e) {
            LogUtil.e(TAG, "stringDay2Millis %s: %s", day, e.getMessage());
            return 0;
        }
    }

    /**
     * The inverse of stringDay2Millis: a time of 5 March 2000 gives "5-3-2000".
     */
    public static String millis2StringDay(long millis) {
        return new SimpleDateFormat(DAY_PATTERN, Locale.ENGLISH).format(new Date(millis));
    }

    public static String millis2String(long millis, SimpleDateFormat format) {
        return format.format(new Date(millis));
    }

    public static String formatTime(long millis, SimpleDateFormat format) {
        return millis2String(millis, format);
    }

    /**
     * Formats a day given as year, month (1 to 12) and day of month.
     */
    public static String formatDate(int year, int month, int day, String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(calendar.getTime());
    }

    /**
     * True once the 18th birthday has been reached: born on 5 March 2000, adult from 5 March 2018.
     */
    public static boolean checkAdult(long birthdayMillis) {
        Calendar birthday = Calendar.getInstance();
        birthday.setTimeInMillis(birthdayMillis);
        birthday.add(Calendar.YEAR, ADULT_AGE);
        return !birthday.after(Calendar.getInstance());
    }

    public static boolean checkAdult(String day) {
        SimpleDateFormat format = new SimpleDateFormat(DAY_PATTERN, Locale.ENGLISH);
        format.setLenient(false);
        Date date = parse(day, format);
        return date != null && checkAdult(date.getTime());
    }

    /**
     * A birthday is valid when it is not later than now.
     */
    public static boolean checkBirthday(long birthdayMillis) {
        return birthdayMillis <= System.currentTimeMillis();
    }

    /**
     * Calendar days from the given time to today: yesterday 23:59 gives 1, today gives 0.
     */
    public static int diffDaysToToday(String time, SimpleDateFormat format) {
        Date date = parse(time, format);
        if (date == null) {
            return 0;
        }
        Calendar then = startOfDay(date.getTime());
        Calendar today = startOfDay(System.currentTimeMillis());
        return (int) Math.round((today.getTimeInMillis() - then.getTimeInMillis()) / (double) ONE_DAY);
    }

    /**
     * Whole 24-hour periods from the given time to now, at least 1: 36 hours ago gives 1, 50 hours
     * ago gives 2.
     */
    public static int diffDaysToTodayLimitMinute(String time, SimpleDateFormat format) {
        Date date = parse(time, format);
        if (date == null) {
            return 0;
        }
        long days = (System.currentTimeMillis() - date.getTime()) / ONE_DAY;
        return (int) Math.max(1, days);
    }

    public static boolean isSameDay(long millis) {
        return startOfDay(millis).getTimeInMillis() == startOfDay(System.currentTimeMillis()).getTimeInMillis();
    }

    /**
     * Seconds as "HH:mm:ss": 3725 gives "01:02:05"; negative values count as 0.
     */
    public static String getCountDownHHmmss(long seconds) {
        long s = Math.max(0, seconds);
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", s / 3600, (s % 3600) / 60, s % 60);
    }

    /**
     * Seconds as "dd:HH:mm:ss": 90061 gives "01:01:01:01"; negative values count as 0.
     */
    public static String getCountDownDDHHmmss(long seconds) {
        long s = Math.max(0, seconds);
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d:%02d", s / 86400, (s % 86400) / 3600, (s % 3600) / 60, s % 60);
    }

    private static Date parse(String time, SimpleDateFormat format) {
        if (time == null || format == null) {
            return null;
        }
        try {
            return format.parse(time);
        } catch (ParseException e) {
            LogUtil.e(TAG, "parse %s: %s", time, e.getMessage());
            return null;
        }
    }

    private static Calendar startOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
