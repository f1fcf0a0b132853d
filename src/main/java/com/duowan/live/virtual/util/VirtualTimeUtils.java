/*
 * Formats the current time as a Chinese date-time string in the device's default time zone.
 */
package com.duowan.live.virtual.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class VirtualTimeUtils {
    public static String getTimeString(){
        long currentTimeMillis =  new Date().getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分ss秒");
        return sdf.format(currentTimeMillis);
    }
}
