/*
 * Converts colors to hex text and blends two ARGB colors by a factor. The int blend formats both
 * colors as eight hex digits, then passes them to the string blend, which interpolates each
 * two-digit pair. The int blend parses the result back into a color.
 */
package com.dallevex.nimo.utils;

import android.graphics.Color;

public class ColorUtil {
    private static final String TAG = "ColorUtil";

    public static String getHexString(int color) {
        String hex = Integer.toHexString(color);
        // Pads only single-digit values, so 0 to 255 always become two digits; for example, 10
        // gives 0a.
        if (hex.length() == 1) {
            hex = "0" + hex;
        }
        return hex;
    }

    public static int toHexEncoding(int color) {
        int result = 0;
        try {
            // parseColor accepts six or eight digits. 0x112233 gives #112233 and comes back as
            // opaque 0xFF112233, while other digit counts throw, leaving the result at 0.
            String paramColor = "#" + Integer.toHexString(color);
            result = Color.parseColor(paramColor);
        } catch (Exception e) {}
        return result;
    }
    
    public static int calculateColor(int startColor, int endColor, float factor) {
        if (factor < 0) {
            LogUtil.d(TAG, "[calculateColor] factor=%f, return startColor", factor);
            return startColor;
        }
        
        if (factor > 1) {
            LogUtil.d(TAG, "[calculateColor] factor=%f, return endColor", factor);
            return endColor;
        }
        
        // The string overload needs "#" plus exactly 8 digits. Each color is zero-padded to 8
        // digits, so a color whose top byte is below 0x10 keeps that form.
        String strStartColor = String.format("#%08x", startColor);
        String strEndColor = String.format("#%08x", endColor);

        String colorString = strEndColor;
        try {
            colorString = calculateColor(strStartColor, strEndColor, factor);
            // A NaN factor passes both range checks, every channel casts to 0, and the result is
            // transparent black. A parse failure in either step returns endColor.
            return Color.parseColor(colorString);
        } catch (IllegalArgumentException e) {
            LogUtil.e(TAG, e.getMessage() + "[calculateColor] startColor=%d, strStartColor=%s, endColor=%d, strEndColor=%s, colorString=%s, factor=%f", startColor, strStartColor, endColor, strEndColor, colorString, factor);
            return endColor;
        }
    }

    public static String calculateColor(String startColor, String endColor, float factor) {
        if(factor < 0) {
            return startColor;
        }
        if(factor > 1) {
            return endColor;
        }
        
        //AARRGGBB 二位二位
        int startR = Integer.parseInt(startColor.substring(1, 3), 16);
        int startG = Integer.parseInt(startColor.substring(3, 5), 16);
        int startB = Integer.parseInt(startColor.substring(5, 7), 16);
        int startA = Integer.parseInt(startColor.substring(7), 16);
        
        int endR = Integer.parseInt(endColor.substring(1, 3), 16);
        int endG = Integer.parseInt(endColor.substring(3, 5), 16);
        int endB = Integer.parseInt(endColor.substring(5, 7), 16);
        int endA = Integer.parseInt(endColor.substring(7), 16);
        
        //计算颜色
        int nowR = (int) ((endR - startR)*factor+startR);                   
        int nowG = (int) ((endG - startG)*factor+startG);
        int nowB = (int) ((endB - startB)*factor+startB);
        int nowA = (int) ((endA - startA)*factor+startA);
        
        String nowColor = "#" + getHexString(nowR) + getHexString(nowG) + getHexString(nowB) + getHexString(nowA);
        return nowColor;
    }
}
