package com.dallevex.mint.client.base.video.preview;

import android.graphics.Rect;
import android.graphics.RectF;

import zenverel.TextureFrame;
import app.render.DrawData;

public interface PreviewListener {
    /**
     * frameInfo is a DrawData passed along with the frame; what the boolean result means is left
     * to implementations.
     */
    boolean onPreviewFrame(TextureFrame frame, DrawData frameInfo);

    void onPreviewDraw(int drawStep, TextureFrame frame, Rect surfaceBitmapRc, RectF surfaceBitmapNdc, RectF videoRenderNdc);
}
