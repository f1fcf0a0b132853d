/*
 * Turns a millisecond timestamp into a relative, localized label by comparing it with the current
 * time, using no shared state. Both public methods take the same path: subtract the timestamp from
 * now, then choose the first bucket that fits: under a minute, under an hour, under a day, under
 * thirty days, or older. Short gaps are divided down into minutes or hours. Day counts come from a
 * TimeUtils helper, and older gaps fall back to a plain date string. Label text is read from
 * string resources through the application context held by ComponentFeatureManager.
 */
package com.dallevex.nimo.minebase.utils;

import com.dallevex.nimo.base.R;
import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimo.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimePersonalityUtil {
    /**
     * All durations are in milliseconds: a minute is 60,000, an hour 3,600,000 and a day
     * 86,400,000.
     */
    private static final long ONE_MINUTE = 60 * 1000L;

    private static final long ONE_HOUR = 60 * ONE_MINUTE;

    private static final long ONE_DAY = 24 * ONE_HOUR;

    /**
     * Integer division truncates, so 150,000 ms gives 2 minutes rather than 2.5.
     */
    private static long toMinutes(long mis) {
        return mis / ONE_MINUTE;
    }

    private static long toHours(long mis) {
        return mis / ONE_HOUR;
    }

    /**
     * 获取
     *
     * @see <p>
     * 1. 一分钟内的，显示为 "刚刚" <br>
     * 2. 1-60分钟内，显示为 " XX分钟前"           <br>
     * 3. 大于1小时，小于1天内的，显示为 "xx小时前"  <br>
     * 4. 大于1天小于1个月的，显示为"xx天前"           <br>
     * 5. 大于1个月的，显示为日期                   <br>
     * <p>
     */
    public static String format(long timeStamp) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String time = CommonUtil.stampToDateDetail(timeStamp);

        LogUtil.d("TimePersonalityUtil", "time=%s", CommonUtil.stampToDate(timeStamp));
        long oneDay = 24 * ONE_HOUR;
        // Thirty days make 2,592,000,000 ms; gaps of that size or more are shown as a date.
        long oneMonth = 30 * oneDay;
        // A timestamp in the future makes this negative, so it falls into the first branch and
        // reads as just now.
        long timeDiff = new Date().getTime() - timeStamp;

        if (timeDiff < ONE_MINUTE) {
            return ResourceUtils.getString(ComponentFeatureManager.getApplicationContext(), R.string.time_justnow);
        } else if (timeDiff < ONE_HOUR) {
            long minutes = toMinutes(timeDiff);
            return String.format(ResourceUtils.getString(ComponentFeatureManager.getApplicationContext(), R.string.time_minuteago), String.valueOf(minutes));
        } else if (timeDiff < ONE_DAY) {
            // Truncates, so a gap of 14,340,000 ms (3 h 59 min) is shown as 3 hours.
            long hours = toHours(timeDiff);
            return String.format(ResourceUtils.getString(ComponentFeatureManager.getApplicationContext(), R.string.time_hourago), String.valueOf(hours));
        } else if (timeDiff < oneMonth) {
            // The day count is not derived from timeDiff; it is computed from the timestamp's text
            // form and this pattern.
            int days = TimeUtils.diffDaysToToday(time, formatter);
            // Only a count of exactly 1 gets the yesterday label; any other count is put into the
            // several-days template.
            if (days == 1) {
                //一天前
                return ResourceUtils.getString(ComponentFeatureManager.getApplicationContext(), R.string.time_yesterday);
            } else {
                return String.format(ResourceUtils.getString(ComponentFeatureManager.getApplicationContext(), R.string.time_severaldaysago), String.valueOf(days));
            }
        } else {
            return CommonUtil.stampToDate(timeStamp);
        }
    }

    /**
     * 获取
     *
     * @see <p>
     * 1. 一分钟内的，显示为 "刚刚" <br>
     * 2. 1-60分钟内，显示为 " XX分钟前"           <br>
     * 3. 大于1小时，小于1天内的，显示为 "xx小时前"  <br>
     * 4. 大于1天小于1个月的，显示为"xx天前"           <br>
     * 5. 大于1个月的，显示为日期                   <br>
     * <p>
     */
    public static String formatLimitToMinute(long timeStamp) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String time = CommonUtil.stampToDateDetail(timeStamp);

        LogUtil.d("TimePersonalityUtil", "time=%s", CommonUtil.stampToDate(timeStamp));
        long oneDay = 24 * ONE_HOUR;
        long oneMonth = 30 * oneDay;
        long timeDiff = new Date().getTime() - timeStamp;

        if (timeDiff < ONE_MINUTE) {
            return ResourceUtils.getString(ComponentFeatureManager.getApplicationContext(), R.string.time_justnow);
        } else if (timeDiff < ONE_HOUR) {
            long minutes = toMinutes(timeDiff);
            return String.format(ResourceUtils.getString(ComponentFeatureManager.getApplicationContext(), R.string.time_minuteago), String.valueOf(minutes));
        } else if (timeDiff < ONE_DAY) {
            long hours = toHours(timeDiff);
            return String.format(ResourceUtils.getString(ComponentFeatureManager.getApplicationContext(), R.string.time_hourago), String.valueOf(hours));
        } else if (timeDiff < oneMonth) {
            // Same bucketing as format, but the day count comes from a different TimeUtils helper.
            int days = TimeUtils.diffDaysToTodayLimitMinute(time, formatter);
            if (days == 1) {
                //一天前
                return ResourceUtils.getString(ComponentFeatureManager.getApplicationContext(), R.string.time_yesterday);
            } else {

                LogUtil.d("TimePersonalityUtil", "TimePersonalityUtil : format day: "+days);
                return String.format(ResourceUtils.getString(ComponentFeatureManager.getApplicationContext(), R.string.time_severaldaysago), String.valueOf(days));
            }
        } else {
            // Gaps of thirty days or more show the date itself instead of a relative phrase.
            return CommonUtil.stampToDate(timeStamp);
        }
    }
}
