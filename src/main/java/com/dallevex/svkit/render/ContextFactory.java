/*
 * Creates and destroys EGL contexts for an SvRenderView, and makes each new context share objects
 * with the context returned by its ContextProvider.
 */
package com.dallevex.svkit.render;

import com.dallevex.svkit.basic.utils.ALog;
import com.dallevex.svkit.basic.widgets.SvGLSurfaceView;
import com.dallevex.svkit.util.SvRenderView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

public class ContextFactory implements SvGLSurfaceView.EGLContextFactory {

    public final SvRenderView view;
    public final ContextProvider contextProvider;
    public int contextClientVersion;

    public ContextFactory(SvRenderView view, ContextProvider contextProvider) {
        this.view = view;
        this.contextProvider = contextProvider;
        contextClientVersion = 0x3098;
    }

    @Override
    public EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig eglConfig) {
        // Key and value pairs ending with EGL_NONE, asking for value 2 under the stored
        // contextClientVersion key.
        int[] attrib_list = {contextClientVersion, 2, EGL10.EGL_NONE};

        // The provider's context is the share context, so this context can use the textures and
        // buffers made there; it is read at each creation, so it must exist by then.
        return egl.eglCreateContext(display, eglConfig, contextProvider.getEglContext(), attrib_list);
    }

    @Override
    public void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context) {
        // A failure is only logged with the EGL error code; no exception is raised.
        if (!egl.eglDestroyContext(display, context)) {
            ALog.e("SvRenderView", "eglDestroyContex code:" + egl.eglGetError());
        }
    }
}
