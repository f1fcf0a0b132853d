/*
 * Draws a pill-shaped bar: onDraw fills the whole view with the background paint, then a rounded
 * rect from the left edge with the progress paint, both with a corner radius of half the height.
 * updateProgress sets both colours and the clamped progress, then redraws.
 */
package com.dallevex.nimo.commons.views.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A rounded bar: the track in the background color and the share done (0 to 1) in the progress
 * color.
 */
public class BirthdayProgressView extends View {
    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mProgress;

    public BirthdayProgressView(Context context) {
        this(context, null);
    }

    public BirthdayProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateProgress(float progress, int color, int bgColor) {
        // Out-of-range values are clamped: 1.4 draws a full bar and −0.2 only the track.
        mProgress = Math.max(0f, Math.min(progress, 1f));
        mProgressPaint.setColor(color);
        mBgPaint.setColor(bgColor);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getHeight() / 2f;
        mRect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(mRect, radius, radius, mBgPaint);
        if (mProgress > 0) {
            // Kept at least as wide as the view is tall so a small share still shows a whole
            // rounded cap: height 20, width 200 and progress 0.05 give 10, but 20 is drawn.
            mRect.set(0, 0, Math.max(getHeight(), getWidth() * mProgress), getHeight());
            canvas.drawRoundRect(mRect, radius, radius, mProgressPaint);
        }
    }
}
