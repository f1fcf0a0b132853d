/*
 * Turns a millisecond timestamp into a relative label from string resources by comparing it with
 * the current clock. Under one minute it shows just now, under one hour whole minutes, and under
 * one day whole hours. Under 30 days it shows yesterday or a day count, and beyond that a plain
 * date. The two public methods share every branch except the helper that counts days in the 30-day
 * band.
 */
package com.dallevex.nimo.common.utils;

import com.dallevex.nimo.personal_view.R;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimo.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PersonalTimePersonalityUtil {
    private static final long ONE_MINUTE = 60000L;
    private static final long ONE_HOUR = 3600000L;
    /**
     * The day-count branch ends at ONE_DAY * 30 = 2,592,000,000 ms, a product that fits easily in
     * a long.
     */
    private static final long ONE_DAY = 86400000L;

    /**
     * 时间格式化处理
     * 刚刚 小于1分钟(nTime<1min)
     * n分钟前 不足一小时 (n分钟=nTime/1min<60min)
     * n小时前 不足一天 (n小时=nTime/1h<24h)
     * n天前 不足月 (n天=nTime/1天<1月)
     * 超过一个月 显示日期
     */
    public static String format(long time) {
        final SimpleDateFormat DATE_FORMAT_FULL = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = CommonUtil.stampToDateDetail(time);
        LogUtil.d("TimePersonalityUtil", "time=%s", CommonUtil.stampToDate(time));
        long ctime = new Date().getTime();
        // A timestamp in the future gives a negative difference, which falls into the "just now"
        // branch.
        long diffTime = ctime - time;
        if (diffTime < ONE_MINUTE) {
            return ResourceUtils.getString(R.string.time_justnow);
        } else if (diffTime < ONE_HOUR) {
            // Integer division truncates, so a difference of 150,000 ms gives 2 minutes.
            long minutes = toMinutes(diffTime);
            return String.format(ResourceUtils.getString(R.string.time_minuteago), String.valueOf(minutes));
        } else if (diffTime < ONE_DAY) {
            // Example: 9,000,000 ms gives 2 hours, since 9,000,000 / 3,600,000 truncates to 2.
            long hours = toHours(diffTime);
            return String.format(ResourceUtils.getString(R.string.time_hourago), String.valueOf(hours));
        } else if (diffTime < ONE_DAY * 30) {
            // The day count comes from the formatted date string rather than from diffTime, so it
            // is read back with the same pattern. A result of 1 picks the dedicated yesterday
            // string.
            int tempTime = TimeUtils.diffDaysToToday(date, DATE_FORMAT_FULL);
            if (tempTime == 1) {
                return ResourceUtils.getString(R.string.time_yesterday);
            } else {
                return String.format(ResourceUtils.getString(R.string.time_severaldaysago), String.valueOf(tempTime));
            }
        }
        // Reached for differences of 30 days or more.
        return CommonUtil.stampToDate(time);
    }

    /**
     * 与format相同，超过一天时使用TimeUtils.diffDaysToTodayLimitMinute计算天数
     *
     * @param time 时间戳
     * @return 格式化时间
     */

    public static String formatLimitToMinute(long time) {
        final SimpleDateFormat DATE_FORMAT_FULL = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = CommonUtil.stampToDateDetail(time);
        LogUtil.d("TimePersonalityUtil", "time=%s", CommonUtil.stampToDate(time));
        long ctime = new Date().getTime();
        long diffTime = ctime - time;
        if (diffTime < ONE_MINUTE) {
            return ResourceUtils.getString(R.string.time_justnow);
        } else if (diffTime < ONE_HOUR) {
            long minutes = toMinutes(diffTime);
            return String.format(ResourceUtils.getString(R.string.time_minuteago), String.valueOf(minutes));
        } else if (diffTime < ONE_DAY) {
            long hours = toHours(diffTime);
            return String.format(ResourceUtils.getString(R.string.time_hourago), String.valueOf(hours));
        } else if (diffTime < ONE_DAY * 30) {
            // This is the only step that differs from format: the day count in this band comes
            // from diffDaysToTodayLimitMinute.
            int tempTime = TimeUtils.diffDaysToTodayLimitMinute(date, DATE_FORMAT_FULL);
            if (tempTime == 1) {
                return ResourceUtils.getString(R.string.time_yesterday);
            } else {
                LogUtil.d("TimePersonalityUtil", "TimePersonalityUtil : format day: " + tempTime);
                return String.format(ResourceUtils.getString(R.string.time_severaldaysago), String.valueOf(tempTime));
            }
        }
        return CommonUtil.stampToDate(time);
    }

    private static long toMinutes(long mills) {
        return mills / ONE_MINUTE;
    }

    private static long toHours(long mills) {
        return mills / ONE_HOUR;
    }


}
