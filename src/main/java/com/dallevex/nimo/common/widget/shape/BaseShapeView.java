package com.dallevex.nimo.common.widget.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A frame whose drawing is cut to a shape: circle (0), rounded rectangle (1) or trapezoid (2).
 * The outline comes from the ShapePathManager and is rebuilt on every size change. While the
 * shadow is shown nothing is cut, so the shadow around the shape stays visible.
 */
public class BaseShapeView extends FrameLayout {

    private static final int CIRCLE = 0;
    private static final int ROUND_RECT = 1;
    private static final int TRAPEZOID = 2;

    protected boolean mShadowShow;
    protected int topLeftRadius;
    protected int topRightRadius;
    protected int bottomLeftRadius;
    protected int bottomRightRadius;

    private ShapePathManager mShapePathManager;

    public BaseShapeView(@NonNull Context context) {
        this(context, null);
    }

    public BaseShapeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseShapeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public void setShapePathManager(ShapePathManager manager) {
        mShapePathManager = manager;
        if (manager != null && getWidth() > 0 && getHeight() > 0) {
            manager.updatePath(getWidth(), getHeight());
        }
    }

    public ShapePathManager getShapePathManager() {
        return mShapePathManager;
    }

    /**
     * Adds the outline of the shape type for a view of that size to path; the rounded rectangle
     * and the trapezoid sit inside the padding.
     */
    protected void setClipPath(Path path, int shapeType, int width, int height) {
        if (mShapePathManager == null) {
            return;
        }
        RectF rect = new RectF(getPaddingLeft(), getPaddingTop(), width - getPaddingRight(), height - getPaddingBottom());
        if (shapeType == CIRCLE) {
            mShapePathManager.setCirclePath(path, width, height);
        } else if (shapeType == ROUND_RECT) {
            mShapePathManager.setRoundRectPath(rect, path, topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);
        } else if (shapeType == TRAPEZOID) {
            mShapePathManager.setTrapezoidPath(rect, path, (int) rect.width(), (int) rect.width());
        } else {
            path.addRect(rect, Path.Direction.CW);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mShapePathManager != null) {
            mShapePathManager.updatePath(w, h);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (mShadowShow || mShapePathManager == null || mShapePathManager.mPath.isEmpty()) {
            super.draw(canvas);
            return;
        }
        int save = canvas.save();
        canvas.clipPath(mShapePathManager.mPath);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
