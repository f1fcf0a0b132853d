/*
 * Parses strings into primitive numbers and returns a caller-supplied default instead of throwing.
 * Each overload without a radix delegates with radix 10. Every parse catches any Exception, so
 * null, blank, malformed or out-of-range text, or an invalid radix, all yield the default.
 */
package com.dallevex.live.utils.number;

public class NumberEx {
    private static final String TAG = "NumberEx";

    private NumberEx() {
    }

    /**
     * Returns true only for "true" in any letter case; null and any other text give false without
     * an exception.
     */
    public static boolean parseBoolean(String s) {
        return Boolean.parseBoolean(s);
    }

    public static byte parseByte(String s, byte defaultValue) {
        return parseByte(s, defaultValue, 10);
    }

    public static double parseDouble(String s, double defaultValue) {
        try {
            // Accepts any form Double.parseDouble allows, such as "1e3" giving 1000.0.
            return Double.parseDouble(s);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static float parseFloat(String s, float defaultValue) {
        try {
            return Float.parseFloat(s);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static int parseInt(String s, int defaultValue) {
        return parseInt(s, defaultValue, 10);
    }

    public static long parseLong(String s, long defaultValue) {
        return parseLong(s, defaultValue, 10);
    }

    public static short parseShort(String s, short defaultValue) {
        return parseShort(s, defaultValue, 10);
    }

    /**
     * The byte range is -128 to 127, so parseByte("200", (byte) 5) returns 5 rather than a wrapped
     * value.
     */
    public static byte parseByte(String s, byte defaultValue, int radix) {
        try {
            return Byte.parseByte(s, radix);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * parseInt("ff", 0, 16) returns 255, while parseInt("ff", 0) uses radix 10, fails, and returns
     * 0.
     */
    public static int parseInt(String s, int defaultValue, int radix) {
        try {
            return Integer.parseInt(s, radix);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static long parseLong(String s, long defaultValue, int radix) {
        try {
            return Long.parseLong(s, radix);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static short parseShort(String s, short defaultValue, int radix) {
        try {
            return Short.parseShort(s, radix);
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
