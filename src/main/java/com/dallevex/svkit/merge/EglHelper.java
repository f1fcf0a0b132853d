/*
 * Sets up EGL14 to render OpenGL ES 2 into an Android Surface. setup picks an 8-bit RGBA config,
 * then creates a context and a window surface and makes them current on the calling thread, so
 * drawing and swapBuffers must run on that thread. swapBuffers presents each drawn frame, and
 * release tears the objects down in reverse order of creation.
 */
package com.dallevex.svkit.merge;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.view.Surface;

public class EglHelper {

    public EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;
    public EGLContext eglContext = EGL14.EGL_NO_CONTEXT;
    public EGLDisplay eglDisplay = EGL14.EGL_NO_DISPLAY;

    public void setup(Surface surface) {
        eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        // eglInitialize writes the major version into version[0] and the minor version into
        // version[1].
        int[] version = new int[2];
        EGL14.eglInitialize(eglDisplay, version, 0, version, 1);
        int attribList[] = {
                EGL14.EGL_RED_SIZE, 8,
                EGL14.EGL_GREEN_SIZE, 8,
                EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                0x3142, 1, // EGL_RECORDABLE_ANDROID
                EGL14.EGL_SAMPLE_BUFFERS, 1,
                EGL14.EGL_SAMPLES, 4,
                EGL14.EGL_NONE
        };
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        // Only one matching config is requested; if none has multisampling, one without it is
        // requested instead.
        EGL14.eglChooseConfig(this.eglDisplay, attribList, 0, configs, 0, configs.length,
                numConfigs, 0);
        if (numConfigs[0] <= 0) {
            // attribList has 17 entries, so index 12 holds the EGL_SAMPLE_BUFFERS key; putting
            // EGL_NONE there ends the list before both multisample pairs.
            attribList[attribList.length - 5] = EGL14.EGL_NONE; // drop the multisample entries
            EGL14.eglChooseConfig(this.eglDisplay, attribList, 0, configs, 0, configs.length,
                    numConfigs, 0);
        }
        int[] attrib_list = {
                EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
                EGL14.EGL_NONE
        };
        // No share context is passed, so this context shares no textures or buffers with other
        // contexts.
        eglContext = EGL14.eglCreateContext(eglDisplay,
                configs[0], EGL14.EGL_NO_CONTEXT, attrib_list, 0);
        int[] surfaceAttribs = {
                EGL14.EGL_NONE
        };
        eglSurface = EGL14.eglCreateWindowSurface(eglDisplay, configs[0],
                surface, surfaceAttribs, 0);
        EGL14.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext);
    }

    public void swapBuffers() {
        EGL14.eglSwapBuffers(eglDisplay, eglSurface);
    }

    public void release() {
        // Unbinding comes first because EGL defers destroying a surface or context while it is
        // still current.
        if (eglSurface != EGL14.EGL_NO_SURFACE) {
            EGL14.eglMakeCurrent(eglDisplay, EGL14.EGL_NO_SURFACE,
                    EGL14.EGL_NO_SURFACE,
                    EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroySurface(eglDisplay, eglSurface);
            // Each handle is reset to its EGL_NO_ value, so a second call to release does nothing.
            eglSurface = EGL14.EGL_NO_SURFACE;
        }

        if (eglContext != EGL14.EGL_NO_CONTEXT) {
            EGL14.eglDestroyContext(eglDisplay, eglContext);
            eglContext = EGL14.EGL_NO_CONTEXT;
        }

        if (eglDisplay != EGL14.EGL_NO_DISPLAY) {
            EGL14.eglTerminate(eglDisplay);
            eglDisplay = EGL14.EGL_NO_DISPLAY;
        }
    }
}
