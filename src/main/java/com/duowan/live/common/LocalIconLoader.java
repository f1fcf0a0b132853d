/*
 * Decodes drawable resources, or draws inflated layouts, into bitmaps and keeps them in two LRU
 * caches of 20 entries each. A single shared instance comes from instance(). Plain decodes and
 * drawn layouts share one cache keyed by resource id, while scaled decodes use a second cache
 * keyed by id and size. Decoding reads resources through ArkValue.gContext, so that context has to
 * be available before a getIconBitmap call.
 */
package com.duowan.live.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.duowan.auk.ArkValue;
import com.dallevex.nimogameassist.utils.BitmapUtils2;

public class LocalIconLoader {

    private LocalIconLoader() {
        // sizeOf is not overridden, so the limit of 20 counts entries, and each bitmap counts as
        // one whatever its byte size.
        this.mIconCache = new LruCache<Integer, Bitmap>(20);
    }

    /**
     * The JVM initializes this nested class, and so creates the instance, only when instance()
     * first touches it.
     */
    private static class LocalIconHolder {
        public static LocalIconLoader instance = new LocalIconLoader();
    }

    private LruCache<Integer, Bitmap> mIconCache = null;

    // Scaled bitmaps, keyed by resource id and target size.
    private final LruCache<String, Bitmap> mScaledIconCache = new LruCache<String, Bitmap>(20);

    public static LocalIconLoader instance() {
        return LocalIconHolder.instance;
    }

    public Bitmap getIconBitmap(int resId) {
        Bitmap bitmap = mIconCache.get(resId);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(ArkValue.gContext.getResources(), resId);
            // LruCache rejects null values, so a failed decode is returned uncached and is tried
            // again on the next call.
            if (bitmap != null) {
                mIconCache.put(resId, bitmap);
            }
        }
        return bitmap;
    }

    public Bitmap getIconBitmap(int resId, int width, int height) {
        // Resource 42 at 64 by 32 gives "42_64x32", so each size of one icon gets its own entry.
        String key = resId + "_" + width + "x" + height;
        Bitmap bitmap = mScaledIconCache.get(key);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(ArkValue.gContext.getResources(), resId);
            if (bitmap != null) {
                // The scaled bitmap, not the full decode, is what gets cached and returned.
                bitmap= BitmapUtils2.scaleBitmap(bitmap,width,height);
                mScaledIconCache.put(key, bitmap);
            }
        }
        return bitmap;
    }

    /**
     * 把布局绘制成bitmap
     */
    public Bitmap getLayoutIconBitmap(Context context, int resId) {
        // Shares mIconCache with getIconBitmap(int), so a bitmap cached for this id by either
        // method is returned by both.
        Bitmap bitmap = mIconCache.get(resId);
        if (bitmap == null) {
            View view = LayoutInflater.from(context).inflate(resId, null);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(layoutParams);
            // UNSPECIFIED specs let the view report its natural size, which then sets both the
            // layout bounds and the bitmap size. A view measuring 0 wide or tall makes
            // createBitmap throw IllegalArgumentException, and nothing here catches it.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            try {
                bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
                        view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            } catch(java.lang.OutOfMemoryError e) {
                // Requests a garbage collection and tries once more; a second OutOfMemoryError
                // reaches the caller.
                System.gc();
                bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
                        view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            }
            if (bitmap != null) {
                Canvas c = new Canvas(bitmap);
                view.draw(c);
                mIconCache.put(resId, bitmap);
            }
        }
        return bitmap;
    }

}
