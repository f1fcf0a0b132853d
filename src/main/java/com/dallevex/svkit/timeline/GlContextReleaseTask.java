/*
 * Tears down what a GlShareEnvironment built: it unbinds and destroys the context and pbuffer
 * surface, terminates the display, clears the context, config, display and surface fields, and
 * then stops the handler thread. The fields are nulled after the EGL calls, so a second run skips
 * every EGL call.
 */
package com.dallevex.svkit.timeline;

import javax.microedition.khronos.egl.EGL10;

public class GlContextReleaseTask implements Runnable {
    public final GlShareEnvironment glEnvironment;

    public GlContextReleaseTask(GlShareEnvironment glEnvironment) {
        this.glEnvironment = glEnvironment;
    }

    @Override
    public void run() {
        // A null eglContext means init never reached context creation or release already ran, so
        // only the display and thread left by a partial init are released here.
        if (glEnvironment.eglContext != null) {
            // The context is unbound from this thread before it is destroyed, because EGL only
            // marks a context that is still current for deletion.
            GlShareEnvironment.getEgl(glEnvironment).eglMakeCurrent(glEnvironment.eglDisplay, EGL10.EGL_NO_SURFACE,
                    EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
            GlShareEnvironment.getEgl(glEnvironment).eglDestroyContext(glEnvironment.eglDisplay,
                    glEnvironment.eglContext);
            GlShareEnvironment.getEgl(glEnvironment).eglDestroySurface(glEnvironment.eglDisplay,
                    glEnvironment.eglSurface);
        }
        if (glEnvironment.eglDisplay != null) {
            GlShareEnvironment.getEgl(glEnvironment).eglTerminate(glEnvironment.eglDisplay);
        }

        glEnvironment.shareContext = null;
        glEnvironment.shareConfig = null;
        glEnvironment.eglDisplay = null;
        glEnvironment.eglContext = null;
        glEnvironment.eglSurface = null;
        if (GlShareEnvironment.getGlHandler(glEnvironment) != null) {
            // Tasks still queued on the GL handler are dropped before the handler is detached, so
            // nothing posted earlier runs after teardown.
            GlShareEnvironment.getGlHandler(glEnvironment).removeCallbacksAndMessages(null);
            GlShareEnvironment.setGlHandler(glEnvironment, null);
        }
        if (GlShareEnvironment.getGlThread(glEnvironment) != null) {
            // With glHandler now null, later post() calls are dropped when an engine is set and
            // useEngineThread is false.
            GlShareEnvironment.getGlThread(glEnvironment).quit();
            GlShareEnvironment.setGlThread(glEnvironment, null);
        }
    }
}
