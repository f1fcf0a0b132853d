/*
 * Each public method first asks the private loader helper for the current IImageLoader; when one
 * is set it forwards the call with the chosen placeholder and error images, and when none is set
 * the helper has already shown the placeholder and told the listener. The init defaults apply only
 * through the four-argument displayImage and the two shorter overloads that lead to it.
 */
package com.dallevex.live.utils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Static front for loading images into views through the loader that ImageLoaderProxy holds.
 * Without a loader the view shows the placeholder and a listener hears onFail.
 */
public class ImageBind {

    /**
     * Image types of displayImage(Context, ImageView, String, int, int, ImageLoaderListener).
     */
    public static final int TYPE_NORMAL = 0;
    /**
     * Any imageType other than TYPE_CIRCLE, not only TYPE_NORMAL, goes to the plain displayImage.
     */
    public static final int TYPE_CIRCLE = 1;

    /**
     * Both stay 0 until init runs; 0 is then passed on to the loader as the placeholder and error
     * id.
     */
    private static int sDefaultResId;
    private static int sErrorResId;

    /**
     * The images shown while a load runs and when it fails, where the caller names none.
     */
    public static void init(int defaultResId, int errorResId) {
        sDefaultResId = defaultResId;
        sErrorResId = errorResId;
    }

    /**
     * Returns the loader or null; on null it sets the placeholder only when both a view and a
     * non-zero id are given, and calls onFail only when there is a listener, so callers just
     * return.
     */
    private static IImageLoader loader(ImageView imageView, int placeholderId, ImageLoaderListener listener) {
        IImageLoader loader = ImageLoaderProxy.getInstance().getImageLoader();
        if (loader == null) {
            if (imageView != null && placeholderId != 0) {
                imageView.setImageResource(placeholderId);
            }
            if (listener != null) {
                listener.onFail();
            }
        }
        return loader;
    }

    public static void displayImage(ImageView imageView, String url) {
        displayImage(imageView, url, 0);
    }

    public static void displayImage(ImageView imageView, String url, int placeholderId) {
        // imageView must not be null, since its context is read before anything else.
        displayImage(imageView.getContext(), imageView, url, placeholderId);
    }

    /**
     * A placeholderId of 0 shows the images given to init.
     */
    public static void displayImage(Context context, ImageView imageView, String url, int placeholderId) {
        // Example: after init(10, 20), placeholderId 0 gives placeholder 10 and error 20, while
        // placeholderId 5 gives 5 for both.
        int placeholder = placeholderId != 0 ? placeholderId : sDefaultResId;
        IImageLoader loader = loader(imageView, placeholder, null);
        if (loader != null) {
            loader.displayImage(context, imageView, url, placeholder, placeholderId != 0 ? placeholderId : sErrorResId, null);
        }
    }

    public static void displayImage(Context context, ImageView imageView, String url, int placeholderId, int imageType,
                                    ImageLoaderListener listener) {
        // The placeholder is used as given here; a 0 does not fall back to the init defaults.
        IImageLoader loader = loader(imageView, placeholderId, listener);
        if (loader == null) {
            return;
        }
        if (imageType == TYPE_CIRCLE) {
            loader.displayCircle(context, imageView, url, placeholderId, listener);
        } else {
            loader.displayImage(context, imageView, url, placeholderId, listener);
        }
    }

    /**
     * path is a local file path or a url.
     */
    public static void displayImageFromPath(Context context, ImageView imageView, String path, int placeholderId,
                                            ImageLoaderListener listener) {
        IImageLoader loader = loader(imageView, placeholderId, listener);
        if (loader != null) {
            loader.displayImage(context, imageView, path, placeholderId, listener);
        }
    }

    public static void displayImageFromRes(Context context, ImageView imageView, int resId, int placeholderId,
                                           ImageLoaderListener listener) {
        IImageLoader loader = loader(imageView, placeholderId, listener);
        if (loader != null) {
            loader.displayImageFromRes(context, imageView, resId, placeholderId, listener);
        }
    }

    public static void displayCircle(Context context, ImageView imageView, String url, int placeholderId,
                                     ImageLoaderListener listener) {
        IImageLoader loader = loader(imageView, placeholderId, listener);
        if (loader != null) {
            loader.displayCircle(context, imageView, url, placeholderId, listener);
        }
    }

    public static void loadImage(Context context, String url, int width, int height, ImageLoaderListener<Bitmap> listener) {
        // There is no view here, so without a loader only the listener hears onFail.
        IImageLoader loader = loader(null, 0, listener);
        if (loader != null) {
            loader.loadImage(context, url, width, height, listener);
        }
    }

    public static void loadGifImage(Context context, int width, int height, ImageView imageView, Uri uri) {
        // With id 0 and a null listener, a missing loader leaves the view untouched and tells no
        // one.
        IImageLoader loader = loader(imageView, 0, null);
        if (loader != null) {
            loader.loadGifImage(context, width, height, imageView, uri);
        }
    }
}
