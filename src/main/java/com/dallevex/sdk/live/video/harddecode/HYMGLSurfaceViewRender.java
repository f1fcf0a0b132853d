/*
 * Draws decoded video frames on a GLSurfaceView render thread and can overlay mosaic masks on a
 * blurred background. Other threads queue mosaic changes as requests under mMosaicLock. The start
 * of each onDrawFrame applies them, so RenderMosaicInfo is changed only on the render thread. A
 * buffered frame is uploaded through HYMRawFrameRender only when it is new or a repaint is
 * pending. After that upload, updateMosaicInfo creates an HYMGaussianBlurFilter if needed, renders
 * the blurred texture and hands the mask shapes to the frame renderer. refreshFrame runs on every
 * callback.
 */
package com.dallevex.sdk.live.video.harddecode;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import com.dallevex.sdk.api.HYConstant;
import com.dallevex.sdk.live.utils.YCLog;
import com.dallevex.sdk.live.video.RenderFrameBuffer;

import java.nio.ByteBuffer;
import java.util.LinkedList;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class HYMGLSurfaceViewRender extends HYMVideoRender implements GLSurfaceView.Renderer {

    private static final String TAG = "HYMediaPlayer/GLSurfaceViewRender";

    /**
     * Shared frame source; when it is null, onDrawFrame returns before doing any work.
     */
    private final RenderFrameBuffer mFrameBuffer;
    private final HYMRawFrameRender mRawFrameRender;

    /**
     * Guards both mRequestList and mRenderMosaic; producer threads hold it only long enough to add
     * a request.
     */
    private final Object mMosaicLock;
    private final RenderMosaicInfo mRenderMosaic;

    /**
     * Set by onSurfaceChanged and reset on the next upload, so the current frame is drawn again
     * after a surface resize even when no new frame arrived.
     */
    private boolean mNeedRepaint = false;

    /**
     * Queued mosaic change: mObject is an HYRMaskShapes for RENDER_SET_MOSAIC, a boxed Integer
     * blurriness for RENDER_UPDATE_BLURRINESS, and null for RENDER_CLEAR_MOSAIC.
     */
    public static class GLSurfaceViewRenderRequest {
        public static final int RENDER_SET_MOSAIC = 0;
        public static final int RENDER_CLEAR_MOSAIC = 1;
        public static final int RENDER_UPDATE_BLURRINESS = 2;

        public int mReqTyep;
        public Object mObject;

        GLSurfaceViewRenderRequest(int reqType, Object param) {
            mReqTyep = reqType;
            mObject = param;
        }
    }

    /**
     * Pending requests in call order, drained by doRequest on the render thread.
     */
    private final LinkedList<GLSurfaceViewRenderRequest> mRequestList = new LinkedList<>();

    /**
     * Created when video blur is first needed and released in onGLContextDestroy; null means there
     * is no filter.
     */
    private HYMGaussianBlurFilter mBlurFilter;

    HYMGLSurfaceViewRender(String description, RenderFrameBuffer frameBuffer, boolean enableVideoEffect) {
        super(TAG, description);
        mFrameBuffer = frameBuffer;
        mRawFrameRender = new HYMRawFrameRender(description, enableVideoEffect);
        mMosaicLock = new Object();
        mRenderMosaic = new RenderMosaicInfo();
    }

    /**
     * Applies queued requests in arrival order, so a clear followed by a set leaves only the new
     * shapes, then empties the queue. Holding the lock keeps setters from adding while the list is
     * iterated. A request with any other type is dropped without effect.
     */
    private void doRequest() {
        synchronized (mMosaicLock) {
            for (GLSurfaceViewRenderRequest request : mRequestList) {
                switch (request.mReqTyep) {
                    case GLSurfaceViewRenderRequest.RENDER_CLEAR_MOSAIC: {
                        mRenderMosaic.clear();
                        break;
                    }
                    case GLSurfaceViewRenderRequest.RENDER_SET_MOSAIC:
                        mRenderMosaic.addMosaicInfo((HYRMaskShapes) request.mObject);
                        break;
                    case GLSurfaceViewRenderRequest.RENDER_UPDATE_BLURRINESS:
                        mRenderMosaic.updateMosaicBlurriness((int) request.mObject);
                        break;
                }
            }
            mRequestList.clear();
        }
    }

    /**
     * @brief 在渲染线程中更新遮罩信息与模糊背景
     */
    private void updateMosaicInfo(long ts) {
        // -1 tells updateMosaic there is no blurred background texture.
        int blurredTid = -1;
        try {
            synchronized (mMosaicLock) {
                //需要视频模糊且滤镜未创建时，创建模糊滤镜
                if (mRenderMosaic.existVideoBlur() && null == mBlurFilter) {
                    YCLog.info(TAG, "handleMosaicInfo create blur filter" + mDescription);
                    // A null surface makes the filter draw through mRawFrameRender on this GL
                    // thread; it is sized at once from the last known video size.
                    mBlurFilter = new HYMGaussianBlurFilter(null, mRawFrameRender);
                    mBlurFilter.onVideoSizeChange(mLastVideoWidth, mLastVideoHeight);
                }
                //如果滤镜已创建，动态更新一下模糊度
                if (null != mBlurFilter) {
                    // The filter returns early when the value is unchanged, so calling this on
                    // every frame costs little.
                    mBlurFilter.updateMosaicBlurriness(mRenderMosaic.getBlurriness());
                }
                //生成模糊背景纹理
                boolean render = mRenderMosaic.isRender(ts);
                //当前存在视频时才需要模糊背景
                if (render && mRenderMosaic.isEnableBlurred() && null != mBlurFilter) {
                    // Renders the blurred frame into the filter's own texture. draw leaves the
                    // viewport at the filter's reduced size, so the target is cleared and the
                    // viewport reset to the view size before the normal frame is drawn.
                    mBlurFilter.draw(-1, null);
                    blurredTid = mBlurFilter.getOutputTextureId();
                    GLES20.glClearColor(0f, 0f, 0f, 1f);
                    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
                    GLES20.glViewport(0, 0, mRawFrameRender.getViewWidth(), mRawFrameRender.getViewHeight());
                    mRawFrameRender.pressShutter();
                }
                //设置遮罩信息
                HYRMaskShapes maskInfo = mRenderMosaic.getMosaicShape(ts);
                if (null != maskInfo) {
                    mRawFrameRender.updateMosaic(render, maskInfo.mRenderAreas, maskInfo.mRenderColors, maskInfo.mRenderTypes, mRenderMosaic.getMosaicTextureId(), blurredTid, false, 0, null, null);
                } else {
                    // Without shapes the mosaic is switched off, but any blurred texture id is
                    // still passed along.
                    mRawFrameRender.updateMosaic(false, null, null, null, -1, blurredTid, false, 0, null, null);
                }
            }
        } catch (Exception e) {
            // A failure here is only logged, so the rest of onDrawFrame, including refreshFrame,
            // still runs.
            YCLog.error(TAG, "handleDrawFrame exception :" + YCLog.getExceptionString(e));
        }
    }

    @Override
    public void clearMosaicInfo() {
        YCLog.info(TAG, "clearMosaicInfo" + mDescription);
        GLSurfaceViewRenderRequest request = new GLSurfaceViewRenderRequest(GLSurfaceViewRenderRequest.RENDER_CLEAR_MOSAIC, null);
        synchronized (mMosaicLock) {
            mRequestList.add(request);
        }
    }

    @Override
    public boolean hasRenderTarget() {
        return true;
    }

    @Override
    public void getScreenshot(HYMediaPlayer.OnScreenshotListener listener, final int viewWidth, final int viewHeight) {
        // Until a video size is known, no capture is attempted and the listener receives null at
        // once on the calling thread.
        if (0 == mLastVideoWidth || 0 == mLastVideoHeight) {
            YCLog.info(TAG, "getScreenshot w:" + mLastVideoWidth + " h:" + mLastVideoHeight + mDescription);
            listener.onScreenshot(null);
            return;
        }
        mRawFrameRender.getScreenshot(mLastVideoWidth, mLastVideoHeight, listener);
    }

    @Override
    public void onDrawFrame(GL10 gl10) {
        if (null == mFrameBuffer) {
            return;
        }
        // Requests go first so this frame reflects every mosaic call made before it.
        doRequest();
        boolean firstRender = mFrameBuffer.render();
        ByteBuffer data = mFrameBuffer.getFrame();
        // When render() returns false and no repaint is pending, the frame is not uploaded again,
        // but refreshFrame below still runs.
        if (null != data && (firstRender || mNeedRepaint) && mEnableRender) {
            onVideoSizeChangedIfNeed(mFrameBuffer.getWidth(), mFrameBuffer.getHeight(), mFrameBuffer.getPixWidth());
            renderStartIfNeed();
            mNeedRepaint = false;
            //上传帧数据
            float[] offset = mRawFrameRender.uploadFrame(mFrameBuffer, data);
            if (null != mRenderListener && null != offset) {
                // The four offset values are truncated to int before being reported to the
                // listener.
                mRenderListener.onRenderingInfo((int) offset[0], (int) offset[1], (int) offset[2], (int) offset[3]);
            }
            updateMosaicInfo(100);
            mDrawCount++;
        }
        // Runs on every callback; mTotalCount counts callbacks while mDrawCount counts only
        // uploads, and both feed renderStatistic.
        mRawFrameRender.refreshFrame();
        mTotalCount++;
        renderStatistic();
    }

    /**
     * Releases the blur filter's GL objects; because the field is null again, updateMosaicInfo
     * builds a new filter when blur is next needed.
     */
    void onGLContextDestroy() {
        if (null != mBlurFilter) {
            mBlurFilter.release();
            mBlurFilter = null;
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl10, int width, int height) {
        YCLog.info(TAG, "onSurfaceChanged w:" + width + " h:" + height + mDescription);
        mRawFrameRender.setVideoSize(width, height);
        //surface大小变化时需要刷新画面
        mNeedRepaint = true;
    }

    @Override
    public void onSurfaceCreated(GL10 gl10, EGLConfig eglConfig) {
        YCLog.info(TAG, "onSurfaceCreated" + mDescription);
    }

    @Override
    public void onVideoSizeChangedIfNeed(int width, int height, int pixWidth) {
        // Compared against the last recorded size before the base method runs, so the blur filter
        // is resized only when the frame size really changes.
        if (mLastVideoWidth != width || mLastVideoHeight != height) {
            if (null != mBlurFilter) {
                mBlurFilter.onVideoSizeChange(width, height);
            }
        }
        super.onVideoSizeChangedIfNeed(width, height, pixWidth);
    }

    @Override
    public void release() {
        YCLog.info(TAG, "release" + mDescription);
        // Only the frame renderer is released here; the blur filter is released by
        // onGLContextDestroy.
        mRawFrameRender.release();
    }

    @Override
    public void setMosaicInfo(HYRMaskShapes maskShapes) {
        // Safe to call from any thread in the sense that it only enqueues; the shapes take effect
        // on the next onDrawFrame.
        GLSurfaceViewRenderRequest request = new GLSurfaceViewRenderRequest(GLSurfaceViewRenderRequest.RENDER_SET_MOSAIC, maskShapes);
        synchronized (mMosaicLock) {
            mRequestList.add(request);
        }
    }

    void setVideoOffset(int offsetX, int offsetY, int viewWidth, int viewHeight) {
        mRawFrameRender.setVideoOffset(offsetX, offsetY, viewWidth, viewHeight);
    }

    public void setVideoScaleMode(HYConstant.ScaleMode scaleMode) {
        YCLog.info(TAG, "setVideoScaleMode" + mDescription);
        mRawFrameRender.setVideoScaleMode(scaleMode);
    }

    @Override
    public void updateMosaicBlurriness(int blurriness) {
        YCLog.info(TAG, "updateMosaicBlurriness blurriness:" + blurriness + mDescription);
        // The int is boxed here and unboxed in doRequest.
        GLSurfaceViewRenderRequest request = new GLSurfaceViewRenderRequest(GLSurfaceViewRenderRequest.RENDER_UPDATE_BLURRINESS, blurriness);
        synchronized (mMosaicLock) {
            mRequestList.add(request);
        }
    }
}
