/*
 * Declares what the kits ask of an image loader: display methods fill an ImageView with
 * placeholder, error or round-corner options, loadImage methods hand a result to a listener, to an
 * IconListLoader or back as a return value, and the Uri methods load gifs and thumbnails at a
 * given size.
 */
package com.dallevex.live.utils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;

/**
 * The image loader that the host hands the kits (ImageLoaderProxy.setImageLoader); ImageBind
 * loads through it. A null listener means no callbacks.
 */
public interface IImageLoader {

    void init(Context context);

    boolean supportAnimatedGif();

    void displayImage(Context context, ImageView imageView, String url, int placeholderId, ImageLoaderListener listener);

    void displayImage(Context context, ImageView imageView, String url, int placeholderId, int errorId, ImageLoaderListener listener);

    void displayImageFromRes(Context context, ImageView imageView, int resId, int placeholderId, ImageLoaderListener listener);

    void displayCircle(Context context, ImageView imageView, String url, int placeholderId, ImageLoaderListener listener);

    /**
     * The three displayRound overloads differ only in the image source: a url, a File or a Bitmap.
     */
    void displayRound(Context context, ImageView imageView, String url, ImageLoaderListener listener, int placeholderId, int roundDp);

    void displayRound(Context context, ImageView imageView, File file, ImageLoaderListener listener, int placeholderId, int roundDp);

    void displayRound(Context context, ImageView imageView, Bitmap bitmap, ImageLoaderListener listener, int placeholderId, int roundDp);

    void displayEmpty(Context context, ImageView imageView, String url);

    void loadImage(Context context, String url, ImageLoaderListener listener);

    /**
     * ImageBind.loadImage forwards to this overload with a Bitmap listener.
     */
    void loadImage(Context context, String url, int width, int height, ImageLoaderListener listener);

    void loadImage(Context context, String url, IconListLoader iconListLoader);

    void loadImage(Context context, int width, int height, ImageView imageView, Uri uri);

    /**
     * Loads synchronously; call it off the main thread.
     */
    Bitmap loadImage(Context context, String url);

    Bitmap loadImage(Context context, String url, int width, int height);

    /**
     * Its listener is typed to File, unlike the raw listeners of the other methods.
     */
    void loadImageOnly(Context context, String url, ImageLoaderListener<File> listener);

    void loadGifImage(Context context, int width, int height, ImageView imageView, Uri uri);

    /**
     * The two thumbnail methods take a Drawable placeholder rather than a resource id.
     */
    void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);

    void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);
}
