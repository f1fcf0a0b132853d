/*
 * Plays a Lottie animation from files on disk, using either the resource's own image folder and
 * JSON or its default pair when hasLottie is false. play installs an image delegate that decodes
 * each asset from the folder, then parses the JSON asynchronously through
 * LottieCompositionFactory. On success it sets the composition and plays; on failure it hides the
 * view and reports an end. The listener from setAnimationListener is adapted from Animator events,
 * with a cancel reported as an end as well. recycle does nothing.
 */
package com.dallevex.nimogameassist.openlive.animation;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieTask;
import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.core.util.FileUtil;
import com.dallevex.nimogameassist.view.nimoRecyclerView.NiMoAnimationView;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.RejectedExecutionException;

public class NiMoLottieView extends NiMoAnimationView implements IAnimationInterface {
    private static final String TAG = "NiMoLottieView";
    /**
     * Stored by setAnimationRes; start does nothing while it is null.
     */
    AnimationRes mAnimationRes;
    private IAnimationListener mAnimationListener;

    public NiMoLottieView(Context context) {
        super(context);
    }

    public NiMoLottieView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NiMoLottieView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void start() {
        if (mAnimationRes != null) {
            if (mAnimationRes.hasLottie()) {
                play(mAnimationRes.getImageFolder(), mAnimationRes.getJsonPath());
            } else {
                play(mAnimationRes.getDefaultLTImg(), mAnimationRes.getDefaultLtJson());
            }
        }
    }

    @Override
    public void stop() {
        cancelAnimation();
        super.cancelAnimation();
    }

    @Override
    public void pause() {
        super.pauseAnimation();
    }

    @Override
    public void recycle() {
    }

    @Override
    public void setAnimationRes(AnimationRes animationRes) {
        mAnimationRes = animationRes;
    }

    @Override
    public void setAnimationListener(final IAnimationListener animationListener) {
        mAnimationListener = animationListener;
        // Each call adds one more AnimatorListener and earlier ones stay registered; the callbacks
        // use the parameter, while the field is used by the failure path in play.
        addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                animationListener.onAnimationStart();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                setVisibility(GONE);
                animationListener.onAnimationEnd();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancel is forwarded as onAnimationEnd, so the listener never sees a separate
                // cancel from this view.
                setVisibility(GONE);
                animationListener.onAnimationEnd();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                animationListener.onAnimationRepeat();
            }
        });
    }

    private void play(final String imageFolder, final String jsonPath) {
        NLog.info(TAG, "play lottie view:" + imageFolder + "  jsonPath:" + jsonPath + "  exist:" + FileUtil.isFileExists(jsonPath));
        // The delegate captures imageFolder, so each asset path is the folder, a separator and the
        // asset's file name; inDensity is set to the display's dpi for the decode, and
        // BitmapFactory returns null when the file cannot be decoded.
        setImageAssetDelegate(new ImageAssetDelegate() {
            @Override
            public Bitmap fetchBitmap(LottieImageAsset lottieImageAsset) {
                BitmapFactory.Options bitmapFactoryOptions = new BitmapFactory.Options();
                bitmapFactoryOptions.inScaled = true;
                bitmapFactoryOptions.inDensity = getContext()
                        .getResources()
                        .getDisplayMetrics()
                        .densityDpi;
                return BitmapFactory.decodeFile(imageFolder + File.separator + lottieImageAsset.getFileName(), bitmapFactoryOptions);
            }
        });

        try {
            // A missing JSON file throws FileNotFoundException here, which the outer catch
            // handles.
            final FileInputStream inputStream = new FileInputStream(jsonPath);
            LottieTask<LottieComposition> task;
            try {
                // If parsing setup throws synchronously the stream is closed here; otherwise
                // whichever listener fires closes it.
                task = LottieCompositionFactory.fromJsonInputStream(inputStream, jsonPath);
            } catch (RuntimeException e) {
                closeQuietly(inputStream);
                throw e;
            }
            task.addListener(new LottieListener<LottieComposition>() {
                @Override
                public void onResult(final LottieComposition lottieComposition) {
                    closeQuietly(inputStream);
                    if (lottieComposition != null) {
                        // The previous animation is cleared and the view shown only when a
                        // non-null composition arrives.
                        clearAnimation();
                        setComposition(lottieComposition);
                        playAnimation();
                    }
                }
            });
            task.addFailureListener(new LottieListener<Throwable>() {
                @Override
                public void onResult(Throwable throwable) {
                    closeQuietly(inputStream);
                    KLog.info(TAG, "play error:" + throwable.getMessage());
                    // Reported as an end, as a cancel is, so the owner moves on.
                    setVisibility(GONE);
                    if (mAnimationListener != null) {
                        mAnimationListener.onAnimationEnd();
                    }
                }
            });
        } catch (FileNotFoundException | RejectedExecutionException e) {
            // A missing file or a rejected executor is only logged: the listener is not called and
            // visibility is not changed.
            KLog.info(TAG, "play error:" + e.getMessage());
        }
    }

    /**
     * Close errors are ignored because the stream is no longer needed once parsing ends or fails.
     */
    private static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    @Override
    public void playAnimation() {
        super.playAnimation();
        // Every playback start, from play or an outside caller, also makes the view visible.
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }
    }
}
