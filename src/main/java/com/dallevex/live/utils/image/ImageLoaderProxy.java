/*
 * One eager instance holds the host's loader; ImageBind fetches it on every call, so a loader set
 * or replaced later applies from the next call on.
 */
package com.dallevex.live.utils.image;

import android.content.Context;

/**
 * Holds the host's IImageLoader for ImageBind.
 */
public class ImageLoaderProxy {

    private static final ImageLoaderProxy sInstance = new ImageLoaderProxy();

    private IImageLoader mImageLoader;

    public static ImageLoaderProxy getInstance() {
        return sInstance;
    }

    public void setImageLoader(IImageLoader imageLoader) {
        mImageLoader = imageLoader;
    }

    /**
     * Null until the host has set one.
     */
    public IImageLoader getImageLoader() {
        return mImageLoader;
    }

    public void init(Context context) {
        // Without a loader this does nothing, so set the loader first.
        if (mImageLoader != null) {
            mImageLoader.init(context);
        }
    }
}
