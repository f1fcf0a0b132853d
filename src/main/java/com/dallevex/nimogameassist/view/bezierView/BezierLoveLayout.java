/*
 * Floats heart images up from the bottom center of the layout along curves that a BezierEvaluator
 * builds from two random control points. setDrawables must supply images before addLove, and
 * onSizeChanged records the size used for start positions and random bounds. Each heart is added
 * as an ImageView and grows and fades in for 300 ms. It then follows a two-second path to a random
 * point on the top edge while fading out, and is removed when that path ends. Enter and float
 * animators are kept in two lists so cancelAll can stop them, and the cancelled flag keeps the
 * float list from changing while cancelAll iterates it.
 */
package com.dallevex.nimogameassist.view.bezierView;


import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dallevex.nimo.imnimoimpl.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BezierLoveLayout extends RelativeLayout {

    private Interpolator[] interpolators = null;

    private Random random = new Random();
    private Drawable[] drawables;
    private Context context;
    /**
     * Holds only the most recently created heart. Each animation keeps its own view reference.
     */
    private ImageView currentView;
    private int width = 0;
    private int height = 0;
    private int drawableWidth = 0;
    private int drawableHeight = 0;
    /**
     * Shared by every heart in a call and read later, when each enter phase ends, as the float
     * start point. A later addLove call or size change therefore moves the start of hearts still
     * entering.
     */
    private float startX = 0;
    private float startY = 0;
    private List<ValueAnimator> animators = new ArrayList<>();
    private List<Animator> enterAnimators = new ArrayList<>();
    private boolean cancelled = false;

    public BezierLoveLayout(Context context) {
        super(context);
        init(context);
    }


    private synchronized void addLoveViews(int amount) {
        // A zero or negative count adds nothing. Missing drawables also add nothing, which is why
        // setDrawables must come first.
        if (amount <= 0) {
            return;
        }
        if (drawables == null || drawables.length <= 0) {
            // diagnostic message, built but not emitted
            String message = "jdoe bezier drawable length : " + (drawables == null ? "null" : drawables.length);
            return;
        }
        for (int i = 0; i < amount; i++) {
            currentView = new ImageView(context);
            // Each heart picks one of the drawables at random but is sized to the first drawable's
            // intrinsic size.
            currentView.setImageDrawable(drawables[random.nextInt(drawables.length)]);
            LayoutParams layoutParams = new LayoutParams(drawableWidth, drawableHeight);
            // Centers the heart horizontally and rests it on the bottom edge. For example, width
            // 1080 and drawable width 80 give startX 500, and height 1600 and drawable height 90
            // give startY 1510.
            startX = (width - drawableWidth) * 1.0f / 2;
            startY = (float) (height - drawableHeight) * 1.0f;
            layoutParams.leftMargin = (int) startX;
            layoutParams.topMargin = (int) startY;
            addView(currentView, layoutParams);
            startEnterAnimation(currentView);
        }
    }

    private void initInterpolators() {
        interpolators = new Interpolator[4];
        interpolators[0] = new AccelerateDecelerateInterpolator();
        interpolators[1] = new AccelerateInterpolator();
        interpolators[2] = new DecelerateInterpolator();
        interpolators[3] = new LinearInterpolator();
    }

    private void init(Context context) {
        this.context = context;
        initInterpolators();
    }

    private synchronized void removeAnimator(ValueAnimator animator) {
        // cancelAll iterates the list while cancel() fires onAnimationEnd synchronously. Removing
        // here during that loop would modify the list mid-iteration. cancelAll clears the list and
        // resets cancelled once its loop is done.
        if (animator == null || cancelled) {
            return;
        }
        if (animators.contains(animator)) {
            animators.remove(animator);
        }
    }

    private void startEnterAnimation(final ImageView view) {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0.2f, 1.0f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.2f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.2f, 1.0f);
        AnimatorSet set = new AnimatorSet();
        // The enter animators are tracked too. A heart still in its 300 ms enter phase during
        // cancelAll is removed instead of floating.
        set.addListener(new AnimatorListenerAdapter() {
            private boolean enterCancelled = false;

            @Override
            public void onAnimationCancel(Animator animation) {
                enterCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Cancelling an animator also fires onAnimationEnd, so this is where a cancelled
                // heart is discarded instead of being sent floating.
                enterAnimators.remove(animation);
                if (enterCancelled) {
                    removeView(view);
                    return;
                }
                startFloatAnimation(view);
            }
        });
        enterAnimators.add(set);
        set.setDuration(300);
        set.playTogether(alpha, scaleX, scaleY);
        set.start();
    }

    private void startFloatAnimation(final ImageView view) {
        // With width 1080 and height 1600, the first control point has x in 0..539 and y in
        // 800..1599, the second has x in 0..539 and y in 0..799, and the end point has x in
        // 0..1079 at y 0. nextInt needs a positive bound, so width and height must both be at
        // least 2, meaning the layout has been sized.
        PointF controlPoint1 = new PointF(random.nextInt(width / 2), random.nextInt(height / 2) + height / 2);
        PointF controlPoint2 = new PointF(random.nextInt(width / 2), random.nextInt(height / 2));
        PointF startPoint = new PointF(startX, startY);
        PointF endPoint = new PointF(random.nextInt(width), 0);
        final ValueAnimator floatAnimator = ValueAnimator.ofObject(new BezierEvaluator(controlPoint1, controlPoint2), startPoint, endPoint);
        floatAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs on both normal finish and cancel, so a cancelled heart is removed from the
                // layout too. The list removal is skipped while cancelAll is running.
                removeView(view);
                removeAnimator(floatAnimator);
            }
        });
        floatAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF pointF = (PointF) animation.getAnimatedValue();
                // setX and setY place the view absolutely and override the starting margins. Alpha
                // falls from 1 to 0 as the fraction goes from 0 to 1.
                view.setX(pointF.x);
                view.setY(pointF.y);
                view.setAlpha(1 - animation.getAnimatedFraction());
            }
        });
        animators.add(floatAnimator);
        floatAnimator.setTarget(view);
        // One of the four interpolators is picked at random, so hearts move along their curves at
        // different speed profiles.
        floatAnimator.setInterpolator(interpolators[random.nextInt(interpolators.length)]);
        floatAnimator.setDuration(2000);
        floatAnimator.start();

    }

    public void cancelAll() {
        this.cancelled = true;
        // Iterates a copy, because each cancel synchronously ends the set, and its end listener
        // removes it from enterAnimators.
        for (Animator enter : new ArrayList<>(enterAnimators)) {
            enter.cancel();
        }
        if (animators != null && animators.size() > 0) {
            for (ValueAnimator animator : animators) {
                // Only running float animators are cancelled. The whole list is cleared afterwards
                // either way.
                if (animator != null && animator.isRunning()) {
                    animator.cancel();
                }
            }
        }
        animators.clear();
        // Reset once the loop is done, so later float ends prune the list again.
        this.cancelled = false;
    }

    public BezierLoveLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BezierLoveLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 必须先调，否则不出图片
     *
     * @param mDrawables
     */
    public void setDrawables(ArrayList<Drawable> mDrawables) {
        if (mDrawables == null || mDrawables.size() == 0) {
            // With a null or empty list, the four built-in heart images are used, so drawables is
            // never empty after this call.
            drawables = new Drawable[4];
            drawables[0] = context.getResources().getDrawable(R.mipmap.bezier_like_01);
            drawables[1] = context.getResources().getDrawable(R.mipmap.bezier_like_02);
            drawables[2] = context.getResources().getDrawable(R.mipmap.bezier_like_03);
            drawables[3] = context.getResources().getDrawable(R.mipmap.bezier_like_04);
        } else {
            drawables = new Drawable[mDrawables.size()];
            for (int i = 0; i < drawables.length; i++) {
                drawables[i] = mDrawables.get(i);
            }
        }
        // Hearts are laid out at the first drawable's intrinsic size.
        if (drawables.length > 0) {
            drawableWidth = drawables[0].getIntrinsicWidth();
            drawableHeight = drawables[0].getIntrinsicHeight();
        }
    }

    /**
     * 必须先 setDrawables，然后再调用，否则无效果
     *
     * @param mCount 每次增加飘心的数量
     */
    public void addLove(int mCount) {
        addLoveViews(mCount);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Width and height stay 0 until the first layout pass. Hearts added before then start at
        // negative coordinates, and their float phase needs these sizes.
        this.width = w;
        this.height = h;
    }


}
