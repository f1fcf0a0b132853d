/*
 * Blends two ARGB colours channel by channel, as ints or as #AARRGGBB strings. The int version
 * formats both colours as eight-digit hex strings, blends them with the string version and parses
 * the result back. Scales below 0 or above 1 return the start or the end colour unchanged.
 */
package com.dallevex.nimogameassist.utils;

import android.graphics.Color;

public class ColorUtil {
    private static final String TAG = "ColorUtil";

    /**
     * 计算颜色滑动渐变
     *
     * @param start 开始色
     * @param end   结束色
     * @param scale 当前进度
     */
    public static int calculateColor(int start, int end, float scale) {
        //返回 start
        if (scale < 0) {
            return start;
        }
        //返回结束色
        if (scale > 1) {
            return end;
        }
        // 转成8位十六进制ARGB字符串
        String star = String.format("#%08x", start);
        String endc = String.format("#%08x", end);
        try {
            // If parsing the blended string fails, the exception is printed and end is returned.
            return Color.parseColor(calculateColor(star, endc, scale));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return end;
    }


    /**
     * 计算颜色滑动渐变
     *
     * @param star  开始色
     * @param end   结束色
     * @param scale 当前进度
     */
    public static String calculateColor(String star, String end, float scale) {
        //返回 start
        if (scale < 0) {
            return star;
        }
        //返回结束色
        if (scale > 1) {
            return end;
        }

        // The substring positions require a leading '#' followed by exactly eight hex digits
        // (alpha first).
        int starA = Integer.parseInt(star.substring(1, 3), 16);
        int starR = Integer.parseInt(star.substring(3, 5), 16);
        int starG = Integer.parseInt(star.substring(5, 7), 16);
        int starB = Integer.parseInt(star.substring(7), 16);

        int endA = Integer.parseInt(end.substring(1, 3), 16);
        int endR = Integer.parseInt(end.substring(3, 5), 16);
        int endG = Integer.parseInt(end.substring(5, 7), 16);
        int endB = Integer.parseInt(end.substring(7), 16);

        // Linear blend per channel, truncated toward zero; for example, alpha 0x00 to 0xFF at
        // scale 0.5 gives 127.5, which becomes 127 ("7f").
        int starA1 = (int) ((endA - starA) * scale + starA);
        int starR1 = (int) ((endR - starR) * scale + starR);
        int starG1 = (int) ((endG - starG) * scale + starG);
        int starB1 = (int) ((endB - starB) * scale + starB);

        return "#" +
                getHexString(starA1) +
                getHexString(starR1) +
                getHexString(starG1) +
                getHexString(starB1);
    }

    public static String getHexString(int a) {
        String data = Integer.toHexString(a);
        // Pads to two digits so that each channel takes two characters; for example, 10 becomes
        // "a" and then "0a".
        if (data.length() == 1) {
            data = "0" + data;
        }
        return data;
    }

    /**
     * parseColor accepts only six or eight hex digits after '#'. Negative ints (alpha 0x80 or
     * above) give eight digits and round-trip, but a value such as 0x00FF00 gives "#ff00" and
     * returns 0.
     */
    public static int toHexEncoding(int color) {
        String A;
        try {
            A = "#" + Integer.toHexString(color);
            return Color.parseColor(A);
        } catch (Exception e) {
            return 0;
        }
    }

}
