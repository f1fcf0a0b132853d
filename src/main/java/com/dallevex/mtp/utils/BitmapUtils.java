/*
 * Makes new bitmaps from a source bitmap: a round crop, a scaled copy, and a copy with a fading
 * mirror image below it. The crop and the reflection draw the source onto a fresh canvas and mask
 * it with a Porter-Duff mode.
 */
package com.dallevex.mtp.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;

/**
 * New bitmaps made from a source bitmap, which is left as it is.
 */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * The largest centred circle of the bitmap, transparent outside it.
     */
    public static Bitmap getCircle(Bitmap bitmap) {
        // The square side is the shorter edge, e.g. 200x100 gives 100.
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The opaque circle is drawn first so SRC_IN keeps bitmap pixels only where it lies.
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // Negative offsets centre the source: for 200x100 it is drawn at x = -50, y = 0, so the
        // middle 100 columns survive.
        canvas.drawBitmap(bitmap, (size - bitmap.getWidth()) / 2f, (size - bitmap.getHeight()) / 2f, paint);
        return output;
    }

    public static Bitmap scale(Bitmap bitmap, int width, int height) {
        // Filtering is on, which smooths the result; the source bitmap is not changed.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * The bitmap with its mirror image below it, the lower half of the bitmap, fading out.
     */
    public static Bitmap addReflection(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix flip = new Matrix();
        flip.preScale(1, -1);
        // Only the lower half, flipped upside down; for an odd height of 101 it starts at row 50
        // and takes 51 rows.
        Bitmap reflection = Bitmap.createBitmap(bitmap, 0, height / 2, width, height - height / 2, flip, false);
        Bitmap output = Bitmap.createBitmap(width, height + reflection.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        canvas.drawBitmap(bitmap, 0, 0, null);
        canvas.drawBitmap(reflection, 0, height, null);
        Paint paint = new Paint();
        paint.setShader(new LinearGradient(0, height, 0, output.getHeight(), 0x70ffffff, 0x00ffffff, Shader.TileMode.CLAMP));
        // DST_IN keeps the reflection's pixels with the gradient's alpha, fading them to fully
        // transparent at the bottom.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawRect(0, height, width, output.getHeight(), paint);
        // The flipped copy was only needed for drawing and is freed here.
        reflection.recycle();
        return output;
    }
}
