package com.dallevex.nimo.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Bitmaps for image spans: from drawables, scaled, and a logo placed on a background.
 */
public class BitmapUtils {

    /**
     * A drawable's bitmap; drawables without intrinsic size are drawn at 1x1. Null for null.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Scales to the given height, the width following the aspect ratio: 40x20 scaled to 10 gives
     * 20x10. Null or recycled input gives null.
     */
    public static Bitmap scale(Bitmap bitmap, int height) {
        if (bitmap == null || bitmap.isRecycled() || bitmap.getHeight() == 0 || height <= 0) {
            return null;
        }
        int width = Math.max(1, Math.round(bitmap.getWidth() * (height / (float) bitmap.getHeight())));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * A copy of the background with the foreground drawn on it, padding pixels in from the left
     * and centred vertically. The inputs are left unchanged; null when either is missing.
     */
    public static Bitmap toConformBitmap(Bitmap background, Bitmap foreground, int padding) {
        if (background == null || background.isRecycled() || foreground == null || foreground.isRecycled()) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(background.getWidth(), background.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(background, 0, 0, null);
        float top = (background.getHeight() - foreground.getHeight()) / 2f;
        canvas.drawBitmap(foreground, padding, top, null);
        return result;
    }
}
