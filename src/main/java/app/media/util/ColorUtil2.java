/*
 * Converts between ARGB ints and "#AARRGGBB" strings and edits the alpha part of such strings; the
 * string methods treat the first two hex digits after '#' as alpha, and withAlpha builds that
 * alpha from a 0–1 fraction through alphaToHex.
 */
package app.media.util;

import android.graphics.Color;
import android.text.TextUtils;

public class ColorUtil2 {

    /**
     * 将一个ARGB颜色的int值 转成 ："#AARRGGBB"
     */
    public static String toHexColor(int color) {
        String alpha = toHexByte(Color.alpha(color));
        String blue = toHexByte(Color.blue(color));
        String green = toHexByte(Color.green(color));
        String red = toHexByte(Color.red(color));
        // Output order is alpha, red, green, blue, in lowercase; for example 0x80FF0000 gives
        // "#80ff0000".
        return "#" + alpha + red + green + blue;
    }


    /**
     * 设置颜色透明度
     *
     * @param alpha 透明度 0.8f;80%
     * @param color 颜色 “#ffffff”;
     */

    public static String withAlpha(float alpha, String color) {

        int alpha_fff = (int) (100 * alpha);// 80


        String alpha_fff2 = alphaToHex(alpha_fff);// cc


        alpha_fff2 = "#" + alpha_fff2;


        // A string of nine or more chars already carries alpha, so it is returned unchanged and
        // the alpha argument is ignored; "#ffffff" with 0.8f becomes "#ccffffff".
        if (color.length() >= 9) {
            return color;
        }

        if (color.contains("#"))
            return alpha_fff2 + color.substring(1);
        else
            return alpha_fff2 + color;

    }

    // 80---cc
    public static String alphaToHex(int alpha) {

        // Maps a percent of 0–100 onto 0–255 with rounding: 80 gives 204, which is "cc", and 5
        // gives 13, which is padded to "0d".
        int alpha_256 = Math.round(alpha * 255 * 1.0f / 100);// 0-255

        String ahex = Integer.toHexString(alpha_256);

        if (ahex.length() < 2) {
            ahex = "0" + ahex;
        }


        return ahex;
    }


    // 比較颜色是否相同；忽略ａｌｐｈｅ值
    public static boolean sameColor(String color1, String color2) {
        if (color1.equalsIgnoreCase(color2)) {// 相等
            return true;
        } else {
            if (TextUtils.isEmpty(color1))
                return false;
            else {

                // Drops "#AA" from both strings, so "#80ff0000" and "#CCFF0000" match.
                String rgb1 = color1.substring(3);

                String rgb2 = color2.substring(3);

                return rgb1.equalsIgnoreCase(rgb2);
            }

        }

    }

    // 設置透明
    public static String replaceAlpha(String alpha, String pure_color) {
        // Nine or more chars means "#AARRGGBB", so the old alpha is dropped; a shorter string
        // loses only the '#'.
        if (pure_color.length() >= 9) {
            return "#" + alpha + pure_color.substring(3);
        } else {
            return "#" + alpha + pure_color.substring(1);
        }
    }


    private static String toHexByte(int color) {
        // Padding and then keeping the last two chars turns 0xa into "0a".
        String temp = "00" + Integer.toHexString(color);
        return temp.substring(temp.length() - 2);
    }
}
