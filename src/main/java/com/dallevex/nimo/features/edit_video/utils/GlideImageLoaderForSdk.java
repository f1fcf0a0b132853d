/*
 * Adapts Glide to the SDK's IImageLoader contract. Most methods build one Glide request from the
 * given context, add placeholder, error, size or transform options, and load into an ImageView or
 * a fixed size. Results reach callers through requestListenerFor. Two pieces of instance state are
 * shared across calls: mContext, stored by init, and one 80 by 80 target that feeds bitmaps to the
 * most recently given IconListLoader.
 */
package com.dallevex.nimo.features.edit_video.utils;

import com.dallevex.nimogameassist.utils.GlideCircleTransform;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.dallevex.live.utils.image.IImageLoader;
import com.dallevex.live.utils.image.IconListLoader;
import com.dallevex.live.utils.image.ImageLoaderListener;

import com.bumptech.glide.request.transition.Transition;

import java.io.File;

/**
 * Glide-backed image loader for the SDK. Each call that takes an ImageLoaderListener binds it to
 * its own request, so callbacks reach the listener of the load that finished.
 */
public class GlideImageLoaderForSdk implements IImageLoader {
    /**
     * Set only by init; the sized listener overload of loadImage reads it instead of its own
     * context argument, so init has to run before that overload.
     */
    private Context mContext;
    /**
     * Overwritten by every IconListLoader load, so a bitmap that arrives late is handed to
     * whichever list loader was set last.
     */
    private IconListLoader mIconListLoader;


    /**
     * One target shared by all IconListLoader loads, asking Glide for an 80 by 80 bitmap; loading
     * into it again makes Glide clear the request previously bound to it.
     */
    private SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>(80, 80) {
        @Override
        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
            if (mIconListLoader != null) {
                mIconListLoader.loadNext(bitmap);
            }
        }
    };


    @Override
    public void init(Context context) {
        this.mContext = context;

    }

    @Override
    public void loadImageOnly(Context mContext, String strUrl, ImageLoaderListener<File> listener) {

    }
    @Override
    public void loadImage(Context appContext, String strUrl, IconListLoader listLoader) {
        mIconListLoader = listLoader;
        Glide.with(appContext).asBitmap().load(strUrl).into(target);
    }

    /**
     * 加载数据并返回bitmap，一般不在ui线程调用
     */
    @Override
    public Bitmap loadImage(Context context, String url, int w,
                            int h) {
        Bitmap bitmap = null;
        try {
            // Blocks until Glide decodes the image at w by h. Any failure, including a failed load
            // or an interrupted wait, is caught and returned as null, so null is the only error
            // signal.
            bitmap = Glide.with(context).asBitmap().load(url).into(w, h).get();
        } catch (Exception e) {
            bitmap = null;
        }
        return bitmap;
    }

    @Override
    public void loadImage(Context context, String url, ImageLoaderListener listener) {
        // Requests the image at its original size. The result reaches the caller through a
        // listener bound to this request.
        Glide.with(context).asBitmap().load(url).listener(requestListenerFor(listener)).into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }

    /**
     * Wraps an optional ImageLoaderListener in a Glide RequestListener bound to one request; a
     * null listener is allowed and simply gets no callbacks.
     */
    private RequestListener requestListenerFor(final ImageLoaderListener listener) {
        return new RequestListener() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object o,
                                        Target target, boolean b) {
                if (null != listener) {
                    listener.onFail();
                }
                // Returning false lets Glide go on to show the error drawable, if one was set, on
                // the target.
                return false;
            }

            @Override
            public boolean onResourceReady(Object o, Object o2, Target target, DataSource dataSource,
                                           boolean b) {
                if (null != listener) {
                    // The object passed on is the decoded resource: a Bitmap for requests built
                    // with asBitmap, a Drawable for the others such as displayRound and
                    // displayCircle.
                    listener.onLoadSuccess(o);
                }
                // False again, so the target still receives and shows the resource.
                return false;
            }
        };
    }

    /**
     * Options中target大小
     * 超过Target大小被压缩
     */
    @Override
    public void loadImage(Context context, String url, int width, int height,
                          ImageLoaderListener listener) {
        // fitCenter scales the image to fit within width by height while keeping its aspect ratio,
        // so a 400 by 200 source asked for at 100 by 100 becomes 100 by 50; the request starts
        // from mContext, not from context.
        Glide.with(mContext).asBitmap().load(url).fitCenter().listener(requestListenerFor(listener)).into(width, height);
    }

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // override(resize, resize) with centerCrop gives a square thumbnail of side resize and crops the longer
        // dimension.
        Glide.with(context).asBitmap().load(uri).placeholder(placeholder).override(resize, resize).centerCrop().into(imageView);
    }

    /**
     * asBitmap decodes one still frame, so an animated GIF shows as a static thumbnail here.
     */
    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        Glide.with(context).asBitmap().load(uri).placeholder(placeholder).override(resize, resize).centerCrop().into(imageView);
    }

    @Override
    public void loadImage(Context context, int width, int height, ImageView imageView, Uri uri) {
        // fitCenter keeps the whole image within width by height rather than cropping it.
        Glide.with(context).load(uri).override(width,height).priority(Priority.HIGH).fitCenter().into(imageView);
    }

    @Override
    public Bitmap loadImage(Context context, String url) {
        return null;
    }

    @Override
    public void displayImage(Context appContext, ImageView img, String strUrl,
                             int defaultRes, ImageLoaderListener listener) {
        // The same defaultRes serves as the placeholder while loading and as the image on failure;
        // dontAnimate drops the fade-in.
        Glide.with(appContext).asBitmap().
                load(strUrl).
                apply(new RequestOptions().placeholder(defaultRes).error(defaultRes).dontAnimate()).listener(requestListenerFor(listener)).into(img);

    }

    @Override
    public void displayImageFromRes(Context context, ImageView imageView, int resId, int defaultRes, ImageLoaderListener listener) {
        // Unlike displayImage, no placeholder is given; defaultRes appears only if the resource
        // fails to load.
        Glide.with(context).load(resId).apply(new RequestOptions().
                error(defaultRes).dontAnimate()
        )
                .listener(requestListenerFor(listener)).into(imageView);
    }


    @Override
    public void loadGifImage(Context context, int width, int height, ImageView imageView, Uri uri) {
        // asGif keeps the animation; data that is not a GIF fails to load rather than falling back
        // to a still image.
        Glide.with(context).asGif().load(uri).override(width, height).priority(Priority.HIGH).into(imageView);
    }

    @Override
    public boolean supportAnimatedGif() {
        return true;
    }

    @Override
    public void displayImage(Context appContext, ImageView img, String strUrl,
                             int defaultRes, int transformVal, ImageLoaderListener listener) {
        // transformVal selects the GlideTransformForSdk operation, for example 2 scales to the
        // size Glide measured for the view. Without asBitmap, the listener receives a Drawable.
        RequestBuilder requestBuilder = Glide.with(appContext).load(strUrl).transform(new GlideTransformForSdk(appContext, transformVal)).placeholder(defaultRes)
                .error(defaultRes);
        requestBuilder.listener(requestListenerFor(listener)).into(img);

    }

    @Override
    public void displayRound(Context appContext, ImageView img, String url, ImageLoaderListener listener, int defres, int roundres) {
        // roundres is the corner radius in pixels handed to GlideRoundTransformForSdk; placeholder
        // and error both use defres.
        Glide.with(appContext).load(url).apply(new RequestOptions().transform(new GlideRoundTransformForSdk(appContext, roundres)).
                placeholder(defres).error(defres).dontAnimate()
        )
                .listener(requestListenerFor(listener)).into(img);
    }

    @Override
    public void displayRound(Context context, ImageView img, Bitmap image, ImageLoaderListener listener, int defres, int roundres) {

    }

    @Override
    public void displayRound(Context appContext, ImageView img, File url, ImageLoaderListener listener, int defres, int roundres) {
        Glide.with(appContext).load(url).apply(new RequestOptions().transform(new GlideRoundTransformForSdk(appContext, roundres)).
                placeholder(defres).error(defres).dontAnimate()
        )
                .listener(requestListenerFor(listener)).into(img);
    }

    @Override
    public void displayCircle(Context appContext, ImageView img, String strUrl,
                              int defaultRes, ImageLoaderListener listener) {
        Glide.with(appContext).load(strUrl).apply(new RequestOptions().placeholder(defaultRes).error(defaultRes).transform(new GlideCircleTransform(appContext))).listener(requestListenerFor(listener)).into(img);

    }

    @Override
    public void displayEmpty(Context context, ImageView imageView, String strumr) {
        // Plain load with only the crossfade turned off: no placeholder, error image or listener.
        Glide.with(context).load(strumr).apply(
                new RequestOptions().dontAnimate()
        ).into(imageView);
    }

}
