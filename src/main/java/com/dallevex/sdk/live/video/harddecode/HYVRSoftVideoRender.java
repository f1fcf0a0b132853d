/*
 * Draws software-decoded frames from a RenderFrameBuffer on each Choreographer vsync. Each
 * callback pulls the latest frame, reports size changes, and calls the native DrawFrame only when
 * the frame changed or a repaint is pending, rendering is enabled and the target is not paused.
 * Every callback then re-posts itself, so the loop runs each vsync until removed. misHandling
 * records whether a callback is posted: start posts one only if none is, adding an output surface
 * replaces any posted callback and forces a repaint, and releasing EGL removes it.
 */
package com.dallevex.sdk.live.video.harddecode;

import android.annotation.TargetApi;
import android.opengl.GLES20;
import android.view.Choreographer;

import com.dallevex.sdk.api.HYConstant;
import com.dallevex.sdk.live.utils.YCLog;
import com.dallevex.sdk.live.video.RenderFrameBuffer;

import java.nio.ByteBuffer;

@TargetApi(16)
public class HYVRSoftVideoRender extends HYVRVideoRender implements Choreographer.FrameCallback {

    static final String TAG = "HYMediaPlayer/SoftVRRender";
    private RenderFrameBuffer mFrameBuffer;
    private boolean mNeedRepaint = false;
    /**
     * This flag is true while a frame callback has been posted, which keeps start from posting a
     * second one.
     */
    private boolean misHandling = false;

    public HYVRSoftVideoRender(HYMediaConfig config, String tag, RenderFrameBuffer frameBuffer) {
        super(tag, "HYVRSoftVideoRender");
        YCLog.info(TAG, "construct config:" + config + mDescription);
        mStyle = (HYConstant.VRStyle) config.getObject("VRStyle");
        mFrameBuffer = frameBuffer;
    }

    private void handleDrawFrame(long l) {
        boolean frameChanged = false;

        if (mFrameBuffer != null) {
            // render() reports whether a new frame was taken. A repaint requested by a newly added
            // surface still draws the current frame when it is unchanged.
            frameChanged = mFrameBuffer.render();
            ByteBuffer frameData = mFrameBuffer.getFrame();
            if (frameData != null) {
                // This runs before the draw check, so size changes are tracked even when nothing
                // is drawn.
                onVideoSizeChangedIfNeed(mFrameBuffer.getWidth(), mFrameBuffer.getHeight(), mFrameBuffer.getPixWidth());
                if((frameChanged || mNeedRepaint) && mEnableRender) {

                    renderStartIfNeed();                    
                    // The flag is cleared as soon as a draw is attempted, even when the target is
                    // paused, so a pending repaint is used at most once.
                    mNeedRepaint = false;
                    if (!mRenderTarget.mPause) {
                        mRenderTarget.mWindowSurface.makeCurrent();
                        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
                        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
                        if(mRenderTarget.mNativeContext != 0) {
                             // frameChanged is passed in the position of the argument named
                             // firstTick.
                             DrawFrame(mFrameBuffer.getFrameFormat(),
                                  mFrameBuffer.getWidth(),
                                  mFrameBuffer.getHeight(),
                                  mFrameBuffer.getPixWidth(),
                                  mFrameBuffer.getWidthY(),
                                  mFrameBuffer.getHeightY(),
                                  mFrameBuffer.getWidthUV(),
                                  mFrameBuffer.getHeightUV(),
                                  mFrameBuffer.getOffsetY(),
                                  mFrameBuffer.getOffsetU(),
                                  mFrameBuffer.getOffsetV(),
                                  frameChanged,
                                  frameData,
                                  mRenderTarget.mNativeContext);
                        }
                        // The Choreographer frame time given to doFrame becomes the presentation
                        // time.
                        mRenderTarget.mWindowSurface.setPresentationTime(l);
                        mRenderTarget.mWindowSurface.swapBuffers();
                    }
                    mDrawCount++;
                }
            }
        }
        // mTotalCount counts every vsync callback, drawn or not, while mDrawCount counts only
        // attempted draws.
        mTotalCount++;
        renderStatistic();
    }

    @Override
    protected long createNativeRender() {

        return CreateSoftRender(mStyle.value);
    }

    @Override
    public void doFrame(long l) {
        handleDrawFrame(l);
        Choreographer.getInstance().postFrameCallback(this);
        misHandling = true;
    }

    @Override
    public void getScreenshot(HYMediaPlayer.OnScreenshotListener listener, int w, int h) {

        // Returns a null screenshot while either last known video dimension is zero.
        if (mLastVideoWidth == 0 || mLastVideoHeight == 0) {
            YCLog.info(TAG, "getScreenshot error w:" + mLastVideoWidth + " h:" + mLastVideoHeight + mDescription);
            listener.onScreenshot(null);
            return;
        }

        super.getScreenshot(w, h, listener);
    }

    @Override
    public String getStatisticString() {
        String result = " tgt:" + mRenderTarget.mNativeContext
                        + " wSurf:" + mRenderTarget.mWindowSurface;
        return result;
    }

    @Override
    protected void handleAddOutputSurface(HYOutputSurface outputSurface) {
        super.handleAddOutputSurface(outputSurface);
        mNeedRepaint = true;
        // Removing the callback before posting keeps at most one pending, so the new surface is
        // drawn on the next vsync with mNeedRepaint set.
        Choreographer.getInstance().removeFrameCallback(this);
        Choreographer.getInstance().postFrameCallback(this);
        misHandling = true;
    }

    @Override
    protected void handleReleaseEGL() {
        // Stops the vsync loop before the parent's EGL teardown, so no later callback draws into
        // the released surfaces.
        Choreographer.getInstance().removeFrameCallback(this);
        misHandling = false;
        super.handleReleaseEGL();
    }

    @Override
    public void start() {

        super.start();
        // Choreographer.getInstance() belongs to the calling thread, so posting from the render
        // handler ties the frame loop to that handler's thread.
        mRenderHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!misHandling) {
                    Choreographer.getInstance().postFrameCallback(HYVRSoftVideoRender.this);
                    misHandling = true;
                }
            }
        });
    }

    private native long CreateSoftRender(long style);

    private native void DrawFrame(int frameFormat, int width, int height,
                                  int pixWidth, int widthY, int heightY, int widthUV, int heightUV,
                                  int offsetY, int offsetU, int offsetV,
                                  boolean firstTick, ByteBuffer frameData, long context);
}
