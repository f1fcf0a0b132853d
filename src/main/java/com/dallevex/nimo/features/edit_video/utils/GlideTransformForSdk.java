/*
 * Lets Glide apply one of several BitmapUtils operations, with the chosen type also feeding the
 * disk cache key.
 */
package com.dallevex.nimo.features.edit_video.utils;

import com.dallevex.mtp.utils.BitmapUtils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Applies one BitmapUtils bitmap operation chosen by mType. Cases 1 to 3 are handled, and any other
 * type returns the input bitmap untouched.
 */
public class GlideTransformForSdk extends BitmapTransformation {
    private static final String ID = "com.dallevex.nimo.features.edit_video.utils.GlideTransformForSdk";
    private final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));
    /**
     * Selector for the operation; 1 is the default, but the constructor always overwrites it.
     */
    public int mType = 1;

    public GlideTransformForSdk(Context context, int type) {
        mType = type;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        switch(mType) {
            case 1: return BitmapUtils.getCircle(toTransform);
            // Only this case uses outWidth and outHeight, the size Glide computed for the target.
            case 2: return BitmapUtils.scale(toTransform, outWidth, outHeight);
            case 3: return BitmapUtils.addReflection(toTransform);
            default: {
                return toTransform;
            }
        }
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The type is written as decimal text after the ID bytes, so type 3 contributes the single
        // byte for '3' and each type is cached separately on disk.
        messageDigest.update(String.valueOf(mType).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public int hashCode() {
        // Fixed value shared by every instance, whatever mType holds.
        return -691486031;
    }
}
