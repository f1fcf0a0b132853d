package com.dallevex.nimo.common.widget.shape;

import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

/**
 * Builds and keeps the outline path of a shaped view. The subclass gives the path for a size in
 * createShapePath; updatePath rebuilds mPath when the view's size changes.
 */
public abstract class ShapePathManager implements IShapePath {

    protected final View mView;
    public Path mPath = new Path();

    public ShapePathManager(View view) {
        this.mView = view;
    }

    public void updatePath(int width, int height) {
        Path path = createShapePath(width, height);
        mPath = path == null ? new Path() : path;
    }

    /**
     * A circle as large as fits, centred: 100x80 gives radius 40 at (50, 40).
     */
    @Override
    public void setCirclePath(Path path, int width, int height) {
        path.addCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, Path.Direction.CW);
    }

    @Override
    public void setRoundRectPath(RectF rectF, Path path, float topLeftRadius,
                                 float topRightRadius, float buttomLeftRadius, float buttomRightRadius) {
        float[] radii = {topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                buttomRightRadius, buttomRightRadius, buttomLeftRadius, buttomLeftRadius};
        path.addRoundRect(rectF, radii, Path.Direction.CW);
    }

    /**
     * A trapezoid with the top edge frontWidth and the bottom edge backWidth wide, both centred
     * in the rect.
     */
    @Override
    public void setTrapezoidPath(RectF rectF, Path path, int frontWidth, int backWidth) {
        float centerX = rectF.centerX();
        path.moveTo(centerX - frontWidth / 2f, rectF.top);
        path.lineTo(centerX + frontWidth / 2f, rectF.top);
        path.lineTo(centerX + backWidth / 2f, rectF.bottom);
        path.lineTo(centerX - backWidth / 2f, rectF.bottom);
        path.close();
    }
}
