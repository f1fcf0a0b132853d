/*
 * Creates and destroys EGL contexts for a texture-based player window. Each new context shares
 * objects with the window's player context. Each destroy holds the write side of GlRenderLock, so
 * it waits for readers of that lock to finish first.
 */
package com.dallevex.svkit.timeline;

import android.util.Log;

import com.dallevex.svkit.basic.utils.ALog;
import com.dallevex.svkit.basic.widgets.GLTextureView;
import com.dallevex.svkit.edit.SvPlayerTextureWindow;

import java.util.concurrent.locks.Lock;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

public class PlayerEglContextFactory implements GLTextureView.EGLContextFactory {
    public int clientVersion;
    public final SvPlayerTextureWindow window;

    public PlayerEglContextFactory(SvPlayerTextureWindow window) {
        this.window = window;
        // Used as the attribute key at the start of the attribute list in createContext.
        clientVersion = 12440;
    }

    @Override
    public EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig eglConfig) {
        // EGL_CONTEXT_CLIENT_VERSION, 2, EGL_NONE
        int[] attrib2_list = new int[]{clientVersion, 2, 12344};
        // Passing the player context as the share context lets the new context use GL objects,
        // such as textures, that were created in it.
        return egl.eglCreateContext(display, eglConfig, window.mPlayerContext.getEglContext(), attrib2_list);

    }

    @Override
    public void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context) {
        // The write lock is exclusive and the lock is fair, so the destroy waits for current
        // read-lock holders and then blocks new ones until it ends.
        Lock lock = GlRenderLock.lock.writeLock();
        lock.lock();
        try {
            // A failed destroy is only logged, with the EGL error code, and never thrown. The
            // unlock in finally runs either way.
            if (!egl.eglDestroyContext(display, context)) {
                Log.e("DefaultContextFactory", "display:" + display + " context: " + context);
                ALog.e("SvPlayerWindow", "eglDestroyContex code:" + egl.eglGetError());
            }
        } finally {
            lock.unlock();
        }
    }
}
