package com.dallevex.nimogameassist.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * The image loading helpers under the name most screens use; the work is ImageLoader's. The
 * methods here are the forms its callers name differently.
 */
public class GlideImageUtils extends ImageLoader {

    /**
     * Blocks until the image is loaded; not for the main thread.
     */
    public static Bitmap loadBitmap(String url) {
        return loadBitmapBlocking(url);
    }

    /**
     * Animated images (webp, gif) play once loaded.
     */
    public static void loadDynamicImage(String imageUrl, ImageView imageView, int placeHolderResId) {
        loadSafe(imageUrl, imageView, placeHolderResId);
    }

    public static void setCornerDrawable(Drawable drawable, ImageView img, int roundPixels, int margin, int placeHolderResId) {
        loadDrawableRounded(drawable, img, roundPixels, margin, placeHolderResId);
    }
}
