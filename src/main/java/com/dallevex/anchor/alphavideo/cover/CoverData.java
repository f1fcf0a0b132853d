/*
 * Base data for a cover update: the cover's position as a RectF of [0,1] fractions of the render
 * target.
 */
package com.dallevex.anchor.alphavideo.cover;

import android.graphics.RectF;

/**
 * 对数据的封装
 */
public abstract class CoverData {

    public static final RectF FULL_RECTF = new RectF(0, 0, 1, 1);

    /**
     * 当前Cover显示的相对位置，数值区间在[0,1]之间
     */
    public RectF rect;

    public CoverData(RectF rectF) {
        this.rect = rectF;
    }
}
