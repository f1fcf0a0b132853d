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
}
