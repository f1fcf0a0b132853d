/*
 * Sets up an EGL display, an OpenGL ES 2 context with 8-bit RGBA and a window surface backed by
 * the given SurfaceTexture, then makes them current on the constructing thread. It also offers
 * texture creation, buffer swapping and teardown. The constructor runs the whole chain in order:
 * display, initialize, config, context, surface, makeCurrent. If any step throws, it destroys
 * whatever was created and leaves initialized false. swapBuffers and release check that flag
 * first, and the GL calls in createTexture and deleteTextures rely on the context being current on
 * the calling thread.
 */
package app.gl;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.util.Log;

import com.duowan.kiwi.alphavideo.gles.EasyGlUtils;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

import logging.AlphaLog;

public final class EglCore2 {
    /**
     * Holds only the id from the latest createTexture call, and deleteTextures frees that one id.
     */
    private int[] textureIds;

    private EGL10 egl = null;
    private EGLDisplay eglDisplay = EGL10.EGL_NO_DISPLAY;
    private EGLContext eglContext = EGL10.EGL_NO_CONTEXT;
    private EGLSurface eglSurface;

    private SurfaceTexture surfaceTexture;

    /**
     * Becomes true only after every step of initEgl, including makeCurrent, has succeeded.
     */
    private boolean initialized;

    public EglCore2(SurfaceTexture surfaceTexture) {
        this.surfaceTexture = surfaceTexture;
        try {
            initEgl();
        } catch (Throwable throwable) {
            // Any failure from initEgl lands here; cleanup detaches the context before destroying
            // the surface and context, then terminates the display, skipping handles that were
            // never created.
            initialized = false;
            AlphaLog.error("[kiwi]EglCore","initEgl failed :" + throwable.getMessage());
            if (egl != null && eglDisplay != null && eglDisplay != EGL10.EGL_NO_DISPLAY) {
                egl.eglMakeCurrent(eglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
                if (eglSurface != null && eglSurface != EGL10.EGL_NO_SURFACE) {
                    egl.eglDestroySurface(eglDisplay, eglSurface);
                }
                if (eglContext != null && eglContext != EGL10.EGL_NO_CONTEXT) {
                    egl.eglDestroyContext(eglDisplay, eglContext);
                }
                egl.eglTerminate(eglDisplay);
            }
            // Handles go back to the EGL sentinel values so no stale handle survives a failed
            // setup.
            eglContext = EGL10.EGL_NO_CONTEXT;
            eglSurface = EGL10.EGL_NO_SURFACE;
            eglDisplay = EGL10.EGL_NO_DISPLAY;
        }
    }
    /**
     * Creates a window surface on the surface texture.
     */
    private void createWindowSurface(EGLConfig eglConfig) {
        eglSurface = egl.eglCreateWindowSurface(eglDisplay, eglConfig, surfaceTexture, null);
        // A failed eglCreateContext leaves eglContext as EGL_NO_CONTEXT, and createContext does
        // not check it, so a context failure is also reported here.
        if (eglSurface == EGL10.EGL_NO_SURFACE || eglContext == EGL10.EGL_NO_CONTEXT) {
            int error = egl.eglGetError();
            if (error == EGL10.EGL_BAD_NATIVE_WINDOW) {
                throw new RuntimeException("eglCreateWindowSurface returned  EGL_BAD_NATIVE_WINDOW. ");
            }
            throw new RuntimeException("eglCreateWindowSurface failed : " + GLUtils.getEGLErrorString(error));
        }
    }

    /**
     * Asks for at most one config with 8-bit RGBA, a 16-bit depth buffer, an 8-bit stencil buffer,
     * the given renderable type and window-surface support; returns null only when eglChooseConfig
     * itself reports failure.
     */
    private EGLConfig chooseConfig() {
        //init attrib
        int[] configAttrs = {
                EGL10.EGL_RED_SIZE, 8,
                EGL10.EGL_GREEN_SIZE, 8,
                EGL10.EGL_BLUE_SIZE, 8,
                EGL10.EGL_ALPHA_SIZE, 8,
                EGL10.EGL_DEPTH_SIZE, 16,
                EGL10.EGL_STENCIL_SIZE, 8,
                EGL10.EGL_RENDERABLE_TYPE, 4,
                EGL10.EGL_SURFACE_TYPE, EGL10.EGL_WINDOW_BIT,
                EGL10.EGL_NONE};
        int[] numConfigs = new int[1];
        EGLConfig[] configs = new EGLConfig[1];
        if( !egl.eglChooseConfig (eglDisplay, configAttrs, configs, 1, numConfigs)) {
            Log.w("[kiwi]EglCore", "unable to choose config!");
            return null;
        }
        return configs[0];
    }

    private void initEgl() {
        egl = (EGL10) EGLContext.getEGL();
        eglDisplay = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        if (eglDisplay == EGL10.EGL_NO_DISPLAY) {
            throw new RuntimeException("eglGetdisplay failed : " + GLUtils.getEGLErrorString(egl.eglGetError()));
        }
        int[] version = new int[2];
        if (!egl.eglInitialize(eglDisplay, version)) {
            // Cleared to null so the constructor's cleanup skips eglMakeCurrent and eglTerminate
            // on a display that never initialized.
            eglDisplay = null;
            throw new RuntimeException("eglInitialize failed : " + GLUtils.getEGLErrorString(egl.eglGetError()));
        }

        EGLConfig eglConfig = chooseConfig();
        if (eglConfig == null) {
            throw new RuntimeException("eglChooseConfig failed : " + GLUtils.getEGLErrorString(egl.eglGetError()));
        }
        // The order matters: the surface uses the same config as the context, and makeCurrent
        // needs both of them.
        createContext(eglConfig);
        createWindowSurface(eglConfig);
        makeCurrent();

        initialized = true;
    }

    private void makeCurrent() {
        if (!egl.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext)) {
            throw new RuntimeException("eglMakeCurrent failed : " + GLUtils.getEGLErrorString(egl.eglGetError()));
        }
    }

    private void createContext(EGLConfig eglConfig) {
        //init attrib
        int[] contextAttrs = new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE};
        // Client version 2 requests an OpenGL ES 2 context, and no share context is passed.
        eglContext = egl.eglCreateContext(eglDisplay, eglConfig, EGL10.EGL_NO_CONTEXT, contextAttrs);
    }


    /**
     * Generates one texture, binds it to target and applies parameters from EasyGlUtils for 2D or
     * external OES targets; any other target is bound with no parameters set. Each call replaces
     * textureIds, so only the newest id is kept for deleteTextures.
     */
    public int createTexture(int target) {
        textureIds = new int[1];
        GLES20.glGenTextures(1, textureIds, 0);
        GLES20.glBindTexture(target, textureIds[0]);
        switch (target) {
            case GLES20.GL_TEXTURE_2D:
                EasyGlUtils.useTexParameter();
                break;
            case GLES11Ext.GL_TEXTURE_EXTERNAL_OES:
                EasyGlUtils.useOESParameter();
                break;
        }

        return textureIds[0];
    }

    /**
     * Returns false without touching EGL when setup failed, and logs the EGL error code when the
     * swap itself fails.
     */
    public boolean swapBuffers() {
        if(!initialized) {
            AlphaLog.info("[kiwi]EglCore", "eglSwapBuffers failed, because gl not init!");
            return false;
        }
        if(!egl.eglSwapBuffers(eglDisplay, eglSurface)) {
            AlphaLog.error("[kiwi]EglCore", "eglSwapBuffers failed, error:" + egl.eglGetError());
            return false;
        }
        return true;
    }



    /**
     * Deletes textures while the context is still current, then detaches it before destroying the
     * context and surface and terminating the display.
     */
    public void release(){
        if(!initialized){
            AlphaLog.info("[kiwi]EglCore","release failed, because gl not init!");
            return;
        }
        deleteTextures();
        egl.eglMakeCurrent(eglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
        egl.eglDestroyContext(eglDisplay, eglContext);
        egl.eglDestroySurface(eglDisplay, eglSurface);
        egl.eglTerminate(eglDisplay);

        eglContext = EGL10.EGL_NO_CONTEXT;
        eglSurface = EGL10.EGL_NO_SURFACE;
        eglDisplay = EGL10.EGL_NO_DISPLAY;
        AlphaLog.info("[kiwi]EglCore","release GL");
    }

    /**
     * Clears color and depth to transparent black, deletes the tracked texture and unbinds the
     * external OES target; this needs a current context.
     */
    public void deleteTextures() {
        GLES20.glClearColor(0f, 0f, 0f, 0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        if (textureIds != null) {
            GLES20.glDeleteTextures(1, textureIds, 0);
        }
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
    }
}
