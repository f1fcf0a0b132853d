/*
 * Builds and animates the views for a thrown gift: one prop view that flies to a fixed spot, grows
 * and fades, and four small images that fly along randomised curves and fade. buildImageArray
 * creates the five views once and adds them to the parent as hidden, bottom-end anchored children.
 * startAnimatorProp moves the view at index 0, and startAnimatorSmall moves the views at indices 1
 * to 4. Each move picks start, control and end points from the screen size. buildAnimator then
 * drives setX/setY along the path while other animators change alpha and scale in parallel or in
 * sequence.
 */
package com.dallevex.nimo.giftsend.module;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager;
import com.dallevex.nimo.gift.R;
import com.dallevex.nimo.giftsend.ArrayEx;
import com.dallevex.nimo.giftsend.GiftThrowPropView;
import com.dallevex.nimo.giftsend.animator.AnimationEvaluator;
import com.dallevex.nimo.giftsend.listener.IGiftAnimationListener;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.LogUtil;

public class GiftThrowViewHelper {
    /**
     * Array size used by buildImageArray: index 0 is the prop view and indices 1 to 4 are the
     * small images used by startAnimatorSmall.
     */
    public static final int CHILD_COUNT = 5;

    private static final float SCALE_TO = 1.0f;
    private static final float SCALE_TO_HALF = 0.42f;
    private static final float SCALE_FROM = 0.18f;
    private static final int DELAY_DURATION = 250;
    private static final int DURATION = 2000;// 动画时长
    /**
     * Read once, when the class is first initialised, through ComponentFeatureManager's context,
     * so that context must already exist before any use of this class.
     */
    private static final int PROPS_SIZE = ComponentFeatureManager.getContext().getResources().getDimensionPixelSize(R.dimen.gift_throw_size_big);
    /**
     * Half of the big prop size, used to centre the prop on an end point; for example, 120 px
     * gives 60.
     */
    private static final int PROPS_SIZE_HALF = ComponentFeatureManager.getContext().getResources().getDimensionPixelSize(R.dimen.gift_throw_size_big) >> 1;
    /**
     * Default group limit, replaced by init().
     */
    private static int GROUP_COUNT = 9;

    /**
     * Fades from opaque to invisible over the same 2000 ms as the path, so a small image fades out
     * as it lands.
     */
    private static Animator alphaAnimator(View object) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(object, "alpha", 1.0f, 0.0f);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.setDuration(DURATION);
        return animator;
    }

    /**
     * Shorter 250 ms fade, used only in the prop's closing phase.
     */
    private static Animator alphaAnimator2(View object) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(object, "alpha", 1.0f, 0.0f);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.setDuration(DELAY_DURATION);
        return animator;
    }

    /**
     * Moves the view's absolute x and y to each PointF that AnimationEvaluator (built with the
     * control point) produces between start and end, so the view's layout position is overridden
     * while the animation runs.
     */
    private static ValueAnimator buildAnimator(final View imageView, PointF startPointF, PointF controlPointF, PointF endPointF) {
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new AnimationEvaluator(controlPointF), startPointF, endPointF);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // 获取当前View的坐标点, 并实时更新
                PointF currentPointF = (PointF) animation.getAnimatedValue();
                imageView.setX(currentPointF.x);
                imageView.setY(currentPointF.y);
            }
        });
        valueAnimator.setDuration(DURATION);
        return valueAnimator;
    }

    /**
     * Creates CHILD_COUNT views in order and adds each to the parent; only the first one is a
     * GiftThrowPropView.
     */
    public static View[] buildImageArray(Context context, ViewGroup parent) {
        View[] imageViews = new View[CHILD_COUNT];
        for (int i = 0; i < CHILD_COUNT; i++) {
            View view = createImageView(context, (i == 0));
            ArrayEx.set(imageViews, i, view);
            parent.addView(view);
        }
        return imageViews;
    }

    /**
     * The prop view keeps the layout params it already has, while small images get new square
     * params at the normal throw size. Either way the view is anchored to the bottom end and
     * starts as GONE.
     */
    private static View createImageView(Context context, boolean isProp) {
        View view;
        FrameLayout.LayoutParams layoutParams;
        if (isProp) {
            view = new GiftThrowPropView(context);
            layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        } else {
            view = new ImageView(context);
            int imageWidth = context.getResources().getDimensionPixelOffset(R.dimen.gift_throw_size_normal);
            ((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_CROP);
            layoutParams = new FrameLayout.LayoutParams(imageWidth, imageWidth);
        }
        layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
        int margin = context.getResources().getDimensionPixelOffset(R.dimen.gift_throw_margin);
        // The margin goes on the physical side that END maps to: right in left-to-right layouts,
        // left in right-to-left.
        if (!CommonUtil.isLayoutRTL(context)) {
            layoutParams.rightMargin = margin;
        } else {
            layoutParams.leftMargin = margin;
        }
        layoutParams.bottomMargin = margin;
        view.setVisibility(View.GONE);
        view.setLayoutParams(layoutParams);
        return view;
    }

    /**
     * Inclusive on both ends: Math.random() is in [0,1), so for (100, 200) the sum is in [100,
     * 201) and the int cast truncates it to 100..200.
     */
    public static int getRandomInt(int min, int max) {
        return (int) (min + Math.random() * (max - min + 1));
    }

    /**
     * Integer division that truncates; for example, a highest speed time of 250 gives 2250 / 250 =
     * 9, the same as the default.
     */
    public static void init() {
        GROUP_COUNT = 2250 / GiftOptimizeHelper.highestSpeedTime();
    }

    public static int maxGroupCount() {
        return GROUP_COUNT;
    }

    public static void startAnimator(View imageView, PointF startPointF, PointF controlPointF, PointF endPointF) {
        if (imageView == null) {
            return;
        }

        // The path and the full-length fade start together, so both finish after DURATION.
        ValueAnimator valueAnimator = buildAnimator(imageView, startPointF, controlPointF, endPointF);
        // 为view生成一个AnimatorSet
        AnimatorSet set = new AnimatorSet();
        set.setTarget(imageView);
        Animator alphaAnimator = alphaAnimator(imageView);
        set.play(valueAnimator).with(alphaAnimator);
        set.start();
    }

    private static void startAnimator1(View imageView, PointF startPointF, DisplayMetrics metrics) {
        if (imageView == null) {
            return;
        }
        PointF controlPointF;
        PointF endPointF = new PointF();
        // Comparing start x with start y chooses between two sets of end offsets. The same test
        // appears in every path method below.
        if (startPointF.x > startPointF.y) {
            // With heightPixels 2000 the base is 1340, so the end y lands in 1140..1240 here and
            // in 1390..1440 in the other branch.
            endPointF.y = metrics.heightPixels * 0.67f - GiftThrowViewHelper.getRandomInt(100, 200);
        } else {
            endPointF.y = metrics.heightPixels * 0.67f + GiftThrowViewHelper.getRandomInt(50, 100);
        }
        // In LTR the image lands 100 to 150 px from the right edge; in RTL it lands 100 to 150 px
        // from the left.
        if (!CommonUtil.isLayoutRTL(ComponentFeatureManager.getContext())) {
            endPointF.x = metrics.widthPixels - GiftThrowViewHelper.getRandomInt(100, 150);
        } else {
            endPointF.x = GiftThrowViewHelper.getRandomInt(100, 150);
        }
        controlPointF = new PointF();
        // The control point sits 50 to 100 px left of the start and 50 to 100 px above the end,
        // which bends the path before it drops to the end.
        controlPointF.x = startPointF.x - GiftThrowViewHelper.getRandomInt(50, 100);
        controlPointF.y = endPointF.y - GiftThrowViewHelper.getRandomInt(50, 100);
        startAnimator(imageView, startPointF, controlPointF, endPointF);
    }

    private static void startAnimator2(View imageView, PointF startPointF, DisplayMetrics metrics) {
        PointF controlPointF;
        PointF endPointF = new PointF();
        if (startPointF.x > startPointF.y) {
            // With widthPixels 1080, 1080 / 1.8 = 600, so end x is 500..600. The other branch uses
            // 540 minus 50..100.
            endPointF.x = (metrics.widthPixels / 1.8f) - GiftThrowViewHelper.getRandomInt(0, 100);
            endPointF.y = metrics.heightPixels * 0.67f - GiftThrowViewHelper.getRandomInt(50, 150);
        } else {
            endPointF.x = (metrics.widthPixels >> 1) - GiftThrowViewHelper.getRandomInt(50, 100);
            endPointF.y = metrics.heightPixels * 0.67f + GiftThrowViewHelper.getRandomInt(50, 150);
        }
        // Paths 2 to 4 all put the control point 100 px right of and 100 px above the end point.
        controlPointF = new PointF();
        controlPointF.x = endPointF.x + 100.0f;
        controlPointF.y = endPointF.y - 100.0f;
        startAnimator(imageView, startPointF, controlPointF, endPointF);
    }

    private static void startAnimator3(View imageView, PointF startPointF, DisplayMetrics metrics) {
        PointF controlPointF;
        PointF endPointF = new PointF();
        if (startPointF.x > startPointF.y) {
            endPointF.y = metrics.heightPixels * 0.6f + GiftThrowViewHelper.getRandomInt(20, 80);
        } else {
            endPointF.y = metrics.heightPixels * 0.8f + GiftThrowViewHelper.getRandomInt(20, 80);
        }
        if (!CommonUtil.isLayoutRTL(ComponentFeatureManager.getContext())) {
            // Lands near the first quarter of the width in LTR and is mirrored from the right edge
            // in RTL; with width 1080 that gives 170..220 or 860..910.
            endPointF.x = (metrics.widthPixels >> 2) - GiftThrowViewHelper.getRandomInt(50, 100);
        } else {
            endPointF.x = (metrics.widthPixels - (metrics.widthPixels >> 2)) + GiftThrowViewHelper.getRandomInt(50, 100);
        }
        controlPointF = new PointF();
        controlPointF.x = endPointF.x + 100.0f;
        controlPointF.y = endPointF.y - 100.0f;
        startAnimator(imageView, startPointF, controlPointF, endPointF);
    }

    private static void startAnimator4(View imageView, PointF startPointF, DisplayMetrics metrics) {
        PointF controlPointF;
        PointF endPointF = new PointF();
        if (startPointF.x > startPointF.y) {
            endPointF.x = (metrics.widthPixels >> 1) - GiftThrowViewHelper.getRandomInt(0, 200);
            endPointF.y = (metrics.heightPixels - GiftThrowViewHelper.getRandomInt(70, 150));
        } else {
            endPointF.x = (metrics.widthPixels >> 1) - GiftThrowViewHelper.getRandomInt(50, 150);
            // This branch ends at the start's height, so the image travels mostly sideways.
            endPointF.y = startPointF.y;
        }
        controlPointF = new PointF();
        controlPointF.x = endPointF.x + 100.0f;
        controlPointF.y = endPointF.y - 100.0f;
        startAnimator(imageView, startPointF, controlPointF, endPointF);
    }

    /**
     * Same as the five-argument version with isFirefly false.
     */
    public static void startAnimatorProp(View view, PointF startPointF, DisplayMetrics metrics, IGiftAnimationListener listener) {
        startAnimatorProp(view, startPointF, metrics, false, listener);
    }

    public static void startAnimatorSmall(View[] childImageViews, PointF startPointF, DisplayMetrics metrics) {
        PointF backUpStartPointF;
        // In RTL the shared start x is moved right by the measured width of the view at index 1.
        // All four paths then start from the same copied point.
        if (!CommonUtil.isLayoutRTL(ComponentFeatureManager.getContext())) {
            backUpStartPointF = new PointF(startPointF.x, startPointF.y);
        } else {
            int width = ArrayEx.get(childImageViews, 1, null).getWidth();
            backUpStartPointF = new PointF(startPointF.x + width, startPointF.y);
        }
        startAnimator1(ArrayEx.get(childImageViews, 1, null), backUpStartPointF, metrics);
        startAnimator2(ArrayEx.get(childImageViews, 2, null), backUpStartPointF, metrics);
        startAnimator3(ArrayEx.get(childImageViews, 3, null), backUpStartPointF, metrics);
        startAnimator4(ArrayEx.get(childImageViews, 4, null), backUpStartPointF, metrics);
    }

    static void startPropAnimator(final GiftThrowPropView imageView, PointF startPointF, PointF controlPointF, PointF endPointF, @NonNull final IGiftAnimationListener listener) {
        // Returns without animating unless the prop view and both of its inner views exist.
        if (imageView == null || imageView.getImageView() == null || imageView.getNumberView() == null) {
            return;
        }
        // The closing fade leaves the view at alpha 0, so alpha is reset before each run.
        imageView.setAlpha(1f);
        ValueAnimator valueAnimator = buildAnimator(imageView, startPointF, controlPointF, endPointF);
        // 为view生成一个AnimatorSet
        AnimatorSet set = new AnimatorSet();
        set.setTarget(imageView);

        // Scales only the inner image, from SCALE_FROM to SCALE_TO_HALF, over the full path time.
        // Its end callback tells the listener that the parabola phase is over.
        Animator scaleAnimatorEnd1 = GiftOptimizeHelper.scaleAnimator(imageView.getImageView(), SCALE_FROM, SCALE_TO_HALF, DURATION);
        scaleAnimatorEnd1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                listener.onParabolaAnimationEnd(imageView);
            }
        });

        // The closing group runs after the path and first scale: the image grows to full size, the
        // whole view fades over 250 ms, and the number view shifts from 6 to -6 px in 100 ms.
        AnimatorSet scaleAnimatorEnd = new AnimatorSet();
        Animator scaleAnimatorEnd2 = GiftOptimizeHelper.scaleAnimator(imageView.getImageView(), SCALE_TO_HALF, SCALE_TO, DELAY_DURATION);
        Animator alphaAnimator = alphaAnimator2(imageView);
        ObjectAnimator scaleAnimatorNumberBound = ObjectAnimator.ofFloat(imageView.getNumberView(), "translationY", 6, -6);
        scaleAnimatorNumberBound.setDuration(100);
        scaleAnimatorEnd.playTogether(scaleAnimatorEnd2, alphaAnimator, scaleAnimatorNumberBound);
        set.play(valueAnimator).with(scaleAnimatorEnd1)
                .before(scaleAnimatorEnd);
        // The listener is also attached to the whole set, so its set callbacks fire after the
        // closing group, later than onParabolaAnimationEnd.
        set.addListener(listener);
        set.start();
    }

    public static void startAnimatorProp(View view, PointF startPointF, DisplayMetrics metrics, boolean isFirefly, IGiftAnimationListener listener) {
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        PointF endPointF = new PointF();
        // When start x is greater than start y, the prop ends centred at one sixth of the height.
        // For example, width 1080, prop 120 and height 2000 give (480, 333.3).
        if (startPointF.x > startPointF.y) {
            endPointF.x = (metrics.widthPixels >> 1) - PROPS_SIZE_HALF;
            endPointF.y = metrics.heightPixels / 6f;
            LogUtil.d("GiftThrowViewHelper", "huehn startAnimatorProp 1 endPointF.y : " + endPointF.y + "      endPointF.x : " + endPointF.x);
        } else {
            if (!CommonUtil.isLayoutRTL(ComponentFeatureManager.getContext())) {
                endPointF.x = (width >> 1) - PROPS_SIZE_HALF;
            } else {
                // In RTL the end x moves left by three half-sizes instead of one; with the numbers
                // above that is 540 - 180 = 360.
                endPointF.x = (width >> 1) - PROPS_SIZE_HALF * 3;
            }
            if (isFirefly) {
                endPointF.y = (height / 6f);
            } else {
                // Firefly props end higher, at one sixth of the height, than the others at height
                // / 3.5 (571.4 for height 2000).
                endPointF.y = (height / 3.5f);
            }

            LogUtil.d("GiftThrowViewHelper", "huehn startAnimatorProp 2 endPointF.y : " + endPointF.y + "      endPointF.x : " + endPointF.x + "      windowWidth : " + width);
        }

        PointF controlPointF = new PointF();
        // The control point shares the end y and sits at 65% of the width in LTR (702 for width
        // 1080) or at x 0 in RTL. The curve therefore reaches the end level from that side.
        if (!CommonUtil.isLayoutRTL(ComponentFeatureManager.getContext())) {
            controlPointF.x = (width * 0.65f);
            controlPointF.y = (endPointF.y);
        } else {
            controlPointF.x = (0);
            controlPointF.y = (endPointF.y);
        }

        // The start point is copied so the caller's PointF is not changed. The view is cast to
        // GiftThrowPropView without a check, so callers must pass the prop view.
        PointF backUpStartPointF = new PointF(startPointF.x, startPointF.y);
        if (!CommonUtil.isLayoutRTL(ComponentFeatureManager.getContext())) {
            backUpStartPointF.x -= ((GiftThrowPropView) view).getPaddingWidth();
        } else {
            // In RTL the start moves left by twice the prop view's padding width instead of once.
            backUpStartPointF.x -= ((GiftThrowPropView) view).getPaddingWidth() * 2;
        }
        backUpStartPointF.y -= ((GiftThrowPropView) view).getPaddingHeight();
        startPropAnimator((GiftThrowPropView) view, backUpStartPointF, controlPointF, endPointF, listener);
    }

    /**
     * Same as the four-argument startAnimator, but the listener is on the set, so its end callback
     * comes after both the path and the fade finish.
     */
    public static void startAnimator(View imageView, PointF startPointF, PointF controlPointF, PointF endPointF, Animator.AnimatorListener animatorListener) {
        if (imageView == null) {
            return;
        }
        ValueAnimator valueAnimator = buildAnimator(imageView, startPointF, controlPointF, endPointF);
        // 为view生成一个AnimatorSet
        AnimatorSet set = new AnimatorSet();
        set.setTarget(imageView);
        Animator alphaAnimator = alphaAnimator(imageView);
        set.play(valueAnimator).with(alphaAnimator);
        set.addListener(animatorListener);
        set.start();
    }
}
