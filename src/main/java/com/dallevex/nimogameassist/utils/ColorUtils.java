/*
 * Blends two colours channel by channel. blendColor turns int colours into "#AARRGGBB" strings,
 * blendHexColor interpolates each of the four channels linearly, and the result is parsed back to
 * an int.
 */
package com.dallevex.nimogameassist.utils;

import android.graphics.Color;

public class ColorUtils {


    /**
     * 从颜色表 中计算一个动态的颜色
     *
     * @param fromColor 近的颜色int
     * @param toColor   远的颜色int
     * @param progress  进度
     * @return 获取一个动态的颜色值
     */
    public static int blendColor(int fromColor, int toColor, float progress) {
        // Progress below 0 or above 1 returns an endpoint unchanged, so only values from 0 to 1
        // are blended.
        if (progress < 0) {
            return fromColor;
        }
        if (progress > 1) {
            return toColor;
        }
        // blendHexColor expects #AARRGGBB, so each color is written as eight hex digits with
        // leading zeros. If parsing fails, toColor is returned.
        String fromHex = String.format("#%08x", fromColor);
        String toHex = String.format("#%08x", toColor);
        int resultColor = toColor;
        try {
            resultColor = Color.parseColor(blendHexColor(fromHex, toHex, progress));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        return resultColor;
    }

    public static String blendHexColor(String fromHex, String toHex, float progress) {
        if (progress < 0) {
            return fromHex;
        }
        if (progress > 1) {
            return toHex;
        }
        // Both strings must have exactly eight hex digits after the "#", since fixed substring
        // positions pick the channels.
        int fA = Integer.parseInt(fromHex.substring(1, 3), 16);
        int fR = Integer.parseInt(fromHex.substring(3, 5), 16);
        int fG = Integer.parseInt(fromHex.substring(5, 7), 16);
        int fB = Integer.parseInt(fromHex.substring(7), 16);
        int tA = Integer.parseInt(toHex.substring(1, 3), 16);
        int tR = Integer.parseInt(toHex.substring(3, 5), 16);
        int tG = Integer.parseInt(toHex.substring(5, 7), 16);
        int tB = Integer.parseInt(toHex.substring(7), 16);

        // The cast truncates: opaque black to opaque white at 0.5 gives 127.5 for each colour
        // channel, which becomes 127 or "7f", so the result is "#ff7f7f7f".
        int rA = (int) ((tA - fA) * progress + fA);
        int rR = (int) ((tR - fR) * progress + fR);
        int rG = (int) ((tG - fG) * progress + fG);
        int rB = (int) ((tB - fB) * progress + fB);

        String aHex = toTwoDigitHex(rA);
        String rHex = toTwoDigitHex(rR);
        String gHex = toTwoDigitHex(rG);
        String bHex = toTwoDigitHex(rB);
        return "#" + aHex + rHex + gHex + bHex;
    }

    public static String toTwoDigitHex(int c) {
        String hex = Integer.toHexString(c);
        // Pads single-digit values so every channel from 0 to 255 takes exactly two characters.
        if (hex.length() == 1) {
            hex = "0" + hex;
        }
        return hex;
    }

}
