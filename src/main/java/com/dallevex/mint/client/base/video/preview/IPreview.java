/*
 * Abstract contract for a preview output: start it with a config, feed frames through put, resize
 * with updateSize, change draw data, background and alpha while running, and release with stop.
 */
package com.dallevex.mint.client.base.video.preview;

import android.graphics.Bitmap;

import com.dallevex.mint.common.data.FrameData;
import com.dallevex.mint.common.draw.DrawData;

public abstract class IPreview {
    public abstract void start(PreviewConfig config);
    public abstract void updateDrawData(DrawData drawData);
    public abstract void stop();
    public abstract void put(FrameData frameData);
    public abstract void updateSize(int width, int height);
    public abstract void setRenderBg(int color, Bitmap bitmap);
    public abstract void setRenderAlpha(float alpha);
    public abstract DrawData drawData();
}
