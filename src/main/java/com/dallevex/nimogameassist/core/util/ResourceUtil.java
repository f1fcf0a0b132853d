/*
 * Each method reads from the context's Resources. Colours and drawables go through ContextCompat,
 * which looks them up with the context's theme where the platform supports that.
 */
package com.dallevex.nimogameassist.core.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Reads resources through the given context, so the context's configuration (language, density)
 * applies.
 */
public class ResourceUtil {

    /**
     * An id that the context does not know throws Resources.NotFoundException, and nothing here
     * catches it.
     */
    public static String getString(Context context, int resId) {
        return context.getResources().getString(resId);
    }

    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    /**
     * The raw scaled float, for example 10.5dp at density 2 gives 21.0.
     */
    public static float getDimension(Context context, int resId) {
        return context.getResources().getDimension(resId);
    }

    /**
     * Rounds to the nearest pixel and gives at least 1 for any nonzero size, so 0.4px becomes 1.
     */
    public static int getDimensionPixelSize(Context context, int resId) {
        return context.getResources().getDimensionPixelSize(resId);
    }

    /**
     * The dimension in whole pixels, rounded down.
     */
    public static int getDimen(Context context, int resId) {
        // The cast truncates, so 20.7 gives 20 where getDimensionPx gives 21.
        return (int) getDimension(context, resId);
    }

    public static int getDimensionPx(Context context, int resId) {
        return getDimensionPixelSize(context, resId);
    }

    /**
     * Same rounding as getDimensionPixelSize.
     */
    public static int dimenToPx(Context context, int resId) {
        return getDimensionPixelSize(context, resId);
    }
}
