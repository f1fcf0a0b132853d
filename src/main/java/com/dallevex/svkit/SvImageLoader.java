package com.dallevex.svkit;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.Keep;

/**
 * Image Loader interface
 */
@Keep
public interface SvImageLoader {

    @Keep
    interface SvImageLoaderListener<R> {
        public void onLoadSuccess(R resource);
        public void onFail();
    }

    /**
     * The synchronous variants return the Bitmap directly instead of going through a listener.
     */
    Bitmap loadImage(Context context, String imagePath);

    Bitmap loadImage(Context context, String imagePath, int longSide, int shortSide);

    /**
     * Image loading is normally asynchronous. Implement an SvImageLoaderListener instance
     * to get the result.
     */
    void loadImage(Context context, String imagePath, SvImageLoaderListener listener);

    /**
     * Takes the raw listener type, so implementations receive the resource as an untyped Object.
     */
    void loadImage(Context context, String path, int requiredLongSize, int requiredShortSize, SvImageLoaderListener loadListener);
}
