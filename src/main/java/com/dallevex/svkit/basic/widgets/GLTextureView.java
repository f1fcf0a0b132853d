/*
 * Runs a Renderer on its own GL thread against this TextureView's SurfaceTexture. The view
 * forwards surface creation, resize and destruction, render requests, pause state and queued
 * Runnables to GLThread, which keeps those flags under one lock and sleeps on it until work
 * arrives. The thread creates the EGL context and window surface when first needed, calls
 * onSurfaceCreated, onSurfaceChanged and onDrawFrame in that order, and tears EGL down on surface
 * loss or exit. setRenderer starts the thread; detaching stops it and reattaching builds a new
 * one.
 */
package com.dallevex.svkit.basic.widgets;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;

import com.dallevex.svkit.basic.utils.ALog;

import java.util.ArrayList;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

/**
 * GLSurfaceView 的 TextureView 版本：一个 GL 线程把 Renderer 画到本 View 的 SurfaceTexture 上。
 */
public class GLTextureView extends TextureView implements TextureView.SurfaceTextureListener {
    public static final String TAG = "GLTextureView";
    public static final int RENDERMODE_WHEN_DIRTY = 0;
    public static final int RENDERMODE_CONTINUOUSLY = 1;
    private static final int EGL_CONTEXT_CLIENT_VERSION = 0x3098;
    private static final int EGL_OPENGL_ES2_BIT = 4;

    public interface Renderer {
        void onSurfaceCreated(GL10 gl, EGLConfig config);

        void onSurfaceChanged(GL10 gl, int width, int height);

        /**
         * @return 是否交换缓冲显示这一帧
         */
        boolean onDrawFrame(GL10 gl);

        void onSurfaceDestroyed();
    }

    public interface EGLContextFactory {
        EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig eglConfig);

        void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context);
    }

    public Renderer renderer;
    public EGLContextFactory contextFactory;
    /**
     * Read only when the default path creates a context, so a change takes effect at the next
     * context creation.
     */
    public int clientVersion = 2;
    /**
     * Applies only to surface loss: when true, the EGL context survives a destroyed
     * SurfaceTexture. onPause never releases EGL state here.
     */
    public boolean preserveEGLContextOnPause;
    public GLThread glThread;
    /**
     * Carries the render mode across a detach, because the GLThread that holds it is discarded.
     */
    private int detachedRenderMode = RENDERMODE_CONTINUOUSLY;

    public GLTextureView(Context context) {
        super(context);
        // Registering as its own listener is what delivers surface events to the GL thread.
        setSurfaceTextureListener(this);
    }

    public GLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public void setEGLContextClientVersion(int version) {
        clientVersion = version;
    }

    public void setEGLContextFactory(EGLContextFactory factory) {
        contextFactory = factory;
    }

    public void setPreserveEGLContextOnPause(boolean preserve) {
        preserveEGLContextOnPause = preserve;
    }

    public void setRenderer(Renderer renderer) {
        // A second call throws; the thread starts at once and waits until a surface and a size
        // arrive.
        if (glThread != null) {
            throw new IllegalStateException("setRenderer has already been called for this instance.");
        }
        this.renderer = renderer;
        glThread = new GLThread();
        glThread.start();
    }

    public void setRenderMode(int renderMode) {
        // Needs a live glThread, so call it only after setRenderer and while the view is attached.
        glThread.setRenderMode(renderMode);
    }

    public int getRenderMode() {
        return glThread.renderMode;
    }

    public void requestRender() {
        // Before setRenderer, or while detached, there is no thread and the request is dropped.
        if (glThread != null) {
            glThread.requestRender();
        }
    }

    /**
     * The Runnable runs on the GL thread ahead of any pending frame, even while paused or before a
     * context exists; calls made while no thread exists are dropped.
     */
    public void queueEvent(Runnable r) {
        if (glThread != null) {
            glThread.queueEvent(r);
        }
    }

    public void onPause() {
        if (glThread != null) {
            glThread.setPaused(true);
        }
    }

    public void onResume() {
        if (glThread != null) {
            glThread.setPaused(false);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A renderer without a thread means a detach happened. The fresh thread starts unpaused
        // and gets the saved mode before start(), so the thread sees that mode.
        if (glThread == null && renderer != null) {
            glThread = new GLThread();
            glThread.renderMode = detachedRenderMode;
            glThread.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (glThread != null) {
            detachedRenderMode = glThread.renderMode;
            // Blocks the UI thread until the GL thread has released its surface and context and
            // marked itself exited.
            glThread.requestExitAndWait();
            glThread = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (glThread != null) {
            glThread.surfaceCreated(surface, width, height);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        if (glThread != null) {
            glThread.onWindowResize(width, height);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (glThread != null) {
            // Blocks until the GL thread drops its EGL surface; returning true lets TextureView
            // release the SurfaceTexture afterwards.
            glThread.surfaceDestroyed();
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    public class GLThread extends Thread {
        /**
         * lock guards the state shared with the UI-thread calls below and doubles as the
         * wait/notify channel; EGL objects are touched only on this thread.
         */
        private final Object lock = new Object();
        private final ArrayList<Runnable> eventQueue = new ArrayList<>();
        private EGL10 egl;
        private EGLDisplay eglDisplay = EGL10.EGL_NO_DISPLAY;
        private EGLConfig eglConfig;
        private EGLContext eglContext = EGL10.EGL_NO_CONTEXT;
        private EGLSurface eglSurface = EGL10.EGL_NO_SURFACE;
        private SurfaceTexture surfaceTexture;
        private int width;
        private int height;
        private boolean sizeChanged;
        /**
         * Starts true so the first frame is drawn once a surface exists, even in
         * RENDERMODE_WHEN_DIRTY.
         */
        private boolean requestRender = true;
        private boolean paused;
        private boolean exit;
        private boolean exited;
        /**
         * Set by surfaceDestroyed and cleared by the loop after EGL teardown; the UI thread waits
         * on it.
         */
        private boolean surfaceLost;
        public int renderMode = RENDERMODE_CONTINUOUSLY;

        GLThread() {
            super("GLTextureView");
        }

        @Override
        public void run() {
            try {
                loop();
            } catch (InterruptedException ignored) {
            } finally {
                // Teardown runs however the loop ends, including a RuntimeException from EGL
                // setup; exited is set last, so waiters return only after EGL is released.
                if (renderer != null && eglSurface != EGL10.EGL_NO_SURFACE) {
                    renderer.onSurfaceDestroyed();
                }
                destroySurface();
                destroyContext();
                synchronized (lock) {
                    exited = true;
                    lock.notifyAll();
                }
            }
        }

        private void loop() throws InterruptedException {
            boolean created = false;
            while (true) {
                Runnable event = null;
                boolean draw = false;
                boolean changed = false;
                int w;
                int h;
                synchronized (lock) {
                    while (true) {
                        // The checks run in priority order: exit, queued events, surface loss,
                        // then drawing. Pending events are dropped once exit is set.
                        if (exit) {
                            return;
                        }
                        if (!eventQueue.isEmpty()) {
                            // Events leave first in, first out, one per pass, and run outside the
                            // lock so UI-thread calls are not blocked meanwhile.
                            event = eventQueue.remove(0);
                            break;
                        }
                        if (surfaceLost) {
                            surfaceLost = false;
                            // This is handled while holding the lock, so surfaceDestroyed stays
                            // blocked until the surface is gone. Without preserveEGLContextOnPause
                            // the context goes too, and created resets so onSurfaceCreated runs
                            // again.
                            if (renderer != null && eglSurface != EGL10.EGL_NO_SURFACE) {
                                renderer.onSurfaceDestroyed();
                            }
                            destroySurface();
                            if (!preserveEGLContextOnPause) {
                                destroyContext();
                                created = false;
                            }
                            lock.notifyAll();
                        }
                        // A frame needs no pause, a surface, a positive size, and either a pending
                        // request or continuous mode; sizeChanged is taken in the same step so
                        // onSurfaceChanged pairs with this frame.
                        if (!paused && surfaceTexture != null && width > 0 && height > 0
                                && (requestRender || renderMode == RENDERMODE_CONTINUOUSLY)) {
                            requestRender = false;
                            draw = true;
                            changed = sizeChanged;
                            sizeChanged = false;
                            break;
                        }
                        lock.wait();
                    }
                    w = width;
                    h = height;
                }
                if (event != null) {
                    event.run();
                    continue;
                }
                if (eglContext == EGL10.EGL_NO_CONTEXT) {
                    createContext();
                    // created resets so the renderer initializes again on the new context.
                    created = false;
                }
                if (eglSurface == EGL10.EGL_NO_SURFACE) {
                    // A false result skips this frame; a newly made surface forces
                    // onSurfaceChanged with the current size.
                    if (!createSurface()) {
                        continue;
                    }
                    changed = true;
                }
                GL10 gl = (GL10) eglContext.getGL();
                if (!created) {
                    renderer.onSurfaceCreated(gl, eglConfig);
                    created = true;
                }
                if (changed) {
                    renderer.onSurfaceChanged(gl, w, h);
                }
                // onDrawFrame returning false leaves the back buffer unswapped, so nothing new
                // shows; a swap failure is only logged.
                if (draw && renderer.onDrawFrame(gl)) {
                    if (!egl.eglSwapBuffers(eglDisplay, eglSurface)) {
                        ALog.e(TAG, "eglSwapBuffers failed: " + egl.eglGetError());
                    }
                }
            }
        }

        private void createContext() {
            egl = (EGL10) EGLContext.getEGL();
            eglDisplay = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
            egl.eglInitialize(eglDisplay, new int[2]);
            // Asks for 8-bit RGBA with the ES 2 renderable bit and takes the first matching
            // config; if none matches, it throws.
            int[] attribs = {
                    EGL10.EGL_RED_SIZE, 8,
                    EGL10.EGL_GREEN_SIZE, 8,
                    EGL10.EGL_BLUE_SIZE, 8,
                    EGL10.EGL_ALPHA_SIZE, 8,
                    EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT,
                    EGL10.EGL_NONE
            };
            EGLConfig[] configs = new EGLConfig[1];
            int[] num = new int[1];
            if (!egl.eglChooseConfig(eglDisplay, attribs, configs, 1, num) || num[0] <= 0) {
                throw new RuntimeException("eglChooseConfig failed");
            }
            eglConfig = configs[0];
            // A factory replaces default creation, and clientVersion is then ignored.
            if (contextFactory != null) {
                eglContext = contextFactory.createContext(egl, eglDisplay, eglConfig);
            } else {
                int[] contextAttribs = {EGL_CONTEXT_CLIENT_VERSION, clientVersion, EGL10.EGL_NONE};
                eglContext = egl.eglCreateContext(eglDisplay, eglConfig, EGL10.EGL_NO_CONTEXT, contextAttribs);
            }
            // A null or missing context is stored as EGL_NO_CONTEXT, so destroyContext in run's
            // finally skips it.
            if (eglContext == null || eglContext == EGL10.EGL_NO_CONTEXT) {
                eglContext = EGL10.EGL_NO_CONTEXT;
                throw new RuntimeException("createContext failed: " + egl.eglGetError());
            }
        }

        private boolean createSurface() {
            SurfaceTexture texture;
            synchronized (lock) {
                texture = surfaceTexture;
            }
            if (texture == null) {
                return false;
            }
            eglSurface = egl.eglCreateWindowSurface(eglDisplay, eglConfig, texture, null);
            if (eglSurface == null || eglSurface == EGL10.EGL_NO_SURFACE) {
                eglSurface = EGL10.EGL_NO_SURFACE;
                ALog.e(TAG, "eglCreateWindowSurface failed: " + egl.eglGetError());
                return false;
            }
            // The context becomes current only here, when a surface is made, and stays current for
            // later frames.
            return egl.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext);
        }

        private void destroySurface() {
            if (egl != null && eglSurface != EGL10.EGL_NO_SURFACE) {
                // Unbinding first means the surface is no longer current when it is freed; the
                // guards turn repeated calls into no-ops.
                egl.eglMakeCurrent(eglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
                egl.eglDestroySurface(eglDisplay, eglSurface);
                eglSurface = EGL10.EGL_NO_SURFACE;
            }
        }

        private void destroyContext() {
            if (egl != null && eglContext != EGL10.EGL_NO_CONTEXT) {
                if (contextFactory != null) {
                    contextFactory.destroyContext(egl, eglDisplay, eglContext);
                } else {
                    egl.eglDestroyContext(eglDisplay, eglContext);
                }
                eglContext = EGL10.EGL_NO_CONTEXT;
            }
        }

        void surfaceCreated(SurfaceTexture texture, int w, int h) {
            synchronized (lock) {
                surfaceTexture = texture;
                width = w;
                height = h;
                // Setting sizeChanged and requestRender makes one frame with onSurfaceChanged run
                // even in RENDERMODE_WHEN_DIRTY.
                sizeChanged = true;
                requestRender = true;
                lock.notifyAll();
            }
        }

        void onWindowResize(int w, int h) {
            synchronized (lock) {
                width = w;
                height = h;
                // Sets the same flags as surfaceCreated, so a resize redraws once at the new size.
                sizeChanged = true;
                requestRender = true;
                lock.notifyAll();
            }
        }

        /**
         * 等 GL 线程释放窗口表面后返回
         */
        void surfaceDestroyed() {
            synchronized (lock) {
                surfaceTexture = null;
                surfaceLost = true;
                lock.notifyAll();
                // The exited check keeps this wait from hanging when the thread has already ended;
                // an interrupt restores the flag and returns early.
                while (surfaceLost && !exited) {
                    try {
                        lock.wait();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
        }

        void setRenderMode(int mode) {
            synchronized (lock) {
                renderMode = mode;
                lock.notifyAll();
            }
        }

        void requestRender() {
            synchronized (lock) {
                requestRender = true;
                lock.notifyAll();
            }
        }

        void setPaused(boolean value) {
            synchronized (lock) {
                paused = value;
                // requestRender is set on pause too, so resuming draws one frame even in
                // RENDERMODE_WHEN_DIRTY.
                requestRender = true;
                lock.notifyAll();
            }
        }

        void queueEvent(Runnable r) {
            synchronized (lock) {
                eventQueue.add(r);
                lock.notifyAll();
            }
        }

        void requestExitAndWait() {
            synchronized (lock) {
                exit = true;
                lock.notifyAll();
                // Waits for run's finally to set exited; an interrupt restores the flag and
                // returns without waiting further.
                while (!exited) {
                    try {
                        lock.wait();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
        }
    }
}
