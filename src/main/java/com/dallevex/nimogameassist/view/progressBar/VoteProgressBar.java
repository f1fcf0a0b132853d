/*
 * Draws a pill-shaped bar whose filled part covers current divided by maxDefault of its width,
 * configured from XML attributes or chained setters. Each onDraw builds one Paint and passes it
 * through the helpers in a fixed order: a clip to the pill outline, the fill, a stroke along that
 * outline, and a second stroke inset by the stroke width. The fill is sized from viewWidth and
 * viewHeigh, which fall back to the measured size, while the outlines use getWidth and getHeight.
 * Setters only change fields, so redraw must be called to show them.
 */
package com.dallevex.nimogameassist.view.progressBar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dallevex.nimogameassist.R;

public class VoteProgressBar extends View {

    /**
     * Denominator of the fill fraction; with zero, a positive current gives infinity, which clamps
     * to a full bar, and a zero current gives NaN, which draws no fill.
     */
    private float maxDefault = 100f;

    public float getCurrent() {
        return current;
    }

    public float getMaxDefault() {
        return maxDefault;
    }

    public int getProgressColor() {
        return progressColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public float getViewHeigh() {
        return viewHeigh;
    }

    public float getViewWidth() {
        return viewWidth;
    }

    /**
     * Default of 1 against maxDefault 100 shows a one percent fill before anything is set.
     */
    private float current = 1f;
    private float strokeWidth = 1;
    private int strokeColor = 0xffff0000;   // color of the main bar
    private int progressColor = 0xffff0000; // color of the progress bar
    private Paint paint;
    /**
     * Zero means "use the measured size": onDraw replaces a zero at the first draw and keeps that
     * value afterwards, so later size changes do not reach the fill.
     */
    private float viewWidth = 0;
    private float viewHeigh = 0;

    private Context context;

    public VoteProgressBar(Context context) {
        super(context);

        readAttributes(context, null);
    }

    public VoteProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public VoteProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    /**
     * Stores the context, then, only when XML attributes exist, overrides the field defaults with
     * any values set there; with a null AttributeSet the field initialisers stay in effect.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        this.context = context;
        if(attrs != null) {
            TypedArray array = null;
            try {
                array = context.obtainStyledAttributes(attrs, R.styleable.br_voteCustomProgress);
                maxDefault = array.getFloat(R.styleable.br_voteCustomProgress_br_progressMax, maxDefault);
                // Falls back to 1, not to the current field value.
                current = array.getFloat(R.styleable.br_voteCustomProgress_br_progressCurrent, 1);
                progressColor = array.getColor(R.styleable.br_voteCustomProgress_br_progressColor, progressColor);
                // getDimension returns pixels already scaled by display density; the fallback is 1
                // pixel.
                strokeWidth = array.getDimension(R.styleable.br_voteCustomProgress_br_strokeWidth, 1);
                strokeColor = array.getColor(R.styleable.br_voteCustomProgress_br_strokeColor, strokeColor);
                viewHeigh = array.getDimension(R.styleable.br_voteCustomProgress_br_viewHeigh, viewHeigh);
                viewWidth = array.getDimension(R.styleable.br_voteCustomProgress_br_viewWidth, viewWidth);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Recycled in finally so the TypedArray is returned even when reading an attribute
                // throws.
                if (array != null) array.recycle();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only a zero size is replaced, so a width or height given in XML wins over the measured
        // one.
        if (viewWidth == 0) viewWidth = this.getMeasuredWidth();
        if (viewHeigh == 0) viewHeigh = this.getMeasuredHeight();
        drawBar(canvas, (int) (viewHeigh / 2f), viewWidth, viewHeigh);
    }

    private void drawBar(Canvas canvas,  float radius,  float reqWidth,  float reqHeight){
        // For example current 30 and maxDefault 100 give 0.3; values above the maximum clamp to 1,
        // but negative values are not raised to 0.
        float progress = current / maxDefault;
        if (progress >= 1){
            progress = 1;
        }
        // A fresh Paint is built on every draw; each helper calls reset before configuring it, so
        // no setting carries over between steps.
        paint = new Paint();
        // Draw the clip
         drawTrack(canvas, paint, strokeColor, true);
        // The clip set by the first drawTrack call stays on the canvas for the rest of this draw,
        // which trims the fill's square left end to the rounded pill. No fill is drawn when
        // progress is zero or negative.
        if (progress > 0f) drawFill(canvas, paint, progressColor, progress);
        // Draw outline
         drawTrack(canvas, paint, strokeColor, false);

        // now draw the outline
         drawOutline(canvas, paint, strokeColor);

    }

    private void drawTrack(Canvas canvas, Paint paint, int trackColor, boolean clip) {
        paint.reset();
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(trackColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        Path roundChangedPath = new Path();
        int width = getWidth( );
        int height = getHeight();
        // Traces a pill: for width 200, height 40 and stroke 1, a top line from x 20 to 180, a
        // right half circle in (160, 0, 200, 39) from top to bottom, a bottom line back to x 20,
        // and a left half circle in (0, 0, 40, 39).
        roundChangedPath.moveTo(height / 2, 0);
        roundChangedPath.lineTo(width - height / 2, 0);
        roundChangedPath.arcTo(new RectF(width - height, 0, width, height - strokeWidth), -90, 180);
        roundChangedPath.lineTo(height / 2, height - strokeWidth);
        roundChangedPath.arcTo(new RectF(0, 0, height, height - strokeWidth), 90, 180);
        roundChangedPath.close();
        if (clip) {// Draw the clip
            // Clipping confines every later drawing in this onDraw to the pill.
            canvas.clipPath(roundChangedPath);
        } else {// now draw the outline
            canvas.drawPath(roundChangedPath, paint);
        }
    }

    private void drawFill(Canvas canvas, Paint paint, int fillColor, float progress) {
        paint.reset();
        Path roundChangedPath = new Path();
        paint.setColor(fillColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        roundChangedPath.moveTo(0, strokeWidth);
        // The fill ends in a rounded cap at viewWidth * progress; with width 200, height 40,
        // stroke 1 and progress 0.5 the straight edge runs to x 80 and the cap arc sits in (60, 1,
        // 100, 38).
        roundChangedPath.lineTo(this.viewWidth * progress - this.viewHeigh / 2, strokeWidth);
        roundChangedPath.arcTo(new RectF(this.viewWidth * progress - this.viewHeigh, strokeWidth, this.viewWidth * progress, this.viewHeigh - strokeWidth * 2), -90, 180);
        roundChangedPath.lineTo( 0, this.viewHeigh - strokeWidth * 2);
        roundChangedPath.close();
        canvas.drawPath(roundChangedPath, paint);
    }

    private void drawOutline(Canvas canvas, Paint paint, int trackColor) {
        paint.reset();
        Path roundChangedPath = new Path();
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(trackColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        int width = getWidth( );
        int height = getHeight();
        // Same pill as drawTrack but inset by strokeWidth on the top, left and right, and twice
        // that at the bottom, so this stroke lies just inside the first outline.
        roundChangedPath.moveTo(height / 2, strokeWidth);
        roundChangedPath.lineTo(width - height / 2, strokeWidth);
        roundChangedPath.arcTo(new RectF(width - height, strokeWidth, width - strokeWidth, height - strokeWidth * 2), -90, 180);
        roundChangedPath.lineTo(height / 2, height - strokeWidth * 2);
        roundChangedPath.arcTo(new RectF(strokeWidth, strokeWidth, height, height - strokeWidth * 2), 90, 180);
        roundChangedPath.close();
        canvas.drawPath(roundChangedPath, paint);
    }

    public void redraw(){
        // Schedules a new onDraw; call it after any setter, since the setters do not invalidate.
        this.invalidate();
    }

    /**
     * Setters return this so calls can be chained, for example
     * setMaxDefault(50).setCurrent(20).redraw().
     */
    public VoteProgressBar setCurrent(float current) {
        this.current = current;
        return this;
    }

    public VoteProgressBar setMaxDefault(float maxDefault) {
        this.maxDefault = maxDefault;
        return this;
    }

    public VoteProgressBar setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        return this;
    }

    public VoteProgressBar setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        return this;
    }
}
