/*
 * Carries the View that a ViewCover draws and the width and height of the Surface buffer it paints
 * into, plus the relative rect from CoverData.
 */
package com.dallevex.anchor.alphavideo.cover;

import android.graphics.RectF;
import android.view.View;

/**
 * View Cover对应数据
 */

public class ViewCoverData extends CoverData {

    public View view;
    /**
     * 渲染目标宽度
     */
    public int width;
    /**
     * 渲染目标高度
     */
    public int height;

    public ViewCoverData(RectF rect, View view, int width, int height) {
        super(rect);
        this.view = view;
        this.width = width;
        this.height = height;
    }
}
