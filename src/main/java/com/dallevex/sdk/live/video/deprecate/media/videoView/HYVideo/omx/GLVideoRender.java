/*
 * Renders hardware-decoded video on a GLSurfaceView through an external OES texture.
 * onSurfaceCreated rebuilds the shader, a full-screen quad and an OMXTexture on the quad's
 * texture, then hands the texture's Surface and a pooled decoder to the render agent. Decoder
 * output arrives through onFrameAvailable, which flags the frame and requests a redraw, because
 * the view renders only when dirty. onDrawFrame latches the image, flips its texture matrix,
 * reports the first frame and draws via refreshFrame. mInited gates drawing and resizing between a
 * completed onSurfaceCreated and release or onGLContextDestroy.
 */
package com.dallevex.sdk.live.video.deprecate.media.videoView.HYVideo.omx;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;

import com.dallevex.sdk.live.utils.YCLog;
import com.dallevex.sdk.live.video.deprecate.Image;
import com.dallevex.sdk.live.video.deprecate.media.decoder.DecoderPool;
import com.dallevex.sdk.live.video.deprecate.media.proxy.HYHardRenderAgent;
import com.dallevex.sdk.live.video.deprecate.media.videoView.HYVideo.VideoRenderBase;
import com.dallevex.sdk.live.video.deprecate.media.videoView.HYVideo.screen.ScreenOMX;
import com.dallevex.sdk.live.video.deprecate.media.videoView.PlayNotify;
import com.dallevex.sdk.live.video.util.glutils.tools.Camera;
import com.dallevex.sdk.live.video.util.glutils.utils.CatchError;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GLVideoRender extends VideoRenderBase {

    private float mGreen = 0.0f;
    private VideoShader mShader = null;
    private Camera mCamera = null;
    private ScreenOMX mScreen = null;
    private OMXTexture mOmxTexture = null;
    private long mFrameIndex = 0;
    /**
     * Set from the SurfaceTexture callback, which may run off the GL thread, and read in
     * onDrawFrame. It is cleared only in glInit, so after the first frame it stays true.
     */
    private AtomicBoolean mFrameAvailable = new AtomicBoolean(false);
    /**
     * Latched by the first failure of the texture update and cleared only by glInit, so drawing
     * stays off until the surface is created again.
     */
    private boolean mUpdateTexError = false;
    private boolean mInited = false;

    public GLVideoRender(WeakReference<GLSurfaceView> glSurfaceView) {
        super(glSurfaceView);
    }

    private void destroy() {
        if (null != mScreen) {
            // The screen is destroyed before the shader because it needs the shader's attribute
            // handles.
            mScreen.destroy(mShader.mPositionHandle, mShader.mTextureHandle);
            mScreen = null;
        }
        if (null != mShader) {
            mShader.destroy();
            mShader = null;
        }
    }

    private void glInit() {
        mUpdateTexError = false;
        mShader = new VideoShader();
        // When a PlayNotify is set, a shader failure is reported and setup stops with mScreen and
        // mOmxTexture null, which makes onSurfaceCreated return before mInited is set.
        if (!mShader.init()) {
            if (mPlayNotify != null) {
                mPlayNotify.onHardDecoderError(0,0,true);
                return;
            }
        }
        // use() must come before the ScreenOMX constructor because it fills the attribute handles
        // passed there.
        mShader.use();

        mCamera = new Camera(1.0f, -1.0f, 1.0f, 2.0f, -1.0f);
        mCamera.setUp();

        // full screen vertex and texture coordinate
        float[] fullScreen = {-1.0f, 1.0f, 0.0f, 0.0f, 1.0f,
                -1.0f, -1.0f, 0.0f, 0.0f, 0.0f,
                1.0f, -1.0f, 0.0f, 1.0f, 0.0f,
                1.0f, 1.0f, 0.0f, 1.0f, 1.0f};
        // Each row holds x, y, z and then the s, t texture coordinate of one corner; for example
        // top-left (-1, 1) samples (0, 1).
        mScreen = new ScreenOMX(fullScreen, mShader.mPositionHandle, mShader.mTextureHandle);
        mOmxTexture = new OMXTexture(mScreen.getTextureId());
        // Reset so onDrawFrame does not report a first frame from an earlier texture.
        mFrameAvailable.set(false);
        mOmxTexture.setOnFrameAvailableListener(new SurfaceTexture.OnFrameAvailableListener() {
            @Override
            public void onFrameAvailable(SurfaceTexture surfaceTexture) {
                // requestRender is needed because the view is in RENDERMODE_WHEN_DIRTY; without it
                // the new frame would not be drawn.
                mFrameAvailable.compareAndSet(false, true);
                if (mGLSurfaceView != null && mGLSurfaceView.get() != null) {
                    mGLSurfaceView.get().requestRender();
                }
                mFrameIndex++;
                if (mFrameIndex % 240 == 0) {
                    YCLog.info(TAG, "onFrameAvailable %d", mFrameIndex);
                }
            }
        });
    }

    @Override
    protected void createRenderAgent() {
        YCLog.info(TAG, "GLVideoRender createRenderAgent");
        mRenderAgent = new HYHardRenderAgent();
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        if (mUpdateTexError || !mInited) {
            return;
        }

        // mGreen stays 0 in this class, so the clear is opaque black.
        GLES20.glClearColor(0.0f, mGreen, 0.0f, 1.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);

        try {
            // updateTexImage latches the newest decoder frame into the external texture and must
            // run on the GL thread; getTransformMatrix then returns the transform for that frame.
            mOmxTexture.updateTexImage();
            mOmxTexture.getTransformMatrix(mTempMatrix);

            // The four steps add a vertical flip before the SurfaceTexture transform. (s, t)
            // becomes (s-1, t), then (1-s, t), then (-s, t-1), then (s, 1-t), so corner (0, 1)
            // samples (0, 0).
            Matrix.rotateM(mTempMatrix, 0, 180.0f, 0.0f, 0.0f, 1.0f);
            Matrix.translateM(mTempMatrix, 0, -1.0f, -1.0f, 0.0f);
            Matrix.rotateM(mTempMatrix, 0, 180.0f, 0.0f, 1.0f, 0.0f);
            Matrix.translateM(mTempMatrix, 0, -1.0f, 0.0f, 0.0f);
            mScreen.setTextMatrix(mTempMatrix);
        } catch (Throwable e) {
            if (mPlayNotify != null) {
                mPlayNotify.onHardDecoderError(0,0,true);
            }
            mUpdateTexError = true;
            YCLog.error(TAG,"update tex image got runtime exception %s", e.toString());
            return;
        }

        // Calling this on every frame is harmless because onFirstFrameOut acts only once.
        if (mFrameAvailable.get()) {
            onFirstFrameOut();
        }
        CatchError.catchError("OMX update tex");
        refreshFrame();
        // The base call only counts draws for logging.
        super.onDrawFrame(gl);
    }

    @Override
    protected void onGLContextDestroy() {
        YCLog.info(TAG, "onGLContextDestroy");
        // Clearing mInited stops onDrawFrame and onSurfaceChanged from touching GL objects whose
        // context is gone.
        mInited = false;
        if (mRenderAgent != null) {
            mRenderAgent.onRenderDestroy();
        }
    }

    @Override
    protected void onOffsetChanged(int left, int right, int top, int bottom) {
        // While mScreen is null the change is only kept in the base class; onSurfaceChanged
        // applies it later.
        if (mScreen != null) {
            mScreen.setVideoOffset(left, right, top, bottom);
        }
    }

    @Override
    protected void onRotateChanged(float angle) {
        if (mScreen != null) {
            mScreen.setRotate(angle);
        }
    }

    @Override
    protected void onScaleTypeChanged(Image.ScaleType type) {
        if (mScreen != null) {
            mScreen.setScaleType(type);
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        YCLog.info(TAG, "surface changed width height " + width + " " + height);
        // Returning here also skips super, so the base class keeps its earlier size and
        // captureScreen reads that area or returns null.
        if (!mInited) {
            return;
        }

        if(mCamera == null || mScreen == null){
            return;
        }

        super.onSurfaceChanged(gl, width, height);
        GLES20.glViewport(0, 0, width, height);
        // The surface aspect ratio, for example 1920x1080 gives 1.777..., is passed to the camera
        // as a range symmetric around zero.
        float rate = width * 1.0f / height;
        mCamera.sharpFocusing(-rate, rate);
        mScreen.setSize(width, height);
        // Reapplies the settings stored by the base class, since changes made while mScreen was
        // null were not forwarded.
        mScreen.setScaleType(getScaleType());
        mScreen.setRotate(getRotate());
        mScreen.setVideoOffset(getOffsetLeft(), getOffsetRight(), getOffsetTop(), getOffsetBottom());
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        YCLog.info(TAG, "surface created");
        super.onSurfaceCreated(gl, config);
        // Draws only when onFrameAvailable calls requestRender, not continuously.
        if (mGLSurfaceView.get() != null) {
            mGLSurfaceView.get().setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        }

        // Drops any objects from an earlier surface and clears mInited before rebuilding.
        release();
        glInit();
        // A null texture means glInit stopped after a shader failure, and mInited then stays
        // false.
        if (mOmxTexture == null) {
            return;
        }
        mRenderAgent.setRender(mOmxTexture.getSurface());
        mRenderAgent.setDecoder(DecoderPool.createDecoderIfNeed(0, true));
        mRenderAgent.setDecoderCallback(mPlayNotify);
        mRenderAgent.onRenderCreated();
        // Set last, so drawing starts only once the agent holds the surface and the decoder.
        mInited = true;
    }

    @Override
    protected void refreshFrame() {
        // Nothing is drawn until the first frame is out, and an error is logged on each such call.
        if (!mFirstFrameDrawn) {
            YCLog.error(TAG,"waiting for first frame");
            return;
        }
        if (mScreen == null || mOmxTexture == null) {
            YCLog.error("GLSoftRender", "screen is null:%b ; omxTexture is null:%b", mScreen == null, mOmxTexture == null);
            return;
        }
        // A zero width or height keeps the video size set before.
        if (mOmxTexture.getWidth() != 0 && mOmxTexture.getHeight() != 0) {
            mScreen.setVideoSize(mOmxTexture.getWidth(), mOmxTexture.getHeight());
        }
        mScreen.updateMatrix();
        // The camera and model matrices are uploaded before the draw call that uses them.
        mCamera.pressShutter(mShader.mCurrentMatrixHandle, mShader.mModelMatrixHandle, mScreen.getMatrix());
        mScreen.draw(mShader.mPositionHandle, mShader.mTextureHandle, mShader.mTextMatrixHandle);

        CatchError.catchError("OMX draw frame");
    }

    @Override
    public void release() {
        YCLog.info(TAG, "release");
        destroy();
        // The texture is released after destroy() has removed the screen and shader, and mInited
        // is cleared so onDrawFrame stops.
        if (null != mOmxTexture) {
            mOmxTexture.destroy();
            mOmxTexture = null;
        }
        mInited = false;
    }

    @Override
    public void setPlayNotify(PlayNotify notify) {
        mPlayNotify = notify;
    }

    @Override
    protected void onSizeChanged(int x, int y, int width, int height) {
        //do nothing
    }

    @Override
    public void resume() {
        //do nothing
    }

    @Override
    public void pause() {
        //do nothing
    }

    @Override
    public void setUseDoubleScreen(boolean value) {
        //do nothing
    }

    @Override
    public void setUseAsteroid(boolean value) {
        //do nothing
    }

    @Override
    public void setVideoStyle(long frameBufferId) {
        //do nothing
    }

    @Override
    public void start() {
        //do nothing
    }

    @Override
    public void stop() {
        //do nothing
    }

    /**
     * Reused on every frame: the texture transform is written into it and then modified in place,
     * with no allocation in onDrawFrame.
     */
    private float[] mTempMatrix = new float[16];

    @Override
    public boolean needConsumeFrame() {
        return false;
    }

    @Override
    public void consumeFrame() {
        //do nothing
    }
}
