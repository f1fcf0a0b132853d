package com.dallevex.svkit.pag;

import android.opengl.GLSurfaceView;

import androidx.annotation.Keep;

/**
 * Adds a timestamped draw to GLSurfaceView.Renderer. EGLThreadWithTime1 calls this overload with
 * the notifySwap time.
 */
@Keep
public interface GLRenderer extends GLSurfaceView.Renderer {
    /**
     * Called from the drawing thread to draw a frame for the given timestamp.
     * @param timestamp frame timestamp
     */
    void onDrawFrame(long timestamp);
}
