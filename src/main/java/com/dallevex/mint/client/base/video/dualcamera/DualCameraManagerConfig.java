/*
 * Holds the encode width and height and two FullFrameRect renderers, drawExt and draw2d, as
 * package-private fields for dual-camera code in the same package.
 */
package com.dallevex.mint.client.base.video.dualcamera;

import com.dallevex.mint.common.gles.FullFrameRect;

/**
 * 双摄像头配置类
 */

public class DualCameraManagerConfig {

    int encodeWidth;
    int encodeHeight;
    FullFrameRect drawExt;
    FullFrameRect draw2d;

    public DualCameraManagerConfig(int encodeWidth, int encodeHeight, FullFrameRect drawExt, FullFrameRect draw2d) {
        this.encodeWidth = encodeWidth;
        this.encodeHeight = encodeHeight;
        this.drawExt = drawExt;
        this.draw2d = draw2d;
    }
}
