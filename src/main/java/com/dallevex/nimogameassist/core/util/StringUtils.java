package com.dallevex.nimogameassist.core.util;

import android.text.TextUtils;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    public static String limitTextLength(String msgStr, int length) {
        int msgLength = TextUtils.isEmpty(msgStr) ? 0 : msgStr.length();

        // Strings of one character or fewer are never cut. The result can be length + 3
        // characters.
        if (msgLength > 1 && msgLength > length) {
            msgStr = msgStr.substring(0, length) + "...";
        }

        return msgStr;
    }

    /**
     * %s%d国际化 参数换占位符
     *
     * @param str        要替换的字符串
     * @param formatArgs 占位符
     */
    public static String formatString(String str, Object... formatArgs) {
        try {
            // Without args the text is returned unparsed, so a stray % is left as is. A format
            // error returns the template.
            if (TextUtils.isEmpty(str) || formatArgs == null || formatArgs.length == 0) {
                return str;
            }
            return String.format(str, formatArgs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    public static String formatStringLocalUS(String str, Object... formatArgs) {
        try {
            if (TextUtils.isEmpty(str) || formatArgs == null || formatArgs.length == 0) {
                return str;
            }
            // The US locale keeps digits and the decimal point ASCII, for example 1.5 rather than
            // 1,5.
            return String.format(Locale.US, str, formatArgs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * 删除字符串中的空格、换行、制表符
     *
     * @return 删除空格、换行、制表符后的字符串
     */
    public static String trimSpaceTag(String str) {
        // Null input throws here.
        if (str.isEmpty()) {
            return str;
        }

        // Removes all whitespace, including between words: "a b\tc" becomes "abc".
        Pattern p = Pattern.compile("\\s*|\t|\r|\n", Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(str);
        str = m.replaceAll("");
        return str.trim();
    }

    public static long toLong(String lString) {
        // Null or unparsable input returns 0, which cannot be told apart from "0".
        long lValue = 0;
        try {
            lValue = Long.parseLong(lString);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return lValue;
    }
}
