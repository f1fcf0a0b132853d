/*
 * Builds a second EGL context that shares GL objects with the engine's context, on a dedicated
 * handler thread, and exposes it through EGL14 types as shareContext and shareConfig. init stores
 * the engine, starts the thread and posts GlContextInitTask, which calls initShareContext there.
 * releaseShareContext posts GlContextReleaseTask, which destroys the EGL objects and stops the
 * thread. post decides where such tasks run, and the static accessors let those task classes read
 * and write the instance's fields.
 */
package com.dallevex.svkit.timeline;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.RequiresApi;

import com.dallevex.svkit.EngineContext;
import com.dallevex.svkit.basic.utils.ALog;
import com.dallevex.svkit.render.util.HandlerHelper;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class GlShareEnvironment {
    public static final String TAG = "g";
    /**
     * Codes returned by initShareContext; 0 means success, and GlContextInitTask logs any value
     * above 0.
     */
    public static int ERR_NO_CURRENT_CONTEXT = 1;
    public static int ERR_NO_SHARED_DISPLAY = 2;
    public static int ERR_GET_CONFIGS = 3;
    public static int ERR_GET_DISPLAY = 4;
    public static int ERR_INITIALIZE = 5;
    public static int ERR_CREATE_CONTEXT = 6;
    public static int ERR_CREATE_SURFACE = 7;
    public static int ERR_MAKE_CURRENT = 8;
    /**
     * Volatile, so a write made on the GL thread is visible to any thread that reads these fields
     * afterwards.
     */
    public volatile android.opengl.EGLContext shareContext;
    public volatile EGLConfig shareConfig;
    /**
     * EGL10 handles used to create and later destroy the shared context; a null value tells
     * GlContextReleaseTask that the step was never reached.
     */
    public EGLDisplay eglDisplay;
    public EGLContext eglContext;
    public EGLSurface eglSurface;
    public EGL10 egl;
    public HandlerThread glThread;
    public Handler glHandler;
    public EngineContext engine;
    /**
     * When true, post sends tasks to the handler returned by engine.getEncodeOutput() instead of
     * glThread.
     */
    public boolean useEngineThread = false;

    /**
     * Returns 0 on success or the ERR_ code of the first step that fails, but throws when no
     * config is found. The steps depend on their order: get and initialize the display, choose a
     * config, create a context shared with engine.getEglContext(), create a 64x64 pbuffer, make it
     * current, then read back the current context and its config through EGL14. It must run on the
     * thread meant to own the context, because eglMakeCurrent binds the context to the caller.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public final int initShareContext() {
        this.egl = (EGL10) EGLContext.getEGL();

        ALog.i("dev_one", "createShareGLContext");
        eglDisplay = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        if (eglDisplay == EGL10.EGL_NO_DISPLAY) {
            logError(TAG, "eglGetDisplay failed");
            return ERR_GET_DISPLAY;
        }

        int[] version = new int[2];
        if (!egl.eglInitialize(eglDisplay, version)) {
            // The display is nulled when initialize fails, so the release task skips eglTerminate.
            eglDisplay = null;
            logError(TAG, "eglInitialize failed");
            return ERR_INITIALIZE;
        }

        int[] configsCount = new int[1];
        javax.microedition.khronos.egl.EGLConfig[] configs = new javax.microedition.khronos.egl.EGLConfig[1];
        // Asks for an RGBA 8888 config that supports pbuffer surfaces and OpenGL ES 2; only the
        // first match is kept.
        int[] configSpec = new int[]{
                EGL10.EGL_RED_SIZE, 8,
                EGL10.EGL_GREEN_SIZE, 8,
                EGL10.EGL_BLUE_SIZE, 8,
                EGL10.EGL_ALPHA_SIZE, 8,
                EGL10.EGL_SURFACE_TYPE, EGL10.EGL_PBUFFER_BIT,
                EGL10.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL10.EGL_NONE
        };
        if (!egl.eglChooseConfig(eglDisplay, configSpec, configs, 1, configsCount)) {
            throw new RuntimeException("unable to find RGB888+pbuffer EGL config");
        }

        int[] attrList = {
                EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
                EGL10.EGL_NONE
        };
        // Passing the engine's context as share context gives this context access to the engine's
        // textures and buffers; engine must already be set, and init sets it first.
        eglContext = egl.eglCreateContext(eglDisplay, configs[0], engine.getEglContext(), attrList);
        if (eglContext == EGL10.EGL_NO_CONTEXT) {
            logError(TAG, "eglCreateContext failed");
            return ERR_CREATE_CONTEXT;
        }

        // The small pbuffer exists so the context can be made current; nothing in this class draws
        // to it.
        int[] surfaceAttribs = {
                EGL10.EGL_WIDTH, 64,
                EGL10.EGL_HEIGHT, 64,
                EGL10.EGL_NONE
        };
        eglSurface = egl.eglCreatePbufferSurface(eglDisplay, configs[0], surfaceAttribs);
        // On this and later failures the objects already created stay in the fields, and
        // GlContextReleaseTask destroys them.
        if (eglSurface == EGL10.EGL_NO_SURFACE) {
            logError(TAG, "eglCreatePbufferSurface failed");
            return ERR_CREATE_SURFACE;
        }

        if (!egl.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext)) {
            logError(TAG, "eglMakeCurrent failed");
            return ERR_MAKE_CURRENT;
        }

        // The same context is read back through the EGL14 API, so callers get an
        // android.opengl.EGLContext instead of the EGL10 type.
        shareContext = EGL14.eglGetCurrentContext();
        if (shareContext == EGL14.EGL_NO_CONTEXT) {
            logError(TAG, "eglGetCurrentContext failed");
            return ERR_NO_CURRENT_CONTEXT;
        }

        android.opengl.EGLDisplay sharedEglDisplay = EGL14.eglGetCurrentDisplay();
        if (sharedEglDisplay == EGL14.EGL_NO_DISPLAY) {
            logError(TAG, "sharedEglDisplay failed");
            return ERR_NO_SHARED_DISPLAY;
        }
        EGLConfig[] sharedConfigs = new EGLConfig[1];
        int[] numSharedConfigs = new int[1];
        int[] sharedConfigId = new int[1];
        // The config is found again on the EGL14 side by querying the context's EGL_CONFIG_ID and
        // then choosing with that id as the only attribute, which matches just that config.
        if (!EGL14.eglQueryContext(sharedEglDisplay, shareContext, EGL14.EGL_CONFIG_ID, sharedConfigId, 0)) {
            logError(TAG, "eglQueryContext failed");
            return ERR_GET_CONFIGS;
        }
        int[] sharedConfigAttribs = {EGL14.EGL_CONFIG_ID, sharedConfigId[0], EGL14.EGL_NONE};
        if (!EGL14.eglChooseConfig(sharedEglDisplay, sharedConfigAttribs, 0, sharedConfigs, 0, 1, numSharedConfigs, 0)
                || numSharedConfigs[0] < 1) {
            logError(TAG, "eglGetConfigs failed");
            return ERR_GET_CONFIGS;
        }

        // shareConfig is set only when every step succeeded; shareContext may already be set when
        // the config lookup fails.
        shareConfig = sharedConfigs[0];
        return 0;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void releaseShareContext() {
        // Teardown goes through post like init, so with the default settings it runs on glThread
        // after any init still queued.
        post(new GlContextReleaseTask(this));
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public int init(EngineContext engine) {
        this.engine = engine;
        // Logs the renderer of whatever GL context is current on the calling thread, not of the
        // shared context built later.
        ALog.i("dev_two", GLES20.glGetString(GLES20.GL_RENDERER));
        // The thread and handler must exist before the init task is posted, because post needs
        // glHandler when useEngineThread is false.
        glThread = new HandlerThread("ShareGLThread");
        glThread.start();
        glHandler = new Handler(glThread.getLooper());

        post(new GlContextInitTask(this));
        // Always returns 0; the result of initShareContext is only logged, so success has to be
        // checked through shareContext.
        return 0;
    }

    // Runs directly when no engine is set; otherwise posts to the engine's GL handler or to the own thread.
    public void post(Runnable runnable) {
        if (engine != null) {
            if (useEngineThread) {
                HandlerHelper.post(engine.getEncodeOutput(), runnable);
            } else {
                // Before init or after release there is no handler, and the task is dropped
                // without notice.
                if (glHandler != null) {
                    glHandler.post(runnable);
                }
            }
        } else {
            runnable.run();
        }
    }

    public static void logError(String tag, String op) {
        // Appends the latest EGL error code of this thread to the message.
        ALog.e(tag, op + ", err=" + EGL14.eglGetError());
    }

    /**
     * Static accessors let the task classes reach this instance's fields and methods; the setters
     * return the value they stored.
     */
    public static int runInitShareContext(GlShareEnvironment environment) {
        return environment.initShareContext();
    }

    public static EGL10 getEgl(GlShareEnvironment environment) {
        return environment.egl;
    }

    public static Handler getGlHandler(GlShareEnvironment environment) {
        return environment.glHandler;
    }

    public static HandlerThread getGlThread(GlShareEnvironment environment) {
        return environment.glThread;
    }

    public static Handler setGlHandler(GlShareEnvironment environment, Handler glHandler) {
        environment.glHandler = glHandler;
        return glHandler;
    }

    public static HandlerThread setGlThread(GlShareEnvironment environment, HandlerThread glThread) {
        environment.glThread = glThread;
        return glThread;
    }

    public static String getTag() {
        return TAG;
    }
}
