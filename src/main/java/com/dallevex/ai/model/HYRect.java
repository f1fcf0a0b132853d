package com.dallevex.ai.model;

import android.graphics.RectF;

/**
 * A box as the native detector reports it, by its edges.
 */
public class HYRect {
    private float left;
    private float top;
    private float right;
    private float bottom;

    public HYRect() {
    }

    public HYRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public RectF convertToRect() {
        return new RectF(left, top, right, bottom);
    }
}
