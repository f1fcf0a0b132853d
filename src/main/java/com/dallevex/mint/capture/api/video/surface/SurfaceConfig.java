/*
 * Carries what a surface needs when it starts: output width and height, the external and 2D
 * drawers, and a weakly held Context that may read back as null once collected.
 */
package com.dallevex.mint.capture.api.video.surface;

import android.content.Context;

import com.dallevex.mint.common.gles.FullFrameRect;

import java.lang.ref.WeakReference;

public class SurfaceConfig {
    public FullFrameRect draw2d;
    public FullFrameRect drawExt;
    public WeakReference<Context> weakContext;
    public int width;
    public int height;

    public SurfaceConfig(Context context, int width, int height, FullFrameRect drawExt, FullFrameRect draw2d) {
        this.weakContext = new WeakReference<>(context);
        this.width = width;
        this.height = height;
        this.drawExt = drawExt;
        this.draw2d = draw2d;
    }
}
