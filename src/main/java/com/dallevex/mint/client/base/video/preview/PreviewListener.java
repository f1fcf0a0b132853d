/*
 * Preview callbacks: onPreviewFrame takes a frame with its DrawData and returns a boolean, and
 * onPreviewDraw reports a draw step with its rectangles.
 */
package com.dallevex.mint.client.base.video.preview;

import android.graphics.Rect;
import android.graphics.RectF;

import com.dallevex.mint.common.data.FrameData;
import com.dallevex.mint.common.draw.DrawData;

public interface PreviewListener {
    boolean onPreviewFrame(FrameData frame, DrawData frameInfo);

    void onPreviewDraw(int drawStep, FrameData frame, Rect surfaceBitmapRc, RectF surfaceBitmapNdc, RectF videoRenderNdc);
}
