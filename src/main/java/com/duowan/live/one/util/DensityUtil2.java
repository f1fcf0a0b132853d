package com.duowan.live.one.util;

import android.content.Context;

/**
 * dp to pixel conversions of the live modules. The conversions that dimens.DensityUtil2 holds are
 * handed on to it; the calls without a Context use the system's display metrics.
 */
public class DensityUtil2 {

    public static int dp2px(float dp) {
        return dimens.DensityUtil2.dp(dp);
    }

    public static int dp2px(Context context, float dp) {
        return dimens.DensityUtil2.dpToPx(context, dp);
    }

    public static int dip2px(float dp) {
        return dimens.DensityUtil2.dp(dp);
    }

    public static int dip2px(Context context, float dp) {
        return dimens.DensityUtil2.dipToPx(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dimens.DensityUtil2.dpToPx(context, dp);
    }

    public static int dpToPx(float dp) {
        return dimens.DensityUtil2.dp(dp);
    }

    public static int dp(float dp) {
        return dimens.DensityUtil2.dp(dp);
    }

    public static int getStatusBarHeight() {
        return dimens.DensityUtil2.getStatusBarHeight();
    }
}
