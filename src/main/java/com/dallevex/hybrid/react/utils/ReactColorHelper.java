/*
 * Converts color strings to ARGB ints, falling back to transparent or a caller-supplied color when
 * parsing fails, and extracts alpha as a fraction.
 */
package com.dallevex.hybrid.react.utils;

import android.graphics.Color;
import android.text.TextUtils;

public final class ReactColorHelper {

    public static float alpha(int color) {
        // The unsigned shift takes the top byte, e.g. 0x80FFFFFF gives 128/255, about 0.502.
        return (float) (color >>> 24) / 255f;
    }

    public static int parseColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return Color.TRANSPARENT;
        }

        if (color.charAt(0) == '#') {
            try {
                if (color.length() == 7) {
                    return Color.parseColor(color);
                } else if (color.length() == 9) {
                    // Treats nine characters as #RRGGBBAA and moves alpha to the front, e.g.
                    // #11223380 becomes #80112233.
                    return Color.parseColor("#" + color.substring(7) + color.substring(1, 7));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return Color.TRANSPARENT;
    }

    public static int safelyParseColor(String color, int originalColor) {
        int colorInt = originalColor;
        try {
            colorInt = Color.parseColor(color);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return colorInt;
    }
}
