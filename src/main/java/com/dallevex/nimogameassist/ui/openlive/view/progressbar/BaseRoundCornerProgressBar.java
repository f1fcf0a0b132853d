package com.dallevex.nimogameassist.ui.openlive.view.progressbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.dallevex.nimogameassist.R;

/**
 * A progress bar with rounded corners: a background layout with a primary and a secondary
 * progress layout on it. The subclass gives the layout (getLayoutId, which must hold the ids
 * layout_background, layout_progress and layout_secondary_progress), reads its own attributes
 * (initAttrs), finds its extra views (initViews), sizes one progress layout (drawProgress) and
 * refreshes its extra views (updateViews).
 *
 * Progress values run from 0 to max (100 unless set) and are clamped into that range. The bar is
 * drawn again whenever its width, a value or a colour changes.
 */
public abstract class BaseRoundCornerProgressBar extends LinearLayout {

    protected static final float DEFAULT_MAX = 100f;
    protected static final float DEFAULT_RADIUS_DP = 30f;

    private LinearLayout layoutBackground;
    private LinearLayout layoutProgress;
    private LinearLayout layoutSecondaryProgress;

    private int radius;
    private int padding;
    private int totalWidth;

    private float max = DEFAULT_MAX;
    private float progress;
    private float secondaryProgress;

    private int colorBackground = Color.parseColor("#808080");
    private int colorProgress = Color.parseColor("#595959");
    private int colorSecondaryProgress = Color.parseColor("#7A7A7A");

    private boolean isReverse;

    public BaseRoundCornerProgressBar(Context context) {
        super(context);
        setup(context, null);
    }

    public BaseRoundCornerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context, attrs);
    }

    public BaseRoundCornerProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup(context, attrs);
    }

    private void setup(Context context, AttributeSet attrs) {
        radius = (int) dpToPx(DEFAULT_RADIUS_DP);
        initAttrs(context, attrs);
        removeAllViews();
        LayoutInflater.from(context).inflate(getLayoutId(), this);
        layoutBackground = (LinearLayout) findViewById(R.id.layout_background);
        layoutProgress = (LinearLayout) findViewById(R.id.layout_progress);
        layoutSecondaryProgress = (LinearLayout) findViewById(R.id.layout_secondary_progress);
        initViews();
    }

    protected abstract int getLayoutId();

    protected abstract void initAttrs(Context context, AttributeSet attrs);

    protected abstract void initViews();

    /**
     * Sizes and colours one progress layout: max and progress give the filled share of
     * totalWidth, radius and padding the corners and inset, color the fill.
     */
    protected abstract void drawProgress(LinearLayout layout, float max, float progress, float totalWidth,
                                         int radius, int padding, int color, boolean isReverse);

    protected abstract void updateViews();

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        totalWidth = w;
        drawAll();
        // The progress layouts are measured again once the new size is laid out.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                drawPrimaryProgress();
                drawSecondaryProgress();
            }
        }, 5);
    }

    protected void drawAll() {
        drawBackgroundProgress();
        drawPadding();
        drawPrimaryProgress();
        drawSecondaryProgress();
        updateViews();
    }

    private void drawBackgroundProgress() {
        if (layoutBackground == null) {
            return;
        }
        GradientDrawable backgroundDrawable = createGradientDrawable(colorBackground);
        float newRadius = radius - padding / 2;
        backgroundDrawable.setCornerRadii(new float[]{newRadius, newRadius, newRadius, newRadius,
                newRadius, newRadius, newRadius, newRadius});
        layoutBackground.setBackground(backgroundDrawable);
    }

    private void drawPadding() {
        if (layoutBackground != null) {
            layoutBackground.setPadding(padding, padding, padding, padding);
        }
    }

    private void drawPrimaryProgress() {
        if (layoutProgress != null && layoutProgress.getLayoutParams() != null) {
            drawProgress(layoutProgress, max, progress, totalWidth, radius, padding, colorProgress, isReverse);
        }
    }

    private void drawSecondaryProgress() {
        if (layoutSecondaryProgress != null && layoutSecondaryProgress.getLayoutParams() != null) {
            drawProgress(layoutSecondaryProgress, max, secondaryProgress, totalWidth, radius, padding,
                    colorSecondaryProgress, isReverse);
        }
    }

    protected GradientDrawable createGradientDrawable(int color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }

    protected float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public float getMax() {
        return max;
    }

    /**
     * A max of 0 or less is ignored. Progress above the new max is cut down to it.
     */
    public void setMax(float max) {
        if (max > 0) {
            this.max = max;
        }
        if (progress > this.max) {
            progress = this.max;
        }
        if (secondaryProgress > this.max) {
            secondaryProgress = this.max;
        }
        drawPrimaryProgress();
        drawSecondaryProgress();
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = clamp(progress);
        drawPrimaryProgress();
    }

    public float getSecondaryProgress() {
        return secondaryProgress;
    }

    public void setSecondaryProgress(float secondaryProgress) {
        this.secondaryProgress = clamp(secondaryProgress);
        drawSecondaryProgress();
    }

    private float clamp(float value) {
        if (value < 0) {
            return 0;
        }
        return Math.min(value, max);
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        if (radius >= 0) {
            this.radius = radius;
        }
        drawBackgroundProgress();
        drawPrimaryProgress();
        drawSecondaryProgress();
    }

    public int getPadding() {
        return padding;
    }

    /**
     * The inset between the background and the progress layouts, on all four sides.
     */
    public void setProgressPadding(int padding) {
        if (padding >= 0) {
            this.padding = padding;
        }
        drawPadding();
        drawPrimaryProgress();
        drawSecondaryProgress();
    }

    public boolean isReverse() {
        return isReverse;
    }

    public void setReverse(boolean isReverse) {
        this.isReverse = isReverse;
        drawPrimaryProgress();
        drawSecondaryProgress();
    }

    public int getProgressColor() {
        return colorProgress;
    }

    public void setProgressColor(int colorProgress) {
        this.colorProgress = colorProgress;
        drawPrimaryProgress();
    }

    public int getSecondaryProgressColor() {
        return colorSecondaryProgress;
    }

    public void setSecondaryProgressColor(int colorSecondaryProgress) {
        this.colorSecondaryProgress = colorSecondaryProgress;
        drawSecondaryProgress();
    }

    public int getProgressBackgroundColor() {
        return colorBackground;
    }

    public void setProgressBackgroundColor(int colorBackground) {
        this.colorBackground = colorBackground;
        drawBackgroundProgress();
    }

    public int getLayoutWidth() {
        return totalWidth;
    }
}
