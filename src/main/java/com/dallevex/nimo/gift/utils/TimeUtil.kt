/*
 * Converts counts of seconds into day-based figures. calculateTime splits a duration into days,
 * hours and minutes and returns them in a TimeParams. diffDays and diffDaysNew reduce seconds to
 * whole days. Every function is stateless and exposed to Java as a static.
 */
package com.dallevex.nimo.gift.utils

import android.os.Build
import androidx.annotation.RequiresApi
import com.dallevex.nimo.gift.utils.entity.TimeParams
import com.dallevex.nimo.utils.LogUtil
import java.time.Duration
import java.time.Instant

class TimeUtil {

    companion object {
        /**
         * 秒转 天 小时 分
         * @param time 秒
         */
        @JvmStatic
        fun calculateTime(time: Long): TimeParams {
            // Example: 90061 seconds gives 1 day, then 3661 % 86400 / 3600 = 1 hour, then 90061 %
            // 3600 / 60 = 1 minute; the leftover second is dropped.
            val day: Long = 60 * 60 * 24
            val days: Long = time / day
            val hour: Long = 60 * 60
            val hours: Long = time % day / hour
            // Taking time % hour directly is enough because a day is a whole number of hours.
            val mins = time % hour / 60
            val params = TimeParams()
            params.days = days.toInt()
            params.hours = hours.toInt()
            params.mins = mins.toInt()
            LogUtil.d("$time 秒可以换算成 $days 天 $hours 小时 $mins 分钟")
            return params
        }


        /**
         * 秒数换算成天数
         */
        @JvmStatic
        fun diffDays(result: Int): Int {
            // Integer division truncates, so 172799 seconds still gives 1 day.
            return result / 86400
        }


        @JvmStatic
        @RequiresApi(Build.VERSION_CODES.O)
        fun diffDaysNew(result: Long): Long {
            // The argument is read as an epoch timestamp in seconds. The result is the number of
            // whole days from then until now, and it is not positive for future times.
            val start = Instant.ofEpochSecond(result)
            val end = Instant.now()
            val duration = Duration.between(start, end)
            return duration.toDays()
        }
    }
}
