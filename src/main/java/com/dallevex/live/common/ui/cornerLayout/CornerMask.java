package com.dallevex.live.common.ui.cornerLayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Draws rounded corners over a rectangle of a view: the outside of the rounded rectangle is
 * filled with the mask colour (white by default) and its edge is stroked.
 * setPadding gives the left, top, right and bottom insets; refreshPath the right edge and the
 * height.
 */
public class CornerMask {

    private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private float mRadius;
    private int mLeft, mTop, mRight, mBottom;

    public CornerMask(Context context) {
        mMaskPaint.setColor(Color.WHITE);
        mMaskPaint.setStyle(Paint.Style.FILL);
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setColor(Color.TRANSPARENT);
    }

    public void setRadius(float radius) {
        mRadius = radius;
    }

    public void setStrokeColor(int color) {
        mStrokePaint.setColor(color);
    }

    public void setStrokeWidth(float width) {
        mStrokePaint.setStrokeWidth(width);
    }

    public void setPadding(int left, int top, int right, int bottom) {
        mLeft = left;
        mTop = top;
        mRight = right;
        mBottom = bottom;
    }

    /**
     * Rebuilds the mask for a rectangle from the left padding to right, and from the top padding
     * to height less the bottom padding.
     */
    public void refreshPath(int right, int height) {
        mRect.set(mLeft, mTop, right, height - mBottom);
        mPath.reset();
        mPath.addRect(mRect, Path.Direction.CW);
        Path rounded = new Path();
        rounded.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        mPath.op(rounded, Path.Op.DIFFERENCE);
    }

    public void drawTo(Canvas canvas) {
        canvas.drawPath(mPath, mMaskPaint);
        if (mStrokePaint.getStrokeWidth() > 0) {
            canvas.drawRoundRect(mRect, mRadius, mRadius, mStrokePaint);
        }
    }
}
