/*
 * GradientDrawable configured entirely in its constructors: a filled rounded rectangle, a
 * gradient, a stroke-only outline, or a stroke with a fill. Corners take either one shared radius
 * or four separate radii.
 */
package com.dallevex.nimo.commons.views.widget;

import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.Nullable;

public class CornersDrawable extends GradientDrawable {
    /**
     *
     * @param color
     * @param radius
     */
    public CornersDrawable(int color, float radius) {
        setShape(RECTANGLE);
        // Corner radii take an x and a y per corner, ordered top-left, top-right, bottom-right,
        // bottom-left, so eight equal values round all corners alike.
        setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
        setColor(color);
    }

    /**
     *
     * @param orientation
     * @param color
     * @param radius
     */
    public CornersDrawable(GradientDrawable.Orientation orientation, int [] color, float radius) {
        setOrientation(orientation);
        setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
        // The color array is spread along the given orientation.
        setColors(color);
    }

    /**
     *
     * @param color
     * @param strokeWidth
     * @param radius
     */
    public CornersDrawable(int color, int strokeWidth,  float radius) {
        // Only the outline is set; no fill color is given.
        setCornerRadius(radius);
        setStroke(strokeWidth, color);
    }

    /**
     *
     * @param solid
     * @param color
     * @param stroke
     * @param radius
     */
    public CornersDrawable(int solid, int color, int stroke, float radius) {
        setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
        // solid is the outline color and color is the fill.
        setStroke(stroke, solid);
        setColor(color);
    }

    /**
     *
     * @param solid 边颜色
     * @param color 填充色
     * @param stroke 边大小
     * @param radiusAry 圆角。左上，右上，右下，左下
     */
    public CornersDrawable(int solid, int color, int stroke, float [] radiusAry) {
        // radiusAry needs at least four entries, one per corner, each used as both the x and the y
        // radius; {8, 0, 0, 8} rounds only the left corners.
        setCornerRadii(new float[]{radiusAry[0], radiusAry[0], radiusAry[1], radiusAry[1], radiusAry[2], radiusAry[2], radiusAry[3], radiusAry[3]});
        setStroke(stroke, solid);
        setColor(color);
    }

    public CornersDrawable(int color, float [] radiusAry) {
        setShape(RECTANGLE);
        setCornerRadii(new float[]{radiusAry[0], radiusAry[0], radiusAry[1], radiusAry[1], radiusAry[2], radiusAry[2], radiusAry[3], radiusAry[3]});
        setColor(color);
    }

    @Override
    public void setAlpha(int alpha) {
        super.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }
}
