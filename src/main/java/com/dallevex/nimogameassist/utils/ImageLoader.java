/*
 * Static helpers wrap Glide to load images into ImageViews, view backgrounds, Bitmaps, Drawables
 * and files, mostly from URL strings with a drawable resource as the fallback. Every request
 * starts from the application context returned by App.get(), so loads follow the app's lifetime
 * rather than an Activity's. Asynchronous loaders that check for an empty URL either load the
 * fallback resource through Glide or return without touching the view. Their placeholders are
 * decoded bitmaps, often pre-shaped by toCircleBitmap or roundCorners to match the transform
 * applied to the real image. Blocking loaders call get() on a Glide future and hold the calling
 * thread, while downloadFileRx bridges preloadFile to RxJava.
 */
package com.dallevex.nimogameassist.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.image.R;

import io.reactivex.schedulers.Schedulers;
import dimens.DensityUtil2;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutionException;

/**
 * 快速加载图片工具类
 */

public class ImageLoader {

    /**
     * All members are static and read no instance state, so an instance made here carries nothing
     * and callers use the class directly.
     */
    public ImageLoader() {
    }

    /**
     * 加载图片,带有默认头像
     *
     * @param imageUrl                第三方图片地址
     * @param imageView               图片加载展示
     * @param isShowDefaultPlaceholder 未使用
     */
    public static void loadCircleAvatar(String imageUrl, ImageView imageView, boolean isShowDefaultPlaceholder) {
        // A non-empty URL is loaded with GlideCircleTransform. The placeholder and error drawables
        // are the default avatar decoded and cut to a circle by toCircleBitmap, so the view looks
        // round while loading and after a failure. The avatar resource is decoded twice on each
        // call, once for each drawable.
        if (!TextUtils.isEmpty(imageUrl)) {
            RequestOptions requestOptions = new RequestOptions();
            GlideCircleTransform circleTransform = new GlideCircleTransform(App.get());
            requestOptions.transform(circleTransform)
                    .placeholder(new BitmapDrawable(toCircleBitmap(BitmapFactory.decodeResource(App.getResources(),
                            R.drawable.br_default_avatar))))
                    .error(new BitmapDrawable(toCircleBitmap(BitmapFactory.decodeResource(App.getResources(),
                            R.drawable.br_default_avatar))));
            Glide.with(App.get())
                    .load(imageUrl)
                    .apply(requestOptions)
                    .into(imageView);
        } else {
            // An empty or null URL loads the default avatar itself through Glide with the same
            // circle transform, so the view does not keep a previous image.
            RequestOptions requestOptions = new RequestOptions();
            GlideCircleTransform circleTransform = new GlideCircleTransform(App.get());
            requestOptions.transform(circleTransform);
            Glide.with(App.get())
                    .load(R.drawable.br_default_avatar)
                    .apply(requestOptions)
                    .into(imageView);
        }
    }


    /**
     * 背景图Glide
     *
     * @param view
     * @param resID
     */
    public static void setBackgroundFromResource(final View view, @DrawableRes int resID) {

        // A null view returns before any request is made. The view is captured by the target
        // below, so it must stay usable until the load ends.
        if (view == null) {
            return;
        }

        // The drawable is fetched from resources eagerly and handed to Glide as the model, and the
        // CustomTarget applies the result with setBackground on arrival. onLoadCleared does
        // nothing, so a cleared request leaves the last background on the view.
        Glide.with(App.get()).
                load(App.get().getResources().getDrawable(resID))
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        view.setBackground(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * 加载图片(消息使用)
     *
     * @param imageUrl                第三方图片地址
     * @param imageView               图片加载展示
     */
    public static void loadMsgCircleAvatar(String imageUrl, ImageView imageView) {
        // Unlike loadCircleAvatar, an empty URL returns without touching the view, so a reused
        // ImageView keeps whatever it showed before.
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        // No placeholder or error drawable is set here, so Glide has none to show while loading or
        // after a failure.
        RequestOptions requestOptions = new RequestOptions();
        MsgGlideCircleTransform circleTransform = new MsgGlideCircleTransform(App.get());
        requestOptions.transform(circleTransform);
        Glide.with(App.get()).load(imageUrl).apply(requestOptions).into(imageView);
    }

    /**
     * 加载图片,带有默认头像(消息使用，设置了占位符)
     *
     * @param imageUrl                第三方图片地址
     * @param imageView               图片加载展示
     * @param isShowDefaultPlaceholder 未使用
     */
    public static void loadMsgAvatarWithDefault(String imageUrl, ImageView imageView, boolean isShowDefaultPlaceholder) {
        // This follows the same flow as loadCircleAvatar, but the URL image goes through
        // MsgGlideCircleTransform. The placeholder and error images are still shaped by
        // toCircleBitmap rather than by that transform.
        if (!TextUtils.isEmpty(imageUrl)) {
            RequestOptions requestOptions = new RequestOptions();
            MsgGlideCircleTransform circleTransform = new MsgGlideCircleTransform(App.get());
            requestOptions.transform(circleTransform)
                    .placeholder(new BitmapDrawable(toCircleBitmap(BitmapFactory.decodeResource(App.getResources(),
                            R.drawable.br_default_avatar))))
                    .error(new BitmapDrawable(toCircleBitmap(BitmapFactory.decodeResource(App.getResources(),
                            R.drawable.br_default_avatar))));
            Glide.with(App.get()).load(imageUrl).apply(requestOptions).into(imageView);
        } else {
            // With an empty URL, the default avatar resource goes through MsgGlideCircleTransform
            // instead.
            RequestOptions requestOptions = new RequestOptions();
            MsgGlideCircleTransform circleTransform = new MsgGlideCircleTransform(App.get());
            requestOptions.transform(circleTransform);
            Glide.with(App.get()).load(R.drawable.br_default_avatar).apply(requestOptions).into(imageView);
        }
    }

    /**
     * 加载图片,使用默认头像
     *
     * @param imageUrl                第三方图片地址
     * @param imageView               图片加载展示
     */
    public static void loadDefaultAvatar(String imageUrl, ImageView imageView) {
        // This delegates with the default avatar as the fallback, so the uncropped empty-URL
        // branch of loadWithPlaceholder applies here too.
        loadWithPlaceholder(imageUrl, imageView, R.drawable.br_default_avatar);
    }

    /**
     * 加载图片,按需指定默认头像
     *
     * @param imageUrl                第三方图片地址
     * @param imageView               图片加载展示
     * @param placeHolderResId        默认头像图片id
     */
    public static void loadWithPlaceholder(String imageUrl, ImageView imageView, int placeHolderResId) {
        // Only the placeholder and error drawables are circle-cropped via toCircleBitmap. The
        // loaded URL image gets no transform, so once it arrives it keeps its own shape.
        if (!TextUtils.isEmpty(imageUrl)) {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions
                    .placeholder(new BitmapDrawable(toCircleBitmap(BitmapFactory.decodeResource(App.getResources(),
                            placeHolderResId))))
                    .error(new BitmapDrawable(toCircleBitmap(BitmapFactory.decodeResource(App.getResources(),
                            placeHolderResId))));
            Glide.with(App.get())
                    .load(imageUrl)
                    .apply(requestOptions)
                    .into(imageView);
        } else {
            // With an empty URL the fallback resource is loaded as is, without the circle crop the
            // other branch gives it.
            Glide.with(App.get())
                    .load(placeHolderResId)
                    .into(imageView);
        }
    }

    public static void loadPlain(String imageUrl, ImageView imageView) {
        // A fresh RequestOptions carries no settings, so this branch is a bare URL load. An empty
        // URL shows the default avatar without any crop.
        if (!TextUtils.isEmpty(imageUrl)) {
            RequestOptions requestOptions = new RequestOptions();
            Glide.with(App.get())
                    .load(imageUrl)
                    .apply(requestOptions)
                    .into(imageView);
        } else {
            Glide.with(App.get())
                    .load(R.drawable.br_default_avatar)
                    .into(imageView);
        }
    }

    // 通用加载,按需指定默认头像(无圆形transform)
    public static void loadWithResPlaceholder(String imageUrl, ImageView imageView, int placeHolderResId) {
        // The branches match loadWithPlaceholder, but the placeholder bitmap is used uncropped and
        // keeps its original shape and aspect.
        if (!TextUtils.isEmpty(imageUrl)) {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(new BitmapDrawable(BitmapFactory.decodeResource(App.getResources(),
                    placeHolderResId)))
                    .error(new BitmapDrawable(BitmapFactory.decodeResource(App.getResources(),
                            placeHolderResId)));
            Glide.with(App.get())
                    .load(imageUrl)
                    .apply(requestOptions)
                    .into(imageView);
        } else {
            Glide.with(App.get())
                    .load(placeHolderResId)
                    .into(imageView);
        }
    }

    /**
     * The whole flow sits inside a catch of Exception, so a failed decode or Glide call is printed
     * and swallowed. A placeHolderResId of zero or below is treated as having no placeholder and
     * skips the options.
     */
    public static void loadSafe(String imageUrl, ImageView imageView, int placeHolderResId) {
        try {
            if (!TextUtils.isEmpty(imageUrl)) {
                if (placeHolderResId <= 0) {
                    Glide.with(App.get())
                            .load(imageUrl)
                            .into(imageView);
                } else {
                    RequestOptions requestOptions = new RequestOptions();
                    requestOptions
                            .placeholder(new BitmapDrawable(BitmapFactory.decodeResource(App.getResources(),
                                    placeHolderResId)))
                            .error(new BitmapDrawable(BitmapFactory.decodeResource(App.getResources(),
                                    placeHolderResId)));
                    Glide.with(App.get())
                            .load(imageUrl)
                            .apply(requestOptions)
                            .into(imageView);
                }
            } else {
                Glide.with(App.get())
                        .load(placeHolderResId)
                        .into(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 预加载文件，通过 emitter 通知下载结果，失败时发送空文件
     */
    @SuppressLint("CheckResult")
    private static void preloadFile(Context context, String downloadUrl, ObservableEmitter<File> emitter) {
        // asFile makes the request yield a File instead of a decoded image. The return values of
        // load and listener are discarded, which the CheckResult suppression silences, and this
        // same builder object is then started by preload.
        RequestBuilder<File> requestBuilder = Glide.with(context).asFile();
        requestBuilder.load(downloadUrl);
        // Both callbacks report through onNext rather than onError, so subscribers must inspect
        // the File to tell failure from success, and neither callback completes the emitter.
        // Returning false leaves Glide's normal target notification in place.
        RequestListener<File> glideListener = new RequestListener<File>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                // 发错误
                File file = new File("");
                emitter.onNext(file);
                return false;
            }

            @Override
            public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource,
                                           boolean isFirstResource) {
                // 发正常
                emitter.onNext(resource);
                return false;
            }
        };
        requestBuilder.listener(glideListener);
        // preload starts the request with no view target, so nothing is displayed and only the
        // listener sees the outcome.
        requestBuilder.preload();
    }

    /**
     * This blocks until it has a Bitmap for the URL at original size, or falls back to decoding
     * defaultRes. An empty URL skips Glide entirely, and any Throwable during the resource decode
     * yields null.
     */
    public static Bitmap loadBitmapSync(int defaultRes, String url) {
        if (TextUtils.isEmpty(url)) {
            try {
                return BitmapFactory.decodeResource(App.getResources(), defaultRes);
            } catch (Throwable t) {
                return null;
            }
        } else {
            try {
                // The placeholder and error drawables do not become the returned Bitmap. A failed
                // load surfaces from get() as ExecutionException and falls through to the resource
                // decode below.
                RequestOptions requestOptions = new RequestOptions();
                requestOptions
                        .placeholder(App.getResources().getDrawable(defaultRes))
                        .error(App.getResources().getDrawable(defaultRes));
                // SIZE_ORIGINAL in both dimensions asks for the image at its full decoded size,
                // and get() holds the caller until it is ready.
                return Glide.with(App.get())
                        .asBitmap()
                        .load(url)
                        .apply(requestOptions)
                        .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .get();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }
            // This is reached only after an interrupt or a failed load, and it gives the same
            // result as the empty-URL branch.
            try {
                return BitmapFactory.decodeResource(App.getResources(), defaultRes);
            } catch (Throwable t) {
                return null;
            }
        }
    }

    /**
     * 线程中同步加载，从网络
     *
     * @param url
     *
     * @return
     */
    @WorkerThread
    public static Bitmap loadBitmapBlocking(String url) {
        // An empty URL returns null without starting a request. submit() with no size requests the
        // original dimensions, and each failure is printed and mapped to null.
        if (TextUtils.isEmpty(url)) {
            return null;
        } else {
            try {
                return Glide.with(App.get())
                        .asBitmap()
                        .load(url)
                        .submit()
                        .get();
            } catch (InterruptedException e) {
                e.printStackTrace();
                return null;
            } catch (ExecutionException e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    /**
     * 设置圆形头像
     * @param src
     *
     * @return
     */
    public static Bitmap toCircleBitmap(Bitmap src) {
        // This crops the centred square of src and masks it to a circle, and src must be non-null.
        // For example, a 201×100 source gives size 100 and a source rect from (201-100)/2 = 50 to
        // (201+100)/2 = 150, exactly 100 wide.
        int size = Math.min(src.getWidth(), src.getHeight());
        Rect rect = null;
        if (src.getWidth() > src.getHeight()) {
            rect = new Rect((src.getWidth() - src.getHeight()) / 2, 0,
                    (src.getWidth() + src.getHeight()) / 2, src.getHeight());
        } else {
            rect = new Rect(0, (src.getHeight() - src.getWidth()) / 2,
                    src.getWidth(), (src.getHeight() + src.getWidth()) / 2);
        }
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        RectF rectF = new RectF(0, 0, size, size);
        paint.setAntiAlias(true);
        // Clearing to fully transparent makes everything outside the circle transparent in the
        // output.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(Color.BLACK);
        // Corner radii equal to size are at least half the side, so the rounded rect becomes a
        // full circle drawn in opaque black as a mask.
        canvas.drawRoundRect(rectF, size, size, paint);
        // SRC_IN keeps source pixels only where the mask already has alpha, so the bitmap drawn
        // next shows through inside the circle only.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // The square source rect is mapped into the size×size destination, a 1:1 copy since both
        // sides equal size.
        canvas.drawBitmap(src, rect, rectF, paint);
        return result;
    }

    public static Bitmap loadCircleBitmap(String url, int width, int height) {
        // circleCrop with submit(width, height) makes Glide return a bitmap of that target size
        // already cut to a circle, and the call blocks until then. An empty URL or any failure
        // gives null.
        if (TextUtils.isEmpty(url)) {
            return null;
        } else {
            try {
                return Glide.with(App.get())
                        .asBitmap()
                        .load(url)
                        .circleCrop()
                        .submit(width, height)
                        .get();
            } catch (InterruptedException e) {
                e.printStackTrace();
                return null;
            } catch (ExecutionException e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    /**
     * 线程中同步加载，从网络
     *
     * @param url
     *
     * @return
     */
    public static Drawable loadDrawableBlocking(String url) {
        // There is no empty-URL check. Any ExecutionException or InterruptedException is printed
        // and turned into null, so callers cannot tell a failure from a missing image.
        try {
            return Glide.with(App.get())
                    .load(url)
                    .submit()
                    .get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Each subscription runs preloadFileEmit on an io thread and starts a fresh Glide request, and
     * the emitted File is delivered on the main thread.
     */
    public static Observable<File> downloadFileRx(final Context context, String downloadUrl) {
        return Observable.<File>create(e -> preloadFileEmit(context, downloadUrl, e))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * This lets the lambda in downloadFileRx pass its emitter through, forwarding it unchanged to
     * preloadFile.
     */
    private static void preloadFileEmit(Context context, String downloadUrl, ObservableEmitter e) throws Exception {
        preloadFile(context, downloadUrl, e);
    }


    /**
     * On an empty URL this returns without touching the view, whereas calling loadCircleAvatar
     * directly would show the circular default avatar.
     */
    public static void loadIfNotEmpty(String url, ImageView img) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ImageLoader.loadCircleAvatar(url, img, false);
    }

    /**
     * 加载图片(centerCrop)并设为 View 的背景
     * @param stringUrl 图片url
     * @param img 设置背景的控件
     */
    public static void loadCenterCropBackground(final String stringUrl, final View img) {
        try {
            // There is no empty check, and the centre-cropped result becomes the view background,
            // which onLoadCleared leaves in place. Exceptions raised while starting the request
            // are printed and swallowed, while load failures arrive later and are not seen here.
            Glide.with(App.get())
                    .load(stringUrl)
                    .centerCrop()
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull final Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            img.setBackground(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 同步下载图片到指定文件
     * @param url
     * @param image
     * @return
     */
    public static Uri saveImageAsUri(String url, File image) {
        FileOutputStream fos = null;
        try {
            // This is a blocking download at original size, and the caller must supply a File that
            // can be written.
            Bitmap bitmap = Glide.with(App.get())
                    .asBitmap()
                    .load(url)
                    .submit()
                    .get();

            fos = new FileOutputStream(image);
            // PNG is lossless, so the quality argument 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();

            // Above API 23 (Android 7.0 and up) a content Uri from FileProvider is returned. Its
            // authority must match a provider declared with the package name plus ".fileProvider",
            // and the file must lie in a path that provider shares.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                // 兼容Android7.0 使用共享文件的形式
                return FileProvider.getUriForFile(App.get(),
                        App.getPackageName() + ".fileProvider", image);
            } else {
                return Uri.fromFile(image);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The stream is closed here after both success and failure, and a close error is only
            // printed.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Uri.EMPTY signals any failure, whether in the download, the write or FileProvider.
        // Callers should compare against it rather than against null.
        return Uri.EMPTY;
    }


    public static void loadBlurred(String imageUrl, ImageView img, int placeHolderResId,
                                   int radius, int sampling) {
        // The blur applies to the URL image only. Placeholder and error use the raw resource,
        // wrapped with the Resources-aware BitmapDrawable constructor, which takes its density
        // from the app's resources.
        if (!TextUtils.isEmpty(imageUrl)) {
            RequestOptions requestOptions = new RequestOptions();
            BlurTransformation circleTransform = new BlurTransformation(App.get(), radius, sampling);
            requestOptions.transform(circleTransform)
                    .placeholder(new BitmapDrawable(App.getResources(), BitmapFactory.decodeResource(App.getResources(), placeHolderResId)))
                    .error(new BitmapDrawable(App.getResources(), BitmapFactory.decodeResource(App.getResources(), placeHolderResId)));
            Glide.with(App.get())
                    .load(imageUrl)
                    .apply(requestOptions)
                    .into(img);
        } else {
            // An empty URL shows the fallback resource without blur.
            Glide.with(App.get()).load(placeHolderResId).into(img);
        }
    }


    /**
     * This draws source into a new bitmap of the same size with rounded corners whose radius is
     * half of cornerRadius; for example, cornerRadius 12 gives 6-pixel corners. A null source
     * gives null, and any Exception during drawing returns the source unchanged.
     */
    public static Bitmap roundCorners(Bitmap source, int cornerRadius) {
        if (source == null) {
            return null;
        }
        try {
            int width = source.getWidth();
            int height = source.getHeight();
            Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            if (output == null) {
                return source;
            }
            int newWidth = cornerRadius / 2;
            Canvas canvas = new Canvas(output);
            Paint paint = new Paint();
            // The shader paints the source pixels inside the rounded rect, so the round rect drawn
            // below already shows the image rather than a solid colour.
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            Rect rect = new Rect(0, 0, source.getWidth(), source.getHeight());
            RectF roundRect = new RectF(rect);
            canvas.drawRoundRect(roundRect, newWidth, newWidth, paint);
            canvas.drawRect(0f, source.getHeight() - newWidth, source.getWidth() - newWidth, source.getHeight() - newWidth, paint);
            // After switching to SRC_IN, the source is drawn again only where the rounded shape
            // put alpha, which leaves the corners transparent.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(source, rect, roundRect, paint);
            return output;
        } catch (Exception e) {
            return source;
        }
    }

    // 获取礼物消息图标
    public static Bitmap loadGiftMessageBitmap() {
        // The icon is centre-cropped to a square of the br_dp25 dimension, which the cast
        // truncates to whole pixels. The call blocks, and failures give null.
        RequestOptions opt = new RequestOptions();
        opt.centerCrop();
        try {
            return Glide.with(App.get()).asBitmap()
                    .load(R.drawable.br_ic_gift_message)
                    .apply(opt)
                    .into((int) App.getResources().getDimension(R.dimen.br_dp25),  (int)App.getResources().getDimension(R.dimen.br_dp25)).get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * This uses the same size and crop as loadGiftMessageBitmap but takes a URL. It catches any
     * Exception, prints it and returns null.
     */
    public static Bitmap loadCenterCropBitmap(String url) {
        RequestOptions opt = new RequestOptions();
        opt.centerCrop();
        Bitmap bit = null;
        try {
            bit = Glide.with(App.get()).asBitmap()
                    .load(url)
                    .apply(opt)
                    .into((int) App.getResources().getDimension(R.dimen.br_dp25),
                            (int) App.getResources().getDimension(R.dimen.br_dp25)).get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bit;
    }

    public static void loadWithErrorPlaceholder(String imageUrl, ImageView imageView,
                                                int placeHolderResId, int errorResId) {
        // There is no empty-URL check and no decoding. Placeholder and error are separate
        // resources fetched as drawables, so a failed load can show a different image from the
        // loading state.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions
                .placeholder(App.getResources()
                        .getDrawable(placeHolderResId))
                .error(App.getResources().getDrawable(errorResId));
        Glide.with(App.get()).load(imageUrl)
                .apply(requestOptions)
                .into(imageView);

    }

    /**
     * This is the rounded counterpart of loadCircleAvatar's flow: the URL image goes through
     * GlideRoundTransform. The placeholder bitmaps are pre-rounded with roundCorners from the same
     * roundPixels, which roundCorners halves before drawing.
     */
    public static void loadRounded(String imageUrl, ImageView img, int roundPixels,
                                   int margin, int placeHolderResId) {
        if (!TextUtils.isEmpty(imageUrl)) {
            RequestOptions requestOptions = new RequestOptions();
            GlideRoundTransform roundTransform = new GlideRoundTransform(App.get(), roundPixels, margin);
            requestOptions.transform(roundTransform)
                    .placeholder(new BitmapDrawable(roundCorners(BitmapFactory.decodeResource(App.getResources(), placeHolderResId), roundPixels)))
                    .error(new BitmapDrawable(roundCorners(BitmapFactory.decodeResource(App.getResources(), placeHolderResId), roundPixels)));
            Glide.with(App.get())
                    .load(imageUrl)
                    .apply(requestOptions)
                    .into(img);
        } else {
            // An empty URL loads the placeholder resource through the same GlideRoundTransform.
            RequestOptions requestOptions = new RequestOptions();
            GlideRoundTransform roundTransform = new GlideRoundTransform(App.get(), roundPixels, margin);
            requestOptions.transform(roundTransform);
            Glide.with(App.get()).load(placeHolderResId).apply(requestOptions).into(img);
        }
    }

    /**
     * 圆角加载图片(GlideRoundTransform),按需指定占位图
     *
     * @param imageUrl                第三方图片地址
     * @param imageView               图片加载展示
     * @param roundPixels             圆角大小
     * @param margin                  边距
     * @param placeHolderResId        占位图片id
     */
public static void loadRoundTransformed(String imageUrl, ImageView imageView, int roundPixels, int margin, int placeHolderResId) {
    // This behaves like loadRounded given the same arguments, and the local named circleTransform
    // holds a GlideRoundTransform.
    if (!TextUtils.isEmpty(imageUrl)) {
        RequestOptions requestOptions = new RequestOptions();
        GlideRoundTransform circleTransform = new GlideRoundTransform(App.get(), roundPixels, margin);
        requestOptions.transform(circleTransform)
                .placeholder(new BitmapDrawable(roundCorners(BitmapFactory.decodeResource(App.getResources(),
                        placeHolderResId), roundPixels)))
                .error(new BitmapDrawable(roundCorners(BitmapFactory.decodeResource(App.getResources(),
                        placeHolderResId), roundPixels)));
        Glide.with(App.get()).load(imageUrl).apply(requestOptions).into(imageView);
    } else {
        RequestOptions requestOptions = new RequestOptions();
        GlideRoundTransform circleTransform = new GlideRoundTransform(App.get(), roundPixels, margin);
        requestOptions.transform(circleTransform);
        Glide.with(App.get()).load(placeHolderResId).apply(requestOptions).into(imageView);
    }
}


    /**
     * This loads an in-memory drawable instead of a URL. A placeHolderResId of zero or less skips
     * placeholder and error, and when the drawable is null and the id is not positive the call
     * does nothing, leaving the view unchanged.
     */
    public static void loadDrawableRounded(Drawable drawable, ImageView img, int roundPixels,
                                           int margin, int placeHolderResId) {
        if (drawable != null) {
            RequestOptions requestOptions = new RequestOptions();
            GlideRoundTransform roundTransform = new GlideRoundTransform(App.get(), roundPixels, margin);
            requestOptions.transform(roundTransform);
            if (placeHolderResId > 0) {
                requestOptions.placeholder(new BitmapDrawable(roundCorners(
                        BitmapFactory.decodeResource(App.getResources(), placeHolderResId), roundPixels)))
                        .error(new BitmapDrawable(roundCorners(BitmapFactory.decodeResource(App.getResources(),
                                placeHolderResId), roundPixels)));
            }
            Glide.with(App.get()).load(drawable).apply(requestOptions).into(img);
        } else if (placeHolderResId > 0) {
            RequestOptions requestOptions = new RequestOptions();
            GlideRoundTransform roundTransform = new GlideRoundTransform(App.get(), roundPixels, margin);
            requestOptions.transform(roundTransform);
            Glide.with(App.get()).load(placeHolderResId).apply(requestOptions).into(img);
        }
    }
    /**
     * This is the URL counterpart of loadDrawableRounded, with the same rules for an empty URL and
     * a non-positive placeholder id.
     */
    public static void loadRoundedUrl(String url, ImageView img, int roundPixels,
                                      int margin, int placeHolderResId) {
        if (!TextUtils.isEmpty(url)) {
            RequestOptions requestOptions = new RequestOptions();
            GlideRoundTransform roundTransform = new GlideRoundTransform(App.get(), roundPixels, margin);
            requestOptions.transform(roundTransform);
            if (placeHolderResId > 0) {
                requestOptions.placeholder(new BitmapDrawable(roundCorners(BitmapFactory.decodeResource(App.getResources(),
                        placeHolderResId), roundPixels)))
                        .error(new BitmapDrawable(roundCorners(BitmapFactory.decodeResource(App.getResources(),
                                placeHolderResId), roundPixels)));
            }
            Glide.with(App.get()).load(url).apply(requestOptions).into(img);
        } else if (placeHolderResId > 0) {
            RequestOptions requestOptions = new RequestOptions();
            GlideRoundTransform roundTransform = new GlideRoundTransform(App.get(), roundPixels, margin);
            requestOptions.transform(roundTransform);
            Glide.with(App.get()).load(placeHolderResId).apply(requestOptions).into(img);
        }
    }

    /**
     * This works like loadDrawableRounded but passes isHorizontal to GlideRoundTransform when the
     * drawable is non-null. The fallback branch uses the constructor without that flag.
     */
    public static void loadDrawableRoundedFlag(Drawable drawable, ImageView img, int roundPixels,
                                           int margin, int placeHolderResId, boolean isHorizontal) {
        if (drawable != null) {
            RequestOptions requestOptions = new RequestOptions();
            GlideRoundTransform roundTransform = new GlideRoundTransform(App.get(), roundPixels, margin, isHorizontal);
            requestOptions.transform(roundTransform);
            if (placeHolderResId > 0) {
                requestOptions.placeholder(new BitmapDrawable(roundCorners(
                        BitmapFactory.decodeResource(App.getResources(), placeHolderResId), roundPixels)))
                        .error(new BitmapDrawable(roundCorners(BitmapFactory.decodeResource(App.getResources(),
                                placeHolderResId), roundPixels)));
            }
            Glide.with(App.get()).load(drawable).apply(requestOptions).into(img);
        } else if (placeHolderResId > 0) {
            RequestOptions requestOptions = new RequestOptions();
            GlideRoundTransform roundTransform = new GlideRoundTransform(App.get(), roundPixels, margin);
            requestOptions.transform(roundTransform);
            Glide.with(App.get()).load(placeHolderResId).apply(requestOptions).into(img);
        }
    }

    /**
     * This is a fixed style: 6f passed through DensityUtil2.dip2px as roundPixels, margin 4 and
     * isHorizontal true.
     */
    public static void setRoundedDrawable(ImageView img, Drawable drawable, int placeHolderResId) {
        loadDrawableRoundedFlag(drawable, img, DensityUtil2.dip2px(App.get(), 6f), 4, placeHolderResId, true);
    }

    /**
     * This uses the same style for a URL with placeholder id 0, so there is no placeholder and an
     * empty URL leaves the view unchanged.
     */
    public static void setRoundedUrl(ImageView img, String url) {
        loadRoundedUrlFlag(url, img, DensityUtil2.dip2px(App.get(), 6f),4, 0, true);
    }

    /**
     * This is the URL counterpart of loadDrawableRoundedFlag, with the same branches.
     */
    public static void loadRoundedUrlFlag(String imageUrl, ImageView img, int roundPixels,
                                           int margin, int placeHolderResId, boolean isHorizontal) {
        if (!TextUtils.isEmpty(imageUrl)) {
            RequestOptions requestOptions = new RequestOptions();
            GlideRoundTransform roundTransform = new GlideRoundTransform(App.get(), roundPixels, margin, isHorizontal);
            requestOptions.transform(roundTransform);
            if (placeHolderResId > 0) {
                requestOptions.placeholder(new BitmapDrawable(roundCorners(BitmapFactory.decodeResource(App.getResources(),
                        placeHolderResId), roundPixels)))
                        .error(new BitmapDrawable(roundCorners(BitmapFactory.decodeResource(App.getResources(),
                                placeHolderResId), roundPixels)));
            }
            Glide.with(App.get()).load(imageUrl).apply(requestOptions).into(img);
        } else if (placeHolderResId > 0) {
            RequestOptions requestOptions = new RequestOptions();
            GlideRoundTransform roundTransform = new GlideRoundTransform(App.get(), roundPixels, margin);
            requestOptions.transform(roundTransform);
            Glide.with(App.get()).load(placeHolderResId).apply(requestOptions).into(img);
        }
    }
    /**
     * This is a plain load with no empty check or options, and exceptions thrown while starting
     * the request are printed and swallowed.
     */
    public static void loadSimple(String url, ImageView img) {
        try {
            Glide.with(App.get())
                    .load(url)
                    .into(img);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // The names the dialogs and adapters use for the loads above.

    public static void loadAvatar(String imageUrl, ImageView imageView, boolean isShowDefaultPlaceholder) {
        // All three arguments are forwarded unchanged.
        loadCircleAvatar(imageUrl, imageView, isShowDefaultPlaceholder);
    }

    /**
     * The two-argument form maps to loadPlain, so an empty URL shows the default avatar.
     */
    public static void loadImage(String imageUrl, ImageView imageView) {
        loadPlain(imageUrl, imageView);
    }

    /**
     * An int third argument selects this overload, which goes to loadSafe and treats the int as a
     * placeholder id.
     */
    public static void loadImage(String imageUrl, ImageView imageView, int placeHolderResId) {
        loadSafe(imageUrl, imageView, placeHolderResId);
    }

    /**
     * A boolean third argument goes to loadMsgAvatarWithDefault instead. So loadImage(url, view,
     * true) gives a circular avatar through MsgGlideCircleTransform, unlike the other two
     * overloads.
     */
    public static void loadImage(String imageUrl, ImageView imageView, boolean isShowDefaultPlaceholder) {
        loadMsgAvatarWithDefault(imageUrl, imageView, isShowDefaultPlaceholder);
    }
}
