/*
 * Clips what this layout draws to rounded corners, each with its own radius. Drawing goes into an
 * offscreen layer. After the children draw, each corner with a positive radius is filled with a
 * shape that erases the layer beneath it, and restoring the layer puts the rounded result onto the
 * canvas. The corner methods share one Path, reset before each use.
 */
package com.duowan.live.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dallevex.component.base.ui.R;

public class RadiusFrameLayout extends FrameLayout {

    private float topLeftRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    private float bottomRightRadius;

    private Paint cornerPaint;
    private Paint clearPaint;

    private RectF rect;
    private Path path;

    public RadiusFrameLayout(Context context) {
        this(context, null);
    }

    public RadiusFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.HyzsRadiusFrameLayout);
            // rf_radius is the fallback for every corner, and each corner attribute overrides it;
            // without attrs all four radii stay 0 and nothing is cut.
            float _radius = ta.getDimension(R.styleable.HyzsRadiusFrameLayout_rf_radius, 0);
            topLeftRadius = ta.getDimension(R.styleable.HyzsRadiusFrameLayout_rf_topLeftRadius, _radius);
            topRightRadius = ta.getDimension(R.styleable.HyzsRadiusFrameLayout_rf_topRightRadius, _radius);
            bottomLeftRadius = ta.getDimension(R.styleable.HyzsRadiusFrameLayout_rf_bottomLeftRadius, _radius);
            bottomRightRadius = ta.getDimension(R.styleable.HyzsRadiusFrameLayout_rf_bottomRightRadius, _radius);
            ta.recycle();
        }

        cornerPaint = new Paint();
        cornerPaint.setColor(0xFFFFFFFF);
        cornerPaint.setAntiAlias(true);
        cornerPaint.setStyle(Paint.Style.FILL);
        // DST_OUT keeps the destination only where the source is transparent, so this fill erases
        // the layer wherever it paints; only the paint's alpha matters.
        cornerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        clearPaint = new Paint();
        clearPaint.setXfermode(null);
        rect = new RectF();
        path = new Path();

    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        rect.set(0, 0, canvas.getWidth(), canvas.getHeight());
        // The offscreen layer confines the erasing to this view's own drawing and leaves what lies
        // beneath untouched.
        canvas.saveLayer(rect, clearPaint, Canvas.ALL_SAVE_FLAG);

        // Corners are cut after the children draw, so the cut also covers child content.
        super.dispatchDraw(canvas);
        drawTopLeftCorner(canvas);
        drawTopRightCorner(canvas);
        drawBottomLeftCorner(canvas);
        drawBottomRightCorner(canvas);
        canvas.restore();
    }

    /**
     * Example with radius 10: the path runs from (0,10) to (0,0) to (10,0), then along the arc of
     * oval (0,0,20,20) from its top point back to (0,10). This leaves the area between the corner
     * and the quarter circle.
     */
    private void drawTopLeftCorner(Canvas canvas) {
        if (topLeftRadius > 0) {
            path.reset();
            path.moveTo(0, topLeftRadius);
            path.lineTo(0, 0);
            path.lineTo(topLeftRadius, 0);
            path.arcTo(new RectF(0, 0, topLeftRadius * 2, topLeftRadius * 2), -90, -90);
            path.close();
            canvas.drawPath(path, cornerPaint);
        }
    }

    private void drawTopRightCorner(Canvas canvas) {
        if (topRightRadius > 0) {
            // The arc starts at the oval's right point (width, radius) and sweeps back to its top
            // point (width - radius, 0).
            int width = getWidth();
            path.reset();
            path.moveTo(width - topRightRadius, 0);
            path.lineTo(width, 0);
            path.lineTo(width, topRightRadius);
            path.arcTo(new RectF(width - topRightRadius * 2, 0, width, topRightRadius * 2), 0, -90);
            path.close();
            canvas.drawPath(path, cornerPaint);
        }
    }

    private void drawBottomLeftCorner(Canvas canvas) {
        if (bottomLeftRadius > 0) {
            int height = getHeight();
            path.reset();
            path.moveTo(0, height - bottomLeftRadius);
            path.lineTo(0, height);
            path.lineTo(bottomLeftRadius, height);
            // The oval's centre is (radius, height - radius); the arc runs from its bottom point
            // through 90 degrees to its left point.
            path.arcTo(new RectF(0, height - bottomLeftRadius * 2, bottomLeftRadius * 2, height), 90, 90);
            path.close();
            canvas.drawPath(path, cornerPaint);
        }
    }

    private void drawBottomRightCorner(Canvas canvas) {
        if (bottomRightRadius > 0) {
            int height = getHeight();
            int width = getWidth();
            path.reset();
            path.moveTo(width - bottomRightRadius, height);
            path.lineTo(width, height);
            path.lineTo(width, height - bottomRightRadius);
            // The arc sweeps from the oval's right point (width, height - radius) to its bottom
            // point (width - radius, height).
            path.arcTo(new RectF(width - bottomRightRadius * 2, height - bottomRightRadius * 2, width, height), 0, 90);
            path.close();
            canvas.drawPath(path, cornerPaint);
        }
    }

}
