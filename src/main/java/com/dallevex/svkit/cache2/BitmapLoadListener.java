/*
 * Receives the bitmap from the local image loader and stores it in a shared atomic reference,
 * where the caller reads it once the synchronous load has returned.
 */
package com.dallevex.svkit.cache2;

import android.graphics.Bitmap;

import com.dallevex.svkit.basic.imageloader.LocalImageLoader;

import java.util.concurrent.atomic.AtomicReference;

public class BitmapLoadListener implements LocalImageLoader.ILocalBitmapListener {


    public final TextureCache owner;
    public final AtomicReference resultRef;

    public BitmapLoadListener(TextureCache owner, AtomicReference resultRef) {
        this.owner = owner;
        this.resultRef = resultRef;
    }

    @Override
    public void onLoadResult(Bitmap bitmap) {
        resultRef.set(bitmap);
    }
}
