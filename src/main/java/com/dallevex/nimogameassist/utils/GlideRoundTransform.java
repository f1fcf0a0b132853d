/*
 * Gives a Glide image rounded corners: the source is centre-cropped to the requested size, then
 * drawn through a shader into a rounded rectangle inset by margin on every side. radius, margin
 * and isHorizontal together make up the transform's identity in equals, hashCode and the disk
 * cache key, so each combination is cached apart.
 */
package com.dallevex.nimogameassist.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Crops the image to the view's size and rounds its corners by radius pixels, inset by margin
 * pixels on each side. isHorizontal only tells landscape and portrait covers apart in the cache.
 */
public class GlideRoundTransform extends BitmapTransformation {
    private static final String ID = "com.dallevex.nimogameassist.utils.GlideRoundTransform";

    private final int radius;
    private final int margin;
    /**
     * Only read for identity and the cache key; it changes nothing in the drawing.
     */
    private final boolean isHorizontal;

    public GlideRoundTransform(Context context, int radius, int margin) {
        this(context, radius, margin, false);
    }

    public GlideRoundTransform(Context context, int radius, int margin, boolean isHorizontal) {
        this.radius = radius;
        this.margin = margin;
        this.isHorizontal = isHorizontal;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap source, int outWidth, int outHeight) {
        // After the crop the bitmap is outWidth by outHeight, so the rounded corners land on the
        // target's edges.
        Bitmap cropped = TransformationUtils.centerCrop(pool, source, outWidth, outHeight);
        int width = cropped.getWidth();
        int height = cropped.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(cropped, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // For a 200x100 crop with margin 4 the rect is (4, 4, 196, 96); the band outside it and
        // the corners beyond the radius are left undrawn.
        RectF rect = new RectF(margin, margin, width - margin, height - margin);
        canvas.drawRoundRect(rect, radius, radius, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GlideRoundTransform)) {
            return false;
        }
        GlideRoundTransform other = (GlideRoundTransform) o;
        return radius == other.radius && margin == other.margin && isHorizontal == other.isHorizontal;
    }

    @Override
    public int hashCode() {
        // Built from the same string as the disk cache key; radius 10, margin 4 and isHorizontal
        // true give ID + "10_4_true". Keep this, equals and updateDiskCacheKey in step, or the
        // memory and disk caches disagree.
        return (ID + radius + "_" + margin + "_" + isHorizontal).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius + "_" + margin + "_" + isHorizontal).getBytes(Charset.forName("UTF-8")));
    }
}
