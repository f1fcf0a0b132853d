/*
 * Renders frames that arrive through a SurfaceTexture onto a window target through native drawing
 * calls. createNativeRender builds the native renderer, makes a 1x1 offscreen EGL surface current,
 * and wraps the native texture id in a SurfaceTexture and a Surface. It then hands that Surface to
 * the listener so a producer can write frames into it. Each frame-available callback latches the
 * new image and, while rendering is enabled and the target is not paused, draws into the target
 * window. Drawing reads the width and height from the header given to setVideoHeader.
 */
package com.dallevex.sdk.live.video.harddecode;

import android.graphics.SurfaceTexture;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.view.Surface;

import com.dallevex.sdk.api.HYConstant;
import com.dallevex.sdk.live.utils.YCLog;
import com.dallevex.sdk.live.video.util.glutils.utils.CatchError;

public class HYVRHardVideoRender extends HYVRVideoRender {

    private HYMVideoHeader mVideoHeader ;
    private EGLSurface mEglOffscreenSurface;
    private SurfaceTexture mOffscreenTexture = null;
    private Surface mOffscreenSurface = null;
    private OnOffscreenSurfaceListener mOffscreenSurfaceListener;
    /**
     * This flag is set once updateTexImage or drawing throws. From then on every frame callback
     * returns immediately, until createNativeRender clears the flag.
     */
    private boolean mUpdateTexError = false;

    public HYVRHardVideoRender(HYMediaConfig config, String tag, OnOffscreenSurfaceListener listener) {
        super(tag, "HYVRHardVideoRender");
        YCLog.info(TAG, "construct config:" + config + mDescription);
        mStyle = (HYConstant.VRStyle) config.getObject("VRStyle");
        mOffscreenSurfaceListener = listener;
    }

    @Override
    protected long createNativeRender() {
        long nativeRender = CreateOMXRender(mStyle.value);
        mUpdateTexError = false;

        // The offscreen surface gives the EGL context a current surface before any window target
        // exists, so the SurfaceTexture can be created from the native texture id.
        mEglOffscreenSurface = mEglCore.createOffscreenSurface(1, 1);
        mEglCore.makeCurrent(mEglOffscreenSurface);
        mOffscreenTexture = new SurfaceTexture(GetTexId(nativeRender));
        mOffscreenSurface = new Surface(mOffscreenTexture);
        // handleAddOutputSurface draws at once only while this flag is true.
        mIsFirstRender = false;


        // The frame listener is attached before the Surface is handed out, so frames posted by the
        // producer reach handleFrameAvailable.
        mOffscreenTexture.setOnFrameAvailableListener(new SurfaceTexture.OnFrameAvailableListener() {
            @Override
            public void onFrameAvailable(SurfaceTexture surfaceTexture) {
                handleFrameAvailable();
            }
        });

        mOffscreenSurfaceListener.onOffscreenSurfaceCreated(mOffscreenSurface);
        return nativeRender;
    }

    @Override
    protected void destroyNativeRender(long context) {
        super.destroyNativeRender(context);
    }

    /**
     * Clears to opaque black first, so a target without a native context still shows a black
     * frame. The presentation time is the timestamp of the frame most recently latched by the
     * SurfaceTexture.
     */
    private void drawRenderTarget(VRRenderTarget target) {
        if (target == null) {
            YCLog.info(TAG, "drawRenderTarget target==null" + mDescription);
            return;
        }

        target.mWindowSurface.makeCurrent();
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        if (target.mNativeContext != 0) {
            DrawFrame(mVideoHeader.mWidth, mVideoHeader.mHeight, target.mNativeContext);
        }
        target.mWindowSurface.setPresentationTime(mOffscreenTexture.getTimestamp());
        target.mWindowSurface.swapBuffers();
    }

    private void handleFrameAvailable() {
        if(mUpdateTexError) {
            return;
        }

        try {

            // Latches the newest frame even when rendering is disabled, so the producer's buffers
            // keep being consumed.
            mOffscreenTexture.updateTexImage();
            if (mEnableRender) {
                renderStartIfNeed();
                if (!mRenderTarget.mPause) {
                    drawRenderTarget(mRenderTarget);
                }
                // The count also rises while the target is paused; isRenderStop and
                // getStatisticString read it.
                mDrawCount++;
            }
        } catch (Throwable th) {
            mUpdateTexError = true;
            YCLog.error(TAG, "handleFrameAvailable updateTexImage exception:"
                    + (th instanceof Exception ? YCLog.getExceptionString((Exception) th) : th.toString())
                    + mDescription);
        }
        CatchError.catchError("handleFrameAvailable updateTexImage" + mDescription);
    }

    @Override
    public void getScreenshot(HYMediaPlayer.OnScreenshotListener listener, int w, int h) {
        if (mVideoHeader == null) {
            YCLog.info(TAG, "getScreenshot videoHeader==null" + mDescription);
            listener.onScreenshot(null);
            return;
        }
        super.getScreenshot(w, h, listener);
    }

    @Override
    public String getStatisticString() {
        // Reading the statistics resets mDrawCount, so isRenderStop only sees draws made since the
        // last report.
        String result = " draw:" + mDrawCount
                        + " tgt:" + mRenderTarget.mWindowSurface
                        + " isRender:"  + mEnableRender;
        mDrawCount = 0;
        return result;
    }

    @Override
    protected void handleAddOutputSurface(HYOutputSurface outputSurface) {
        super.handleAddOutputSurface(outputSurface);
        if (mIsFirstRender) {
            drawRenderTarget(mRenderTarget);
        }
        mIsFirstRender = false;
    }


    @Override
    public boolean isRenderStop() {
        // Reports a stop once: the first call that sees zero draws sets mIsRenderStop and returns
        // true. Later calls return false while that flag stays set.
        if (mDrawCount == 0 && mIsRenderStop == false) {
            mIsRenderStop = true;
            return true;
        }

        return false;
    }

    @Override
    public void setVideoHeader(HYMVideoHeader videoHeader) {
        YCLog.info(TAG, "setVideoHeader:" + videoHeader + mDescription);
        mVideoHeader = videoHeader;
    }

    @Override
    protected void handleReleaseEGL() {

        // The Surface and SurfaceTexture are released before the parent's EGL teardown runs.
        if (mOffscreenSurface != null) {
            mOffscreenSurface.release();
            mOffscreenSurface = null;
        }

        if (mOffscreenTexture != null) {
            mOffscreenTexture.release();
            mOffscreenTexture = null;
        }

        super.handleReleaseEGL();
    }

    private native long CreateOMXRender(long style);
    private native int GetTexId(long context);
    private native void DrawFrame(int width, int height, long context);

}
