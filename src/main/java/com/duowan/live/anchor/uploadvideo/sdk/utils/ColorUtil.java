/*
 * Converts between ARGB ints and hex color strings, and handles the alpha byte in those strings. A
 * string of length 9 or more is treated as "#AARRGGBB", and anything shorter as having no alpha.
 * Alpha is expressed either as a percent (0 to 100) or as two lowercase hex digits.
 */
package com.duowan.live.anchor.uploadvideo.sdk.utils;

import android.graphics.Color;
import android.text.TextUtils;

public class ColorUtil {

    /**
     * 返回16进制的颜色值
     */
    public static String colorToHex(int color) {
        // Whatever the local names say, the output order is alpha, red, green, blue; 0x80FF0000
        // becomes "#80ff0000".
        int redInt = Color.alpha(color);
        int blueInt = Color.blue(color);
        int greenInt = Color.green(color);
        int alertInt = Color.red(color);
        String redStr = to00Hex(redInt);
        String blueStr = to00Hex(blueInt);
        String greenStr = to00Hex(greenInt);
        String alertStr = to00Hex(alertInt);
        return "#" + redStr + alertStr + greenStr + blueStr;
    }

    /**
     * 将颜色值转换成String类型
     *
     * @param colorInt 颜色值
     * @return 2位字符串的颜色值
     */
    private static String to00Hex(int colorInt) {
        // Left-pads to two digits: 5 gives "005", which is cut to "05".
        String padded = "00" + Integer.toHexString(colorInt);
        return padded.substring(padded.length() - 2);
    }

    /**
     * @param alphaInt 0-100
     * @return 返回 16进制透明度
     */
    public static String intToHexStr(int alphaInt) {
        // Percent is scaled to 0 to 255: 50 gives round(127.5) = 128, which is "80", and 100 gives
        // "ff". Inputs above 100 can produce three digits.
        alphaInt = Math.round(alphaInt * 255 * 1f / 100);
        String s = Integer.toHexString(alphaInt);
        if (s.length() < 2) {
            s = "0" + s;
        }
        return s;
    }

    /**
     * 替换掉透明度
     */
    public static String replaceAlpha(String alpha, String colorStr) {

        // Long strings drop their old two alpha digits at index 1 to 2; short ones are assumed to
        // be "#RRGGBB".
        if (colorStr.length() >= 9) {
            return "#" + alpha + colorStr.substring(3);
        } else {
            return "#" + alpha + colorStr.substring(1);
        }
    }

    /**
     * 去掉透明度
     */
    public static String deleteAlpha(String colorStr) {

        if (colorStr.length() >= 9) {
            return "#" + colorStr.substring(3);
        } else {
            return colorStr;
        }
    }

    /**
     * 给之前的添加 透明度
     */
    public static String colorWithAlpha(float alpha, String colorStr) {

        // A 0 to 1 fraction is turned into a percent, then into hex: 0.5 gives 50, which gives
        // "#80". A color that already has alpha is returned unchanged.
        int alpha255 = (int) (alpha * 100);
        String alphaStr = "#" + ColorUtil.intToHexStr(alpha255);
        if (colorStr.length() >= 9) {
            return colorStr;
        } else if (colorStr.contains("#")) {
            return alphaStr + colorStr.substring(1);
        } else {
            return alphaStr + colorStr;
        }
    }

    public static boolean isSameColor(String curColor, String itemColor) {

        if (curColor != null && curColor.equalsIgnoreCase(itemColor)) {
            return true;
        }
        if (TextUtils.isEmpty(curColor) || TextUtils.isEmpty(itemColor)) {
            return false;
        }
        // Compares with any #AA alpha prefix removed, so two colors that differ only in alpha
        // count as the same.
        return deleteAlpha(curColor).equalsIgnoreCase(deleteAlpha(itemColor));
    }

    public static int alphaToInt(String currentColor) {
        if (currentColor.length() >= 9) {
            // Reads the two alpha digits back as a percent: "#80..." gives 128 / 255 * 100, which
            // is 50.2, rounded to 50. Shorter strings count as fully opaque.
            return Math.round(Integer.parseInt(currentColor.substring(1, 3), 16) / 255f * 100);
        }
        return 100;
    }

}
