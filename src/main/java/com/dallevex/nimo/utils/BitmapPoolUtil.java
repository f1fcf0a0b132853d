/*
 * Keeps decoded bitmaps in one process-wide LRU cache whose capacity is a fraction of the heap
 * limit. The singleton is built lazily on the first getInstance call, and its cache is sized by
 * whether the device reports low RAM. Callers then add, fetch, size-check, remove or clear entries
 * under arbitrary key objects.
 */
package com.dallevex.nimo.utils;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import com.dallevex.nimo.base.NiMoAppApi;

public class BitmapPoolUtil {

    private static final String TAG = "BitmapPoolUtil";

    public static final String CACHE_KEY_VOICE_MEMBER = "voice_member";

    public static final String DECORATION_ICON_CACHE_VIP_KEY = "NobleSubVIP_";

    public static final String DECORATION_ICON_CACHE_KEY = "NobleVIP_";



    private AndroidLruCache lruCache;

    private BitmapPoolUtil() {
        int maxMemSize = (int) Runtime.getRuntime().maxMemory();
        ActivityManager actManager = (ActivityManager) NiMoAppApi.application.getSystemService(Context.ACTIVITY_SERVICE);
        // The cache gets a sixteenth of the heap limit on low-RAM devices and an eighth otherwise;
        // a 256 MB limit gives 16 MB or 32 MB.
        int memoryCacheSize = maxMemSize / 16;
        if (!isLowMemoryDevice(actManager)) {
            memoryCacheSize = maxMemSize / 8;
        }
        LogUtil.d(TAG, "current pool memory cache size " + memoryCacheSize);
        lruCache = new AndroidLruCache(memoryCacheSize);
    }

    private static volatile BitmapPoolUtil mInstance = null;

    public static BitmapPoolUtil getInstance() {
        // Double-checked locking on the volatile field keeps construction to one instance across
        // threads.
        if (mInstance == null) {
            synchronized (BitmapPoolUtil.class) {
                if (mInstance == null) {
                    mInstance = new BitmapPoolUtil();
                }
            }
        }
        return mInstance;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private boolean isLowMemoryDevice(ActivityManager actManager) {
        // Before KitKat there is no low-RAM flag, so those devices are always treated as
        // low-memory and get the smaller cache.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? actManager.isLowRamDevice() : true;
    }

    public void addBitmapToCache(Object key, Bitmap bitmap, boolean force) {

        if (key == null || bitmap == null) {
            return;
        }

        // Without force, an existing entry for the key is kept; with force, the new bitmap
        // replaces it.
        if (!force) {
            addBitmapToCache(key, bitmap);
        } else {
            lruCache.set(key, bitmap);
        }
    }

    public void addBitmapToCache(Object key, Bitmap bitmap) {
        if (key == null || bitmap == null) {
            return;
        }
        if (getBitmapFromCache(key) != null) {
            return;
        }
        lruCache.set(key, bitmap);
    }

    public Bitmap getBitmapFromCache(Object key) {
        return lruCache.get(key);
    }

    public Bitmap getBitmapFromCache(Object key, int width, int height) {
        Bitmap bitmap = lruCache.get(key);
        // Only a non-recycled bitmap with exactly the requested width and height counts as a hit.
        // A mismatch returns null but leaves the entry cached.
        if (bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() == width && bitmap.getHeight() == height) {
            return bitmap;
        }
        return null;
    }

    public void removeBitmapFromCache(Object key) {
        lruCache.remove(key);
    }

    /**
     * 清除所有内存
     */
    public void clearResource() {
        try {
            if (null != lruCache) {
                lruCache.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
