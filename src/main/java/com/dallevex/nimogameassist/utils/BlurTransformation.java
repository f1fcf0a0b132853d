/*
 * A Glide bitmap transformation that shrinks the source by the sampling factor, then blurs the
 * smaller copy with RenderScript's blur intrinsic. Equality, hash and disk-cache key all depend
 * only on radius and sampling, so instances with the same settings share cached results. If
 * RenderScript throws, the downscaled bitmap is returned without blurring.
 */
package com.dallevex.nimogameassist.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public class BlurTransformation extends BitmapTransformation {
    /**
     * Passed to the blur intrinsic as a float. That intrinsic accepts radii above 0 up to 25, so
     * the default 25 is the strongest blur.
     */
    private final int radius;
    /**
     * Divides both dimensions and must be positive; for example 4 turns a 400x300 source into
     * 100x75 before blurring.
     */
    private final int sampling;
    private Context context;

    public BlurTransformation(Context context) {
        this(context, 25, 1);
    }

    public BlurTransformation(Context context, int radius, int sampling) {
        this.context = context;
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof BlurTransformation) {
            BlurTransformation other = (BlurTransformation) o;
            return other.radius == this.radius && other.sampling == this.sampling;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Combines the same two fields equals compares; radius 25 and sampling 1 give -615493894 +
        // 25000 + 10 = -615468884.
        return -615493894 + this.radius * 1000 + this.sampling * 10;
    }

    @Override
    public String toString() {
        return "BlurTransformation(radius=" + this.radius + ", sampling=" + this.sampling + ")";
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        int scaledWidth = width / this.sampling;
        int scaledHeight = height / this.sampling;
        // outWidth and outHeight are ignored; the size comes from the source divided by sampling.
        Bitmap bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas by 1/sampling lets the full source, drawn at the origin, fit the
        // smaller bitmap exactly.
        canvas.scale(1.0F / (float) this.sampling, 1.0F / (float) this.sampling);
        Paint paint = new Paint();
        // Paint.FILTER_BITMAP_FLAG smooths the downscale.
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0.0F, 0.0F, paint);

        try {
            // A RenderScript failure is swallowed, leaving the downscaled image unblurred.
            bitmap = this.blurBitmap(this.context, bitmap, this.radius);
        } catch (RSRuntimeException e) {
        }

        return bitmap;
    }

    private Bitmap blurBitmap(Context context, Bitmap image, int radius) throws RSRuntimeException {

            RenderScript renderScript = null;
            Allocation input = null;
            Allocation output = null;
            ScriptIntrinsicBlur blurScript = null;

            try {
                renderScript = RenderScript.create(context);
                renderScript.setMessageHandler(new RenderScript.RSMessageHandler());
                // Usage flag 1 is USAGE_SCRIPT, so the script reads the bitmap's pixels through
                // this allocation.
                input = Allocation.createFromBitmap(renderScript, image, Allocation.MipmapControl.MIPMAP_NONE, 1);
                output = Allocation.createTyped(renderScript, input.getType());
                blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
                blurScript.setInput(input);
                blurScript.setRadius((float) radius);
                blurScript.forEach(output);
                // Copies the blurred pixels back into the same bitmap, which is what blurBitmap
                // returns.
                output.copyTo(image);
            } finally {
                if (renderScript != null) {
                    // On Android M and later, every RenderScript context is released; older
                    // versions destroy only this one.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        RenderScript.releaseAllContexts();
                    } else {
                        renderScript.destroy();
                    }
                }

                if (input != null) {
                    input.destroy();
                }

                if (output != null) {
                    output.destroy();
                }

                if (blurScript != null) {
                    blurScript.destroy();
                }

            }

            return image;
        }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Adding radius and sampling to the key makes cached images change when either setting
        // changes.
        messageDigest.update(("com.dallevex.nimogameassist.utils.BlurTransformation.1" + this.radius + this.sampling).getBytes(Key.CHARSET));
    }


}
