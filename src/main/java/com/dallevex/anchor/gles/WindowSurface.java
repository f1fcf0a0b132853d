package com.dallevex.anchor.gles;

import android.graphics.SurfaceTexture;
import android.view.Surface;

/**
 * 窗口表面
 *
 */
public class WindowSurface extends EglSurfaceBase {
    private Surface mSurface;
    private boolean mReleaseSurface;

    /**
     * Associates an EGL surface with the native window surface.
     * <p>
     * Set releaseSurface to true if you want the Surface to be released when release() is
     * called.
     */
    public WindowSurface(EglCore eglCore, Surface surface, boolean releaseSurface) {
        super(eglCore);
        createWindowSurface(surface);
        mSurface = surface;
        mReleaseSurface = releaseSurface;
    }

    /**
     * Associates an EGL surface with the SurfaceTexture.
     */
    public WindowSurface(EglCore eglCore, SurfaceTexture surfaceTexture) {
        super(eglCore);
        createWindowSurface(surfaceTexture);
    }

    /**
     * Only instances built from a Surface can be recreated. The SurfaceTexture constructor leaves
     * mSurface null, and so does release().
     */
    public void recreate(EglCore newEglCore) {
        if (mSurface == null) {
            throw new RuntimeException("not yet implemented for SurfaceTexture");
        }
        mEglCore = newEglCore;          // switch to new context
        createWindowSurface(mSurface);  // create new surface
    }

    /**
     * Releases any resources associated with the EGL surface (and, if configured to do so,
     * with the Surface as well).
     */
    public void release() {
        releaseEglSurface();
        if (mSurface != null) {
            // The Surface is released only when the caller handed over ownership through
            // releaseSurface.
            if (mReleaseSurface) {
                mSurface.release();
            }
            // Cleared so that a second release() does not release the Surface again, and so that
            // recreate() afterwards throws.
            mSurface = null;
        }
    }
}
