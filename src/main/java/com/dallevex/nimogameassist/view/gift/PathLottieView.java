/*
 * Plays a Lottie animation loaded from a JSON file on disk, with its images decoded from a
 * separate folder. setFilePath stores both paths and starts loading, and once the composition
 * arrives the view becomes visible and plays it. An animator listener added at construction
 * forwards start and end to an optional OnAnimationListener. On end or load failure the view is
 * set to GONE unless fillAfter is on.
 */
package com.dallevex.nimogameassist.view.gift;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.View;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieTask;
import com.dallevex.nimogameassist.view.nimoRecyclerView.NiMoAnimationView;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class PathLottieView extends NiMoAnimationView {
    private String filePath;
    private String imageFolder;
    /**
     * Read only when the animation ends or loading fails: true keeps the view visible, false hides
     * it.
     */
    boolean fillAfter;

    public interface OnAnimationListener {
        void onStart();
        void onEnd();
    }

    private OnAnimationListener animationListener;

    public PathLottieView(Context context) {
        this(context, null);
    }

    public PathLottieView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PathLottieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initListener();
    }

    private void init() {
        setImageAssetDelegate(new ImageAssetDelegate() {
            @Override
            public Bitmap fetchBitmap(LottieImageAsset asset) {
                // Each image asset is decoded from imageFolder plus its file name, with the
                // display density set as the bitmap's source density.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inScaled = true;
                options.inDensity = getContext().getResources().getDisplayMetrics().densityDpi;
                return BitmapFactory.decodeFile(imageFolder + File.separator + asset.getFileName(), options);
            }
        });

        try {
            // A file that can't be opened throws here and lands in the outer catch, so visibility
            // is left as it was and neither callback fires.
            FileInputStream fileInputStream = new FileInputStream(filePath);
            final LottieTask<LottieComposition> task;
            try {
                // filePath is passed as Lottie's cache key; if building the task throws, the
                // stream is closed before the exception is rethrown to the outer catch.
                task = LottieCompositionFactory.fromJsonInputStream(fileInputStream, filePath);
            } catch (RuntimeException e) {
                closeQuietly(fileInputStream);
                throw e;
            }
            task.addListener(new LottieListener<LottieComposition>() {
                @Override
                public void onResult(LottieComposition composition) {
                    // The stream is closed in both the success and the failure listener.
                    closeQuietly(fileInputStream);
                    if (composition != null) {
                        // Any running view animation is cleared before the new composition is set
                        // and played; playAnimation also makes the view visible.
                        PathLottieView.this.clearAnimation();
                        PathLottieView.this.setComposition(composition);
                        PathLottieView.this.playAnimation();
                    }
                }
            }).addFailureListener(new LottieListener<Throwable>() {
                @Override
                public void onResult(Throwable throwable) {
                    closeQuietly(fileInputStream);
                    // A failed load is reported through onEnd just like a finished animation.
                    if (!fillAfter) {
                        PathLottieView.this.setVisibility(GONE);
                    }
                    if (animationListener != null) {
                        animationListener.onEnd();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            new StringBuilder().append("PathLottieView:")
                    .append(e.getMessage());
        }
    }

    private static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    private void initListener() {
        addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (animationListener != null) {
                    animationListener.onStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!fillAfter) {
                    PathLottieView.this.setVisibility(GONE);
                }
                if (animationListener != null) {
                    animationListener.onEnd();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @Override
    public void playAnimation() {
        // Making the view visible first undoes a GONE left by an earlier end or failure.
        if (getVisibility() != View.VISIBLE) {
            setVisibility(View.VISIBLE);
        }
        super.playAnimation();
    }

    /**
     * The listener is read when callbacks fire, so it only has to be set before the events it
     * should receive.
     */
    public void setAnimationListener(OnAnimationListener animationListener) {
        this.animationListener = animationListener;
    }

    public void setFilePath(String filePath, String imageFolder) {
        this.filePath = filePath;
        this.imageFolder = imageFolder;
        // Each call reloads the file and replaces the image delegate.
        init();
    }

    public void setFillAfter(boolean fillAfter) {
        this.fillAfter = fillAfter;
        // Besides storing the flag, this jumps progress to 1, the last frame of whatever
        // composition is set at that moment.
        setProgress(1);
    }
}
