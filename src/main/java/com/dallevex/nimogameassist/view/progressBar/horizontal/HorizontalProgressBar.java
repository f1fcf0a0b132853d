/*
 * Draws a rounded bar split at the progress point into two colors by a two-stop LinearGradient,
 * with a stroked outline. setProgress either animates progress toward a target with a 500 ms
 * ValueAnimator that invalidates on each frame, or snaps it to a fixed value; onDraw then turns
 * progress into a ratio of maxProgress for the gradient. Constructors read attributes, create
 * paints and the animator, and set the default controller; in edit mode only the controller is set
 * and onDraw draws nothing. SavedState carries progress across state saving.
 */
package com.dallevex.nimogameassist.view.progressBar.horizontal;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import com.dallevex.nimogameassist.R;

import progress.DefaultButtonController;

public class HorizontalProgressBar extends View {

    private Paint fillPaint, strokePaint;
    private ValueAnimator animator;
    private RectF bounds;
    private int backgroundColor;
    private int progressBackgroundColor;
    private int maxProgress;
    private int minProgress;
    private LinearGradient gradient;

    /**
     * Holds -1 until initPaints sets it to 0.
     */
    private float progress = -1;

    private int strokeColor;

    private float progressRatio;
    private float radius;
    /**
     * Value the animator moves progress toward.
     */
    private float targetProgress;
    private ButtonController customController;
    private ButtonController defaultController;


    public HorizontalProgressBar(Context context) {
        // Passes a null AttributeSet, so readAttributes falls back to its default colors.
        this(context, null);
    }

    private void drawBar(android.graphics.Canvas canvas){
        bounds = new RectF();
        // A zero radius becomes half the measured height and is stored, so later draws reuse it
        // even if the height changes.
        if (radius == 0)
            radius = getMeasuredHeight()/2;

        // The 4 pixel inset keeps the 2 pixel stroke inside the view instead of cut off at its
        // edges.
        bounds.left = 4;
        bounds.top = 4;
        bounds.right = getMeasuredWidth() - 4;
        bounds.bottom = getMeasuredHeight() - 4;

        ButtonController controller = resolveController();

        // For example progress 40 with maxProgress 100 gives 0.4.
        progressRatio = progress / (0f + maxProgress);

        // Stops at progressRatio and progressRatio + 0.001 make a hard color edge at that fraction
        // of the full measured width; CLAMP extends the progress color to the left and the
        // background color to the right, so 0.4 splits a 200 pixel view at about x 80.
        gradient = new LinearGradient(0, 0, getMeasuredWidth(), 0,
                new int[] { progressBackgroundColor,backgroundColor},
                new float[]{progressRatio, progressRatio + .001f},
                Shader.TileMode.CLAMP);

        fillPaint.setShader(gradient);
        strokePaint.setColor(progressBackgroundColor);
        strokePaint.setStrokeWidth(2);
        canvas.drawRoundRect(bounds, radius, radius, fillPaint);
        canvas.drawRoundRect(bounds, radius, radius, strokePaint);
    }

    private void drawContent(Canvas canvas) {
        drawBar(canvas);
    }


    private void initPaints() {
        maxProgress = 100;
        minProgress = 0;
        progress = 0f;

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);

        invalidate();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // Reads the styleable by raw index: 1 is the progress color, 0 the background color, 2 the
        // radius.
        TypedArray attr = context.obtainStyledAttributes(attrs,
                R.styleable.HorizontalProgressBar);

        progressBackgroundColor = attr.getColor(
                1,
                Color.parseColor("#6699ff"));
        backgroundColor = attr.getColor(
                0,
                Color.LTGRAY);
        radius = attr.getFloat(2,
                getMeasuredHeight()/2);
        attr.recycle();
    }

    private void initController() {
        defaultController = new DefaultButtonController();
    }

    private void initAnimator() {
        // Animates a fraction from 0 to 1 over 500 ms.
        animator = ValueAnimator.ofFloat(0, 1).setDuration(500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float a = (float) animation.getAnimatedValue();
                // Each frame moves progress by fraction a of the remaining distance from its
                // current value, so steps compound: from 0 toward 100, a = 0.5 gives 50, then a =
                // 0.6 gives 80, and the final frame at a = 1 lands on the target.
                progress = progress + (targetProgress - progress) * a;
                invalidate();
            }
        });
    }

    private ButtonController resolveController() {
        // A custom controller wins over the default one.
        if (customController != null) {
            return customController;
        } else {
            return defaultController;
        }
    }

    public HorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Paints and animator are created only outside edit mode; onDraw also skips drawing there,
        // so the null paints are never used.
        if (!isInEditMode()) {
            initController();
            readAttributes(context, attrs);
            initPaints();
            initAnimator();
        } else {
            initController(); // in edit mode
        }
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public int getMinProgress() {
        return minProgress;
    }

    public float getProgress() {
        return progress;
    }

    public int getProgressBackgroundColor() {
        return progressBackgroundColor;
    }

    public float getRadius() {
        return radius;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    @Override
    protected void onDraw(android.graphics.Canvas canvas) {
        super.onDraw(canvas);
        if (!isInEditMode())
            drawContent(canvas);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {

        // Assumes the state came from onSaveInstanceState below; only progress is restored, not
        // the animation target.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        progress = ss.progress;

    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // Progress is truncated to an int, so 42.7 is saved and restored as 42.
        return new SavedState(superState, (int) progress);
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        // Overrides View's method to store only the color used for the unfilled part of the
        // gradient; the View background itself is left unchanged.
        this.backgroundColor = backgroundColor;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public void setMinProgress(int minProgress) {
        this.minProgress = minProgress;
    }

    public void setProgress(float progress) {

        // In-range values, from minProgress up to but not including maxProgress, animate; start on
        // a running animator restarts it from fraction 0, continuing from wherever progress has
        // got to. NaN matches no branch and is ignored.
        if (progress >= minProgress && progress < maxProgress) {
            targetProgress = progress;
            if (animator.isRunning()) {
                animator.start();
            } else {
                animator.start();
            }

        } else if (progress < minProgress) {
            animator.cancel();
            // Below the range, progress jumps to 0 without animating, not to minProgress.
            this.progress = 0;
            invalidate();
        } else if (progress >= maxProgress){
            animator.cancel();
            // At or above maxProgress, progress jumps to the fixed value 100 without animating.
            this.progress = 100;
            invalidate();
        }
    }

    public void setProgressBackgroundColor(int progressBackgroundColor) {
        this.progressBackgroundColor = progressBackgroundColor;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public static class SavedState extends BaseSavedState {
        private int progress;

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            // Writes progress after the superclass state; the Parcel constructor reads it back in
            // the same order.
            out.writeInt(this.progress);
        }

        public SavedState(Parcelable parcelable, int progress) {
            super(parcelable);
            this.progress = progress;
        }

        private SavedState(Parcel in) {
            super(in);
            this.progress = in.readInt();
        }

        /**
         * Parcelable requires this static CREATOR to rebuild SavedState from a Parcel.
         */
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

    }

}
