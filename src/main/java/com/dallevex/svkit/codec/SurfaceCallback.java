package com.dallevex.svkit.codec;

import android.view.SurfaceHolder;

import com.dallevex.svkit.pag.EGLThreadWithTime;

/**
 * Hands a SurfaceView's surface events to the render thread: created sets its surface, changed
 * its size, destroyed tells it to drop the EGL surface.
 */
public class SurfaceCallback implements SurfaceHolder.Callback {
    public final EGLThreadWithTime thread;

    public SurfaceCallback(EGLThreadWithTime thread) {
        this.thread = thread;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        thread.setSurface(holder.getSurface());
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        thread.changeSurfaceSize(width, height);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        thread.destroySurface();
    }
}
