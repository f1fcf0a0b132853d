/*
 * Converts dp to pixels by display density, rounding through +0.5: 3dp at density 2.75 gives 8.
 */
package com.dallevex.svkit.basic.utils;

import android.content.Context;

public class DensityUtils {
    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
