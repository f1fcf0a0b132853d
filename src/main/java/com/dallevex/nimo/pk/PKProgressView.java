/*
 * Draws a pill-shaped track and, over it, a fill whose width is the progress share of the view's
 * width. Each setter stores its value and calls invalidate, so the next onDraw uses it.
 */
package com.dallevex.nimo.pk;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The PK time bar: a rounded track with the share of time passed (0 to 1) filled in the
 * progress color.
 */
public class PKProgressView extends View {
    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mProgress;

    public PKProgressView(Context context) {
        this(context, null);
    }

    public PKProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ARGB white with alpha 0x33, a faint track under the fill.
        mTrackPaint.setColor(0x33FFFFFF);
        mProgressPaint.setColor(Color.WHITE);
    }

    public void setProgress(float progress) {
        // Clamps to the range 0 to 1, so 1.4 stores 1 and -0.2 stores 0.
        mProgress = Math.max(0f, Math.min(progress, 1f));
        invalidate();
    }

    public void setSecondPbColor(int color) {
        mProgressPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the height rounds both ends fully, so a height of 20 px gives a radius of 10 px.
        float radius = getHeight() / 2f;
        mRect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(mRect, radius, radius, mTrackPaint);
        // For a width of 300 px and progress 0.4, the fill ends at 120 px.
        mRect.set(0, 0, getWidth() * mProgress, getHeight());
        canvas.drawRoundRect(mRect, radius, radius, mProgressPaint);
    }
}
