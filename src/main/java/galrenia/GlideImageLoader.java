/*
 * Implements the SDK's image-loading interface on top of Glide, and most loading calls build one
 * Glide request. Most calls taking an ImageLoaderListener route it through createListener, which
 * reports failure and success to the listener while leaving Glide's own handling of the result
 * unchanged. Most methods load into an ImageView or a target asynchronously, while the
 * four-argument loadImage that returns a Bitmap waits for its result. The context stored by init
 * is read by only one overload.
 */
package galrenia;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.duowan.auk.ArkValue;
import com.dallevex.live.utils.image.IImageLoader;
import com.dallevex.live.utils.image.IconListLoader;
import com.dallevex.live.utils.image.ImageLoaderListener;
import com.dallevex.nimogameassist.utils.GlideCircleTransform;
import com.dallevex.nimogameassist.utils.GlideRoundTransform;
import com.dallevex.nimogameassist.utils.GlideImageUtils;

import java.io.File;

public class GlideImageLoader implements IImageLoader {

    /**
     * Set by init and read only by loadImage(context, url, width, height), which ignores its own
     * context argument, so that overload needs init to have run first.
     */
    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    /**
     * Returns null for a null listener, which leaves the request without one; both callbacks
     * return false so Glide still sets the result or the error drawable on the target.
     */
    private RequestListener<Bitmap> createListener(final ImageLoaderListener listener) {
        return (null == listener) ? null : new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                listener.onFail();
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
    public void loadGifImage(Context context, int width, int height, ImageView target, Uri gifUri) {
        // Decodes as an animated GIF scaled to width by height and queued ahead of normal-priority
        // requests.
        Glide.with(context).asGif()
                .load(gifUri)
                .override(width, height)
                .priority(Priority.HIGH)
                .into(target);
    }

    @Override
    public void loadGifThumbnail(Context context, int thumbnailId, Drawable placeholder, ImageView target, Uri gifUri) {
        // Loading the GIF as a bitmap gives a still image; thumbnailId is used as both width and
        // height of a center-cropped square.
        Glide.with(context).asBitmap()
                .load(gifUri)
                .placeholder(placeholder)
                .override(thumbnailId, thumbnailId)
                .centerCrop()
                .into(target);
    }

    @Override
    public void loadImage(Context context, int width, int height, ImageView imageView, Uri resourceUri) {
        Glide.with(context).load(resourceUri)
                .override(width, height)
                .priority(Priority.HIGH)
                .fitCenter()
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageLoaderListener listener) {
        // SIZE_ORIGINAL loads at the source dimensions into no view, so the bitmap reaches the
        // caller only through the listener.
        Glide.with(context).asBitmap()
                .load(url)
                .listener(createListener(listener))
                .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }

    @Override
    public void loadImageOnly(Context context, String url, ImageLoaderListener<File> listener) {
        Glide.with(context)
                .load(url)
                .downloadOnly(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                        if (listener != null) {
                            listener.onLoadSuccess(resource);
                        }
                    }
                });
    }

    @Override
    public void loadImage(Context context, String url, int width, int height, ImageLoaderListener listener) {
        Glide.with(this.context).asBitmap().load(url)
                .listener(createListener(listener))
                .fitCenter()
                .into(width, height);
    }

    @Override
    public void loadImage(Context context, String url, IconListLoader loader) {
        // Uses the app-wide ArkValue.gContext and a fixed 80 by 80 target instead of the context
        // argument; each loaded bitmap is passed to loader.loadNext.
        Glide.with(ArkValue.gContext).asBitmap().load(url)
                .into(new SimpleTarget<Bitmap>(80, 80) {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (loader != null) {
                            loader.loadNext(resource);
                        }
                    }
                });

    }

    @Override
    public void loadThumbnail(Context context, int placeholder, Drawable thumbnail, ImageView iv, Uri uri) {
        // The int named placeholder sets the square size, and the Drawable named thumbnail is
        // shown while loading.
        Glide.with(context).asBitmap()
                .load(uri)
                .placeholder(thumbnail)
                .override(placeholder, placeholder)
                .centerCrop()
                .into(iv);
    }

    @Override
    public Bitmap loadImage(Context context, String imageUrl) {
        return GlideImageUtils.loadBitmapBlocking(imageUrl);
    }

    @Override
    public Bitmap loadImage(Context context, String url, int width, int height) {
        Bitmap bitmap = null;
        try {
            // get() waits for the load on the calling thread; any exception, including a failed
            // load, leaves the result null.
            bitmap = Glide.with(context).asBitmap()
                    .load(url).into(width, height).get();

        } catch (Exception e) {
        }
        return bitmap;
    }

    @Override
    public void displayImage(Context context, ImageView iv, String url, int loadingResId, ImageLoaderListener listener) {
        // The loading image doubles as the error image, and dontAnimate shows the result without a
        // transition.
        RequestOptions options = new RequestOptions()
                .placeholder(loadingResId)
                .error(loadingResId)
                .dontAnimate();
        Glide.with(context)
                .asBitmap()
                .apply(options)
                .load(url)
                .listener(createListener(listener))
                .into(iv);
    }

    @Override
    public void displayImage(Context context, ImageView iv, String url, int loadingResId, int errorResId, ImageLoaderListener listener) {
        // Unlike the overload above, errors get their own image and no dontAnimate is applied.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .placeholder(loadingResId)
                .error(errorResId)
                .listener(createListener(listener))
                .into(iv);
    }

    @Override
    public void displayImageFromRes(Context context, ImageView iv, int resId, int errorResId, ImageLoaderListener listener) {
        // No placeholder is set; errorResId is shown only if the resource id fails to load.
        RequestOptions options = new RequestOptions()
                .error(errorResId)
                .dontAnimate();
        Glide.with(context)
                .asBitmap()
                .apply(options)
                .load(resId)
                .listener(createListener(listener))
                .into(iv);
    }

    @Override
    public void displayRound(final Context context, ImageView iv, String url, final ImageLoaderListener listener, final int placeHolderResId, int radius) {
        // Rounds the corners by radius through GlideRoundTransform; the placeholder also serves as
        // the error image.
        RequestOptions options = new RequestOptions()
                .transform(new GlideRoundTransform(context, radius, 0))
                .placeholder(placeHolderResId)
                .error(placeHolderResId)
                .dontAnimate();
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(options)
                .listener(createListener(listener))
                .into(iv);
    }

    @Override
    public void displayRound(Context context, ImageView imgView, Bitmap url, ImageLoaderListener listener, int radius, int placeholder) {

    }

    @Override
    public void displayRound(final Context context, ImageView iv, File url, final ImageLoaderListener listener, final int placeHolderResId, int radius) {
        // Same options as the String overload, with a local File as the source.
        RequestOptions options = new RequestOptions()
                .transform(new GlideRoundTransform(context, radius, 0))
                .placeholder(placeHolderResId)
                .error(placeHolderResId)
                .dontAnimate();
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(options)
                .listener(createListener(listener))
                .into(iv);
    }

    @Override
    public void displayCircle(Context context, ImageView iv, String url, int error, ImageLoaderListener listener) {
        // The error id is also the placeholder, so the view shows it both while loading and on
        // failure.
        RequestOptions options = new RequestOptions()
                .placeholder(error)
                .error(error)
                .transform(new GlideCircleTransform(context));
        Glide.with(context).asBitmap()
                .load(url)
                .apply(options)
                .listener(createListener(listener))
                .into(iv);
    }

    @Override
    public void displayEmpty(Context context, ImageView iv, String url) {
        // A bare request: no placeholder, error image or listener, only transitions turned off.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.dontAnimate();
        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(iv);
    }

    @Override
    public boolean supportAnimatedGif() {
        // Matches loadGifImage, which decodes GIFs with animation.
        return true;
    }
}
