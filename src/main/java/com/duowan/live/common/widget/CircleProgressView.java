/*
 * Draws a ring-shaped progress indicator: a full background circle and a foreground arc that
 * starts at the top and sweeps clockwise in proportion to percent. The constructor reads stroke
 * width, percent, two colours and a radius from attributes into two stroke paints. onMeasure fixes
 * width, height and radius, onDraw fits both arcs inside those bounds, and setPercent caps the
 * value at 100 and requests a redraw.
 */
package com.duowan.live.common.widget;

import com.duowan.live.one.util.DensityUtil2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dallevex.component.base.ui.R;
import com.dallevex.live.common.api.BaseApi;

public class CircleProgressView extends View {
    private Paint backPaint;
    private Paint forwardPaint;
    private float strokeWidth;
    private int percent;
    private int backColor;
    private int forwardColor;
    private RectF arcBounds = new RectF();
    private int width;
    private int height;
    private float radius;
    private float centerX;
    private float centerY;
    private int sweepAngle;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The bounds are inset by half the stroke plus one pixel so the stroke is not clipped at
        // the edges; for example, a 4px stroke in a 100x100 view gives bounds from 3 to 97.
        arcBounds.set(strokeWidth / 2 + 1, strokeWidth / 2 + 1, width - strokeWidth / 2 - 1, height - strokeWidth / 2 - 1);
        // In Android's angle system 0 is three o'clock, so 270 is the top; the full 360-degree
        // sweep draws the background track.
        canvas.drawArc(arcBounds, 270, 360, false, backPaint);
        // Each percent is 3.6 degrees, so 25 gives 90, a quarter turn; the cast drops fractions,
        // so 33 gives 118.
        sweepAngle = (int) (percent * 3.6);
        canvas.drawArc(arcBounds, 270, sweepAngle, false, forwardPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // EXACTLY/EXACTLY takes the given size. Otherwise each EXACTLY side takes its given size
        // and every other side wraps to twice the radius.
        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int hMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (wMode == MeasureSpec.EXACTLY && hMode == MeasureSpec.EXACTLY) {
            // Integer halving means an odd width of 101 gives a radius of 50; onDraw uses width
            // and height directly rather than the centre values.
            radius = widthSize / 2;
            centerX = radius;
            centerY = heightSize / 2;

            width = widthSize;
            height = heightSize;
        } else {
            // Non-exact sides wrap to twice the radius. With the 16dp default that is 32dp. A radius
            // set by an earlier EXACTLY pass carries over.
            width = wMode == MeasureSpec.EXACTLY ? widthSize : (int) (radius * 2);
            height = hMode == MeasureSpec.EXACTLY ? heightSize : (int) (2 * radius);
            // In this branch the centre follows the radius, not the measured size.
            centerX = centerY = radius;
        }
        setMeasuredDimension(width, height);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HyzsCircleProgressView, defStyleAttr, 0);
        // When the attributes are absent, the stroke defaults to 2dp and the radius to 16dp.
        strokeWidth = typedArray.getDimension(R.styleable.HyzsCircleProgressView_stroke, DensityUtil2.dip2px(context, 2.0F));
        percent = typedArray.getInteger(R.styleable.HyzsCircleProgressView_percent, 0);
        backColor = typedArray.getColor(R.styleable.HyzsCircleProgressView_backColor, 0xFFAFB4DB);
        forwardColor = typedArray.getColor(R.styleable.HyzsCircleProgressView_forwardColor, 0xFF6950A1);
        // getDimensionPixelSize rounds the radius to whole pixels, unlike the stroke read with
        // getDimension.
        radius = typedArray.getDimensionPixelSize(R.styleable.HyzsCircleProgressView_r, DensityUtil2.dip2px(context, 16.0F));

        backPaint = new Paint();
        backPaint.setAntiAlias(true);
        backPaint.setStrokeWidth(strokeWidth);
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setColor(backColor);

        forwardPaint = new Paint();
        forwardPaint.setAntiAlias(true);
        forwardPaint.setStrokeWidth(strokeWidth);
        forwardPaint.setStyle(Paint.Style.STROKE);
        forwardPaint.setColor(forwardColor);
        typedArray.recycle();
    }

    /**
     * A value above 100 is reported through BaseApi.crashIfDebug and, if that call returns, is
     * stored as 100; for example, 150 draws a full ring.
     */
    public void setPercent(int percent) {
        if (percent > 100) {
            String message = "percent must less than MAX! percent=" + percent;
            BaseApi.crashIfDebug(new IllegalArgumentException(message), message);
            percent = 100;
        }
        this.percent = percent;
        invalidate();
    }

}
