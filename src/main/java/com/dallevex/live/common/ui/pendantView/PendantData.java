/*
 * Plain mutable holder for one pendant: its bitmaps, base size, top-left position and current
 * scale with its limits; the pendant views read and write these fields directly while dragging and
 * zooming.
 */
package com.dallevex.live.common.ui.pendantView;

import android.graphics.Bitmap;

public class PendantData {
    public Bitmap icon;
    public Bitmap bg;
    public float w;
    public float h;
    public float x, y;
    //缩放倍数
    public float scale = 1.0f;
    public float maxScale = 2.0f;
    public float minScale = 1.0f;

    @Override
    public String toString() {
        return "PendantData{" +
                "w=" + w +
                ", h=" + h +
                ", x=" + x +
                ", y=" + y +
                ", scale=" + scale +
                ", maxScale=" + maxScale +
                ", minScale=" + minScale +
                '}';
    }
}
