/*
 * Sweeps a soft white streak across the view once per startLightingAnimation. A linear
 * ValueAnimator drives mProgress from 0 to 1 over DURATION ms and each step redraws; onDraw paints
 * a band a third of the view's width, clear at its edges and partly opaque white in the middle.
 * While no sweep is running, nothing is drawn.
 */
package com.dallevex.nimo.commons.views.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A light streak that sweeps once across the view from left to right (a shine over a gift
 * item); the listener hears the sweep start and end.
 */
public class LightingAnimationView extends View {
    private static final long DURATION = 800;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * −1 means no sweep; onDraw draws only while the value is in [0, 1).
     */
    private float mProgress = -1;
    private ValueAnimator mAnimator;
    private Animator.AnimatorListener mAnimatorListener;

    public LightingAnimationView(Context context) {
        super(context);
    }

    public LightingAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimatorListener(Animator.AnimatorListener listener) {
        mAnimatorListener = listener;
    }

    public void startLightingAnimation() {
        if (mAnimator != null) {
            // The old animator is cancelled first so two sweeps never drive mProgress at once.
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(DURATION);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mProgress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        if (mAnimatorListener != null) {
            // Added to each new animator, so a listener set during a sweep is only heard from the
            // next one.
            mAnimator.addListener(mAnimatorListener);
        }
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // Reset so a view attached again later shows no streak frozen mid-sweep.
        mProgress = -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // At 1 the streak has just passed the right edge, so a finished sweep leaves the view
        // clear.
        if (mProgress < 0 || mProgress >= 1) {
            return;
        }
        float width = getWidth();
        float streak = width / 3f;
        // Moves the left edge from −streak, fully off the left, to width: width 300 gives streak
        // 100, and progress 0.5 puts the edge at −100 + 400 × 0.5 = 100.
        float left = -streak + (width + streak) * mProgress;
        mPaint.setShader(new LinearGradient(left, 0, left + streak, 0,
                new int[] {0x00ffffff, 0x99ffffff, 0x00ffffff}, new float[] {0f, 0.5f, 1f}, Shader.TileMode.CLAMP));
        canvas.drawRect(left, 0, left + streak, getHeight(), mPaint);
    }
}
