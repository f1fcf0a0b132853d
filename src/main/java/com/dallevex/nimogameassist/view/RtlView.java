/*
 * Draws a filled circle whose radius pulses between 25 and 40 dp while a finger is down. A
 * ValueAnimator updates radius and invalidates on each frame. Touch down starts it, up or cancel
 * stops it, and detaching cancels it.
 */
package com.dallevex.nimogameassist.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.Nullable;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.DisplayUtil;

public class RtlView extends View {
    private Paint paint;
    private ValueAnimator animator;
    /**
     * This is in pixels, and it is 0 until the first animation frame, so nothing visible is drawn
     * before the first touch.
     */
    private int radius;

    public RtlView(Context context) {
        super(context);
        init();
    }

    public RtlView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RtlView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void startAnimation() {
        animator.start();
    }

    private void stopAnimation() {
        if (animator != null && animator.isRunning()) {
            // cancel leaves radius at its last value, so the circle keeps that size after release.
            animator.cancel();
        }
    }

    private void init() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getResources().getColor(R.color.br_color_default_blue));

        // AccelerateInterpolator spans the whole 25 to 40 to 25 cycle, so growing takes about 707
        // ms of each second and shrinking about 293 ms.
        animator = ValueAnimator.ofFloat(25, 40, 25).setDuration(1000);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float radiusF = (float) animation.getAnimatedValue();
                radius = DisplayUtil.dpToPx(App.get(), radiusF);
                invalidate();
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Centring at (radius, radius) keeps the circle touching the top-left corner, and an 80 dp
        // square fits the largest one.
        canvas.drawCircle(0 + radius, 0 + radius, radius, paint);
    }

    @Override
    protected void onDetachedFromWindow() {
        // This stops the infinitely repeating animator from invalidating a detached view.
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction() ) {
            case MotionEvent.ACTION_DOWN:
                startAnimation();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopAnimation();
                break;
            default:
                break;
        }

        // Returning true for every event keeps the gesture coming here, which is how ACTION_UP
        // reaches the view after ACTION_DOWN.
        return true;
    }
}
