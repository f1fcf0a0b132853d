/*
 * Draws a circular progress indicator: a filled disc, a full ring in ringColor, an arc in
 * progressColor sweeping clockwise from twelve o'clock, and a centered whole-number percentage
 * whose percent sign is two-thirds the size. onSizeChanged fixes the radius, square drawing area
 * and text baseline that onDraw relies on. setProgress clamps the value to 0..1, rebuilds the
 * label and schedules a redraw; colors, stroke width and text size come from XML attributes with
 * defaults.
 */
package com.dallevex.nimo.commons.views.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.dallevex.nimo.component.commons.views.R;
import com.dallevex.nimo.utils.DensityUtil;

/**
 * 圆形带底色进度条
 */

public class CircleProgressView extends View {

    private int strokeWidth;          //边框粗细
    private int radius;               //半径
    private float textSize;           //进度字号大小

    /**
     * Fraction completed, kept within 0..1 by setProgress.
     */
    private float currentProgress;    //进度之间的比例 0-1
    private RectF drawArea;           //绘制的区域
    private Paint mPaint;             //封装的画笔
    private Paint textPaint;          //文本画笔
    private String progressString;    //进度值转换成的字符串

    private final String PERCENT =  "%";
    /**
     * Baseline for the label, computed in onSizeChanged from the font metrics.
     */
    private int textBaseLine;
    private int progressColor;
    private int textColor;
    private int ringColor;
    private int backgroundColor;


    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // These starting values make a view drawn before any setProgress call show 0% and no arc.
        progressString = "0";
        currentProgress = 0.0f;
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs){
        drawArea = new RectF();
        mPaint = new Paint();
        textPaint = new TextPaint();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView);
        // Defaults are a 4dp stroke and 16dp text, converted to pixels.
        strokeWidth = typedArray.getDimensionPixelSize(R.styleable.CircleProgressView_progress_width,
                (int) DensityUtil.dip2px(getContext(), 4f));
        textSize = typedArray.getDimensionPixelSize(R.styleable.CircleProgressView_text_size,
                (int) DensityUtil.dip2px(getContext(),16f));
        backgroundColor = typedArray.getColor(R.styleable.CircleProgressView_background_color, getContext().getResources().getColor(R.color.color_66000000));
        ringColor = typedArray.getColor(R.styleable.CircleProgressView_ring_color, getContext().getResources().getColor(R.color.color_ffffff));
        progressColor = typedArray.getColor(R.styleable.CircleProgressView_progress_color, getContext().getResources().getColor(R.color.color_ffc000));
        textColor = typedArray.getColor(R.styleable.CircleProgressView_text_color, getContext().getResources().getColor(R.color.color_ffffff));
        typedArray.recycle();
    }

    private void drawBackground(Canvas canvas, Paint paint)
    {
        // The paint is shared by the disc and the ring, so it is reset each time to drop the
        // previous stroke style.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(backgroundColor);
        canvas.drawCircle(drawArea.centerX(), drawArea.centerY(), radius, paint);
    }

    private void drawProgress(Canvas canvas, Paint paint){
        paint.reset();
        paint.setColor(ringColor);
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);

        // mPaint is the same object that onDraw passes in as paint, so the settings above apply.
        canvas.drawCircle(drawArea.centerX(), drawArea.centerY(), radius, mPaint);

        paint.setColor(progressColor);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);

        // Starts at -90 degrees (the top) and sweeps progress times 360, so 0.25 draws a quarter
        // arc to three o'clock.
        canvas.drawArc(drawArea , -90 , currentProgress * 360, false, mPaint);

    }

    protected void drawText(Canvas canvas, Paint paint){
        textPaint.setTextSize(textSize);
        // The number and the percent sign are measured at their own sizes so their combined width
        // can be centered: with widths 30 and 10, the number starts at centerX - 20 and the sign
        // at centerX + 10.
        float width = textPaint.measureText(progressString);      //文字的长度
        textPaint.setTextSize(textSize*2/3);
        float width2 = textPaint.measureText(PERCENT);
        textPaint.setTextSize(textSize);
        canvas.drawText(progressString, drawArea.centerX() - (width + width2)/2, textBaseLine, textPaint);
        textPaint.setTextSize(textSize*2/3);
        canvas.drawText(PERCENT, drawArea.centerX() - (width + width2)/2+width, textBaseLine, textPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas, mPaint);
        drawProgress(canvas, mPaint);
        drawText(canvas, textPaint);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {

        super.onSizeChanged(w, h, oldw, oldh);

        if (w < h) {
            // Uses the smaller side minus the padding on that axis and the stroke, halved; the
            // stroke straddles the circle, so its outer half fits in the space left. A 100×120
            // view with no padding and a 4px stroke gives radius 48.
            radius = (w - getPaddingLeft() - getPaddingRight() - strokeWidth) / 2;
        } else {
            radius = (h - getPaddingTop() - getPaddingBottom() - strokeWidth) / 2;
        }

        // The square is centered on the view whatever the padding.
        drawArea.set(w / 2 - radius, h / 2 - radius, w / 2 + radius,
                h / 2 + radius);

        textPaint.reset();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // fontMetrics.top is negative, so this moves the baseline down by half the glyph extent
        // and centers the label vertically on the circle.
        textBaseLine = (int) (drawArea.centerY() - (fontMetrics.top / 2) - (fontMetrics.bottom / 2));
    }
    public void setProgress(float currentProgress){
        this.currentProgress = Math.max(0.0f, currentProgress);
        this.currentProgress = Math.min(1.0f, this.currentProgress);
        // Truncates rather than rounds, so 0.567 shows as 56.
        int currentIntProgress = (int) (this.currentProgress*100);
        progressString = String.valueOf(currentIntProgress);
        // postInvalidate lets this be called off the UI thread.
        postInvalidate();
    }
}
