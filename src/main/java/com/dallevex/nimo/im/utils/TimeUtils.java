package com.dallevex.nimo.im.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Message times as the message lists show them: "HH:mm" for a time on the same day as today,
 * else the given date format.
 */
public class TimeUtils {

    /**
     * A message less than this after the one before it gets no time header.
     */
    private static final long MSG_TIME_GAP = 5 * 60 * 1000L;

    public static String msgTimeFormat(Date today, long time, SimpleDateFormat sdfDate) {
        Calendar now = Calendar.getInstance();
        now.setTime(today);
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)) {
            return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(then.getTime());
        }
        return sdfDate.format(then.getTime());
    }

    /**
     * The time header of a message after another one: "" when it follows within five minutes.
     */
    public static String msgTimeFormat(Date today, long lastTime, long time, SimpleDateFormat sdfDate) {
        if (Math.abs(time - lastTime) < MSG_TIME_GAP) {
            return "";
        }
        return msgTimeFormat(today, time, sdfDate);
    }
}
