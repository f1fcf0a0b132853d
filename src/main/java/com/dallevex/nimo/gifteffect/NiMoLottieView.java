/*
 * Plays a gift effect as a Lottie animation loaded from a JSON file and an image folder on disk.
 * start picks the resource's own Lottie assets, falls back to its default ones, and otherwise
 * reports an end at once. play installs a delegate that decodes images from the folder, then
 * parses the JSON asynchronously through LottieCompositionFactory and plays the result unless stop
 * set isCancel while parsing. Every failure reaches the listener as onAnimationEnd, and some also
 * reach the adapter. setAnimationListener attaches an Animator listener that hides the view on end
 * or cancel and forwards the events.
 */
package com.dallevex.nimo.gifteffect;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.View;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieTask;
import com.dallevex.nimo.commons.views.widget.NiMoAnimationView;
import com.dallevex.nimo.utils.LogUtil;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.RejectedExecutionException;

public class NiMoLottieView extends NiMoAnimationView implements IAnimationInterface{

    private static final String TAG = "NiMoLottieView";
    /**
     * Stored by setAnimationRes and read only in start, so a new resource takes effect on the next
     * start.
     */
    AnimationRes mAnimationRes;
    IAnimationListener mAnimationListener;
    IGiftEffectAdapter mGiftEffectAdapter;
    /**
     * Cleared by start and set by stop; checked when parsing finishes, so a stop issued while the
     * JSON is still loading prevents playback.
     */
    boolean isCancel;

    public NiMoLottieView(Context context) {
        super(context);
    }

    public NiMoLottieView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NiMoLottieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    private void play(final String mImageFolder, String mJsonPath) {
        setImageAssetDelegate(new ImageAssetDelegate() {
            @Override
            public Bitmap fetchBitmap(LottieImageAsset asset) {
                final BitmapFactory.Options opts = new BitmapFactory.Options();
                // Tags each decoded bitmap with the screen's densityDpi; decodeFile returns null
                // when the file is missing or cannot be decoded.
                opts.inScaled = true;
                opts.inDensity = getContext().getResources().getDisplayMetrics().densityDpi;
                return BitmapFactory.decodeFile(mImageFolder + File.separator + asset.getFileName(), opts);
            }
        });
        try {
            // A missing JSON file throws FileNotFoundException here, which ends the animation
            // without telling the adapter.
            final FileInputStream inputStream = new FileInputStream(mJsonPath);
            final LottieTask<LottieComposition> task;
            try {
                // If creating the task throws, the stream is closed before rethrowing. The outer
                // handlers then run: a RejectedExecutionException only ends the animation, and any
                // other RuntimeException also reaches onLottieUnKnowException.
                task = LottieCompositionFactory.fromJsonInputStream(inputStream, mJsonPath);
            } catch (RuntimeException e) {
                closeQuietly(inputStream);
                throw e;
            }

            task.addListener(new LottieListener<LottieComposition>() {
                @Override
                public void onResult(LottieComposition composition) {
                    // The stream is closed on both success and failure, because the task reads it
                    // asynchronously after play returns.
                    closeQuietly(inputStream);
                    if (composition != null){
                        // Drops a composition that arrives after stop.
                        if (isCancel) return;
                        // Clears any running view animation before the new composition is set and
                        // played.
                        clearAnimation();
                        setComposition(composition);
                        playAnimation();
                    }
                }
            });

            task.addFailureListener(new LottieListener<Throwable>() {
                @Override
                public void onResult(Throwable result) {
                    // A parse failure is reported to the adapter with the JSON path and then ends
                    // the animation for the listener.
                    closeQuietly(inputStream);
                    if (mGiftEffectAdapter != null) {
                        mGiftEffectAdapter.onLottieFail(mJsonPath, result);
                    }
                    LogUtil.d(TAG, "current message:%s", result.getMessage());
                    if (mAnimationListener != null){
                        mAnimationListener.onAnimationEnd();
                    }
                }
            });

        } catch (FileNotFoundException e) {
            LogUtil.i(TAG, "PathLottieView:" + e.getMessage());
            if (mAnimationListener != null){
                mAnimationListener.onAnimationEnd();
            }
        } catch (RejectedExecutionException e) {
            LogUtil.i(TAG, "PathLottieView:" + e.getMessage());
            if (mAnimationListener != null){
                mAnimationListener.onAnimationEnd();
            }
        } catch (Exception e) {
            LogUtil.i(TAG, "PathLottieView:" + e.getMessage());
            if (mAnimationListener != null){
                mAnimationListener.onAnimationEnd();
            }
            if (mGiftEffectAdapter != null) {
                mGiftEffectAdapter.onLottieUnKnowException(mJsonPath, e);
            }

        }

    }

    /**
     * Close errors are ignored, because the stream is only being discarded.
     */
    private static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    @Override
    public void pause() {
        // Unlike the MP4 view, this keeps the current frame instead of cancelling.
        super.pauseAnimation();
    }

    @Override
    public void recycle() {

    }

    /**
     * Makes the view visible again after playback starts, since the end and cancel handlers set it
     * to GONE.
     */
    @Override
    public void playAnimation() {
        super.playAnimation();
        if (getVisibility() != View.VISIBLE){
            setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setAnimationListener(IAnimationListener animationListener) {
        this.mAnimationListener = animationListener;
        // Each call adds another AnimatorListener without removing earlier ones. All of them read
        // the field mAnimationListener, so each attached copy forwards to the latest listener.
        addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (mAnimationListener != null) {
                    mAnimationListener.onAnimationStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                setVisibility(View.GONE);
                if (mAnimationListener != null) {
                    mAnimationListener.onAnimationEnd();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancel is forwarded as onAnimationEnd, so callers see one completion signal
                // for both cases.
                setVisibility(View.GONE);
                if (mAnimationListener != null) {
                    mAnimationListener.onAnimationEnd();
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (mAnimationListener != null) {
                    mAnimationListener.onAnimationRepeat();
                }
            }
        });
    }

    @Override
    public void setAnimationRes(AnimationRes animationRes) {
        mAnimationRes = animationRes;
    }

    public void setGiftEffectAdapter(IGiftEffectAdapter giftEffectAdapter) {
        this.mGiftEffectAdapter = giftEffectAdapter;
    }

    @Override
    public void start() {
        // Does nothing when no resource has been set, and then no listener event fires either.
        if (mAnimationRes != null){
            isCancel = false;
            if(mAnimationRes.hasLottie()){
                play(mAnimationRes.getImageFolder(), mAnimationRes.getJsonPath());
            }else if(mAnimationRes.hasDefaultLt()){
                play(mAnimationRes.getDefaultLTImg(),mAnimationRes.getDefaultLtJson());
            }else{
                if (mAnimationListener != null){
                    mAnimationListener.onAnimationEnd();
                }
            }
        }
    }

    @Override
    public void stop() {
        // isCancel is set before cancelling, so a composition that finishes parsing afterwards is
        // dropped instead of restarting playback.
        isCancel = true;
        cancelAnimation();
        super.clearAnimation();
    }
    

}
