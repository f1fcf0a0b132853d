/*
 * Holds the four corners of a quadrilateral as PointF objects, readable as whole points or as
 * separate x and y floats. Corners are set only through the constructors, but the getters return
 * the stored objects themselves, so a caller can change a corner through them.
 */
package com.dallevex.beautykit;

import android.graphics.PointF;

public final class HBKCorners {
    /**
     * After the no-argument constructor all four fields stay null.
     */
    private PointF leftTop;
    private PointF rightTop;
    private PointF leftBottom;
    private PointF rightBottom;

    public PointF getLeftBottom() {
        return leftBottom;
    }
    public float getLeftBottomX() {
        return leftBottom.x;
    }
    public float getLeftBottomY() {
        return leftBottom.y;
    }

    public PointF getLeftTop() {
        return leftTop;
    }
    public float getLeftTopX() {
        return leftTop.x;
    }
    public float getLeftTopY() {
        return leftTop.y;
    }

    public PointF getRightBottom() {
        return rightBottom;
    }
    public float getRightBottomX() {
        return rightBottom.x;
    }
    public float getRightBottomY() {
        return rightBottom.y;
    }

    public PointF getRightTop() {
        return rightTop;
    }

    public float getRightTopX() {
        return rightTop.x;
    }
    public float getRightTopY() {
        return rightTop.y;
    }

    public HBKCorners() {
    }

    /**
     * Argument order is leftTop, leftBottom, rightTop, rightBottom, unlike the PointF constructor,
     * so the fifth argument becomes rightTop.x.
     */
    public HBKCorners(float leftTopX, float leftTopY, float leftBottomX, float leftBottomY,
                      float rightTopX, float rightTopY, float rightBottomX, float rightBottomY) {
        this.leftTop = new PointF(leftTopX, leftTopY);
        this.rightTop = new PointF(rightTopX, rightTopY);
        this.leftBottom = new PointF(leftBottomX, leftBottomY);
        this.rightBottom = new PointF(rightBottomX, rightBottomY);
    }

    /**
     * Stores the given references without copying, so later changes to them show through the
     * getters.
     */
    public HBKCorners(PointF leftTop, PointF rightTop,
                      PointF leftBottom, PointF rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }
}
