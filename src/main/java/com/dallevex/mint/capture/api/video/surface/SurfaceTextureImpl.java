/*
 * Takes frames from a producer into an OES texture through a SurfaceTexture. For each frame it
 * draws the image through the config's drawExt into an offscreen framebuffer backed by a 2D
 * texture of the output size, then hands that texture to the listener as a FrameData. Frame
 * callbacks are run on the Handler created in start, on the thread that also created the GL
 * objects. updateSize records the producer size and computes the viewport draw4Fix uses, swapping
 * width and height in portrait when mNeedSwitchSizeForCamera is set. stop clears the handler and
 * config, then frees the SurfaceTexture, both textures and the framebuffer.
 */
package com.dallevex.mint.capture.api.video.surface;

import gl.render.GlUtils;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLES20;
import android.os.Build.VERSION_CODES;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import app.util.ScreenUtils;

import java.io.IOException;

import com.dallevex.mint.common.data.FrameData;

import glutil.BufferUtils;

import com.dallevex.mint.common.capability.VideoCollect;

import com.dallevex.mint.common.draw.DrawUtil;

import texture.BitmapUtils2;

import com.dallevex.mint.common.logutils.MintLog;

/**
 * 提供创建SurfaceTexture和释放方法
 */
@TargetApi(VERSION_CODES.JELLY_BEAN)
public class SurfaceTextureImpl extends ISurface implements SurfaceTexture.OnFrameAvailableListener {
    public static final String TAG = "SurfaceTextureImpl";


    private SurfaceTexture mSurfaceTexture;
    /**
     * Bound to the looper of the thread that called start. isEglThread compares against it, and
     * setting it to null in stop makes onFrameAvailable drop frames.
     */
    private Handler mHandler;
    /**
     * Supplies the output size, the context and drawExt. It is null after stop, and then draw4Fix
     * returns -1.
     */
    private SurfaceConfig mConfig;
    // 纹理ID
    private int mOESTextureId = -1;
    // 2D纹理
    private int m2DTextureId = -1;
    // FBO帧缓存区缓存ID
    private int m2DFrameBufferId = -1;

    /**
     * Set only by updateSize. While it is null, draw4Fix leaves the current GL viewport as it was.
     */
    private Rect mViewPortRect;

    /**
     * Producer size after any portrait swap; used only to compute the viewport.
     */
    private int mSrcWidth = 0;
    private int mSrcHeight = 0;

    /**
     * Size of the 2D texture and of every FrameData sent out; start copies it from the config.
     */
    private int mOutputWidth = 0;
    private int mOutputHeight = 0;

    /**
     * 转屏后，是否需要采集的宽高对调，输出宽高不变，针对相机1
     */
    private boolean mNeedSwitchSizeForCamera = true;

    /**
     * Both ids are reassigned from the helpers' return values. checkGlError after each call
     * reports a failing delete at its own step.
     */
    private void destroyFrameBuffer() {
        m2DTextureId = GlUtils.deleteTexture(m2DTextureId);
        BufferUtils.checkGlError("SurfaceTextureImpl stop deleteTexture");
        m2DFrameBufferId = GlUtils.deleteFramebuffer(m2DFrameBufferId);
        BufferUtils.checkGlError("SurfaceTextureImpl stop deleteFrameBuffer");
    }

    /**
     * Binds the offscreen framebuffer, applies the viewport, draws the OES frame, then binds
     * framebuffer 0 again so later drawing on this context does not land in the 2D texture.
     * Returns the 2D texture id, or -1 once stopped.
     */
    private int draw4Fix(float[] transform) {
        if (mConfig == null) {
            MintLog.debug(TAG, "drawToTextureId, config is null");
            return -1;
        }
        // 指定我们FBO缓冲区
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, m2DFrameBufferId);
        // 设置OpenGL渲染视口矩形
        if (mViewPortRect != null)
            GLES20.glViewport(mViewPortRect.left, mViewPortRect.top, mViewPortRect.width(), mViewPortRect.height());

        // Draws the external OES texture with the SurfaceTexture transform, passing the identity
        // matrix as the other matrix.
        mConfig.drawExt.drawFrame(mOESTextureId, transform, BufferUtils.IDENTITY_MATRIX);

        // 解除FBO缓冲区绑定
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        return m2DTextureId;
    }

    /**
     * True only when running on the looper the start Handler was built on; false after stop.
     */
    private boolean isEglThread() {
        return mHandler != null && mHandler.getLooper() == Looper.myLooper();
    }

    /**
     * Skips callbacks from a SurfaceTexture that is no longer current, such as a frame posted
     * before stop and run after a new start.
     */
    private void onFrameAvailableImpl(SurfaceTexture surfaceTexture) {
        if (mSurfaceTexture == null) {
            MintLog.debug(TAG, "onFrameAvailable mSurfaceTexture == null");
            return;
        }
        if (mSurfaceTexture != surfaceTexture) {
            MintLog.debug(TAG, "onFrameAvailable mSurfaceTexture != surfaceTexture");
            return;
        }
        if (mListener != null) {
            // The listener is called first, because updateTexImage and the draw need the GL
            // context that owns the OES texture to be current.
            mListener.makePreviewCurrent();
        }
        try {
            // Latches the newest frame into the OES texture; this must come before the transform
            // matrix is read.
            mSurfaceTexture.updateTexImage();
            // mTransform, inherited from ISurface, replaces the SurfaceTexture matrix when it is
            // set. Only when it is null is a new array, sized like IDENTITY_MATRIX, filled by
            // getTransformMatrix.
            float[] transform = mTransform;
            if (transform == null) {
                transform = new float[BufferUtils.IDENTITY_MATRIX.length];
                mSurfaceTexture.getTransformMatrix(transform);
            }

            // The PTS is System.nanoTime at processing time, not the SurfaceTexture's own frame
            // timestamp.
            long inPTS = System.nanoTime();

            if (mListener != null) {
                // Drawing happens only when a listener exists; without one, frames are latched and
                // discarded.
                int tempTextureId = draw4Fix(transform);
                FrameData textureFrame = new FrameData(tempTextureId, GLES20.GL_TEXTURE_2D, mOutputWidth, mOutputHeight, GlUtils.copyVertexCoords(), inPTS);
                // The framebuffer id is attached, so a consumer gets both the texture and the
                // framebuffer it is bound to.
                textureFrame.frameBufferId = m2DFrameBufferId;

                // captureTs uses uptimeMillis, a different clock and unit from the nanoTime PTS,
                // so the two should not be compared directly.
                VideoCollect timingStats = new VideoCollect();
                timingStats.captureTs = SystemClock.uptimeMillis();
                textureFrame.videoCollect = timingStats;
                mListener.onFrameAvailable(textureFrame);
            }
        } catch (Exception e) {
            // A GL or listener exception is logged, and only this frame is lost.
            MintLog.error(TAG, e);
        }
    }

    /**
     * Creates the pair only when both ids are -1, so repeated calls keep the existing texture and
     * framebuffer. The texture takes the output size set in start.
     */
    private void initFrameBuffer() {
        if (m2DTextureId == -1 && m2DFrameBufferId == -1) {
            m2DTextureId = GlUtils.createTexture(GLES20.GL_TEXTURE_2D, mOutputWidth, mOutputHeight);
            // 创建FBO缓冲区 & 挂载颜色缓冲区
            m2DFrameBufferId = GlUtils.createFramebuffer();

            GlUtils.bindFramebufferTexture(GLES20.GL_FRAMEBUFFER, m2DFrameBufferId, GLES20.GL_TEXTURE_2D, m2DTextureId);
        }
    }

    /**
     * Must run on a thread with a Looper and a current GL context. new Handler() binds to the
     * calling thread's looper and throws without one, and the OES texture and framebuffer are
     * created here. The frame listener is registered before initFrameBuffer, but frames arriving
     * from another thread are posted to this thread, so they run after start returns.
     */
    @Override
    public void start(SurfaceConfig config) {
        mConfig = config;
        if (mConfig != null) {
            mOutputWidth = config.width;
            mOutputHeight = config.height;
        }
        mHandler = new Handler();
        mOESTextureId = BitmapUtils2.createOesTexture();
        mSurfaceTexture = new SurfaceTexture(mOESTextureId);
        mSurfaceTexture.setOnFrameAvailableListener(this);
        initFrameBuffer();
    }

    @Override
    public void stop() {
        // Clearing the handler and config first makes callbacks that arrive during teardown return
        // early.
        mHandler = null;
        mConfig = null;
        try {
            if (mSurfaceTexture != null) {
                // The SurfaceTexture is detached and released before the textures and framebuffer
                // are deleted.
                mSurfaceTexture.detachFromGLContext();
                mSurfaceTexture.release();
                mSurfaceTexture = null;
            }
            mOESTextureId = GlUtils.deleteTexture(mOESTextureId);
            destroyFrameBuffer();
        } catch (Exception e) {
            MintLog.error(TAG, e);
        }
    }

    @Override
    public Class getOutputClass() {
        return SurfaceTexture.class;
    }

    @Override
    public Surface getSurface() {
        // Returns a new Surface on every call; it needs start to have created the SurfaceTexture.
        return new Surface(mSurfaceTexture);
    }

    @Override
    public void updateSize(int width, int height) {
        // Before start, or while the output size is 0, no viewport can be computed, so the call
        // returns without resizing.
        if (mSurfaceTexture == null) {
            MintLog.debug(TAG, "mSurfaceTexture == null");
            return;
        }
        if (mOutputWidth == 0 || mOutputHeight == 0) {
            MintLog.debug(TAG, "mOutputWidth == 0 || mOutputHeight == 0");
            return;
        }
        mSurfaceTexture.setDefaultBufferSize(width, height);

        Context context = null;
        if (mConfig.weakContext != null) {
            context = mConfig.weakContext.get();
        }

        boolean isPortrait = ScreenUtils.isPortrait(context);

        // Swaps only in portrait and when switching is enabled. For example, a 1280x720 buffer in
        // portrait gives mSrcWidth 720 and mSrcHeight 1280, so the source matches a portrait
        // output.
        boolean swap = mNeedSwitchSizeForCamera && isPortrait;

        // The viewport is then computed from the output size and this source size in mode 6,
        // centre crop, and draw4Fix applies it on each frame.
        mSrcWidth = swap? height : width;
        mSrcHeight = swap? width : height;
        // 6: 居中裁剪
        mViewPortRect = DrawUtil.calculateViewport(mOutputWidth, mOutputHeight,
                mSrcWidth, mSrcHeight, 6, null);

        MintLog.info(TAG, "glViewport needSwitchSize=%b,textureWidth=%d,textureHeight=%d,x=%d, y=%d,w=%d, h=%d, isPortrait=%b, context="
                + context, swap, mSrcWidth, mSrcHeight, mViewPortRect.left, mViewPortRect.top, mViewPortRect.width(), mViewPortRect.height(), isPortrait);
    }

    /**
     * Can arrive on a thread other than the GL one. When already on the handler's looper it runs
     * inline; otherwise it is posted there, so all GL work stays on one thread. Frames are dropped
     * while mValid, inherited from ISurface, is false or after stop.
     */
    @Override
    public void onFrameAvailable(final SurfaceTexture surfaceTexture) {
        if (!mValid) {
            MintLog.debug(TAG, "onFrameAvailable !mValid");
            return;
        }
        if (mHandler == null) {
            MintLog.debug(TAG, "onFrameAvailable mHandler == null");
            return;
        }
        if (isEglThread()) {
            onFrameAvailableImpl(surfaceTexture);
        } else {
            // The posted runnable can still run after stop. The null check on mSurfaceTexture in
            // onFrameAvailableImpl then drops it.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    onFrameAvailableImpl(surfaceTexture);
                }
            });
        }
    }

    @Override
    public void setCamera1Preview(Camera camera) {
        if (camera == null) {
            MintLog.debug(TAG,  "setCamera1Preview camera == null");
            return;
        }
        try {
            // Routes Camera1 preview frames into this SurfaceTexture. An IOException is only
            // logged, which leaves the preview without a target.
            camera.setPreviewTexture(mSurfaceTexture);
        } catch (IOException e) {
            MintLog.error(TAG, "setCamera1Preview IOException e=%s", e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Takes effect at the next updateSize call; the current viewport is not recomputed.
     */
    public void setNeedSwitchSizeForCamera(boolean needSwitchSizeForCamera) {
        mNeedSwitchSizeForCamera = needSwitchSizeForCamera;
    }
}
