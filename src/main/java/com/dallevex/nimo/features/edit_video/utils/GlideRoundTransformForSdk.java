/*
 * Rounds the corners of a bitmap for Glide by drawing a rounded-rectangle mask, then drawing the
 * source through it with SRC_IN. The output keeps the source's size and ignores the target size
 * Glide passes. equals, hashCode and updateDiskCacheKey all depend on the radius, so Glide caches
 * results per radius.
 */
package com.dallevex.nimo.features.edit_video.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public class GlideRoundTransformForSdk extends BitmapTransformation {
    private static final String ID = "com.dallevex.nimo.features.edit_video.utils.GlideRoundTransformForSdk";
    private static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);
    /**
     * Corner radius in pixels, used for both x and y; the constructor always replaces the default
     * of 10.
     */
    public int mRadius = 10;

    public GlideRoundTransformForSdk(Context context, int radius) {
        mRadius = radius;
    }

    public Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        int width = source.getWidth();
        int height = source.getHeight();

        // Reuses a pooled ARGB_8888 bitmap of the same size when one is available and allocates
        // one otherwise.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(Color.BLACK);
        canvas.drawRoundRect(new RectF(0, 0, width, height), mRadius, mRadius, paint);

        // SRC_IN keeps source pixels only where the black mask is opaque, so the corners outside
        // the arc stay transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(source, 0, 0, paint);

        return result;
    }


    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransformForSdk && mRadius == ((GlideRoundTransformForSdk) o).mRadius;
    }


    @Override
    public int hashCode() {
        return (ID + "_" + mRadius).hashCode();
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundCrop(pool, toTransform);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius goes in as four big-endian bytes, so radius 10 adds 00 00 00 0A after the ID
        // bytes.
        messageDigest.update(ByteBuffer.allocate(4).putInt(mRadius).array());
    }
}
