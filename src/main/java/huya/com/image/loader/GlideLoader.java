/*
 * Turns a RequestConfig into a Glide request and starts it, after dropping requests whose Activity
 * is gone. load sends animated sources to one path and still images to another. Each path builds a
 * RequestBuilder from the first source field set on the config. It then fills a RequestOptions
 * with placeholder, size, cache, priority, transform and animation settings, and delivers the
 * result either into an ImageView or into an anonymous SimpleTarget that reports to the config's
 * listeners. The pause, resume and cache-clearing calls go to Glide through the global context
 * rather than a request's own context.
 */
package huya.com.image.loader;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.ImageView;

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
import com.bumptech.glide.request.transition.Transition;
import com.dallevex.fastermill.FrameEngineSequenceDrawable;

import huya.com.image.config.GlobalConfig;
import huya.com.image.config.RequestConfig;
import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.CropSquareTransformation;
import huya.com.image.transformations.GlideRoundedCornersTransform;
import huya.com.image.util.ImageUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * image loader by glide
 */

public class GlideLoader implements ILoader {

    /**
     * Decides whether a request should be dropped. A null context counts as destroyed. An Activity
     * counts when it is finishing, or, on API 17 and up, also when it is destroyed. Any other
     * Context, such as an application context, is never treated as destroyed.
     */
    private boolean isContextDestroyed(Context context) {
        if (context == null) {
            return true;
        }

        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            boolean result;

            // Activity.isDestroyed exists only from API 17, so older devices can only check
            // isFinishing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                result = activity.isDestroyed() || activity.isFinishing();
            } else {
                result = activity.isFinishing();
            }

            return result;
        }
        return false;
    }


    /**
     * synchronized serializes load calls on this loader. The context check must come before
     * Glide.with, which would otherwise be handed a destroyed Activity.
     */
    @Override
    public synchronized void load(final RequestConfig config) {

        if(isContextDestroyed(config.getContext())){
            return;
        }

        RequestManager requestManager = Glide.with(config.getContext());
        // isGif selects the animated path; everything else, including plain bitmaps, goes through
        // loadImage.
        if (config.isGif()) {
            loadGif(config, requestManager);
        } else {
            loadImage(config, requestManager);
        }
    }

    /**
     * Loads an animated source. With asBitmap the request decodes a single Bitmap; otherwise it
     * decodes to FrameEngineSequenceDrawable. The result goes to an ImageView target first, else
     * to the drawable listener when asDrawable is set, else to the bitmap listener when asBitmap
     * is set; when none of these holds, nothing is started.
     */
    private void loadGif(final RequestConfig config, RequestManager requestManager) {

        RequestBuilder requestBuilder;

        if (config.isAsBitmap()) {
            requestBuilder = buildBitmapRequest(config,requestManager);
        } else {
            requestBuilder = buildGifRequest(config, requestManager);
        }

        RequestOptions options = new RequestOptions();
        // The builder is null when the config names no source; nothing is then loaded and no
        // listener is called.
        if(requestBuilder == null){
            return;
        }

        // A placeholder Drawable wins over a resource id, and ids of 0 or less are ignored.
        if (config.getPlaceHolderDrawable() != null) {
            options.placeholder(config.getPlaceHolderDrawable());
        } else if (config.getPlaceHolderResId() > 0) {
            options.placeholder(config.getPlaceHolderResId());
        }
        // A non-zero value is handed to Glide as the thumbnail size multiplier, so a reduced copy
        // is shown while the full image loads.
        if (config.getThumbnail() != 0) {
            requestBuilder.thumbnail(config.getThumbnail());
        }
        if (config.getoWidth() != 0 && config.getoHeight() != 0) {
            options.override(config.getoWidth(), config.getoHeight());
        }
        // Both override calls write the same setting, so when both pairs are non-zero the pixel
        // size replaces the earlier one; for example, o 200x200 with px 100x80 decodes at 100x80.
        // A pair with either side 0 is skipped.
        if (config.getWidthPx() != 0 && config.getHeightPx() != 0) {
            options.override(config.getWidthPx(), config.getHeightPx());
        }
        if (config.getDiskCacheStrategy() != null) {
            options.diskCacheStrategy(config.getDiskCacheStrategy());
        }
        if (config.isSkipMemoryStrage()) {
            options.skipMemoryCache(true);
        }

        // options is shared by all three target branches below, so priority and the error image
        // apply to each of them.
        setPriority(config, options);
        if (config.getErrorResId() > 0) {
            options.error(config.getErrorResId());
        }

        if (config.getTarget() instanceof ImageView) {
            // one round-radius option per url
            Option option = config.mapOption.get(config.getUrl());
            if (option == null) {
                option = Option.memory("roundRadius", Float.valueOf(0));
                config.mapOption.put(config.getUrl(), option);
            }

            // Setting the radius as a request option makes it part of Glide's memory-cache key, so
            // the same url loaded with different radii is cached as separate entries. The Option
            // object is created once per url and kept in config.mapOption, so later loads of that
            // url reuse it.
            options.set(option, (float) config.getRectRoundRadius());
            requestBuilder.apply(options).into((ImageView) config.getTarget());
        } else if (config.isAsDrawable()) {

            // deliverDrawable forwards the decoded drawable to the drawable listener. A failure
            // reports the fixed message "error" together with Glide's error drawable.
            SimpleTarget simpleTarget = new SimpleTarget<FrameEngineSequenceDrawable>() {
                @Override
                public void onResourceReady(FrameEngineSequenceDrawable resource,
                                            Transition<? super FrameEngineSequenceDrawable> transition) {
                    deliverDrawable(resource, transition);
                }

                public void deliverDrawable(FrameEngineSequenceDrawable resource,
                                            Transition<? super FrameEngineSequenceDrawable> transition) {
                    config.getDrawableListener().onSuccess(resource);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    config.getDrawableListener().onFail("error", errorDrawable);
                }
            };
            if (requestBuilder != null) {
                requestBuilder.apply(options).into(simpleTarget);
            }

        } else if (config.isAsBitmap()) {

            // Same listener pattern as above, for the single-frame Bitmap decoded when asBitmap is
            // set.
            SimpleTarget simpleTarget = new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    deliverBitmap(resource, transition);
                }

                public void deliverBitmap(Bitmap resource, Transition<? super Bitmap> transition) {
                    config.getBitmapListener().onSuccess(resource);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    config.getBitmapListener().onFail("error", errorDrawable);
                }
            };

            if (requestBuilder != null) {
                requestBuilder.apply(options).into(simpleTarget);
            }

        }

    }

    /**
     * Loads a still image. With asBitmap the result goes to the bitmap listener, either as a
     * decoded Bitmap or, with downLoadOnly, as the downloaded File. Otherwise a Drawable request
     * is built and loaded only into an ImageView target.
     */
    private void loadImage(final RequestConfig config, RequestManager requestManager) {
        RequestOptions options = new RequestOptions();

        if (config.isAsBitmap()) {

            // Scale mode 1 crops to fill; 2 and any other value fit the image inside the bounds.
            switch (config.getScaleMode()){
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

            // 变换效果
            RequestOptions rtOption = applyTransforms(config, options);
            if (rtOption == null) {
                rtOption = options;
            }

            // The bitmap path applies only scale, transform, cache and pixel-size settings;
            // placeholder, thumbnail, priority, animation and error are set only on the drawable
            // path.
            if (config.getDiskCacheStrategy() != null) {
                rtOption.diskCacheStrategy(config.getDiskCacheStrategy());
            }
            if (config.isSkipMemoryStrage()) {
                rtOption.skipMemoryCache(true);
            }

            if (config.getWidthPx() != 0 && config.getHeightPx() != 0) {
                rtOption.override(config.getWidthPx(), config.getHeightPx());
            }

            if (!config.isDownLoadOnly()) {
                SimpleTarget simpleTarget = new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        deliverBitmap(resource, transition);
                    }

                    public void deliverBitmap(Bitmap resource, Transition<? super Bitmap> transition) {
                        config.getBitmapListener().onSuccess(resource);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        config.getBitmapListener().onFail("error", errorDrawable);
                    }
                };

                RequestBuilder<Bitmap> requestBuilder = buildBitmapRequest(config, requestManager);
                if (requestBuilder != null) {
                    requestBuilder.apply(rtOption).into(simpleTarget);
                }
            } else {
                // With downLoadOnly the source is fetched into Glide's cache without being
                // decoded, and onSuccess receives that File through the same bitmap listener.
                SimpleTarget simpleTarget = new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {
                        deliverFile(resource, transition);
                    }

                    public void deliverFile(File resource, Transition<? super File> transition) {
                        config.getBitmapListener().onSuccess(resource);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        config.getBitmapListener().onFail("error", errorDrawable);
                    }
                };

                RequestBuilder<File> requestBuilder = buildFileRequest(config, requestManager);
                if (requestBuilder != null) {
                    requestBuilder.apply(rtOption).into(simpleTarget);
                }

            }

        } else {

            RequestBuilder<Drawable> requestBuilder;
            requestBuilder = buildDrawableRequest(config, requestManager);
            // Without a source there is nothing to load, so the method returns before any option
            // is set.
            if (requestBuilder == null) {
                return;
            }

            // Unlike the bitmap path, the default here uses optionalFitCenter, which fits only
            // resource types that Glide has a fit transform for instead of failing on the others.
            switch (config.getScaleMode()){
                case 1:
                    options.centerCrop();
                    break;
                case 2:
                    options.fitCenter();
                    break;
                default:
                    options.optionalFitCenter();
                    break;
            }

            // 变换效果
            RequestOptions rtOption = applyTransforms(config, options);
            if (rtOption == null) {
                rtOption = options;
            }
            if (config.getPlaceHolderDrawable() != null) {
                rtOption.placeholder(config.getPlaceHolderDrawable());
            } else if (config.getPlaceHolderResId() > 0) {
                rtOption.placeholder(config.getPlaceHolderResId());
            }
            // thumbnail is set on the builder itself, while the other settings collect in rtOption
            // and are applied at the end.
            if (config.getThumbnail() != 0) {
                requestBuilder.thumbnail(config.getThumbnail());
            }
            // As on the GIF path, when both size pairs are set the pixel size below overrides this
            // one.
            if (config.getoWidth() != 0 && config.getoHeight() != 0) {
                rtOption.override(config.getoWidth(), config.getoHeight());
            }
            if (config.getWidthPx() != 0 && config.getHeightPx() != 0) {
                rtOption.override(config.getWidthPx(), config.getHeightPx());
            }
            if (config.getDiskCacheStrategy() != null) {
                rtOption.diskCacheStrategy(config.getDiskCacheStrategy());
            }
            if (config.isSkipMemoryStrage()) {
                rtOption.skipMemoryCache(true);
            }

            // Must run before rtOption is applied below, since dontAnimate is written into
            // rtOption while the cross-fade goes onto the builder.
            applyAnimation(config, rtOption, requestBuilder);

            setPriority(config, rtOption);
            if (config.getErrorResId() > 0) {
                rtOption.error(config.getErrorResId());
            }

            // Only ImageView targets are handled here; any other target leaves the built request
            // unstarted.
            if (config.getTarget() instanceof ImageView) {
                requestBuilder.apply(rtOption).into((ImageView) config.getTarget());
            }

        }
    }

    // 1 low, 2 normal, 3 high, anything else immediate
    private void setPriority(RequestConfig config, RequestOptions options) {
        switch (config.getPriority()) {
            case 1:
                options.priority(Priority.LOW);
                break;
            case 2:
                options.priority(Priority.NORMAL);
                break;
            case 3:
                options.priority(Priority.HIGH);
                break;
            case 4:
                options.priority(Priority.IMMEDIATE);
                break;
            // For example, an unset priority of 0 lands here and gets IMMEDIATE.
            default:
                options.priority(Priority.IMMEDIATE);
                break;
        }
    }

    // 3 disables animation, 1 cross-fades
    private void applyAnimation(RequestConfig config, RequestOptions options, RequestBuilder requestBuilder) {
        // Any type other than 1 or 3 leaves Glide's default transition unchanged.
        if (config.getAnimationType() == 3) {
            options.dontAnimate();
        } else if (config.getAnimationType() == 1) {
            requestBuilder.transition(DrawableTransitionOptions.withCrossFade());
        }
    }


    /**
     * Builds the animated request. Sources are tried in a fixed order: url, Uri, file path,
     * content provider string, resource id, File, assets path, raw path, bytes. The first one
     * present wins, and the result is null when none is set. decodeTypeOf limits decoding to
     * decoders that produce FrameEngineSequenceDrawable.
     */
    private RequestBuilder<FrameEngineSequenceDrawable> buildGifRequest(final RequestConfig config, RequestManager requestManager) {

        RequestBuilder requestBuilder = null;
        if (!TextUtils.isEmpty(config.getUrl())) {
            // Headers are used only for a url source and only when the map is non-empty. The url
            // with headers is passed as it is, while a plain url goes through ImageUtil.appendUrl.
            if (config.getHeaders() != null && config.getHeaders().size() > 0) {

                // The anonymous Headers reads config.getHeaders() each time Glide asks, so it
                // returns the config's map at request time rather than a copy made here.
                Headers headers = new Headers() {
                    @Override
                    public Map<String, String> getHeaders() {
                        return config.getHeaders();
                    }
                };

                GlideUrl glideUrl = new GlideUrl(config.getUrl(), headers);
                requestBuilder = requestManager.as(FrameEngineSequenceDrawable.class).apply(RequestOptions.decodeTypeOf(FrameEngineSequenceDrawable.class)).load(glideUrl);

            } else {
                requestBuilder = requestManager.as(FrameEngineSequenceDrawable.class).apply(RequestOptions.decodeTypeOf(FrameEngineSequenceDrawable.class)).load(ImageUtil.appendUrl(config.getUrl()));
            }
        } else if (config.getUri() != null) {
            requestBuilder = requestManager.as(FrameEngineSequenceDrawable.class).apply(RequestOptions.decodeTypeOf(FrameEngineSequenceDrawable.class)).load(config.getUri());
        } else if (!TextUtils.isEmpty(config.getFilePath())) {
            requestBuilder = requestManager.as(FrameEngineSequenceDrawable.class).apply(RequestOptions.decodeTypeOf(FrameEngineSequenceDrawable.class)).load(ImageUtil.appendUrl(config.getFilePath()));
        } else if (!TextUtils.isEmpty(config.getContentProvider())) {
            // The content provider string is parsed into a Uri, so Glide loads it through its Uri
            // loaders rather than as a plain string.
            requestBuilder = requestManager.as(FrameEngineSequenceDrawable.class).apply(RequestOptions.decodeTypeOf(FrameEngineSequenceDrawable.class)).load(Uri.parse(config.getContentProvider()));
        } else if (config.getResId() > 0) {
            requestBuilder = requestManager.as(FrameEngineSequenceDrawable.class).apply(RequestOptions.decodeTypeOf(FrameEngineSequenceDrawable.class)).load(config.getResId());
        } else if (config.getFile() != null) {
            requestBuilder = requestManager.as(FrameEngineSequenceDrawable.class).apply(RequestOptions.decodeTypeOf(FrameEngineSequenceDrawable.class)).load(config.getFile());
        } else if (!TextUtils.isEmpty(config.getAssertspath())) {
            requestBuilder = requestManager.as(FrameEngineSequenceDrawable.class).apply(RequestOptions.decodeTypeOf(FrameEngineSequenceDrawable.class)).load(config.getAssertspath());
        } else if (!TextUtils.isEmpty(config.getRawPath())) {
            requestBuilder = requestManager.as(FrameEngineSequenceDrawable.class).apply(RequestOptions.decodeTypeOf(FrameEngineSequenceDrawable.class)).load(config.getRawPath());
        } else if (config.getDataBytes() != null) {
            requestBuilder = requestManager.as(FrameEngineSequenceDrawable.class).apply(RequestOptions.decodeTypeOf(FrameEngineSequenceDrawable.class)).load(config.getDataBytes());
        }

        return requestBuilder;
    }

    /**
     * Uses the same source order as the animated request but has no header support; a url always
     * goes through ImageUtil.appendUrl. Returns null when no source is set.
     */
    private RequestBuilder<Bitmap> buildBitmapRequest(RequestConfig config, RequestManager requestManager) {

        RequestBuilder requestBuilder = null;
        if (!TextUtils.isEmpty(config.getUrl())) {
            requestBuilder = requestManager.asBitmap().load(ImageUtil.appendUrl(config.getUrl()));
        } else if (config.getUri() != null) {
            requestBuilder = requestManager.asBitmap().load(config.getUri());
        } else if (!TextUtils.isEmpty(config.getFilePath())) {
            requestBuilder = requestManager.asBitmap().load(ImageUtil.appendUrl(config.getFilePath()));
        } else if (!TextUtils.isEmpty(config.getContentProvider())) {
            requestBuilder = requestManager.asBitmap().load(Uri.parse(config.getContentProvider()));
        } else if (config.getResId() > 0) {
            requestBuilder = requestManager.asBitmap().load(config.getResId());
        } else if (config.getFile() != null) {
            requestBuilder = requestManager.asBitmap().load(config.getFile());
        } else if (!TextUtils.isEmpty(config.getAssertspath())) {
            requestBuilder = requestManager.asBitmap().load(config.getAssertspath());
        } else if (!TextUtils.isEmpty(config.getRawPath())) {
            requestBuilder = requestManager.asBitmap().load(config.getRawPath());
        } else if (config.getDataBytes() != null) {
            requestBuilder = requestManager.asBitmap().load(config.getDataBytes());
        }

        return requestBuilder;
    }

    /**
     * Same source order and header handling as buildGifRequest, but downloadOnly yields the cached
     * File instead of a decoded image.
     */
    private RequestBuilder<File> buildFileRequest(final RequestConfig config, RequestManager requestManager) {

        RequestBuilder requestBuilder = null;
        if (!TextUtils.isEmpty(config.getUrl())) {

            if (config.getHeaders() != null && config.getHeaders().size() > 0) {

                Headers headers = new Headers() {
                    @Override
                    public Map<String, String> getHeaders() {
                        return config.getHeaders();
                    }
                };

                GlideUrl glideUrl = new GlideUrl(config.getUrl(), headers);
                requestBuilder = requestManager.downloadOnly().load(glideUrl);

            } else {
                requestBuilder = requestManager.downloadOnly().load(ImageUtil.appendUrl(config.getUrl()));
            }
        } else if (config.getUri() != null) {
            requestBuilder = requestManager.downloadOnly().load(config.getUri());
        } else if (!TextUtils.isEmpty(config.getFilePath())) {
            requestBuilder = requestManager.downloadOnly().load(ImageUtil.appendUrl(config.getFilePath()));
        } else if (!TextUtils.isEmpty(config.getContentProvider())) {
            requestBuilder = requestManager.downloadOnly().load(Uri.parse(config.getContentProvider()));
        } else if (config.getResId() > 0) {
            requestBuilder = requestManager.downloadOnly().load(config.getResId());
        } else if (config.getFile() != null) {
            requestBuilder = requestManager.downloadOnly().load(config.getFile());
        } else if (!TextUtils.isEmpty(config.getAssertspath())) {
            requestBuilder = requestManager.downloadOnly().load(config.getAssertspath());
        } else if (!TextUtils.isEmpty(config.getRawPath())) {
            requestBuilder = requestManager.downloadOnly().load(config.getRawPath());
        } else if (config.getDataBytes() != null) {
            requestBuilder = requestManager.downloadOnly().load(config.getDataBytes());
        }

        return requestBuilder;
    }

    private RequestBuilder<Drawable> getDrawableResourceRequest(RequestConfig config, RequestManager requestManager) {
        RequestBuilder requestBuilder = null;
        if (!TextUtils.isEmpty(config.getUrl())) {
            requestBuilder = requestManager.asDrawable().load(ImageUtil.appendUrl(config.getUrl()));
        } else if (config.getUri() != null) {
            requestBuilder = requestManager.asDrawable().load(config.getUri());
        } else if (!TextUtils.isEmpty(config.getFilePath())) {
            requestBuilder = requestManager.asDrawable().load(ImageUtil.appendUrl(config.getFilePath()));
        } else if (!TextUtils.isEmpty(config.getContentProvider())) {
            requestBuilder = requestManager.asDrawable().load(Uri.parse(config.getContentProvider()));
        } else if (config.getResId() > 0) {
            requestBuilder = requestManager.asDrawable().load(config.getResId());
        } else if (config.getFile() != null) {
            requestBuilder = requestManager.asDrawable().load(config.getFile());
        } else if (!TextUtils.isEmpty(config.getAssertspath())) {
            requestBuilder = requestManager.asDrawable().load(config.getAssertspath());
        } else if (!TextUtils.isEmpty(config.getRawPath())) {
            requestBuilder = requestManager.asDrawable().load(config.getRawPath());
        } else if (config.getDataBytes() != null) {
            requestBuilder = requestManager.asDrawable().load(config.getDataBytes());
        }
        return requestBuilder;
    }

    /**
     * Builds the default Drawable request with the same source order and header handling, plus a
     * Bitmap as the last fallback. Returns null when none of them is set.
     */
    private RequestBuilder<Drawable> buildDrawableRequest(final RequestConfig config, RequestManager requestManager) {

        RequestBuilder requestBuilder = null;
        if (!TextUtils.isEmpty(config.getUrl())) {

            if (config.getHeaders() != null && config.getHeaders().size() > 0) {

                Headers headers = new Headers() {
                    @Override
                    public Map<String, String> getHeaders() {
                        return config.getHeaders();
                    }
                };

                GlideUrl glideUrl = new GlideUrl(config.getUrl(), headers);
                requestBuilder = requestManager.load(glideUrl);

            } else {
                requestBuilder = requestManager.load(ImageUtil.appendUrl(config.getUrl()));
            }


        } else if (config.getUri() != null) {
            requestBuilder = requestManager.load(config.getUri());
        } else if (!TextUtils.isEmpty(config.getFilePath())) {
            requestBuilder = requestManager.load(ImageUtil.appendUrl(config.getFilePath()));
        } else if (!TextUtils.isEmpty(config.getContentProvider())) {
            requestBuilder = requestManager.load(Uri.parse(config.getContentProvider()));
        } else if (config.getResId() > 0) {
            // Ids of 0 or less are not taken as resources, so such a config falls through to the
            // next source.
            requestBuilder = requestManager.load(config.getResId());
        } else if (config.getFile() != null) {
            requestBuilder = requestManager.load(config.getFile());
        } else if (!TextUtils.isEmpty(config.getAssertspath())) {
            requestBuilder = requestManager.load(config.getAssertspath());
        } else if (!TextUtils.isEmpty(config.getRawPath())) {
            requestBuilder = requestManager.load(config.getRawPath());
        } else if (config.getDataBytes() != null) {
            requestBuilder = requestManager.load(config.getDataBytes());
        } else if (config.getBitmap() != null) {
            requestBuilder = requestManager.load(config.getBitmap());
        }
        return requestBuilder;
    }

    /**
     * Transforms run in list order, so blur is applied before any shape crop. When nothing is
     * requested, options is returned itself. Otherwise the combined transform, led by the scale
     * crop or fit, is set on options and options is returned.
     */
    private RequestOptions applyTransforms(RequestConfig config, RequestOptions options) {

        // Holds the transforms in the order they will run.
        List list = new ArrayList<>();

        if (config.isNeedBlur()) {
            // The blur radius and sample rate come straight from the config; the transform scales
            // the image down by the sample rate before blurring it.
            BlurTransformation blurTransformation = new BlurTransformation(config.getBlurRadius(), config.getSampleRate());
            list.add(blurTransformation);
        }

        // shape mode: 1 rounded, 2 circle, 3 square, 4 partly rounded
        switch (config.getShapeMode()) {
            case 1:
                GlideRoundedCornersTransform glideRoundedCornersTransform = new GlideRoundedCornersTransform(config.getRectRoundRadius(), GlideRoundedCornersTransform.CornerType.ALL);
                list.add(glideRoundedCornersTransform);
                break;
            case 2:
                CropCircleTransformation cropCircleTransformation = new CropCircleTransformation();
                list.add(cropCircleTransformation);
                break;
            case 3:
                CropSquareTransformation cropSquareTransformation = new CropSquareTransformation();
                list.add(cropSquareTransformation);
                break;
            case 4:

                GlideRoundedCornersTransform.CornerType cornerType = GlideRoundedCornersTransform.CornerType.ALL;
                // Partial rounding picks the corners from rectRoundMode. For example, 1003 rounds
                // top right, bottom right and bottom left, and any value outside 1001 to 1010
                // rounds all four corners, as shape mode 1 does.
                switch (config.getRectRoundMode()){
                    case 1002:
                        cornerType = GlideRoundedCornersTransform.CornerType.BOTTOM;
                        break;
                    case 1001:
                        cornerType = GlideRoundedCornersTransform.CornerType.TOP;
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
                    default:
                        break;
                }

                GlideRoundedCornersTransform glideRoundedCornersTransform2 = new GlideRoundedCornersTransform(config.getRectRoundRadius(), cornerType);
                list.add(glideRoundedCornersTransform2);
                break;

            default:
                break;
        }

        // With no blur and no shape, the scale option set by the caller stays in place untouched.
        if (list.size() == 0) {
            return options;
        }

        // optionalTransform replaces any transform already set on options, including the
        // centerCrop or fitCenter the caller chose, so the scale step is put back at the head of
        // the chain. For example, scale mode 1 with circle gives CenterCrop then CropCircle, and
        // any other mode gives FitCenter then the shape.
        list.add(0, config.getScaleMode() == 1 ? new CenterCrop() : new FitCenter());
        MultiTransformation multiTransformation = new MultiTransformation<>(list);
        return options.optionalTransform(multiTransformation);
    }

    @Override
    public void pauseRequests() {
        // Works through the global context, so these calls act on that context's request manager,
        // not on the managers of the contexts passed to load.
        Glide.with(GlobalConfig.getContext()).pauseRequestsRecursive();
    }

    @Override
    public void resumeRequests() {
        Glide.with(GlobalConfig.getContext()).resumeRequestsRecursive();
    }

    @Override
    public void clearDiskCache() {
        // Glide requires clearDiskCache to run off the main thread, so callers must invoke this
        // from a background thread.
        Glide.get(GlobalConfig.getContext()).clearDiskCache();
    }

    @Override
    public void clearMemoryCache() {
        // Glide's clearMemory must run on the main thread.
        Glide.get(GlobalConfig.getContext()).clearMemory();
    }


}
