package com.duowan.live.anchor.uploadvideo.view.squareprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The compile progress of the cover screen drawn along the view's border: a rectangle (rounded
 * when corners are on) whose outline is stroked clockwise for the share of progress, 0 to 100.
 */
public class SquareProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path outline = new Path();
    private final Path done = new Path();
    private final PathMeasure measure = new PathMeasure();
    private final RectF bounds = new RectF();
    private double progress;
    private boolean roundedCorners;
    private float cornerRadius;

    public SquareProgressBar(Context context) {
        this(context, null);
    }

    public SquareProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(dp(1));
    }

    /**
     * A color string as Color.parseColor reads it, e.g. "#622DF7".
     */
    public void setColor(String color) {
        paint.setColor(Color.parseColor(color));
        invalidate();
    }

    /**
     * The stroke width in dp.
     */
    public void setWidth(float widthDp) {
        paint.setStrokeWidth(dp(widthDp));
        invalidate();
    }

    /**
     * radius in pixels; used only while rounded is true.
     */
    public void setRoundedCorners(boolean rounded, int radius) {
        roundedCorners = rounded;
        cornerRadius = radius;
        invalidate();
    }

    /**
     * Clamped to 0..100.
     */
    public void setProgress(double progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (progress <= 0 || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // The stroke is centred on the path, so the rectangle is inset by half of it.
        float half = paint.getStrokeWidth() / 2;
        bounds.set(half, half, getWidth() - half, getHeight() - half);
        outline.reset();
        float radius = roundedCorners ? cornerRadius : 0;
        outline.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        measure.setPath(outline, true);
        done.reset();
        measure.getSegment(0, (float) (measure.getLength() * progress / 100), done, true);
        canvas.drawPath(done, paint);
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
