/*
 * Runs all GL work for an encoder surface on one dedicated thread; the public methods only post
 * requests on sync and notify it. create, setEglContext and release block until the render thread
 * has answered, while drawTexture only raises a pending-draw count and returns. On each pass the
 * thread handles release first, then a new context, then one draw, and sleeps on sync when nothing
 * is pending. The EGL objects, the program and the vertex buffers are created and destroyed only
 * on that thread.
 */
package com.dallevex.svkit.recording.codec;

import android.opengl.EGLContext;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.view.Surface;

import com.dallevex.svkit.basic.utils.ALog;
import com.dallevex.svkit.codec.EGLCore;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Draws a texture of the caller's EGL context into the video encoder's input surface, on its own
 * thread with a context that shares the caller's. setEglContext() binds the context, texture and
 * surface; drawTexture() draws a given texture, drawFrame() the bound one; release() ends the
 * thread.
 */
public class GlRenderer implements Runnable {
    private static final String TAG = "GlRenderer";
    /**
     * Passed to EGLCore.init as the config flag when recordable is set, and 0 otherwise.
     */
    private static final int EGL_RECORDABLE_ANDROID = 0x3142;

    private static final String VERTEX_SHADER = ""
            + "uniform mat4 uTexMatrix;\n"
            + "attribute vec4 aPosition;\n"
            + "attribute vec4 aTextureCoord;\n"
            + "varying vec2 vTextureCoord;\n"
            + "void main() {\n"
            + "  gl_Position = aPosition;\n"
            + "  vTextureCoord = (uTexMatrix * aTextureCoord).xy;\n"
            + "}\n";
    private static final String FRAGMENT_SHADER = ""
            + "precision mediump float;\n"
            + "varying vec2 vTextureCoord;\n"
            + "uniform sampler2D sTexture;\n"
            + "void main() {\n"
            + "  gl_FragColor = texture2D(sTexture, vTextureCoord);\n"
            + "}\n";
    /**
     * A full-screen quad drawn as a triangle strip: bottom-left, bottom-right, top-left,
     * top-right, with two floats per corner.
     */
    private static final float[] VERTICES = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    /**
     * Texture corners in the same order, so the whole texture maps onto the quad before uTexMatrix
     * is applied.
     */
    private static final float[] TEX_COORDS = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};

    private final Object sync = new Object();
    private EGLContext sharedContext;
    private boolean recordable;
    private Surface surface;
    /**
     * A value of -1 means no texture; the thread skips draws until a non-negative id is set.
     */
    private int texId = -1;
    /**
     * The texture transform used by the shader, reset to identity by setEglContext and replaced by
     * each drawTexture that passes 16 or more floats.
     */
    private final float[] matrix = new float[16];

    private boolean requestSetEglContext;
    private boolean requestRelease;
    private int requestDraw;

    private EGLCore eglCore;
    private EGLSurface eglSurface;
    private int program;
    private FloatBuffer vertexBuffer;
    private FloatBuffer texBuffer;

    public static GlRenderer create(final String name) {
        final GlRenderer renderer = new GlRenderer();
        // The lock is held while the thread starts, so run() cannot send its first notify before
        // this wait begins; an interrupt is logged and the renderer is returned anyway.
        synchronized (renderer.sync) {
            new Thread(renderer, name != null ? name : TAG).start();
            try {
                renderer.sync.wait();
            } catch (final InterruptedException e) {
                ALog.e(TAG, e);
            }
        }
        return renderer;
    }

    public final void setEglContext(final EGLContext sharedContext, final int texId, final Surface surface, final boolean recordable) {
        synchronized (sync) {
            if (requestRelease) {
                return;
            }
            this.sharedContext = sharedContext;
            this.texId = texId;
            this.surface = surface;
            this.recordable = recordable;
            // This only flags the request; internalPrepare runs on the render thread, which
            // notifies back when done, so this call returns with the EGL surface ready.
            requestSetEglContext = true;
            Matrix.setIdentityM(matrix, 0);
            sync.notifyAll();
            try {
                sync.wait();
            } catch (final InterruptedException e) {
                ALog.e(TAG, e);
            }
        }
    }

    /**
     * Draws the bound texture; a null matrix keeps the last one.
     */
    public final void drawFrame(final float[] texMatrix) {
        drawTexture(texId, texMatrix);
    }

    public final void drawTexture(final int texId, final float[] texMatrix) {
        synchronized (sync) {
            if (requestRelease) {
                return;
            }
            this.texId = texId;
            // A matrix shorter than 16 floats is ignored, just like null.
            if (texMatrix != null && texMatrix.length >= 16) {
                System.arraycopy(texMatrix, 0, matrix, 0, 16);
            }
            // Several calls before the thread wakes each add a draw, and all of those draws use
            // the latest texture id and matrix.
            requestDraw++;
            sync.notifyAll();
        }
    }

    public final void release() {
        synchronized (sync) {
            if (requestRelease) {
                return;
            }
            // A second call returns at once; the first waits until run() has torn down EGL and
            // notified.
            requestRelease = true;
            sync.notifyAll();
            try {
                sync.wait();
            } catch (final InterruptedException e) {
                ALog.e(TAG, e);
            }
        }
    }

    @Override
    public final void run() {
        synchronized (sync) {
            // Clears leftover flags and wakes create(), which is waiting for the thread to start.
            requestSetEglContext = requestRelease = false;
            requestDraw = 0;
            sync.notifyAll();
        }
        boolean localRequestDraw;
        while (true) {
            synchronized (sync) {
                // Release is checked before context and draw requests, so pending draws are
                // dropped once release is asked for.
                if (requestRelease) {
                    break;
                }
                if (requestSetEglContext) {
                    requestSetEglContext = false;
                    // Runs while holding sync, so callers posting draws wait until EGL setup
                    // finishes.
                    internalPrepare();
                    sync.notifyAll();
                }
                localRequestDraw = requestDraw > 0;
                if (localRequestDraw) {
                    requestDraw--;
                }
            }
            if (localRequestDraw) {
                // Without EGL set up, or with a negative texture id, the draw is consumed but
                // nothing is drawn.
                if (eglCore != null && texId >= 0) {
                    eglCore.makeCurrent(eglSurface);
                    GLES20.glClearColor(0f, 0f, 0f, 1f);
                    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                    draw();
                    eglCore.swapBuffers(eglSurface);
                }
            } else {
                synchronized (sync) {
                    try {
                        if (!requestRelease && !requestSetEglContext && requestDraw <= 0) {
                            sync.wait();
                        }
                    } catch (final InterruptedException e) {
                        break;
                    }
                }
            }
        }
        synchronized (sync) {
            // Set again so that calls made after the thread ends, including after an interrupt,
            // return early.
            requestRelease = true;
            internalRelease();
            sync.notifyAll();
        }
    }

    private void internalPrepare() {
        // Tears down any earlier context first, so calling setEglContext again replaces the
        // previous EGL setup.
        internalRelease();
        eglCore = new EGLCore();
        eglCore.init(sharedContext, recordable ? EGL_RECORDABLE_ANDROID : 0);
        eglSurface = eglCore.createWindowSurface(surface);
        eglCore.makeCurrent(eglSurface);
        program = createProgram();
        vertexBuffer = toBuffer(VERTICES);
        texBuffer = toBuffer(TEX_COORDS);
        // The Surface is needed only to create the window surface, so the reference is dropped.
        surface = null;
    }

    private void draw() {
        GLES20.glUseProgram(program);
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int coord = GLES20.glGetAttribLocation(program, "aTextureCoord");
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexMatrix"), 1, false, matrix, 0);
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer);
        GLES20.glEnableVertexAttribArray(coord);
        GLES20.glVertexAttribPointer(coord, 2, GLES20.GL_FLOAT, false, 0, texBuffer);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texId);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "sTexture"), 0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(coord);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glUseProgram(0);
    }

    private void internalRelease() {
        if (eglCore != null) {
            // Deleting the program needs the context, so it is done before the EGL core goes away.
            if (program != 0) {
                GLES20.glDeleteProgram(program);
                program = 0;
            }
            eglCore.releaseSurface(eglSurface);
            eglSurface = null;
            eglCore.release();
            eglCore = null;
        }
    }

    private static int createProgram() {
        int vertex = loadShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER);
        int fragment = loadShader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER);
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertex);
        GLES20.glAttachShader(program, fragment);
        GLES20.glLinkProgram(program);
        // Attached shaders are only flagged for deletion here; GL frees them once the program is
        // deleted.
        GLES20.glDeleteShader(vertex);
        GLES20.glDeleteShader(fragment);
        return program;
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    private static FloatBuffer toBuffer(float[] data) {
        // Four bytes per float in native byte order, as GL reads client memory; the position is
        // set to 0 so GL reads from the start.
        FloatBuffer buffer = ByteBuffer.allocateDirect(data.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(data).position(0);
        return buffer;
    }
}
