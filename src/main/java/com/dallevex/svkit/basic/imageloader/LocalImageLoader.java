/*
 * Loads local image files into bitmaps and reuses decoded results from an LRU memory cache sized
 * in bytes. loadBitmap tries the cache first. Otherwise decode reads the bounds, picks a
 * power-of-two sample size, decodes, and can center-crop to the exact target. displayImage runs
 * this on a single background thread, records the request key in KeyManager under the view's hash
 * code, and posts the bitmap to the main thread. A shared instance is created lazily, and destroy
 * tears it down.
 */
package com.dallevex.svkit.basic.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import com.dallevex.svkit.basic.imageloader.manager.KeyManager;
import com.dallevex.svkit.basic.utils.BitmapUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 本地图片加载：按请求降采样解码（可选居中裁剪到目标尺寸），结果放入内存缓存
 */
public class LocalImageLoader {
    public interface ILocalBitmapListener {
        void onLoadResult(Bitmap bitmap);
    }

    /**
     * volatile so the double-checked lock in getInstance publishes a fully built loader to other
     * threads.
     */
    private static volatile LocalImageLoader sInstance;

    public Context mContext;
    public LruCache<String, Bitmap> mMemoryCache;
    public ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    public Handler mUIHandler = new Handler(Looper.getMainLooper());

    public LocalImageLoader(Context context) {
        // The application context is kept when available, so the singleton does not hold on to an
        // activity.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // One eighth of the heap limit in bytes, because sizeOf counts getByteCount. For example,
        // a 256 MB max heap gives a 32 MB cache.
        int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 8);
        mMemoryCache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount();
            }
        };
    }

    public static LocalImageLoader getInstance(Context context) {
        if (sInstance == null) {
            synchronized (LocalImageLoader.class) {
                if (sInstance == null) {
                    sInstance = new LocalImageLoader(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * Cancels queued loads, empties the cache and clears the singleton, so the next getInstance
     * builds a new loader.
     */
    public static void destroy() {
        synchronized (LocalImageLoader.class) {
            if (sInstance != null) {
                sInstance.mExecutor.shutdownNow();
                sInstance.mMemoryCache.evictAll();
                sInstance = null;
            }
        }
    }

    /**
     * 在调用线程同步加载，结果（失败为 null）回调给 listener
     */
    public void loadImageBitmapSync(ImageRequest request, ILocalBitmapListener listener) {
        Bitmap bitmap = loadBitmap(request);
        if (listener != null) {
            listener.onLoadResult(bitmap);
        }
    }

    /**
     * 后台加载后在主线程显示到 imageView；同一 View 的旧请求结果会被丢弃
     */
    public void displayImage(final ImageRequest request, ImageView imageView) {
        final ImageViewWrapper wrapper = new ImageViewWrapper(imageView);
        final String key = request.getKey();
        // Recorded before the background work starts, so a later request for the same view
        // overwrites this key.
        KeyManager.getInstance().putKey(imageView.hashCode(), key);
        mExecutor.execute(() -> {
            Bitmap bitmap = loadBitmap(request);
            if (bitmap != null) {
                mUIHandler.post(new ImageDisplayTask(bitmap, wrapper, key));
            }
        });
    }

    public Bitmap loadBitmap(ImageRequest request) {
        if (request == null || request.getPath() == null) {
            return null;
        }
        String key = request.getKey();
        // 需要可修改的 Bitmap 时不共享缓存里的对象
        if (!request.isMutable()) {
            Bitmap cached = mMemoryCache.get(key);
            // A recycled cached bitmap is skipped and decoded again, and the fresh one replaces it
            // under the same key.
            if (cached != null && !cached.isRecycled()) {
                return cached;
            }
        }
        Bitmap bitmap = decode(request);
        if (bitmap != null && !request.isMutable()) {
            mMemoryCache.put(key, bitmap);
        }
        return bitmap;
    }

    public Bitmap decode(ImageRequest request) {
        String path = request.getPath();
        ResizeOptions resize = request.getResizeOptions();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inMutable = request.isMutable();
        // Sampling only applies when both target sides are positive. Otherwise the image is
        // decoded at full size.
        if (resize != null && resize.getResizeWidth() > 0 && resize.getResizeHeight() > 0) {
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            // With fitInside false, the factor grows only while both halved sides stay at least
            // the target. For example, a 4000x3000 file for 500x500 gives 4, which decodes to
            // 1000x750.
            options.inSampleSize = BitmapUtils.calcSampleSize(options.outWidth, options.outHeight,
                    resize.getResizeWidth(), resize.getResizeHeight(), 0, false);
            options.inJustDecodeBounds = false;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null || resize == null || !resize.isNeedInCrop()
                || resize.getResizeWidth() <= 0 || resize.getResizeHeight() <= 0) {
            return bitmap;
        }
        return centerCrop(bitmap, resize.getResizeWidth(), resize.getResizeHeight());
    }

    /**
     * 缩放并居中裁剪到 width x height
     */
    public static Bitmap centerCrop(Bitmap src, int width, int height) {
        // The larger ratio makes the scaled source cover the target on both axes. For example,
        // 1000x750 to 500x500 gives scale 2/3 and a 750x750 crop at x=125, y=0, which is then
        // scaled to 500x500.
        float scale = Math.max(width * 1f / src.getWidth(), height * 1f / src.getHeight());
        int cropWidth = Math.min(src.getWidth(), Math.round(width / scale));
        int cropHeight = Math.min(src.getHeight(), Math.round(height / scale));
        int x = (src.getWidth() - cropWidth) / 2;
        int y = (src.getHeight() - cropHeight) / 2;
        Bitmap cropped = Bitmap.createBitmap(src, x, y, cropWidth, cropHeight);
        Bitmap result = Bitmap.createScaledBitmap(cropped, width, height, true);
        // The intermediate and source bitmaps are recycled only when they are not the returned
        // object, since createBitmap and createScaledBitmap may return their input.
        if (cropped != src && cropped != result) {
            cropped.recycle();
        }
        if (src != result) {
            src.recycle();
        }
        return result;
    }
}
