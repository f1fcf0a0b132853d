package com.dallevex.nimogameassist.core.util;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Locale;

public class StringFormatUtil {

    public static String format(@NonNull String format, Object... args) {
        try {
            if (TextUtils.isEmpty(format) || args == null || args.length == 0) {
                return format;
            } else {
                return String.format(format, args);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return format;
        }
    }

    public static String formatUs(@NonNull String format, Object... args) {
        try {
            if (TextUtils.isEmpty(format) || args == null || args.length == 0) {
                return format;
            } else {
                return String.format(Locale.US, format, args);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return format;
        }
    }

    /**
     * Fills a message that names a permission (or any one value) into its text, as the other
     * permission messages do with SystemUtil.formatString: the text keeps as it is when it holds no
     * format specifier.
     */
    public static String combine(@NonNull String format, String value) {
        return format(format, value);
    }
}
