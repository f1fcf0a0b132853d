/*
 * A Glide bitmap transformation that picks one BitmapUtils operation by an integer type: 1 makes a
 * circle, 2 scales to the requested output size, and 3 adds a reflection. Any other type returns
 * the input bitmap unchanged. The disk cache key is built from a fixed ID plus the type, so cached
 * results for different types are kept apart.
 */
package com.dallevex.nimo.mine.personal.utils.upload;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.dallevex.mtp.utils.BitmapUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public class GlideTransformForSdk extends BitmapTransformation {

    private static final String ID = "com.dallevex.nimo.features.edit_video.utils.GlideTransformForSdk";
    /**
     * These bytes are encoded once per instance and form the first part of every disk cache key.
     */
    private final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    /**
     * This field is public and can be changed after construction, which changes both the transform
     * applied and the cache key.
     */
    public int mType = 1; // 1-圆形 2-缩放 3-反射

    public GlideTransformForSdk(Context context, int type) {
        mType = type;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap newBitmap;
        // Only type 2 uses outWidth and outHeight; for example, a 200x200 target scales to that
        // size, while types 1 and 3 ignore the target size.
        switch (mType) {
            case 1:
                newBitmap = BitmapUtils.getCircle(toTransform);
                break;
            case 2:
                newBitmap = BitmapUtils.scale(toTransform, outWidth, outHeight);
                break;
            case 3:
                newBitmap = BitmapUtils.addReflection(toTransform);
                break;
            default:
                // The pool is never used, so nothing is drawn from it or returned to it.
                newBitmap = toTransform;
                break;
        }
        return newBitmap;
    }

    /**
     * The fixed ID and mType go into the key, so each type has its own disk cache key.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The type is appended as decimal text, so type 3 adds the bytes of "3" after the ID.
        messageDigest.update(String.valueOf(mType).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public int hashCode() {
        // Every instance returns the same constant, whatever its type.
        return -691486031;
    }
}
