/*
 * Draws a white stroked circle that shrinks and fades around a touch point. setFocus records the
 * point and posts a FocusViewResetTask. startAnimator runs a 600 ms ValueAnimator whose
 * AnimEvaluator takes progress from 0 to 1 and alpha from 1 to 0, and it hands updates to a
 * FocusAnimatorUpdateListener. onDraw paints whatever animEntity currently holds.
 */
package com.dallevex.svkit.basic.widgets;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.dallevex.svkit.callbacks2.FocusAnimatorUpdateListener;
import com.dallevex.svkit.callbacks2.FocusViewResetTask;

/**
 * 点击对焦的指示圈：在对焦点由大到小收缩并淡出
 */
public class FocusView extends View {
    public static final long DURATION = 600;

    public static class AnimEntity {
        public float centerX;
        public float centerY;
        // 0 到 1
        public float progress;
        public float alpha;

        public AnimEntity(float centerX, float centerY, float progress, float alpha) {
            this.centerX = centerX;
            this.centerY = centerY;
            this.progress = progress;
            this.alpha = alpha;
        }

        @Override
        public String toString() {
            return "AnimEntity{" + centerX + "," + centerY + ",progress=" + progress + ",alpha=" + alpha + "}";
        }
    }

    public static class AnimEvaluator implements TypeEvaluator<AnimEntity> {
        @Override
        public AnimEntity evaluate(float fraction, AnimEntity start, AnimEntity end) {
            // The centre comes from the end value, while progress and alpha interpolate linearly:
            // fraction 0.25 gives progress 0.25 and alpha 0.75.
            return new AnimEntity(end.centerX, end.centerY,
                    start.progress + (end.progress - start.progress) * fraction,
                    start.alpha + (end.alpha - start.alpha) * fraction);
        }
    }

    public ValueAnimator animator;
    public AnimEntity animEntity;
    public float focusX;
    public float focusY;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FocusView(Context context) {
        this(context, null);
    }

    public FocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        // The stroke is 2 dp, converted to pixels by display density.
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /**
     * 在 (x, y) 重新开始对焦动画
     */
    public void setFocus(float x, float y) {
        focusX = x;
        focusY = y;
        post(new FocusViewResetTask(this));
    }

    public void startAnimator(float x, float y) {
        // The start and end entities share one point, so the circle stays in place while it
        // shrinks and fades.
        animator = ValueAnimator.ofObject(new AnimEvaluator(),
                new AnimEntity(x, y, 0f, 1f), new AnimEntity(x, y, 1f, 0f));
        animator.setDuration(DURATION);
        animator.addUpdateListener(new FocusAnimatorUpdateListener(this, x, y));
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until animEntity is set, or once it has faded to zero alpha.
        if (animEntity == null || animEntity.alpha <= 0f) {
            return;
        }
        float maxRadius = Math.min(getWidth(), getHeight()) / 8f;
        // The radius goes from full at progress 0 to 0.6 of it at progress 1. Example: an 800x1200
        // view gives maxRadius 100; progress 0.5 gives radius 80, and alpha 0.5 gives paint alpha
        // 127.
        float radius = maxRadius * (1f - 0.4f * animEntity.progress);
        paint.setAlpha((int) (255 * animEntity.alpha));
        canvas.drawCircle(animEntity.centerX, animEntity.centerY, radius, paint);
    }
}
