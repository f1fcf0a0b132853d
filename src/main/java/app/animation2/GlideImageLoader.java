/*
 * Turns a RequestConfig into Glide requests and starts them. display first checks that the
 * config's context is still usable, then picks a path: webp without the bitmap or drawable flag
 * goes to loadWebp, other webp and gif go to loadIntoTarget, and the rest go to loadImage. Each
 * path asks one of the builder helpers for a request from the first source set in the config,
 * layers on placeholder, size, cache, priority, error and transform options, and delivers the
 * result into an ImageView or into a SimpleTarget that calls the config's listener. The remaining
 * methods forward cache clearing and pause or resume calls to Glide, using the context held by
 * ImageConfig.
 */
package app.animation2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.dallevex.fastermill.FrameEngineSequenceDrawable;

import huya.com.image.config.ImageConfig;
import huya.com.image.config.RequestConfig;
import huya.com.image.transformations.GlideRoundedCornersTransform;
import jp.wasabeef.glide.transformations.BlurTransformation;
import com.bumptech.glide.request.transition.Transition;
import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.CropSquareTransformation;
import reflection.ImageHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GlideImageLoader implements ImageLoader {

    /**
     * Picks exactly one source by checking in a fixed order: url, uri, file path, content
     * provider, resource id, file, assets path, raw path, then bytes. The first one set wins, so a
     * config with both a url and a resId loads the url. Returns null when nothing is set, and
     * callers must check for that. Unlike buildDrawableRequest, it ignores headers and a Bitmap
     * source.
     */
    private RequestBuilder<Bitmap> loadBitmap(RequestConfig config, RequestManager requestManager) {
        if (!TextUtils.isEmpty(config.getUrl())) {
            return requestManager.asBitmap().load(ImageHelper.resolveUrl(config.getUrl()));
        } else if (config.getUri() != null) {
            return requestManager.asBitmap().load(config.getUri());
        } else if (!TextUtils.isEmpty(config.getFilePath())) {
            return requestManager.asBitmap().load(ImageHelper.resolveUrl(config.getFilePath()));
        } else if (!TextUtils.isEmpty(config.getContentProvider())) {
            return requestManager.asBitmap()
                    .load(Uri.parse(config.getContentProvider()));
        } else if (config.getResId() > 0) {
            return requestManager.asBitmap().load(config.getResId());
        } else if (config.getFile() != null) {
            return requestManager.asBitmap().load(config.getFile());
        } else if (!TextUtils.isEmpty(config.getAssertspath())) {
            return requestManager.asBitmap().load(config.getAssertspath());
        } else if (!TextUtils.isEmpty(config.getRawPath())) {
            return requestManager.asBitmap().load(config.getRawPath());
        } else if (config.getDataBytes() != null) {
            return requestManager.asBitmap().load(config.getDataBytes());
        } else {
            return null;
        }
    }

    /**
     * Maps priority 1 to LOW, 2 to NORMAL, 3 to HIGH and 4 to IMMEDIATE. Any other value, 0
     * included, also gives IMMEDIATE. The return value of priority() is ignored, so the call
     * relies on the passed options object being changed in place.
     */
    private void setPriority(RequestConfig config, RequestOptions requestOptions) {
        switch (config.getPriority()) {
            case 1:
                requestOptions.priority(Priority.LOW);
                break;
            case 2:
                requestOptions.priority(Priority.NORMAL);
                break;
            case 3:
                requestOptions.priority(Priority.HIGH);
                break;
            case 4:
                requestOptions.priority(Priority.IMMEDIATE);
                break;
            default:
                requestOptions.priority(Priority.IMMEDIATE);
                break;
        }
    }

    /**
     * Answers whether a load should be skipped for this context, because Glide.with rejects an
     * activity that is already destroyed. A null context counts as destroyed. An activity counts
     * when it is destroyed or finishing, and below API 17 only finishing can be checked. Any other
     * context, such as an application context, is never treated as destroyed.
     */
    private boolean isDestroyed(Context context) {
        if (context == null) {
            return true;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            boolean destroyed = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                destroyed = activity.isDestroyed();
                return destroyed || activity.isFinishing();
            } else {
                return activity.isFinishing();
            }
        }
        return false;
    }

    /**
     * Uses the same source order as loadBitmap, but types the request as
     * FrameEngineSequenceDrawable. decodeTypeOf is applied so that Glide looks for a decoder
     * producing that class. Returns null when no source is set.
     */
    private RequestBuilder<FrameEngineSequenceDrawable> buildFrameRequest(RequestConfig config, RequestManager requestManager) {
        if (!TextUtils.isEmpty(config.getUrl())) {
            // With a non-empty header map, the url goes into a GlideUrl together with those
            // headers. This branch passes the raw url, not the ImageHelper.resolveUrl result that
            // is used when there are no headers.
            if (config.getHeaders() != null && config.getHeaders().size() > 0) {
                // The anonymous Headers calls config.getHeaders() each time Glide asks for the
                // headers, rather than copying the map when the request is built.
                Headers headers = new Headers() {
                    @Override
                    public Map<String, String> getHeaders() {
                        return config.getHeaders();
                    }
                };
                GlideUrl glideUrl = new GlideUrl(config.getUrl(), headers);
                return requestManager.as(FrameEngineSequenceDrawable.class)
                        .apply(RequestOptions.decodeTypeOf(FrameEngineSequenceDrawable.class))
                        .load(glideUrl);
            } else {
                return requestManager.as(FrameEngineSequenceDrawable.class)
                        .apply(RequestOptions.decodeTypeOf(FrameEngineSequenceDrawable.class))
                        .load(ImageHelper.resolveUrl(config.getUrl()));
            }
        } else if (config.getUri() != null) {
            return requestManager.as(FrameEngineSequenceDrawable.class)
                    .apply(RequestOptions.decodeTypeOf(FrameEngineSequenceDrawable.class))
                    .load(config.getUri());
        } else if (!TextUtils.isEmpty(config.getFilePath())) {
            return requestManager.as(FrameEngineSequenceDrawable.class)
                    .apply(RequestOptions.decodeTypeOf(FrameEngineSequenceDrawable.class))
                    .load(ImageHelper.resolveUrl(config.getFilePath()));
        } else if (!TextUtils.isEmpty(config.getContentProvider())) {
            return requestManager.as(FrameEngineSequenceDrawable.class)
                    .apply(RequestOptions.decodeTypeOf(FrameEngineSequenceDrawable.class))
                    .load(Uri.parse(config.getContentProvider()));
        } else if (config.getResId() > 0) {
            return requestManager.as(FrameEngineSequenceDrawable.class)
                    .apply(RequestOptions.decodeTypeOf(FrameEngineSequenceDrawable.class))
                    .load(config.getResId());
        } else if (config.getFile() != null) {
            return requestManager.as(FrameEngineSequenceDrawable.class)
                    .apply(RequestOptions.decodeTypeOf(FrameEngineSequenceDrawable.class))
                    .load(config.getFile());
        } else if (!TextUtils.isEmpty(config.getAssertspath())) {
            return requestManager.as(FrameEngineSequenceDrawable.class)
                    .apply(RequestOptions.decodeTypeOf(FrameEngineSequenceDrawable.class))
                    .load(config.getAssertspath());
        } else if (!TextUtils.isEmpty(config.getRawPath())) {
            return requestManager.as(FrameEngineSequenceDrawable.class)
                    .apply(RequestOptions.decodeTypeOf(FrameEngineSequenceDrawable.class))
                    .load(config.getRawPath());
        } else if (config.getDataBytes() != null) {
            return requestManager.as(FrameEngineSequenceDrawable.class)
                    .apply(RequestOptions.decodeTypeOf(FrameEngineSequenceDrawable.class))
                    .load(config.getDataBytes());
        } else {
            return null;
        }
    }

    /**
     * Blur, when enabled, is added before the shape transform. When any transform is added, it is
     * set on requestOptions, led by the scale crop or fit. requestOptions is returned; the result
     * is never null.
     */
    private RequestOptions applyTransforms(RequestConfig options, RequestOptions requestOptions) {
        // Raw list, because it has to hold transformations of different classes before they are
        // wrapped in one MultiTransformation.
        List transformations = new ArrayList<>();
        // Blur is added first so that, after the scale step is put in front, it runs before any
        // shape crop.
        if (options.isNeedBlur()) {
            transformations.add(new BlurTransformation(options.getBlurRadius(), options.getSampleRate()));
        }
        // Shape modes: 1 rounds all corners, 2 is a circle, 3 a square, 4 rounds the corners picked
        // by the round mode. Any other mode adds no shape.
        switch (options.getShapeMode()) {
            case 1: {
                transformations.add(new GlideRoundedCornersTransform(options.getRectRoundRadius(),
                        GlideRoundedCornersTransform.CornerType.ALL));
                break;
            }
            case 2: {
                transformations.add(new CropCircleTransformation());
                break;
            }
            case 3: {
                transformations.add(new CropSquareTransformation());
                break;
            }
            case 4: {
                // Rounded rectangle with the corners chosen by the round mode; unknown modes round all corners
                GlideRoundedCornersTransform.CornerType cornerType = GlideRoundedCornersTransform.CornerType.ALL;
                switch (options.getRectRoundMode()) {
                    case 1001:
                        cornerType = GlideRoundedCornersTransform.CornerType.TOP;
                        break;
                    case 1002:
                        cornerType = GlideRoundedCornersTransform.CornerType.BOTTOM;
                        break;
                    case 1003:
                        cornerType = GlideRoundedCornersTransform.CornerType.TOP_RIGHT_BOTTOM_RIGHT_BOTTOM_LEFT;
                        break;
                    case 1004:
                        cornerType = GlideRoundedCornersTransform.CornerType.TOP_LEFT_BOTTOM_RIGHT_BOTTOM_LEFT;
                        break;
                    case 1005:
                        cornerType = GlideRoundedCornersTransform.CornerType.TOP_LEFT_TOP_RIGHT_BOTTOM_RIGHT;
                        break;
                    case 1006:
                        cornerType = GlideRoundedCornersTransform.CornerType.TOP_LEFT_TOP_RIGHT_BOTTOM_LEFT;
                        break;
                    case 1007:
                        cornerType = GlideRoundedCornersTransform.CornerType.LEFT;
                        break;
                    case 1008:
                        cornerType = GlideRoundedCornersTransform.CornerType.RIGHT;
                        break;
                    case 1009:
                        cornerType = GlideRoundedCornersTransform.CornerType.TOP_RIGHT;
                        break;
                    case 1010:
                        cornerType = GlideRoundedCornersTransform.CornerType.TOP_LEFT;
                        break;
                }
                transformations.add(new GlideRoundedCornersTransform(options.getRectRoundRadius(), cornerType));
                break;
            }
            default:
        }
        // MultiTransformation applies its entries in list order. Blur with a circle and scale mode
        // 1 gives the chain CenterCrop, blur, circle crop. Only scale mode 1 crops; every other
        // mode fits.
        if (transformations.size() != 0) {
            transformations.add(0, options.getScaleMode() == 1 ? new CenterCrop() : new FitCenter());
            MultiTransformation transformation = new MultiTransformation<>(transformations);
            // Setting a transformation replaces the centerCrop or fitCenter that loadImage set
            // earlier, which is why the scale step is put back at the head of the chain.
            // optionalTransform skips resource types it cannot transform instead of failing the
            // load.
            return requestOptions.optionalTransform(transformation);
        }
        return requestOptions;
    }

    /**
     * Uses the same source order as loadBitmap, adds a Bitmap as the last fallback, and produces a
     * Drawable request. Returns null when none of the sources is set.
     */
    private RequestBuilder<Drawable> buildDrawableRequest(RequestConfig config, RequestManager requestManager) {
        if (!TextUtils.isEmpty(config.getUrl())) {
            if (config.getHeaders() != null && config.getHeaders().size() > 0) {
                Headers headers = new Headers() {
                    @Override
                    public Map<String, String> getHeaders() {
                        return config.getHeaders();
                    }
                };
                GlideUrl glideUrl = new GlideUrl(config.getUrl(), headers);
                return requestManager.load(glideUrl);
            } else {
                return requestManager.load(ImageHelper.resolveUrl(config.getUrl()));
            }
        } else if (config.getUri() != null) {
            return requestManager.load(config.getUri());
        } else if (!TextUtils.isEmpty(config.getFilePath())) {
            return requestManager.load(ImageHelper.resolveUrl(config.getFilePath()));
        } else if (!TextUtils.isEmpty(config.getContentProvider())) {
            return requestManager
                    .load(Uri.parse(config.getContentProvider()));
        } else if (config.getResId() > 0) {
            return requestManager.load(config.getResId());
        } else if (config.getFile() != null) {
            return requestManager.load(config.getFile());
        } else if (!TextUtils.isEmpty(config.getAssertspath())) {
            return requestManager.load(config.getAssertspath());
        } else if (!TextUtils.isEmpty(config.getRawPath())) {
            return requestManager.load(config.getRawPath());
        } else if (config.getDataBytes() != null) {
            return requestManager.load(config.getDataBytes());
        } else if (config.getBitmap() != null) {
            return requestManager.load(config.getBitmap());
        } else {
            return null;
        }
    }

    /**
     * downloadOnly makes the request deliver the File holding the fetched data rather than a
     * decoded image. The source order matches buildDrawableRequest, minus the Bitmap source.
     * Returns null when no source is set.
     */
    private RequestBuilder<File> buildFileRequest(RequestConfig config, RequestManager requestManager) {
        if (!TextUtils.isEmpty(config.getUrl())) {
            if (config.getHeaders() != null && config.getHeaders().size() > 0) {
                Headers headers = new Headers() {
                    @Override
                    public Map<String, String> getHeaders() {
                        return config.getHeaders();
                    }
                };
                GlideUrl glideUrl = new GlideUrl(config.getUrl(), headers);
                return requestManager.downloadOnly().load(glideUrl);
            } else {
                return requestManager.downloadOnly().load(ImageHelper.resolveUrl(config.getUrl()));
            }
        } else if (config.getUri() != null) {
            return requestManager.downloadOnly().load(config.getUri());
        } else if (!TextUtils.isEmpty(config.getFilePath())) {
            return requestManager.downloadOnly().load(ImageHelper.resolveUrl(config.getFilePath()));
        } else if (!TextUtils.isEmpty(config.getContentProvider())) {
            return requestManager.downloadOnly()
                    .load(Uri.parse(config.getContentProvider()));
        } else if (config.getResId() > 0) {
            return requestManager.downloadOnly().load(config.getResId());
        } else if (config.getFile() != null) {
            return requestManager.downloadOnly().load(config.getFile());
        } else if (!TextUtils.isEmpty(config.getAssertspath())) {
            return requestManager.downloadOnly().load(config.getAssertspath());
        } else if (!TextUtils.isEmpty(config.getRawPath())) {
            return requestManager.downloadOnly().load(config.getRawPath());
        } else if (config.getDataBytes() != null) {
            return requestManager.downloadOnly().load(config.getDataBytes());
        } else {
            return null;
        }
    }

    /**
     * Serves gif, and webp that asks for a bitmap or a drawable. The bitmap flag picks a Bitmap
     * request, and anything else gets a FrameEngineSequenceDrawable request. The builder is kept
     * raw so that a single code path can configure either type. Shape and blur transforms are not
     * applied on this path.
     */
    private void loadIntoTarget(RequestConfig config, RequestManager requestManager) {
        RequestBuilder request = null;
        if (config.isAsBitmap()) {
            RequestBuilder<Bitmap> requestBuilder = loadBitmap(config, requestManager);
            request = requestBuilder;
        } else {
            RequestBuilder<FrameEngineSequenceDrawable> requestBuilder = buildFrameRequest(config, requestManager);
            request = requestBuilder;
        }
        RequestOptions options = new RequestOptions();
        // No source was set, so nothing is loaded and no listener is called.
        if (request == null) {
            return;
        }


        if (config.getPlaceHolderDrawable() != null) {
            options.placeholder(config.getPlaceHolderDrawable());
        } else if (config.getPlaceHolderResId() > 0) {
            options.placeholder(config.getPlaceHolderResId());
        }
        // A non-zero thumbnail value is passed to Glide's thumbnail(float), which loads a reduced
        // copy of the same source first.
        if (config.getThumbnail() != 0) {
            request.thumbnail(config.getThumbnail());
        }
        if (config.getoWidth() != 0 && config.getoHeight() != 0) {
            options.override(config.getoWidth(), config.getoHeight());
        }
        // When both size pairs are set, the pixel pair wins because it is applied last. For
        // example, o 100x100 with px 200x150 overrides to 200x150. A pair with either side at 0 is
        // ignored.
        if (config.getWidthPx() != 0 && config.getHeightPx() != 0) {
            options.override(config.getWidthPx(), config.getHeightPx());
        }

        if (config.getDiskCacheStrategy() != null) {
            options.diskCacheStrategy(config.getDiskCacheStrategy());
        }
        if (config.isSkipMemoryStrage()) {
            options.skipMemoryCache(true);
        }
        setPriority(config, options);
        if (config.getErrorResId() > 0) {
            options.error(config.getErrorResId());
        }
        // An ImageView target takes precedence over both listener flags.
        if (config.getTarget() instanceof ImageView) {
            // One Option key is kept per url in config.mapOption and reused on later loads of that
            // url. The round radius is stored under it as a float. Options set this way take part
            // in Glide's memory cache key, so the same url at a different radius gets its own
            // memory cache entry.
            Option mkey = config.mapOption.get(config.getUrl());
            if (mkey == null) {
                mkey = Option.memory("roundRadius", 0f);
                config.mapOption.put(config.getUrl(), mkey);
            }
            options.set(mkey, (float) config.getRectRoundRadius());

            request.apply(options).into((ImageView) config.getTarget());
        } else if (config.isAsDrawable()) {
            SimpleTarget<FrameEngineSequenceDrawable> diskCachedTarget = new SimpleTarget<FrameEngineSequenceDrawable>() {
                @Override
                public void onResourceReady(@NonNull FrameEngineSequenceDrawable resource, @Nullable Transition<? super FrameEngineSequenceDrawable> transition) {
                    config.getDrawableListener().onSuccess(resource);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    config.getDrawableListener().onFail("error", errorDrawable);
                }
            };
            request.apply(options).into(diskCachedTarget);
        } else if (config.isAsBitmap()) {
            SimpleTarget<Bitmap> diskCachedTarget = new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource,
                                            @Nullable Transition<? super Bitmap> transition) {
                    config.getBitmapListener().onSuccess(resource);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    config.getBitmapListener().onFail("error", errorDrawable);
                }
            };
            request.apply(options).into(diskCachedTarget);
        }

    }

    /**
     * Main path for plain images. With the bitmap flag it fetches a Bitmap, or a File when
     * downLoadOnly is set, for the bitmap listener. Placeholder, priority, error and animation are
     * not applied in that branch, and only the pixel size override is. Otherwise it loads a
     * Drawable with the full set of options, but only starts it when the target is an ImageView.
     */
    private void loadImage(RequestConfig config, RequestManager requestManager) {
        RequestOptions options = new RequestOptions();

        if (config.isAsBitmap()) {
            // Scale mode 1 crops, and every other mode fits. applyTransforms then replaces this
            // choice whenever it adds a blur or shape.
            switch (config.getScaleMode()) {
                case 1:
                    options.centerCrop();
                    break;
                case 2:
                    options.fitCenter();
                    break;
                default:
                    options.fitCenter();
                    break;
            }
            RequestOptions requestOptions = applyTransforms(config, options);

            if (requestOptions == null) {
                requestOptions = options;
            }
            if (config.getDiskCacheStrategy() != null) {
                requestOptions.diskCacheStrategy(config.getDiskCacheStrategy());
            }
            if (config.isSkipMemoryStrage()) {
                requestOptions.skipMemoryCache(true);
            }
            if (config.getWidthPx() != 0 && config.getHeightPx() != 0) {
                requestOptions.override(config.getWidthPx(), config.getHeightPx());
            }
            // The bitmap listener receives the downloaded File instead of a Bitmap.
            if (config.isDownLoadOnly()) {
                SimpleTarget<File> diskCachedTarget = new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                        config.getBitmapListener().onSuccess(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        config.getBitmapListener().onFail("error", errorDrawable);
                    }
                };
                RequestBuilder<File> request = buildFileRequest(config, requestManager);
                // A null builder means no source was set, so the load is silently skipped and the
                // listener is never called.
                if (request != null) {
                    request.apply(requestOptions).into(diskCachedTarget);
                }
            } else {
                SimpleTarget<Bitmap> diskCachedTarget = new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource,
                                                @Nullable Transition<? super Bitmap> transition) {

                        config.getBitmapListener().onSuccess(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        config.getBitmapListener().onFail("error", errorDrawable);
                    }
                };
                RequestBuilder<Bitmap> request = loadBitmap(config, requestManager);
                if (request != null) {
                    request.apply(requestOptions).into(diskCachedTarget);
                }

            }

        } else {
            // Returns before any options are built when the config has no source.
            RequestBuilder<Drawable> request = buildDrawableRequest(config, requestManager);
            if (request == null) {
                return;
            }
            switch (config.getScaleMode()) {
                case 1:
                    options.centerCrop();
                    break;
                case 2:
                    options.fitCenter();
                    break;
                default:
                    // Unknown scale modes use optionalFitCenter, which skips resource types that
                    // fit center cannot handle instead of failing, as fitCenter would.
                    options.optionalFitCenter();
                    break;
            }
            RequestOptions requestOptions = applyTransforms(config, options);
            if (requestOptions == null) {
                requestOptions = options;
            }

            if (config.getPlaceHolderDrawable() != null) {
                requestOptions.placeholder(config.getPlaceHolderDrawable());
            } else if (config.getPlaceHolderResId() > 0) {
                requestOptions.placeholder(config.getPlaceHolderResId());
            }
            if (config.getThumbnail() != 0) {
                request.thumbnail(config.getThumbnail());
            }
            // Same precedence as in loadIntoTarget: the pixel pair overrides the o pair when both
            // are fully set.
            if (config.getoWidth() != 0 && config.getoHeight() != 0) {
                requestOptions.override(config.getoWidth(), config.getoHeight());
            }
            if (config.getWidthPx() != 0 && config.getHeightPx() != 0) {
                requestOptions.override(config.getWidthPx(), config.getHeightPx());
            }

            if (config.getDiskCacheStrategy() != null) {
                requestOptions.diskCacheStrategy(config.getDiskCacheStrategy());
            }
            if (config.isSkipMemoryStrage()) {
                requestOptions.skipMemoryCache(true);
            }
            // The animation choice is split: cross-fade goes on the builder, while dontAnimate
            // goes on the options. Both take effect only once the options are applied below.
            applyAnimation(config, requestOptions, request);
            setPriority(config, requestOptions);
            if (config.getErrorResId() > 0) {
                requestOptions.error(config.getErrorResId());
            }

            // Any other target type leaves the Drawable request unstarted.
            if (config.getTarget() instanceof ImageView) {
                request.apply(requestOptions).into((ImageView) config.getTarget());
            }
        }

    }

    /**
     * Webp with neither listener flag loads as a Drawable straight into an ImageView. Options
     * match loadIntoTarget, including the per-url round radius key, with no transforms or
     * animation. Any other target is ignored.
     */
    private void loadWebp(RequestConfig config, RequestManager requestManager) {
        RequestBuilder<Drawable> request = buildDrawableRequest(config, requestManager);
        RequestOptions options = new RequestOptions();
        if (request == null) {
            return;
        }


        if (config.getPlaceHolderDrawable() != null) {
            options.placeholder(config.getPlaceHolderDrawable());
        } else if (config.getPlaceHolderResId() > 0) {
            options.placeholder(config.getPlaceHolderResId());
        }
        if (config.getThumbnail() != 0) {
            request.thumbnail(config.getThumbnail());
        }
        if (config.getoWidth() != 0 && config.getoHeight() != 0) {
            options.override(config.getoWidth(), config.getoHeight());
        }
        if (config.getWidthPx() != 0 && config.getHeightPx() != 0) {
            options.override(config.getWidthPx(), config.getHeightPx());
        }

        if (config.getDiskCacheStrategy() != null) {
            options.diskCacheStrategy(config.getDiskCacheStrategy());
        }
        if (config.isSkipMemoryStrage()) {
            options.skipMemoryCache(true);
        }
        setPriority(config, options);
        if (config.getErrorResId() > 0) {
            options.error(config.getErrorResId());
        }
        if (config.getTarget() instanceof ImageView) {
            Option mkey = config.mapOption.get(config.getUrl());
            if (mkey == null) {
                mkey = Option.memory("roundRadius", 0f);
                config.mapOption.put(config.getUrl(), mkey);
            }
            options.set(mkey, (float) config.getRectRoundRadius());
            request.apply(options).into((ImageView) config.getTarget());
        }


    }

    /**
     * Synchronized on the loader, so concurrent display calls build their requests one at a time.
     * The RequestManager from Glide.with ties each request to the lifecycle of the config's
     * context. The webp check runs before gif, so a config flagged as both takes the webp route.
     */
    @Override
    public synchronized void display(RequestConfig config) {
        if (isDestroyed(config.getContext())) {
            return;
        }
        RequestManager requestManager = Glide.with(config.getContext());
        if (config.isWebp()) {
            if (!config.isAsBitmap() && !config.isAsDrawable()) {
                loadWebp(config, requestManager);
            } else {
                loadIntoTarget(config, requestManager);
            }
            return;
        }
        if (config.isGif()) {
            loadIntoTarget(config, requestManager);
            return;
        }
        loadImage(config, requestManager);
    }

    @Override
    public void clearDiskCache() {
        Glide.get(ImageConfig.getContext()).clearDiskCache();
    }


    /**
     * Animation type 3 turns off Glide's default animation, type 1 adds a cross-fade, and any
     * other value keeps Glide's default.
     */
    private void applyAnimation(RequestConfig config, RequestOptions requestOptions, RequestBuilder<Drawable> request) {
        if (config.getAnimationType() == 3) {
            requestOptions.dontAnimate();
        } else if (config.getAnimationType() == 1) {
            request.transition(DrawableTransitionOptions.withCrossFade());
        }
    }

    @Override
    public void resumeRequests() {
        Glide.with(ImageConfig.getContext()).resumeRequests();
    }


    @Override
    public void clearMemory() {
        Glide.get(ImageConfig.getContext()).clearMemory();
    }


    @Override
    public void pauseRequests() {
        Glide.with(ImageConfig.getContext()).pauseRequests();
    }
}
