/*
 * Converts between dp and pixels using either a context's display density or the system's, and
 * reads dimensions, colours and the status bar height from resources. dipToPx, dip2px and dp2px
 * all delegate to dpToPx(Context, float).
 */
package dimens;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.content.ContextCompat;

/**
 * dp to pixel conversions, resource dimensions and colours, and the status bar height. The calls
 * without a Context use the system's display metrics.
 */
public class DensityUtil2 {

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel, so 10 dp at
        // density 2.625 gives 26.25 and then 26.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float dpToPx(float dp) {
        // The result is left unrounded, and dp(float) rounds it the same way as the Context
        // version.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int dipToPx(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int px2dp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp(float dp) {
        return (int) (dpToPx(dp) + 0.5f);
    }

    public static float dimenToPx(Context context, int dimenId) {
        return context.getResources().getDimension(dimenId);
    }

    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier gives 0 when the system has no such dimen, so the height then falls back
        // to 0.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
