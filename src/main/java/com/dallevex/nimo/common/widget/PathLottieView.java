/*
 * Plays a Lottie animation whose JSON is read from a file on disk and whose bitmap assets are
 * decoded from a separate image folder. setFilePath stores both paths and calls init. init
 * installs an image delegate, opens the file and starts an asynchronous parse; on success it swaps
 * in the new composition and plays it. Failures are logged or reported through the crash-debug
 * feature, and in test environments they are also toasted and rethrown. A listener registered in
 * the constructor forwards start and end events to an optional OnAnimationListener and hides the
 * view at the end unless fill-after is set.
 */
package com.dallevex.nimo.common.widget;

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
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.baseapi.api.feature.NiMoCrashDebugFeatureApi;
import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager;
import com.dallevex.nimo.commons.views.widget.NiMoAnimationView;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.ToastUtil;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.RejectedExecutionException;

/**
 * 通过jsonPath实现LottieView动画播放
 */
public class PathLottieView extends NiMoAnimationView{
    private static final String TAG = "PathLottieView";
    /**
     * Set only by setFilePath; init opens this file and every error message in its callbacks
     * includes it.
     */
    private String mJsonPath;
    /**
     * Directory prefix joined with each asset's file name by the image delegate; it is read each
     * time an asset is fetched, so it must be set before the composition loads.
     */
    private String mImageFolder;
    private OnAnimationListener mOnAnimationListener;
    /**
     * Read in onAnimationEnd; it stays false unless setFillAfter is called, so by default the view
     * goes GONE after every end.
     */
    boolean mFillAfter; //动画播放后是否保留播放后的状态

    /**
     * Only start and end are forwarded; cancel and repeat events never reach this interface.
     */
    public interface OnAnimationListener {
        void onStart();
        void onEnd();
    }

    public PathLottieView(Context context) {
        this(context, null);
    }

    public PathLottieView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other constructors chain here, so the animator listener is added once per view
     * regardless of which constructor inflation uses.
     */
    public PathLottieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initListener();
    }

    /**
     * Runs on every setFilePath call, so each call replaces the image delegate and creates a new
     * task with its own pair of listeners.
     */
    private void init() {
        setImageAssetDelegate(new ImageAssetDelegate() {
            @Override
            public Bitmap fetchBitmap(LottieImageAsset asset) {
                // The files carry no density of their own, so a fixed source density is declared
                // for BitmapFactory's density handling.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inScaled = true;
                options.inDensity = 480;
                // If the file is missing or cannot be decoded, decodeFile returns null and that
                // null goes straight back to Lottie.
                Bitmap bitmap = BitmapFactory.decodeFile(mImageFolder + File.separator + asset.getFileName(), options);
                return bitmap;
            }
        });
        try {
            // A missing file throws FileNotFoundException here, which the outer catch only logs;
            // once a task exists, the stream is closed by whichever listener fires.
            FileInputStream inputStream = new FileInputStream(mJsonPath);
            final LottieTask<LottieComposition> composition;
            // If creating the task throws, no listener will ever run to close the stream, so it is
            // closed here before rethrowing to the outer handlers.
            try {
                // The JSON path doubles as Lottie's cache key, so the same path can be served from
                // cache rather than parsed again.
                composition = LottieCompositionFactory.fromJsonInputStream(inputStream, mJsonPath);
            } catch (RuntimeException e) {
                closeQuietly(inputStream);
                throw e;
            }
            //transcode异步转码，回调周期中需要捕获错误
            composition.addListener(new LottieListener<LottieComposition>() {
                @Override
                public void onResult(LottieComposition composition) {
                    // The stream is closed first so it is released even when applying the
                    // composition fails below.
                    closeQuietly(inputStream);
                    if (null != composition) {
                        try {
                            // The composition is set before playAnimation so the new frames play;
                            // playAnimation also makes the view visible again.
                            clearAnimation();
                            setComposition(composition);
                            playAnimation();
                        } catch (final Exception e) {
                            LogUtil.i(TAG, TAG + ":" + e.getMessage());
                            // In test environments, a bad resource produces a toast with the path
                            // and is rethrown; otherwise it is only reported under fixed category
                            // keys.
                            if(NiMoAppApi.isTestEnvironment()) {
                                LogUtil.e(TAG,TAG + " error:"+  mJsonPath);
                                ToastUtil.showShort("礼物资源异常，请检查：" + mJsonPath);
                                throw e;
                            } else {
                                NiMoCrashDebugFeatureApi crashDebugFeatureApi = ComponentFeatureManager.getNiMoCrashDebug();
                                if (null != crashDebugFeatureApi) {
                                    crashDebugFeatureApi.reportCustomError("crash_gift_effect", "crash_gift_resource",
                                            "resource_error", e);
                                }
                            }
                        }
                    }
                }
            });
            composition.addFailureListener(new LottieListener<Throwable>() {
                @Override
                public void onResult(Throwable e) {
                    // Parse failures close the stream and record the path with the message for
                    // crash reports; unlike the success path, they never toast or rethrow.
                    closeQuietly(inputStream);
                    NiMoCrashDebugFeatureApi mNiMoCrashDebugFeatureApi = ComponentFeatureManager.getNiMoCrashDebug();
                    if (mNiMoCrashDebugFeatureApi != null) {
                        mNiMoCrashDebugFeatureApi.setCrashString(TAG,
                                String.format(Locale.ENGLISH,"current resName:%s error Message:%s",
                                        mJsonPath, e.getMessage()));
                    }
                    LogUtil.d(TAG,"current message:%s",e.getMessage());
                }
            });
        } catch (FileNotFoundException e) {
            LogUtil.i(TAG, TAG + ":" + e.getMessage());
        } catch (RejectedExecutionException rejectedExecutionException) {
            LogUtil.i(TAG, TAG + ":" + rejectedExecutionException.getMessage());
        }catch (final Exception e) {
            LogUtil.i(TAG, TAG + ":" + e.getMessage());
            if(NiMoAppApi.isTestEnvironment()) {
                LogUtil.e(TAG,TAG + " error:"+  mJsonPath);
                ToastUtil.showShort("礼物资源异常，请检查：" + mJsonPath);
                throw e;
            } else {
                NiMoCrashDebugFeatureApi crashDebugFeatureApi = ComponentFeatureManager.getNiMoCrashDebug();
                if (null != crashDebugFeatureApi) {
                    crashDebugFeatureApi.reportCustomError("crash_gift_effect", "crash_gift_resource",
                            "resource_error", e);
                }
            }
        }
    }

    private static void closeQuietly(Closeable closeable) {
        try {
            // IOException from close is ignored because the stream is no longer needed.
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * listener
     */
    private void initListener() {
        addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (mOnAnimationListener != null) {
                    mOnAnimationListener.onStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The view is hidden before onEnd runs, so the callback already sees it GONE.
                if (!mFillAfter) {
                    setVisibility(GONE);
                }
                if (mOnAnimationListener != null) {
                    mOnAnimationListener.onEnd();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {}

            @Override
            public void onAnimationRepeat(Animator animation) {}
        });
    }


    public OnAnimationListener getOnAnimationListener() {
        return mOnAnimationListener;
    }


    @Override
    public void playAnimation() {
        // Undoes the GONE set at the end of a previous run, so the view can be replayed.
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }
        super.playAnimation();
    }


    public void setAnimationListener(OnAnimationListener mOnAnimationListener) {
        this.mOnAnimationListener = mOnAnimationListener;
    }

    /**
     * 设置动画json文件路径和图片目录，并开始加载播放
     */
    public void setFilePath(String jsonPath,String imagePath) {
        // The crash string is recorded before loading starts, so a crash during the load is tagged
        // with this path; no argument is checked, and an empty or wrong path ends up as a logged
        // FileNotFoundException.
        NiMoCrashDebugFeatureApi ref = ComponentFeatureManager
                .getNiMoCrashDebug();
        if (ref != null) {
            ref.setCrashString("lottieResource", jsonPath);
        }
        this.mJsonPath = jsonPath;
        this.mImageFolder = imagePath;
        this.init();
    }


    /**
     * 动画结束后是否保留当前状态
     */
    public void setFillAfter(boolean fillAfter) {
        // Progress jumps to the last frame whichever value is passed.
        mFillAfter = fillAfter;
        setProgress(1f);
    }
}
