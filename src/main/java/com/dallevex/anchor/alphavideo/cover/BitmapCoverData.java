/*
 * Carries the Bitmap that BitmapCover and BitmapSurfaceCover draw, together with the relative rect
 * from CoverData.
 */
package com.dallevex.anchor.alphavideo.cover;

import android.graphics.Bitmap;
import android.graphics.RectF;

/**
 * 图片Cover对应数据
 */
public class BitmapCoverData extends CoverData {

    public Bitmap bitmap;

    public BitmapCoverData(RectF rect, Bitmap bitmap) {
        super(rect);
        this.bitmap = bitmap;
    }
}
