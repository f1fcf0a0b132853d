/*
 * Converts between second-based timestamps and date strings, hashes strings to hex MD5, and parses
 * longs with a fallback. It also formats byte counts as MB or GB text, truncates a millisecond
 * time to local midnight, extracts a file extension and rounds a duration divided by 1000. The
 * date helpers treat their long argument as seconds since the epoch and multiply by 1000 before
 * formatting, and getTime divides by 1000 to match.
 */
package com.duowan.live.anchor.uploadvideo.util;

import android.text.TextUtils;

import com.duowan.auk.util.L;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class FormatUtil {


    /**
     * Binary units: 1 KB is 1024 bytes, so MB and GB are powers of 1024.
     */
    private static float KB = 1024;
    private static float MB = KB * 1024;
    private static float GB = MB * 1024;

    public static String yearMD(long mills) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return formatter.format(new Date(mills * 1000));
    }

    public static String monthDay(long mills) {
        // Month and day, zero-padded, each followed by the Chinese character for month or day.
        SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日", Locale.CHINA);
        return formatter.format(new Date(mills * 1000));
    }

    // 字符串 -> 时间戳
    public static long getTime(String dateStr) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        long date = 0;
        try {
            // Unparseable input leaves the result at 0.
            date = formatter.parse(dateStr).getTime() / 1000;
        } catch (ParseException e) {
            System.out.println(e.getMessage());
        }
        return date;
    }

    public static String yearMDHM(long mills) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        return formatter.format(new Date(mills * 1000));
    }

    public static String md5(String input) {
        byte[] hash;

        try {
            MessageDigest algorithm = MessageDigest.getInstance("MD5");
            hash = algorithm.digest(input.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("Huh, MD5 should be supported?", e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Huh, UTF-8 should be supported?", e);
        }

        StringBuilder hex = new StringBuilder(hash.length * 2);

        // Each byte is masked to 0..255 and written as two lowercase hex digits, padding values
        // under 0x10 with a leading zero, so a 16-byte MD5 always gives 32 characters.
        for (byte b : hash) {
            int intVal = b & 0xFF;
            if (intVal < 0x10)
                hex.append('0');
            hex.append(Integer.toHexString(intVal));
        }

        return hex.toString();
    }

    public static long parseLong(String id) {
        return parseLong(id, 0);
    }

    /**
     * 字符串转换为long
     */
    public static long parseLong(String id, long defaultValue) {
        // Null or empty input returns defaultValue, and a non-numeric or out-of-range string also
        // leaves defaultValue unchanged.
        if (TextUtils.isEmpty(id)) {
            return defaultValue;
        }
        try {
            defaultValue = Long.parseLong(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }


    public static String formatFileSize(long size) {
        String result;
        // Example: 1610612736 bytes shows as 1.5 GB; 157286400 bytes is 150 MB, shown without
        // decimals because it exceeds 100; 5242880 bytes shows as 5.0 MB. Everything below 1 GB is
        // in MB, so 512 bytes shows as 0.0 MB.
        if (size >= GB) {
            float fresult = size / GB;
            result = String.format(Locale.CHINA, "%.1f GB", fresult);
        } else {
            float fresult = size / MB;
            if (fresult > 100) {
                result = String.format("%.0f MB", fresult);
            } else {
                result = String.format("%.1f MB", fresult);
            }
        }
        return result;
    }

    /**
     * Returns local midnight at the start of the same day as timeMills, in milliseconds; any time
     * on a day maps to 00:00 of that day.
     */
    public static long getlastDayMorning(long timeMills) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMills);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }


    /**
     * 获得文件后缀
     */
    public static String getFormat(String url) {
        String ext = "";
        try {
            if (TextUtils.isEmpty(url)) {
                return ext;
            }
            // Returns the text after the last dot, so a.b.mp4 gives mp4 and no dot gives empty; a
            // dot only in a directory name returns everything after it, so /dir.v1/file gives
            // v1/file.
            int lastPoint = url.lastIndexOf('.');
            int length = url.length();
            if (lastPoint != -1) {
                ext = url.substring(lastPoint + 1, length);
            }
        } catch (Exception e) {
            L.error(e.getMessage());
        }

        return ext;
    }



    public static  int microToSecond(long duration){
        // Adding 0.5 before truncating rounds half up: 1499 gives 1 and 1500 gives 2.
        return (int) ((double) duration / 1000 + 0.5);
    }


}
