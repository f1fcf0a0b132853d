/*
 * Static helpers that wrap Glide to show images in ImageViews, Targets or view backgrounds with
 * circle, rounded-corner or blur transforms, and to fetch Bitmaps, Drawables or Files. Glide does
 * not run transformations on placeholder and error drawables, so the display methods pre-shape
 * their placeholder bitmaps with the local getCircle or getRoundedCornerBitmap to match the loaded
 * image. The getters and the file-saving method block on Glide's future until the load ends, so
 * they must run off the main thread. Most requests use App.get(), so they follow the application
 * lifecycle rather than a screen's, and the class keeps no state of its own.
 */
package com.dallevex.nimogameassist.utils;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.dallevex.mtp.utils.DensityUtil;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.image.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutionException;

/**
 * Description : 图片工具类
 * 图片加载框架
 */
public class PicassoUtils {

    public static void loadImage(String url, ImageView profileImg) {
        // An empty url returns before any request, so the view keeps whatever it showed before;
        // the overload below would show the default avatar instead.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        loadImage(url, profileImg, false);
    }

    /**
     * Loads a remote avatar cropped to a circle by GlideCircleTransform. The default avatar,
     * circled by getCircle, is the placeholder and error image. With an empty url it loads the
     * default avatar resource itself through the same transform.
     */
    public static void loadImage(String iconUrl, ImageView mProfileImg, boolean isShowLine) {
        if (!TextUtils.isEmpty(iconUrl)) {
            RequestOptions options = new RequestOptions();
            // Placeholder and error each decode the default avatar again, so every call with a url
            // decodes and circles that resource twice on the calling thread.
            options.transform(new GlideCircleTransform(App.get())).
                    placeholder(new BitmapDrawable(getCircle(BitmapFactory.decodeResource(App.getResources(), R.drawable.br_default_avatar)))).
                    error(new BitmapDrawable(getCircle(BitmapFactory.decodeResource(App.getResources(), R.drawable.br_default_avatar))));
            Glide.with(App.get()).load(iconUrl).apply(options).into(mProfileImg);
        } else {
            RequestOptions options = new RequestOptions();
            options.transform(new GlideCircleTransform(App.get()));
            Glide.with(App.get()).load(R.drawable.br_default_avatar).apply(options).into(mProfileImg);
        }
    }

    /**
     * Synchronously decodes the gift-message drawable, center-cropped to a square of the br_dp25
     * dimension. It returns null if the wait is interrupted or the load fails.
     */
    public static Bitmap loadGifDefaultImage() {
        RequestOptions options = new RequestOptions();
        options.centerCrop();
        Bitmap bitmap = null;
        try {
            bitmap = Glide.with(App.get())
                    .asBitmap()
                    .load(R.drawable.br_ic_gift_message)
                    .apply(options)
                    .into((int) App.getResources().getDimension(R.dimen.br_dp25), (int) App.getResources().getDimension(R.dimen.br_dp25))
                    .get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Same square, center-cropped, blocking load as above but from a url. Any Exception, including
     * one from a null or bad url, is printed and gives null.
     */
    public static Bitmap loadGiftImage(String iconUrl) {
        RequestOptions options = new RequestOptions();
        options.centerCrop();
        Bitmap bitmap = null;
        try {
            bitmap = Glide.with(App.get()).asBitmap().load(iconUrl).apply(options).into((int) App.getResources().getDimension(R.dimen.br_dp25), (int) App.getResources().getDimension(R.dimen.br_dp25)).get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Same as the three-argument loadImage, but the listener is attached only when there is a url.
     * The empty-url branch loads the default avatar without notifying requestListener.
     */
    public static void loadImage(String iconUrl, ImageView mProfileImg, boolean isShowLine, RequestListener<Drawable> requestListener) {
        if (!TextUtils.isEmpty(iconUrl)) {
            RequestOptions options = new RequestOptions();
            options.transform(new GlideCircleTransform(App.get())).
                    placeholder(new BitmapDrawable(getCircle(BitmapFactory.decodeResource(App.getResources(), R.drawable.br_default_avatar)))).
                    error(new BitmapDrawable(getCircle(BitmapFactory.decodeResource(App.getResources(), R.drawable.br_default_avatar))));
            Glide.with(App.get())
                    .load(iconUrl)
                    .apply(options).
                    listener(requestListener).into(mProfileImg);
        } else {
            RequestOptions options = new RequestOptions();
            options.transform(new GlideCircleTransform(App.get()));
            Glide.with(App.get()).load(R.drawable.br_default_avatar).apply(options).into(mProfileImg);
        }
    }


    //带占位图加载
    public static void loadImage(String iconUrl, ImageView mProfileImg, int placeDid, int erroeDid) {
        // No transform is applied, and the url is not checked, so an empty or null url goes to
        // Glide as it is. Both drawables are resolved at once through Resources.getDrawable, which
        // throws Resources.NotFoundException for an id that does not exist.
        RequestOptions options = new RequestOptions();
        options
                .placeholder(App.getResources().getDrawable(placeDid))
                .error(App.getResources().getDrawable(erroeDid));
        Glide.with(App.get()).load(iconUrl).apply(options).into(mProfileImg);
    }

    /**
     * Same flow as the circular loadImage, using MsgGlideCircleTransform for both the url and the
     * empty-url fallback.
     */
    public static void loadMsgImage(String iconUrl, ImageView mProfileImg, boolean isShowLine) {
        if (!TextUtils.isEmpty(iconUrl)) {
            RequestOptions options = new RequestOptions();
            options.transform(new MsgGlideCircleTransform(App.get()))
                    .placeholder(new BitmapDrawable(getCircle(BitmapFactory.decodeResource(App.getResources(), R.drawable.br_default_avatar))))
                    .error(new BitmapDrawable(getCircle(BitmapFactory.decodeResource(App.getResources(), R.drawable.br_default_avatar))));
            Glide.with(App.get()).load(iconUrl).apply(options).into(mProfileImg);
        } else {
            RequestOptions options = new RequestOptions();
            options.transform(new MsgGlideCircleTransform(App.get()));
            Glide.with(App.get()).load(R.drawable.br_default_avatar).apply(options).into(mProfileImg);
        }
    }

    public static void loadMsgImage(String iconUrl, ImageView mProfileImg) {
        // No placeholder or error image is set, and an empty url does nothing, so the view keeps
        // its previous content.
        if (!TextUtils.isEmpty(iconUrl)) {
            RequestOptions options = new RequestOptions();
            options.transform(new MsgGlideCircleTransform(App.get()));
            Glide.with(App.get()).load(iconUrl).apply(options).into(mProfileImg);
        }
    }

    public static void loadImage(int iconUrl, ImageView mProfileImg, boolean isShowLine) {
        // A resource id of 0 is taken as "no image" and falls back to the default avatar, drawn
        // through the same circle transform.
        if (iconUrl != 0) {
            RequestOptions options = new RequestOptions();
            options.transform(new GlideCircleTransform(App.get())).
                    placeholder(new BitmapDrawable(getCircle(BitmapFactory.decodeResource(App.getResources(), R.drawable.br_default_avatar)))).
                    error(new BitmapDrawable(getCircle(BitmapFactory.decodeResource(App.getResources(), R.drawable.br_default_avatar))));
            Glide.with(App.get()).load(iconUrl).apply(options).into(mProfileImg);
        } else {
            RequestOptions options = new RequestOptions();
            options.transform(new GlideCircleTransform(App.get()));
            Glide.with(App.get()).load(R.drawable.br_default_avatar).apply(options).into(mProfileImg);
        }
    }

    public static void loadNormalImage(String iconUrl, ImageView mProfileImg) {
        loadNormalImage(iconUrl, mProfileImg, R.drawable.br_default_avatar);
    }

    /**
     * The loaded image itself is not transformed, while the placeholder and error bitmaps are
     * circled. In the empty-url branch drawablePlaceId is loaded as it is, without circling.
     */
    public static void loadNormalImage(String iconUrl, ImageView mProfileImg, int drawablePlaceId) {
        if (!TextUtils.isEmpty(iconUrl)) {
            RequestOptions options = new RequestOptions();
            options.placeholder(new BitmapDrawable(getCircle(BitmapFactory.decodeResource(App.getResources(), drawablePlaceId)))).
                    error(new BitmapDrawable(getCircle(BitmapFactory.decodeResource(App.getResources(), drawablePlaceId))));
            Glide.with(App.get()).load(iconUrl).apply(options).into(mProfileImg);
        } else {
            Glide.with(App.get()).load(drawablePlaceId).into(mProfileImg);
        }
    }

    public static void loadNormalImage2(String iconUrl, ImageView mProfileImg) {
        if (!TextUtils.isEmpty(iconUrl)) {
            // An empty RequestOptions adds nothing, so the url loads with Glide's defaults and no
            // placeholder.
            RequestOptions options = new RequestOptions();
            Glide.with(App.get()).load(iconUrl).apply(options).into(mProfileImg);

        } else {
            Glide.with(App.get()).load(R.drawable.br_default_avatar).into(mProfileImg);
        }
    }

    public static void loadNormalImageForPlace(String iconUrl, ImageView mProfileImg, int drawablePlaceId) {
        try {
            if (!TextUtils.isEmpty(iconUrl)) {
                // A placeholder id of 0 or less means "no placeholder", so the url loads bare.
                // Otherwise the placeholder is decoded without any shape change.
                if (drawablePlaceId <= 0) {
                    Glide.with(App.get()).load(iconUrl).into(mProfileImg);
                } else {
                    RequestOptions options = new RequestOptions();
                    options.placeholder(new BitmapDrawable(BitmapFactory.decodeResource(App.getResources(), drawablePlaceId)))
                            .error(new BitmapDrawable(BitmapFactory.decodeResource(App.getResources(), drawablePlaceId)));
                    Glide.with(App.get()).load(iconUrl).apply(options).into(mProfileImg);
                }
            } else {
                Glide.with(App.get()).load(drawablePlaceId).into(mProfileImg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same placeholder handling as loadNormalImage2 below, but the result goes into any Glide
     * Target instead of an ImageView.
     */
    public static void loadNormalImage3(String iconUrl, Target mProfileImg, int drawablePlaceId) {
        if (!TextUtils.isEmpty(iconUrl)) {
            RequestOptions options = new RequestOptions();
            options.placeholder(new BitmapDrawable(BitmapFactory.decodeResource(App.getResources(), drawablePlaceId)))
                    .error(new BitmapDrawable(BitmapFactory.decodeResource(App.getResources(), drawablePlaceId)));
            Glide.with(App.get()).load(iconUrl).apply(options).into(mProfileImg);

        } else {
            Glide.with(App.get()).load(drawablePlaceId).into(mProfileImg);
        }
    }

    public static void loadNormalImage2(String iconUrl, ImageView mProfileImg, int drawablePlaceId) {
        if (!TextUtils.isEmpty(iconUrl)) {
            RequestOptions options = new RequestOptions();
            options.placeholder(new BitmapDrawable(BitmapFactory.decodeResource(App.getResources(), drawablePlaceId)))
                    .error(new BitmapDrawable(BitmapFactory.decodeResource(App.getResources(), drawablePlaceId)));
            Glide.with(App.get()).load(iconUrl).apply(options).into(mProfileImg);
        } else {
            Glide.with(App.get()).load(drawablePlaceId).into(mProfileImg);
        }
    }

    /**
     * 加载圆角图片
     *
     * @param url
     * @param profileImg
     * @param rid
     */
    public static void loadCornerBitmap(String url, final ImageView profileImg,
                                        final int rid, int radius, final int placeDrawableResId) {
        // The url goes through GlideRoundTransform(rid, radius). The placeholder and error bitmaps
        // are rounded by getRoundedCornerBitmap with rid as its pixel value, which gives corner
        // radii of rid / 2. radius is passed only to the transform.
        if (!TextUtils.isEmpty(url)) {
            RequestOptions options = new RequestOptions();
            options.transform(new GlideRoundTransform(App.get(), rid, radius))
                    .placeholder(new BitmapDrawable(getRoundedCornerBitmap(BitmapFactory.decodeResource(App.getResources(), placeDrawableResId), rid)))
                    .error(new BitmapDrawable(getRoundedCornerBitmap(BitmapFactory.decodeResource(App.getResources(), placeDrawableResId), rid)));
            Glide.with(App.get()).load(url).apply(options).into(profileImg);
        } else {
            RequestOptions options = new RequestOptions();
            options.transform(new GlideRoundTransform(App.get(), rid, radius));
            Glide.with(App.get()).load(placeDrawableResId).apply(options).into(profileImg);
        }
    }

    /**
     * Unlike loadCornerBitmap, the placeholder is optional: it is built only for an id above 0.
     * With an empty url and no placeholder the method does nothing.
     */
    public static void loadCornerBitmapWithBg(String url, final ImageView profileImg,
                                              final int rid, int radius, final int placeDrawableResId) {
        if (!TextUtils.isEmpty(url)) {
            RequestOptions options = new RequestOptions();
            options.transform(new GlideRoundTransform(App.get(), rid, radius));
            if (placeDrawableResId > 0) {
                options.placeholder(new BitmapDrawable(getRoundedCornerBitmap(BitmapFactory.decodeResource(App.getResources(), placeDrawableResId), rid)))
                        .error(new BitmapDrawable(getRoundedCornerBitmap(BitmapFactory.decodeResource(App.getResources(), placeDrawableResId), rid)));
            }
            Glide.with(App.get()).load(url).apply(options).into(profileImg);
        } else if (placeDrawableResId > 0) {
            RequestOptions options = new RequestOptions();
            options.transform(new GlideRoundTransform(App.get(), rid, radius));
            Glide.with(App.get()).load(placeDrawableResId).apply(options).into(profileImg);
        }
    }

    /**
     * Same as the url version, but the model is an already loaded Drawable; null counts as no
     * image.
     */
    public static void loadCornerBitmapWithBg(Drawable drawable, final ImageView profileImg,
                                              final int rid, int radius, final int placeDrawableResId) {
        if (drawable != null) {
            RequestOptions options = new RequestOptions();
            options.transform(new GlideRoundTransform(App.get(), rid, radius));
            if (placeDrawableResId > 0) {
                options.placeholder(new BitmapDrawable(getRoundedCornerBitmap(BitmapFactory.decodeResource(App.getResources(), placeDrawableResId), rid)))
                        .error(new BitmapDrawable(getRoundedCornerBitmap(BitmapFactory.decodeResource(App.getResources(), placeDrawableResId), rid)));
            }
            Glide.with(App.get()).load(drawable).apply(options).into(profileImg);
        } else if (placeDrawableResId > 0) {
            RequestOptions options = new RequestOptions();
            options.transform(new GlideRoundTransform(App.get(), rid, radius));
            Glide.with(App.get()).load(placeDrawableResId).apply(options).into(profileImg);
        }
    }

    public static void loadCornerBitmapWithBg(Bitmap bitmap, final ImageView profileImg,
                                              final int rid, int radius, final int placeDrawableResId) {
        // A recycled bitmap counts as missing, because Android throws when asked to draw a
        // recycled Bitmap.
        if (bitmap != null && !bitmap.isRecycled()) {
            RequestOptions options = new RequestOptions();
            options.transform(new GlideRoundTransform(App.get(), rid, radius));
            if (placeDrawableResId > 0) {
                options.placeholder(new BitmapDrawable(getRoundedCornerBitmap(BitmapFactory.decodeResource(App.getResources(), placeDrawableResId), rid)))
                        .error(new BitmapDrawable(getRoundedCornerBitmap(BitmapFactory.decodeResource(App.getResources(), placeDrawableResId), rid)));
            }
            Glide.with(App.get()).load(bitmap).apply(options).into(profileImg);
        } else if (placeDrawableResId > 0) {
            RequestOptions options = new RequestOptions();
            options.transform(new GlideRoundTransform(App.get(), rid, radius));
            Glide.with(App.get()).load(placeDrawableResId).apply(options).into(profileImg);
        }
    }

    public static void loadCornerCenterCropBitmap(final ImageView profileImg, String url) {
        // Defaults: rid is 6 dp converted by DensityUtil.dip2px, radius is 4, there is no
        // placeholder, and isFocusCenter is true. Since the placeholder id is 0, an empty url does
        // nothing.
        loadCornerCenterCropBitmap(url, profileImg, DensityUtil.dip2px(App.get(), 6), 4, 0, true);
    }

    public static void loadCornerCenterCropBitmap(String url, final ImageView profileImg,
                                                  int rid, int radius, final int placeDrawableResId, boolean isFocusCenter) {
        if (!TextUtils.isEmpty(url)) {
            RequestOptions options = new RequestOptions();
            // Only this branch passes isFocusCenter to the transform. The fallback below uses the
            // three-argument constructor.
            options.transform(new GlideRoundTransform(App.get(), rid, radius, isFocusCenter));
            if (placeDrawableResId > 0) {
                options.placeholder(new BitmapDrawable(getRoundedCornerBitmap(BitmapFactory.decodeResource(App.getResources(), placeDrawableResId), rid)))
                        .error(new BitmapDrawable(getRoundedCornerBitmap(BitmapFactory.decodeResource(App.getResources(), placeDrawableResId), rid)));
            }
            Glide.with(App.get()).load(url).apply(options).into(profileImg);
        } else if (placeDrawableResId > 0) {
            RequestOptions options = new RequestOptions();
            options.transform(new GlideRoundTransform(App.get(), rid, radius));
            Glide.with(App.get()).load(placeDrawableResId).apply(options).into(profileImg);
        }
    }


    public static void loadCornerCenterCropBitmap(final ImageView profileImg, Drawable drawable, int placeDrawableResId) {
        // Same defaults as the url shortcut above, but the caller supplies a Drawable and a
        // placeholder id.
        loadCornerCenterCropBitmap(drawable, profileImg, DensityUtil.dip2px(App.get(), 6), 4, placeDrawableResId, true);
    }

    /**
     * Drawable counterpart of the url version: null falls back to the placeholder resource, which
     * is rounded without isFocusCenter.
     */
    public static void loadCornerCenterCropBitmap(Drawable drawable, final ImageView profileImg,
                                                  int rid, int radius, final int placeDrawableResId, boolean isFocusCenter) {
        if (drawable != null) {
            RequestOptions options = new RequestOptions();
            options.transform(new GlideRoundTransform(App.get(), rid, radius, isFocusCenter));
            if (placeDrawableResId > 0) {
                options.placeholder(new BitmapDrawable(getRoundedCornerBitmap(BitmapFactory.decodeResource(App.getResources(), placeDrawableResId), rid)))
                        .error(new BitmapDrawable(getRoundedCornerBitmap(BitmapFactory.decodeResource(App.getResources(), placeDrawableResId), rid)));
            }
            Glide.with(App.get()).load(drawable).apply(options).into(profileImg);
        } else if (placeDrawableResId > 0) {
            RequestOptions options = new RequestOptions();
            options.transform(new GlideRoundTransform(App.get(), rid, radius));
            Glide.with(App.get()).load(placeDrawableResId).apply(options).into(profileImg);
        }
    }

    /**
     * Same steps as loadCornerBitmap: the placeholder is always decoded, with no check that its id
     * is above 0.
     */
    public static void loadCornerBitmap2(String url, final ImageView profileImg,
                                         final int rid, int radius, final int placeDrawableResId) {
        if (!TextUtils.isEmpty(url)) {
            RequestOptions options = new RequestOptions();
            options.transform(new GlideRoundTransform(App.get(), rid, radius))
                    .placeholder(new BitmapDrawable(getRoundedCornerBitmap(BitmapFactory.decodeResource(App.getResources(), placeDrawableResId), rid)))
                    .error(new BitmapDrawable(getRoundedCornerBitmap(BitmapFactory.decodeResource(App.getResources(), placeDrawableResId), rid)));
            Glide.with(App.get()).load(url).apply(options).into(profileImg);
        } else {
            RequestOptions options = new RequestOptions();
            options.transform(new GlideRoundTransform(App.get(), rid, radius));
            Glide.with(App.get()).load(placeDrawableResId).apply(options).into(profileImg);
        }
    }

    /**
     * Blocks until the url is decoded at its original size, since submit() with no size asks for
     * Target.SIZE_ORIGINAL. It returns null for an empty url, a failure or an interrupt.
     */
    public static Bitmap getBitmap(String url) {
        if (!TextUtils.isEmpty(url)) {
            try {
                return Glide.with(App.get()).asBitmap().load(url).submit().get();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }
        }
        return null;
    }


    /**
     * Blocking load scaled to width by height and circle-cropped by Glide's own circleCrop, not by
     * getCircle.
     */
    public static Bitmap getCircleBitmap(String url, int width, int height) {
        if (!TextUtils.isEmpty(url)) {
            try {
                return Glide.with(App.get()).asBitmap().load(url).circleCrop().submit(width, height).get();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }
        }
        return null;
    }


    /**
     * There is no empty check here. Only ExecutionException and InterruptedException are caught
     * and turned into null; other runtime exceptions propagate.
     */
    public static Drawable getDrawable(String url) {
        try {
            return Glide.with(App.get()).load(url).submit().get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Bitmap getBitmap(int rid) {
        if (rid != 0) {
            try {
                // Decodes the resource at its original size. A resource id of 0 returns null
                // without a request.
                return Glide.with(App.get()).asBitmap().load(rid).into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
                NLog.error("TextImageSpan", "bitmap is null,e=" + e.getMessage());
            }
        }
        return null;
    }

    /**
     * A blocking future does not hand back a placeholder or error drawable when the load fails:
     * get() throws and the catch is reached. The usable fallback is the direct decode of errorRid
     * after the catches, and an empty url goes straight to that decode.
     */
    public static Bitmap getBitmap(int errorRid, String iconUrl) {
        if (!TextUtils.isEmpty(iconUrl)) {
            try {
                RequestOptions options = new RequestOptions();
                options.placeholder(App.getResources().getDrawable(errorRid))
                        .error(App.getResources().getDrawable(errorRid));
                return Glide.with(App.get()).asBitmap().load(iconUrl).apply(options).into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }
        }
        try {
            return BitmapFactory.decodeResource(App.getResources(), errorRid);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Blocking decode of a resource at an exact widthSize by heightSize. There is no zero check,
     * unlike getBitmap(int).
     */
    public static Bitmap getBitmap(int rid, int widthSize, int heightSize) {
        try {
            return Glide.with(App.get()).asBitmap().load(rid).into(widthSize, heightSize).get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void loadFile(String url, ImageView imageView) {
        // Plain load with no options. Only exceptions thrown while the request is started are
        // caught; decode failures are reported inside Glide.
        try {
            Glide.with(App.get()).load(url).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 自定义圆角
     *
     * @param bitmap
     * @param pixels
     * @return
     */
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, int pixels) {

        // Null input returns null, so callers that wrap the result in a BitmapDrawable still get a
        // drawable, just with nothing to draw.
        if (null == bitmap) {
            return null;
        }

        try {
            Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
                    bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            if (output == null) {
                return bitmap;
            }
            // The corner radius is half of pixels, using integer division: 15 gives 7, and 1 gives
            // 0, which means square corners.
            int roundPx = pixels / 2;

            Canvas canvas = new Canvas(output);

            final Paint paint = new Paint();
            // The shader paints the source bitmap into whatever shape is drawn next. CLAMP only
            // matters outside the bitmap bounds, and the rect here never reaches them.
            BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            paint.setShader(bitmapShader);
            paint.setAntiAlias(true);

            final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap
                    .getHeight());
            final RectF rectF = new RectF(rect);
            canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
            canvas.drawRect(0, bitmap.getHeight() - roundPx, bitmap.getWidth() - roundPx, bitmap.getHeight() - roundPx, paint);
            // SRC_IN keeps the source pixels only where the output already has alpha, so the
            // corners left transparent by the round-rect stay transparent.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, rect, rectF, paint);
            return output;

        } catch (Exception e) {
            return bitmap;
        }

    }


    /**
     * 图片圆形处理
     *
     * @param bitmap
     * @return
     */
    public static Bitmap getCircle(Bitmap bitmap) {

        // There is no null check, so the bitmap must be non-null or getWidth throws. The result is
        // always a square of the shorter side.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        int len = width;
        Rect src = null;
        // Crops a centered square from the longer side. For 300 by 200, src is (50, 0, 250, 200)
        // and len is 200. For 301 by 200, integer division gives (50, 0, 250, 200), still 200
        // wide.
        if (width > height) {
            src = new Rect((width - height) / 2, 0, (width + height) / 2, height);
            len = height;
        } else {
            src = new Rect(0, (height - width) / 2, width, (height + width) / 2);
        }

        Bitmap outBitmap = Bitmap.createBitmap(len, len, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(outBitmap);

        Paint paint = new Paint();
        RectF rectF = new RectF(0, 0, len, len);
        paint.setAntiAlias(true);
        // Clears the output to fully transparent, so everything outside the circle has zero alpha
        // for the SRC_IN step.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(Color.BLACK);

        // Corner radii of len on a len-sided square are at least half the side, so the rounded
        // rect becomes a full circle. The black only supplies alpha.
        canvas.drawRoundRect(rectF, len, len, paint);

        // With SRC_IN the drawn bitmap takes the circle's alpha, so the black never shows and the
        // cropped square appears only inside the circle.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, src, rectF, paint);

        return outBitmap;

    }

    /**
     * Loads a resource as a view background. Resources.getDrawable resolves it on the calling
     * thread before Glide is involved, and a null view returns at once.
     */
    public static void loadLivingRoomCover(View view, int defaultPic) {
        if (null == view) {
            return;
        }
        Glide.with(App.get()).load(App.get().getResources().getDrawable(defaultPic)).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // The view is captured by the anonymous target, and the drawable is set as its
                // background rather than as image content.
                view.setBackground(resource);
            }

            // Nothing happens on clear, so the background keeps the last resource set.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    //带占位图加载
    public static void loadBitmapWithBlur(String iconUrl, ImageView mProfileImg, int placeDrawableResId, int radius, int sampling) {
        // Loads the url through BlurTransformation(radius, sampling). The placeholder and error
        // images are the plain, unblurred resource. An empty url loads that resource without blur.
        if (!TextUtils.isEmpty(iconUrl)) {
            RequestOptions options = new RequestOptions();
            options.transform(new BlurTransformation(App.get(), radius, sampling))
                    .placeholder(new BitmapDrawable(App.getResources(), BitmapFactory.decodeResource(App.getResources(), placeDrawableResId)))
                    .error(new BitmapDrawable(App.getResources(), BitmapFactory.decodeResource(App.getResources(), placeDrawableResId)));
            Glide.with(App.get()).load(iconUrl).apply(options).into(mProfileImg);
        } else {
            Glide.with(App.get()).load(placeDrawableResId).into(mProfileImg);
        }
    }

    public static Observable<File> getImageByDownload(Context context, String path) {
        // downloadImage runs when subscribed, on the io scheduler, and subscribers get each File
        // on the main thread. Results are sent only through onNext, so subscribers must not wait
        // for completion.
        return Observable.create((ObservableOnSubscribe<File>) emitter -> downloadImage(context, path, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static void downloadImage(Context context, String path, ObservableEmitter<File> emitter) {
        // Unlike the other helpers, this uses the caller's context. downloadOnly produces the
        // downloaded source File from Glide's cache instead of a decoded image.
        RequestBuilder<File> requestBuilder = Glide.with(context).downloadOnly();
        requestBuilder.load(path);
        requestBuilder.listener(new RequestListener<File>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                // On failure a File built from an empty path is emitted through onNext instead of
                // onError, so the stream itself does not error. Returning false lets Glide carry
                // on with its normal failure handling.
                emitter.onNext(new File(""));
                return false;
            }

            @Override
            public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                // Returning false leaves Glide's normal delivery in place; the File is passed to
                // the emitter first.
                emitter.onNext(resource);
                return false;
            }
        });
        // preload() starts the request with no view attached, so the listener is the only way the
        // result reaches the emitter.
        requestBuilder.preload();
    }

    /**
     * Blocks until the url is decoded at its original size, writes it to savedFile as PNG (PNG
     * ignores the quality of 100), and returns a Uri for that file. Any Exception gives Uri.EMPTY.
     */
    public static Uri getImageUriByDownload(String path, File savedFile) {
        FileOutputStream out = null;
        try {

            Bitmap bitmap = Glide.with(App.get()).asBitmap().load(path).submit().get();
            out = new FileOutputStream(savedFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            // flush() before the Uri is made pushes the written bytes to the file; the finally
            // block still closes the stream on every path.
            out.flush();
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                Uri photoURI = FileProvider.getUriForFile(App.get(), App.getPackageName() + ".fileProvider", savedFile);
                return photoURI;
            } else {
                return Uri.fromFile(savedFile);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return Uri.EMPTY;
        } finally {
            try {
                // out stays null if decoding failed before the stream was opened, so it is closed
                // only when it was created.
                if (out != null) out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
