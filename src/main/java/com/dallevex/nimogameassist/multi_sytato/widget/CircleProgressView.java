/*
 * Draws a ring progress indicator: a filled disc, a track arc over the unfinished part, a
 * foreground arc that covers the progress clockwise from twelve o'clock, and an optional warning
 * arc. Progress is a fraction from 0 to 1 that onDraw turns into degrees. onMeasure sizes the arc
 * rectangle and posts a task that builds a bitmap shader for the track once the width is known.
 * The shader is drawn only when showBitmapBack is on and a bitmap resource id is set.
 */
package com.dallevex.nimogameassist.multi_sytato.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallevex.nimogameassist.R;

public class CircleProgressView extends View {

    /**
     * Fraction of the ring that is filled; initAttrs and setProgress keep it within 0..1.
     */
    private float progress;

    /**
     * Bounds shared by every arc and by the disc, inset by half the stroke so strokes stay inside
     * the view; set in onMeasure.
     */
    private RectF arcRect;

    private Paint backPaint;

    private Paint forePaint;

    /**
     * Draws the track with the bitmap shader in place of backPaint; only updateShader sets its
     * shader.
     */
    private Paint bitmapPaint;

    /**
     * Posted from onMeasure so the shader is rebuilt after layout, when getWidth holds the final
     * width.
     */
    private Runnable shaderRefreshTask;

    private BitmapShader shader;

    private final Paint circleBackgroundPaint = new Paint();

    private int strokeWidth = 12;  //默认strokewidth

    private int circleBackgroundColor = Color.TRANSPARENT;

    private int foreColor = Color.DKGRAY;

    private int backColor = Color.GRAY;

    /**
     * Drawable resource id for the shader bitmap; while it is zero, updateShader does nothing.
     */
    private int backShaderBitmapId;

    /**
     * Width the current shader was scaled for, compared with getWidth so the task skips rebuilds
     * when the width is unchanged.
     */
    private int shaderWidth;

    /**
     * Absolute end angle of the warning arc in canvas degrees, already offset by startAngle.
     */
    private int waringEndAngle = 0;
    /**
     * Canvas angles run clockwise from three o'clock, so -90 starts the arcs at twelve o'clock.
     */
    private int startAngle = -90;

    public CircleProgressView(Context context) {
        super(context);
        initAttrs(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    private void initAttrs(@NonNull Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView);
            try {
                strokeWidth = array.getDimensionPixelSize(4, strokeWidth);
                if (strokeWidth < 0) {
                    strokeWidth = 0;
                }
                // Out-of-range XML progress is clamped the same way as in setProgress.
                progress = array.getFloat(3, progress);
                if (progress < 0) {
                    progress = 0;
                } else if (progress > 1) {
                    progress = 1;
                }
                foreColor = array.getColor(2, foreColor);
                backColor = array.getColor(0, backColor);
                circleBackgroundColor = array.getColor(1, circleBackgroundColor);
                warningColor = array.getColor(5, warningColor);
            } finally {
                array.recycle();
            }
        }

        // The paints are built after the attributes are read so they get the final stroke width
        // and colors; only forePaint has round caps.
        warningPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        warningPaint.setStyle(Paint.Style.STROKE);
        warningPaint.setStrokeWidth(strokeWidth);
        warningPaint.setColor(warningColor);

        forePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        forePaint.setStyle(Paint.Style.STROKE);
        forePaint.setStrokeWidth(strokeWidth);
        forePaint.setColor(foreColor);
        forePaint.setStrokeCap(Paint.Cap.ROUND);

        backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(strokeWidth);
        backPaint.setColor(backColor);

        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmapPaint.setStyle(Paint.Style.STROKE);
        bitmapPaint.setStrokeWidth(strokeWidth);

        circleBackgroundPaint.setStyle(Paint.Style.FILL);
        circleBackgroundPaint.setColor(circleBackgroundColor);
        this.arcRect = new RectF();
        shaderRefreshTask = new Runnable() {
            @Override
            public void run() {
                // Rebuilds only when the width changed since the last build or no shader exists
                // yet, then redraws.
                if (shaderWidth != getWidth() || shader == null) {
                    updateShader();
                    invalidate();
                }
            }
        };
    }

    /**
     * Scales the bitmap evenly so its width equals the view width, e.g. a 100 px bitmap in a 300
     * px view is scaled by 3 on both axes, then installs it as a clamped shader on bitmapPaint. It
     * needs a width above zero and a positive id, and the resource must be a BitmapDrawable for
     * the cast to succeed.
     */
    private void updateShader() {
        int dstWidth = getWidth();
        if (dstWidth > 0 && backShaderBitmapId > 0) {
            BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(backShaderBitmapId);
            Bitmap newBitmap = drawable.getBitmap();
            int orignWidth = newBitmap.getWidth();
            int orignHeight = newBitmap.getHeight();
            if (orignWidth != dstWidth) {
                float scaleWidth = getWidth() * 1.0f / newBitmap.getWidth();
                Matrix matrix = new Matrix();
                matrix.postScale(scaleWidth, scaleWidth);
                newBitmap = Bitmap.createBitmap(newBitmap, 0, 0, orignWidth, orignHeight, matrix, true);
            }
            shaderWidth = getWidth();
            shader = new BitmapShader(newBitmap,
                    Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            bitmapPaint.setShader(shader);
        }
    }

    public int getBackColor() {
        return backColor;
    }

    public int getCircleBackgroundColor() {
        return circleBackgroundColor;
    }

    public int getForeColor() {
        return foreColor;
    }

    public float getProgress() {
        return progress;
    }

    public int getStrokeWidthPx() {
        return strokeWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(arcRect.centerX(), arcRect.centerY(), arcRect.width() / 2,
                circleBackgroundPaint);
        // Example: progress 0.25 gives a 90° foreground from -90 to 0 and a 270° track from 0
        // round to 270.
        float progressSweep = progress * 360;
        float backOverSweepAngle = 360 - progressSweep;
        if (showBitmapBack && shader != null) {
            canvas.drawArc(arcRect, startAngle + progressSweep, backOverSweepAngle, false, bitmapPaint);
        } else {
            canvas.drawArc(arcRect, startAngle + progressSweep, backOverSweepAngle, false, backPaint);
        }
        // The foreground is drawn after the track so it sits on top where they meet.
        canvas.drawArc(arcRect, startAngle, progressSweep, false, forePaint);
        if(showWarning){
            // The warning runs from the end of progress to waringEndAngle; e.g. a warning point of
            // 0.75 and progress 0.25 give an end of 180 and a sweep of 180 - 0 = 180. Once
            // progress passes the warning point the sweep is not positive and nothing is drawn.
            float sweepAngle = waringEndAngle - (startAngle + progressSweep);
            if(sweepAngle > 0) {
                canvas.drawArc(arcRect, startAngle + progressSweep, sweepAngle, false, warningPaint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The smaller spec size keeps the ring circular; e.g. a size of 200 and a stroke of 12
        // give the rect (6, 6, 194, 194). Integer halving drops the odd pixel of an odd stroke.
        int minSize = Math.min(MeasureSpec.getSize(widthMeasureSpec),
                MeasureSpec.getSize(heightMeasureSpec));
        this.arcRect.set(strokeWidth / 2, strokeWidth / 2, minSize - strokeWidth / 2,
                minSize - strokeWidth / 2);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The task runs after this pass, when getWidth reflects the new layout.
        post(shaderRefreshTask);
    }

    public void setBackColor(int backColor) {
        this.backColor = backColor;
        backPaint.setColor(backColor);
        invalidate();
        requestLayout();
    }

    public void setBackShaderBitmapId(int backShaderBitmapId) {
        if (this.backShaderBitmapId != backShaderBitmapId) {
            this.backShaderBitmapId = backShaderBitmapId;
            // The shader is rebuilt here only while the bitmap track is shown; otherwise it is
            // built when setShowBitmapBack or the posted task runs.
            if (showBitmapBack) {
                updateShader();
                invalidate();
            }
        }
    }

    public void setCircleBackgroundColor(int circleBackgroundColor) {
        this.circleBackgroundColor = circleBackgroundColor;
        circleBackgroundPaint.setColor(circleBackgroundColor);
        invalidate();
        requestLayout();
    }

    public void setForeColor(int foreColor) {
        this.foreColor = foreColor;
        forePaint.setColor(foreColor);
        invalidate();
        requestLayout();
    }

    public void setProgress(float progress) {
        if (progress < 0) {
            this.progress = 0;
        } else if (progress > 1) {
            this.progress = 1;
        } else {
            this.progress = progress;
        }
        invalidate();
    }

    private boolean showBitmapBack = false;
    private Paint warningPaint;
    private int warningColor = Color.GRAY;
    private boolean showWarning = false;

    public void setShowBitmapBack(boolean resendBack) {
        if (resendBack != showBitmapBack) {
            showBitmapBack = resendBack;
            // The shader is rebuilt on either toggle; onDraw uses it only while showBitmapBack is
            // true.
            if (backShaderBitmapId != 0) {
                updateShader();
                invalidate();
            }
        }
    }

    public void setShowWarning(boolean show){
        showWarning = show;
        invalidate();
    }

    public void setStrokeWidthPx(int strokeWidthPx) {
        // Zero or negative input becomes zero; all four paints get the width, and requestLayout
        // makes onMeasure recompute the arcRect inset.
        if (strokeWidthPx > 0) {
            this.strokeWidth = strokeWidthPx;
        } else {
            this.strokeWidth = 0;
        }
        forePaint.setStrokeWidth(this.strokeWidth);
        backPaint.setStrokeWidth(this.strokeWidth);
        warningPaint.setStrokeWidth(this.strokeWidth);
        bitmapPaint.setStrokeWidth(this.strokeWidth);
        invalidate();
        requestLayout();
    }

    public void setWaringEndAngle(float angle){
        // Turns a fraction of the ring into an absolute angle, e.g. 0.5 gives 180 - 90 = 90 (six
        // o'clock), cut to whole degrees; the value is used at the next onDraw.
        waringEndAngle = (int) (angle * 360) + startAngle;
    }
}
