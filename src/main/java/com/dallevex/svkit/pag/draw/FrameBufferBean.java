/*
 * Pairs a color texture id with the framebuffer id it is attached to for pooled offscreen
 * rendering.
 */
package com.dallevex.svkit.pag.draw;

import androidx.annotation.Keep;

@Keep
public class FrameBufferBean {
    public int textureId;
    public int frameBufferId;

    public FrameBufferBean(int textureId, int frameBufferId) {
        this.textureId = textureId;
        this.frameBufferId = frameBufferId;
    }
}
