/*
 * Turns millisecond durations into display strings: clock forms with an optional hour part and a
 * form with Chinese unit words. It also compares durations in whole seconds. Each method works on
 * its own argument with no shared state. They differ in whether partial seconds are rounded or cut
 * off.
 */
package app.media.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Formatter;
import java.util.Locale;

public class TimeFormatter {
    private static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /**
     * 格式化时长，比如“00:01”、“20:01”、“1:19:18”这样的形式
     *
     * @param ms
     * @return
     */
    public static String formatShortDuration(long ms) {
        // Zero, negative and values of a full day or more all give "00:00". Below that bound the
        // millisecond value fits in an int, so the cast before dividing is harmless.
        if (ms <= 0 || ms >= 24 * 60 * 60 * 1000) {
            return "00:00";
        }
        int seconds = (int) ms / 1000;
        int second = seconds % 60;
        int minute = (seconds / 60) % 60;
        // Seconds are truncated and the hour is not zero-padded. Example: 4758000 ms is 4758 s,
        // which gives "1:19:18", while 61999 ms gives "01:01".
        int hour = seconds / 3600;
        StringBuilder sFormatBuilder = new StringBuilder();
        Formatter mFormatter = new Formatter(sFormatBuilder, Locale.getDefault());
        if (hour > 0) {
            return mFormatter.format("%d:%02d:%02d", hour, minute, second).toString();
        } else {
            return mFormatter.format("%02d:%02d", minute, second).toString();
        }
    }

    /**
     * 类似钟表的时长：“00:15、01:15、01:01:28这样”
     * ms若为0秒时返回“00:00”
     *
     * @param ms
     * @return
     */
    public static String formatClock(long ms) {
        //四舍五入成整数秒
        int duration = (int) (ms / 1000.0 + 0.5);
        int hours = duration / 3600;
        int minutes = (duration % 3600) / 60;
        int seconds = duration % 60;
        // Rounding has already been done above. Example: 1500 ms becomes 2 s and gives "00:02",
        // and 3723400 ms becomes 3723 s and gives "01:02:03" with the hour padded.
        if (ms == 0) {
            return "00:00";
        }
        return hours > 0 ? String.format("%02d:%02d:%02d", hours, minutes, seconds) : String.format("%02d:%02d", minutes, seconds);
    }

    /**
     * 类似钟表的时长：“00:15、01:15、01:01:28这样”，直接截去毫秒部分
     *
     * @param ms毫秒
     * @return
     */
    public static String formatClockTruncated(long ms) {
        // The partial second is cut off, so 1999 ms gives "00:01".
        int duration = (int) (ms / 1000.0);
        int hours = duration / 3600;
        int minutes = (duration % 3600) / 60;
        int seconds = duration % 60;
        return hours > 0 ? String.format("%02d:%02d:%02d", hours, minutes, seconds) : String.format("%02d:%02d", minutes, seconds);
    }

    /**
     * 格式化成“x小时x分x秒”的形式
     *
     * @param ms
     * @return
     */
    public static String formatChineseDuration(long ms) {
        //直接截取整数秒
        int duration = (int) (ms / 1000.0);
        int hours = duration / 3600;
        int minutes = (duration % 3600) / 60;
        int seconds = duration % 60;
        // %2d pads with a space rather than a zero, and leading zero units are left out. Example:
        // 65000 ms gives " 1分 5秒" and 0 gives " 0秒".
        return hours > 0 ? String.format("%2d小时%2d分%2d秒", hours, minutes, seconds) :
                minutes > 0 ? String.format("%2d分%2d秒", minutes, seconds) : String.format("%2d秒", seconds);
    }

    /**
     * 毫秒换算成整数秒比较
     *
     * @param durationMs
     * @param compareDurationMs
     * @return
     */
    public static boolean isLongerThanSeconds(long durationMs, long compareDurationMs) {
        // Only the first value is rounded; the second is truncated. Example: 4500 against 4999
        // compares 5 with 4 and returns true.
        long durationSeconds = toRoundedSeconds(durationMs);
        long compareSeconds = compareDurationMs / 1000;
        return durationSeconds > compareSeconds;
    }

    /**
     * 毫秒值换算成整数秒，四舍五入
     *
     * @param ms
     * @return
     */
    public static long toRoundedSeconds(long ms) {
        //四舍五入成整数秒
        return (long) Math.floor(ms / 1000.0 + 0.5);
    }


}
