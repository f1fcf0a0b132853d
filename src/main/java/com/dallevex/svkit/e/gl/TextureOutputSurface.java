/*
 * Gives a video decoder a Surface whose frames land in an external OES texture, then copies each
 * frame into a caller-supplied 2D texture of the same size. The constructor creates an EGL context
 * shared with sharedContext, makes a 1x1 offscreen surface current, and builds the SurfaceTexture,
 * the OES filter and one framebuffer object, so the GL calls here belong on the constructing
 * thread. For each frame the caller first calls awaitFrame, which blocks until onFrameAvailable
 * raises frameAvailable under frameLock and then latches the image, and then calls drawFrame.
 * release frees these objects and ends with the EGL context.
 */
package com.dallevex.svkit.e.gl;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.opengl.GLES20;
import android.view.Surface;

import com.dallevex.svkit.basic.utils.glutils.OpenGLUtils;
import com.dallevex.svkit.basic.utils.glutils.TextureRotationUtils;
import com.dallevex.svkit.effect.OesFilter;
import com.dallevex.svkit.egl.EglCore2;
import com.dallevex.svkit.egl.OffscreenSurface;

import java.nio.FloatBuffer;

/**
 * 解码器的输出 Surface：在调用线程建立与 sharedContext 共享的 EGL context，
 * 解码出的每帧（OES 纹理）经 drawFrame 画进给定的 2D 纹理。
 */
public class TextureOutputSurface implements SurfaceTexture.OnFrameAvailableListener {
    /**
     * Upper bound on one awaitFrame call; passing it throws instead of blocking the decode thread
     * indefinitely.
     */
    public static final long FRAME_TIMEOUT_MS = 500;

    public final int width;
    public final int height;
    public EglCore2 eglCore;
    public OffscreenSurface offscreenSurface;
    public int oesTextureId;
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public OesFilter oesFilter;
    /**
     * Refilled by every awaitFrame and handed to the filter, so the OES texture is sampled with
     * the transform that came with that frame.
     */
    public final float[] transformMatrix = new float[16];
    public final int[] frameBuffer = new int[1];
    public final FloatBuffer cubeBuffer = OpenGLUtils.createFloatBuffer(TextureRotationUtils.CubeVertices);
    public final FloatBuffer textureBuffer = OpenGLUtils.createFloatBuffer(TextureRotationUtils.TextureVertices);
    /**
     * frameAvailable is raised in onFrameAvailable and cleared in awaitFrame; both touch it only
     * while holding this lock.
     */
    public final Object frameLock = new Object();
    public boolean frameAvailable;

    public TextureOutputSurface(EGLContext sharedContext, int width, int height) {
        this.width = width;
        this.height = height;
        eglCore = new EglCore2(sharedContext, 0);
        // The 1x1 pbuffer only gives the context something to be current on; the real drawing
        // target is the framebuffer object.
        offscreenSurface = new OffscreenSurface(eglCore, 1, 1);
        offscreenSurface.makeCurrent();
        oesTextureId = OpenGLUtils.createOESTexture();
        surfaceTexture = new SurfaceTexture(oesTextureId);
        surfaceTexture.setOnFrameAvailableListener(this);
        surface = new Surface(surfaceTexture);
        oesFilter = new OesFilter(null);
        oesFilter.initProgramHandle();
        // Input and display sizes are both width x height, because the output texture has the
        // decoded frame's size.
        oesFilter.onInputSizeChanged(width, height);
        oesFilter.onDisplaySizeChanged(width, height);
        // One framebuffer object is created here and reused; drawFrame re-attaches the target
        // texture on each call.
        GLES20.glGenFramebuffers(1, frameBuffer, 0);
    }

    public Surface getSurface() {
        return surface;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture st) {
        synchronized (frameLock) {
            frameAvailable = true;
            frameLock.notifyAll();
        }
    }

    /**
     * 等解码器送来新帧（最多 FRAME_TIMEOUT_MS）并更新 OES 纹理
     */
    public void awaitFrame() {
        synchronized (frameLock) {
            // The deadline is fixed once, so repeated or spurious wakeups share one 500 ms budget;
            // woken after 200 ms with no frame, the loop waits at most 300 ms more.
            long deadline = System.currentTimeMillis() + FRAME_TIMEOUT_MS;
            while (!frameAvailable) {
                long left = deadline - System.currentTimeMillis();
                if (left <= 0) {
                    throw new RuntimeException("frame wait timed out");
                }
                try {
                    frameLock.wait(left);
                } catch (InterruptedException e) {
                    // The interrupt flag is restored before wrapping, so callers further up still
                    // see the interrupt.
                    Thread.currentThread().interrupt();
                    throw new RuntimeException(e);
                }
            }
            // Cleared before updateTexImage, so a frame that arrives during the latch raises the
            // flag again and the next call does not wait for it in vain.
            frameAvailable = false;
        }
        // Latches the newest decoded image into oesTextureId; this needs this object's context
        // current on the calling thread.
        surfaceTexture.updateTexImage();
        surfaceTexture.getTransformMatrix(transformMatrix);
    }

    /**
     * 把当前帧画进 textureId（width x height 的 2D 纹理）
     */
    public void drawFrame(int textureId) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer[0]);
        // textureId must be a width x height 2D texture from a context that shares objects with
        // this one; attaching it makes it the render target.
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D, textureId, 0);
        oesFilter.setTextureMatrix(transformMatrix);
        oesFilter.drawFrame(oesTextureId, cubeBuffer, textureBuffer);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        // 纹理要在其它 context 里用，等画完
        GLES20.glFinish();
    }

    public void release() {
        if (oesFilter != null) {
            oesFilter.release();
            oesFilter = null;
        }
        // A zero id marks the framebuffer as already deleted, so a second release skips it.
        if (frameBuffer[0] != 0) {
            GLES20.glDeleteFramebuffers(1, frameBuffer, 0);
            frameBuffer[0] = 0;
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
        // Deleted while the offscreen surface still keeps the context current, since GL objects
        // can only be deleted with a current context.
        OpenGLUtils.deleteTexture(oesTextureId);
        if (offscreenSurface != null) {
            offscreenSurface.release();
            offscreenSurface = null;
        }
        if (eglCore != null) {
            eglCore.release();
            eglCore = null;
        }
    }
}
