/*
 * A GLSurfaceView renderer that also takes input size changes and decoded raw frames. Each frame
 * comes with its format, plane count, per-plane widths and heights, and a line size.
 */
package com.dallevex.svkit.player;

import android.opengl.GLSurfaceView;

import androidx.annotation.Keep;

@Keep
public interface IRenderer extends GLSurfaceView.Renderer {

    void onInputSizeChanged(int width, int height);
    void onDecodeFrame(int format, int planes, int[] width, int[] height, int lineSize, byte[] bytes);

}
