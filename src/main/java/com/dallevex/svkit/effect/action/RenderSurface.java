/*
 * Decoder-facing render target: prepareFrame waits for a frame, drawFrame renders it.
 */
package com.dallevex.svkit.effect.action;

import android.view.Surface;

public interface RenderSurface {

    /**
     * 准备好渲染
     */
    void prepareFrame();

    /**
     * 渲染一帧
     */
    void drawFrame(long timestamp, boolean fixPts);

    Surface getSurface();

    void release();
}
