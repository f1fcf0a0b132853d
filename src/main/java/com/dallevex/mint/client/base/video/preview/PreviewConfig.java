/*
 * Mutable holder of the draw data, the two drawers, the output size, the background and the alpha
 * handed to a preview. SurfacePreview writes its background, alpha and draw-data changes back into
 * this same object.
 */
package com.dallevex.mint.client.base.video.preview;

import android.graphics.Bitmap;

import com.dallevex.mint.common.draw.DrawData;
import com.dallevex.mint.common.gles.FullFrameRect;

public class PreviewConfig {
    public DrawData drawData;
    public FullFrameRect drawExt;
    public FullFrameRect draw2d;
    public int outPutWidth;
    public int outPutHeight;

    public int bgColor;
    public Bitmap bgBitmap;
    public float alpha = 1.0f;

    /**
     * Leaves bgColor at 0 and bgBitmap null, and keeps alpha at its 1.0 default.
     */
    public PreviewConfig(DrawData data, FullFrameRect ext, FullFrameRect d2d) {
        drawData = data;
        drawExt = ext;
        draw2d = d2d;
    }

    public PreviewConfig(DrawData data, FullFrameRect ext, FullFrameRect d2d, int color, Bitmap bitmap, float alphaTemp) {
        drawData = data;
        drawExt = ext;
        draw2d = d2d;
        bgColor = color;
        bgBitmap = bitmap;
        alpha = alphaTemp;
    }
}
