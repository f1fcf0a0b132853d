/*
 * Implements the SDK's IImageLoader with Glide, turning each display or load request into a Glide
 * request chain. Most methods decode to a Bitmap, apply placeholder, error and transform options,
 * and report through listenerWrapper, which relays Glide's ready and failed callbacks to the SDK
 * listener. A few paths differ. The sized listener-based loadImage uses the context stored by
 * init. The icon loader uses the global context. The single-path loadImage returning a Bitmap goes
 * through PicassoUtils rather than Glide.
 */
package com.dallevex.nimogameassist.beauty.aigesture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.duowan.auk.ArkValue;
import com.dallevex.live.utils.image.IImageLoader;
import com.dallevex.live.utils.image.IconListLoader;
import com.dallevex.live.utils.image.ImageLoaderListener;
import com.dallevex.nimogameassist.utils.GlideCircleTransform;
import com.dallevex.nimogameassist.utils.GlideRoundTransform;
import com.dallevex.nimogameassist.utils.PicassoUtils;

import java.io.File;

public class GlideImageLoader implements IImageLoader {

    /**
     * Set only by init. The sized listener-based loadImage uses this field instead of its context
     * argument, so that method needs init to have run first.
     */
    private Context mContext;

    @Override
    public void init(Context context) {
        mContext = context;
    }

    @Override
    public void displayCircle(Context context, ImageView imageView, String resourcePath, int placeholderId, ImageLoaderListener listener) {
        // One drawable serves as both placeholder and error image. The circle transform reshapes
        // the bitmap before it reaches the view.
        Glide.with(context)
                .asBitmap()
                .load(resourcePath)
                .apply(new RequestOptions()
                        .placeholder(placeholderId)
                        .error(placeholderId)
                        .transform(new GlideCircleTransform(context)))
                .listener(listenerWrapper(listener))
                .into(imageView);
    }


    @Override
    public void displayImage(Context context, ImageView imageView, String resourcePath, int placeholderId, ImageLoaderListener listener) {
        // Animation is disabled, so the loaded bitmap replaces the placeholder without a fade.
        Glide.with(context)
                .asBitmap()
                .apply(new RequestOptions().placeholder(placeholderId).error(placeholderId).dontAnimate())
                .load(resourcePath)
                .listener(listenerWrapper(listener))
                .into(imageView);
    }

    @Override
    public void displayImage(Context context, ImageView imageView, String resourcePath, int errorImgId, int refId, ImageLoaderListener listener) {
        // errorImgId is shown while loading, and refId is shown only when the load fails.
        Glide.with(context)
                .asBitmap()
                .load(resourcePath)
                .placeholder(errorImgId)
                .error(refId)
                .listener(listenerWrapper(listener))
                .into(imageView);
    }

    @Override
    public void displayEmpty(Context context, ImageView imageView, String resourcePath) {
        // Uses Glide's default decode type, with no placeholder, error image or listener. Only the
        // animation is turned off.
        Glide.with(context)
                .load(resourcePath)
                .apply(new RequestOptions()
                        .dontAnimate())
                .into(imageView);

    }

    @Override
    public void displayRound(final Context context, ImageView imageView, String resourcePath, ImageLoaderListener listener, int placeholderId, int roundDp) {
        // The corner rounding comes from roundDp, and the placeholder doubles as the error image,
        // as in displayCircle.
        Glide.with(context)
                .asBitmap()
                .load(resourcePath)
                .apply(new RequestOptions()
                        .transform(new GlideRoundTransform(context, roundDp, 0))
                        .placeholder(placeholderId)
                        .error(placeholderId)
                        .dontAnimate()
                )
                .listener(listenerWrapper(listener))
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, String resourcePath, ImageLoaderListener listener) {
        // Decodes at the source's original size into no view. The bitmap reaches the caller only
        // through the listener, so with a null listener it is loaded and dropped.
        Glide.with(context)
                .asBitmap()
                .load(resourcePath)
                .listener(listenerWrapper(listener))
                .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }

    @Override
    public void loadImageOnly(Context context, String resourcePath, final ImageLoaderListener<File> listener) {
        // Downloads the source into Glide's cache and passes the resulting File on. Only
        // onResourceReady is overridden, so the listener never hears about failures.
        Glide.with(context)
                .load(resourcePath)
                .downloadOnly(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {
                        if (listener != null) {
                            listener.onLoadSuccess(resource);
                        }
                    }
                });
    }


    @Override
    public Bitmap loadImage(Context context, String resourcePath, int width, int height) {
        try {
            // get() blocks until decoding finishes. Glide rejects this call on the main thread,
            // and the catch turns that, or any load failure, into a null return.
            return Glide.with(context)
                    .asBitmap()
                    .load(resourcePath)
                    .into(width, height)
                    .get();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void loadImage(Context context, String resourcePath, int width, int height, ImageLoaderListener listener) {
        // Scales to fit within width by height and reports only through the listener.
        Glide.with(mContext)
                .asBitmap()
                .load(resourcePath)
                .fitCenter()
                .listener(listenerWrapper(listener))
                .into(width, height);
    }

    @Override
    public void displayImageFromRes(Context context, ImageView imageView, int imageId, int repId, ImageLoaderListener listener) {
        // Integer.valueOf makes Glide load the id as a drawable resource. repId is used only on
        // failure, and no placeholder is set.
        Glide.with(context)
                .asBitmap()
                .load(Integer.valueOf(imageId))
                .apply(new RequestOptions()
                        .error(repId)
                        .dontAnimate())
                .listener(listenerWrapper(listener))
                .into(imageView);
    }

    @Override
    public void displayRound(final Context context, ImageView imageView, File file, ImageLoaderListener listener, int placeholderId, int roundDp) {
        Glide.with(context)
                .asBitmap()
                .load(file)
                .apply(new RequestOptions()
                        .transform(new GlideRoundTransform(context, roundDp, 0))
                        .placeholder(placeholderId)
                        .error(placeholderId)
                        .dontAnimate()
                )
                .listener(listenerWrapper(listener))
                .into(imageView);
    }

    private RequestListener<Bitmap> listenerWrapper(final ImageLoaderListener listener) {
        // A null listener becomes a null RequestListener, which Glide treats as no listener.
        if (listener == null) {
            return null;
        }

        return new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                listener.onFail();
                // Returning false in both callbacks lets Glide continue its own handling: it shows
                // the error drawable on failure and sets the bitmap on the target on success.
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                listener.onLoadSuccess(resource);
                return false;
            }
        };

    }

    @Override
    public void loadImage(Context context, String resourcePath, final IconListLoader iconListLoader) {
        // Uses the global application context instead of the argument and decodes to 80 by 80
        // pixels. The bitmap is passed to loadNext only on success, and failures never reach
        // iconListLoader.
        Glide.with(ArkValue.gContext)
                .asBitmap()
                .load(resourcePath)
                .into(new SimpleTarget<Bitmap>(80, 80) {

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (iconListLoader != null) {
                            iconListLoader.loadNext(resource);
                        }
                    }
                });
    }

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholderResId, ImageView imageView, Uri uri) {
        // Produces a square resize by resize thumbnail with center crop.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .placeholder(placeholderResId)
                .override(resize, resize)
                .centerCrop()
                .into(imageView);
    }

    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholderResId, ImageView imageView, Uri uri) {
        // The request matches loadThumbnail. Because of asBitmap, an animated GIF shows only its
        // first frame here.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .placeholder(placeholderResId)
                .override(resize, resize)
                .centerCrop()
                .into(imageView);
    }

    @Override
    public boolean supportAnimatedGif() {
        // Animated GIFs are played only by loadGifImage, which uses asGif.
        return true;
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // Scales to fit within resizeX by resizeY and raises the request to high priority.
        Glide.with(context)
                .load(uri)
                .override(resizeX, resizeY)
                .priority(Priority.HIGH)
                .fitCenter()
                .into(imageView);
    }

    /**
     * Loads the uri as an animated GIF, sized to resizeX by resizeY, at high priority.
     */
    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        ((RequestBuilder<?>) ((RequestBuilder<?>) Glide.with(context)
                .asGif()
                .load(uri)
                .override(resizeX, resizeY))
                .priority(Priority.HIGH))
                .into(imageView);
    }

    @Override
    public Bitmap loadImage(Context context, String resourcePath) {
        // Delegates to PicassoUtils rather than Glide; the context argument is not used.
        return PicassoUtils.getBitmap(resourcePath);
    }

    @Override
    public void displayRound(Context context, ImageView imageView, Bitmap bitmap, ImageLoaderListener listener, int placeholderId, int roundDp) {

    }
}
