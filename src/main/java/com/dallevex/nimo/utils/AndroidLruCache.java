/*
 * Wraps android.util.LruCache with any object as the key. Least recently used bitmaps are evicted
 * once their summed byte counts pass maxSize.
 */
package com.dallevex.nimo.utils;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Bitmap memory cache for BitmapPoolUtil, bounded by the total byte count of its bitmaps.
 */
public class AndroidLruCache {

    private final LruCache<Object, Bitmap> cache;

    public AndroidLruCache(int maxSize) {
        cache = new LruCache<Object, Bitmap>(maxSize) {
            @Override
            protected int sizeOf(Object key, Bitmap value) {
                // Sizes are bytes, so maxSize is bytes too: a 100x100 ARGB_8888 bitmap counts
                // 40000.
                return value.getByteCount();
            }
        };
    }

    public Bitmap get(Object key) {
        return cache.get(key);
    }

    public void set(Object key, Bitmap bitmap) {
        cache.put(key, bitmap);
    }

    public void remove(Object key) {
        cache.remove(key);
    }

    public void clear() {
        cache.evictAll();
    }
}
