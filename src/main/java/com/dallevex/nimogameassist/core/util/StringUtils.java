/*
 * Small string helpers for truncating, formatting that falls back to the raw pattern, stripping
 * whitespace and parsing longs with a zero default.
 */
package com.dallevex.nimogameassist.core.util;

import android.text.TextUtils;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    public static String limitTextLength(String msgStr, int length) {
        int msgLength = TextUtils.isEmpty(msgStr) ? 0 : msgStr.length();

        // A one-character string is never cut. For example, "abcdef" with length 3 becomes
        // "abc...", and null or empty input is returned as is.
        if (msgLength > 1 && msgLength > length) {
            msgStr = msgStr.substring(0, length) + "...";
        }

        return msgStr;
    }

    /**
     * %s%d国际化 参数换占位符
     *
     * @param format     要替换的字符串
     * @param formatArgs 占位符
     */
    public static String formatString(String format, Object... formatArgs) {
        try {
            // With no arguments the pattern is returned unformatted, so a literal "%" stays
            // intact; a format error is logged and the raw pattern returned.
            if (TextUtils.isEmpty(format) || formatArgs == null || formatArgs.length == 0) {
                return format;
            }
            return String.format(format, formatArgs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return format;
    }

    public static String formatStringLocalUS(String format, Object... formatArgs) {
        try {
            if (TextUtils.isEmpty(format) || formatArgs == null || formatArgs.length == 0) {
                return format;
            }
            // Locale.US keeps the separators fixed, e.g. "%.1f" of 1.5 gives "1.5" even where the
            // device locale writes "1,5".
            return String.format(Locale.US, format, formatArgs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return format;
    }

    /**
     * 删除字符串中的空格、换行、制表符
     *
     * @return 删除空格、换行、制表符后的字符串
     */
    public static String trimSpaceTag(String text) {
        if (text.isEmpty()) {
            return text;
        }

        // The \s* alternative already matches every whitespace character, so all spaces, tabs and
        // newlines are removed, including inner ones: "a b\tc" becomes "abc".
        Pattern p = Pattern.compile("\\s*|\t|\r|\n", Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(text);
        text = m.replaceAll("");
        return text.trim();
    }

    public static long toLong(String lString) {
        long lValue = 0;
        try {
            // Null, empty, non-numeric or out-of-range input all fail here and yield 0.
            lValue = Long.parseLong(lString);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return lValue;
    }
}
