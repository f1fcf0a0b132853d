/*
 * EGL context factory for a surface-based player window. New contexts share objects with the
 * window's player context. Destroys hold GlRenderLock's write lock, so they wait until no reader
 * holds that lock.
 */
package com.dallevex.svkit.timeline;

import android.util.Log;

import com.dallevex.svkit.basic.utils.ALog;
import com.dallevex.svkit.basic.widgets.SvGLSurfaceView;
import com.dallevex.svkit.edit.SvPlayerWindow;

import java.util.concurrent.locks.Lock;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

public class SurfaceEglContextFactory implements SvGLSurfaceView.EGLContextFactory {
    public int clientVersion;
    public final SvPlayerWindow window;

    public SurfaceEglContextFactory(SvPlayerWindow window) {
        this.window = window;
        // Used as the first entry of the attribute list in createContext.
        clientVersion = 12440;
    }

    @Override
    public EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig eglConfig) {
        // EGL_CONTEXT_CLIENT_VERSION, 2, EGL_NONE
        int[] attrib2_list = new int[]{clientVersion, 2, 12344};
        // The player context is passed as the share context, so GL objects created there can be
        // used in the new context.
        return egl.eglCreateContext(display, eglConfig, window.mPlayerContext.getEglContext(), attrib2_list);

    }

    @Override
    public void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context) {
        // Holding the fair write lock makes the destroy wait for current readers and keeps new
        // readers out until it is done.
        Lock lock = GlRenderLock.lock.writeLock();
        lock.lock();
        try {
            // On failure the display, context and EGL error code are logged and the method returns
            // normally. The lock is still released in finally.
            if (!egl.eglDestroyContext(display, context)) {
                Log.e("DefaultContextFactory", "display:" + display + " context: " + context);
                ALog.e("SvPlayerWindow", "eglDestroyContex code:" + egl.eglGetError());
            }
        } finally {
            lock.unlock();
        }
    }
}
