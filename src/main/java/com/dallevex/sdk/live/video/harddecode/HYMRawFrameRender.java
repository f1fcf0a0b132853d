/*
 * Draws decoded video frames with OpenGL ES 2.0 using three parts: a shader program, a camera that
 * sets the projection, and a monitor that holds the frame texture and its placement in the view.
 * The first setVideoSize after construction or release builds these parts lazily and then sets the
 * viewport and aspect ratio. After that, uploadFrame clears the target, pushes the frame's size
 * and matrices and uploads its pixels, and refreshFrame draws them. Scale type and offsets are
 * cached in fields so they can be reapplied when the monitor is rebuilt. getScreenshot draws the
 * current frame again into an off-screen framebuffer and reads it back as a bitmap.
 */
package com.dallevex.sdk.live.video.harddecode;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.Matrix;

import com.dallevex.sdk.api.HYConstant;
import com.dallevex.sdk.live.utils.YCLog;
import com.dallevex.sdk.live.video.RenderFrameBuffer;
import com.dallevex.sdk.live.video.deprecate.Image;
import com.dallevex.sdk.live.video.deprecate.media.videoView.HYVideo.soft.HYMonitor;
import com.dallevex.sdk.live.video.deprecate.media.videoView.HYVideo.soft.VideoShader;
import com.dallevex.sdk.live.video.util.glutils.tools.Camera;
import com.dallevex.sdk.live.video.util.glutils.tools.FBO;
import com.dallevex.sdk.live.video.util.glutils.utils.CatchError;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

class HYMRawFrameRender {

    /**
     * Passed to VideoShader each time glInit builds the shader, so it is fixed for this renderer's
     * lifetime.
     */
    private final boolean mEnableMosaic;
    private final String  mDescription;

    private HYMonitor mMonitor;
    private VideoShader mVideoShader;
    private Camera mCamera;

    private final String TAG = "HYMediaPlayer/HYMVideoRender";
    /**
     * Gates the lazy GL setup in setVideoSize; release clears it so the next setVideoSize rebuilds
     * the shader, camera and monitor.
     */
    private boolean mInited = false;
    /**
     * Checked by uploadFrame, so frames arriving after release are dropped even before the next
     * setVideoSize.
     */
    private AtomicBoolean mReleased = new AtomicBoolean(false);
    /**
     * The default Fit scale and zero offsets are held here so setVideoSize can apply them to a
     * monitor built later.
     */
    private Image.ScaleType mScaleType = Image.ScaleType.Fit;
    private int mOffsetLeft  = 0;
    private int mOffsetTop   = 0;
    private int mOffsetRight = 0;
    private int mOffsetBottom= 0;

    HYMRawFrameRender(String renderTag, boolean enableMosaic) {
        mDescription = renderTag;
        mReleased.set(false);
        mEnableMosaic = enableMosaic;
        YCLog.info(TAG, "HYMRawFrameRender create enableMosaic:"+ enableMosaic + renderTag);
    }

    /**
     * Draws with identity matrices so the frame fills the whole framebuffer, ignoring the
     * monitor's on-screen placement. It then reads the pixels back and restores the saved
     * viewport. The matrices are left as identity until the next uploadFrame or pressShutter sets
     * them. Returns null when the framebuffer cannot be created.
     */
    private ByteBuffer captureFBO(int width, int height) {
        ByteBuffer byteBuffer = null;
        FBO fbo = FBO.createFBO(width, height, 4);
        if (null != fbo) {
            YCLog.info(TAG, "capture frame draw width %d,height %d", width, height);
            long cost = System.currentTimeMillis();

            // Four bytes per RGBA pixel plus 8 spare bytes; a 1280x720 capture allocates
            // 1280*720*4+8 = 3,686,408 bytes.
            byteBuffer = ByteBuffer.allocateDirect(width * height * 4 + 8);

            byteBuffer.order(ByteOrder.nativeOrder());
            byteBuffer.rewind();
            fbo.bind();

            // Saved so the on-screen viewport can be restored after drawing at the capture size;
            // otherwise later frames would draw at the screenshot's dimensions.
            int[] viewport = new int[]{0, 0, 0, 0};
            GLES20.glGetIntegerv(GLES20.GL_VIEWPORT, viewport, 0);
            GLES20.glViewport(0, 0, width, height);
            fbo.bind();
            float[] matMatrix = new float[16];
            Matrix.setIdentityM(matMatrix, 0);
            GLES20.glUniformMatrix4fv(mVideoShader.mCurrentMatrixHandle, 1, false, matMatrix, 0);
            GLES20.glUniformMatrix4fv(mVideoShader.mModelMatrixHandle, 1, false, matMatrix, 0);

            GLES20.glClearColor(0, 0, 0, 1.0f);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            refreshFrame();
            GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, byteBuffer);
            byteBuffer.rewind();

            fbo.unBind();
            fbo.delete();
            GLES20.glViewport(viewport[0], viewport[1], viewport[2], viewport[3]);

            CatchError.catchError("capture frame with preferred size");
            cost = System.currentTimeMillis() - cost;
            YCLog.info(TAG, "capture frame draw end cost:" + cost + " width:" + width + "height:" + height);
        }

        return byteBuffer;
    }

    /**
     * The monitor is destroyed first because it needs the shader's position and texture handles,
     * which are gone once the shader is nulled.
     */
    private void destroy() {
        if (null != mMonitor) {
            mMonitor.destroy(mVideoShader.mPositionHandle, mVideoShader.mTextureHandle);
            mMonitor = null;
        }

        if (null != mVideoShader) {
            mVideoShader.destroy();
            mVideoShader = null;
        }
    }

    private void glInit() {
        mVideoShader = new VideoShader(mEnableMosaic);
        mVideoShader.use();
        mCamera = new Camera(1.0f, -1.0f, 1.0f, 2.0f, -1.0f);
        mMonitor = new HYMonitor(mVideoShader.mPositionHandle, mVideoShader.mTextureHandle, 1f, -1f, 0f);
        mCamera.setUp();
    }

    /**
     * Returns null when released or before setup. Otherwise it returns the monitor's render size,
     * computed after the video size and matrix are updated for this frame.
     */
    public float[] uploadFrame(RenderFrameBuffer frame, ByteBuffer rgbData) {
        if (mReleased.get()) {
            return null;
        }

        if (null == mMonitor) {
            return null;
        }

        GLES20.glClearColor(0f, 0f, 0f, 1.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);

        int codec = frame.getFrameFormat();
        mMonitor.setRenderFormat(mVideoShader.mFormat, codec);

        // For these three width and pixel-width pairs, the pixel width passed on is reduced by 2;
        // a 736-wide frame with pixel width 720 becomes setVideoSize(736, h, 718).
        boolean adaptationToIOS = (736 == frame.getWidth() && 720 == frame.getPixWidth()) || (544 == frame.getWidth() && 540 == frame.getPixWidth()) ||(384 == frame.getWidth() && 368 == frame.getPixWidth());
        if (adaptationToIOS) {
            mMonitor.setVideoSize(frame.getWidth(), frame.getHeight(), frame.getPixWidth() - 2);
        } else {
            mMonitor.setVideoSize(frame.getWidth(), frame.getHeight(), frame.getPixWidth());
        }

        mMonitor.updateMatrix();

        float[] renderSize = mMonitor.getRenderSize();

        // Pushes the matrix that updateMatrix just recomputed, so the upload below is drawn with
        // this frame's placement.
        mCamera.pressShutter(mVideoShader.mCurrentMatrixHandle, mVideoShader.mModelMatrixHandle, mMonitor.getMatrix());

        // Format 0 uploads rgbData at the Y plane's dimensions as bytes; format 3 uses RGB 565 at
        // the frame's width and height; every other format except 4 goes through the YUV path
        // using the frame itself.
        if (0 == codec) {
            mMonitor.updateAsRGB(frame.getWidthY(), frame.getHeightY(), GLES20.GL_UNSIGNED_BYTE, rgbData);
        } else if (3 == codec) {
            int fmt = GLES20.GL_UNSIGNED_SHORT_5_6_5;
            mMonitor.updateAsRGB(frame.getWidth(), frame.getHeight(), fmt, rgbData);
        } else if (4 == codec){
            // format 4 is not uploaded here
        } else  {
            mMonitor.updateAsYUV(frame);
        }
        CatchError.catchError("uploadFrame");
        return renderSize;
    }

    /**
     * The first call after construction or release clears the release flag, frees any leftover
     * objects and builds new ones. Every call sets the viewport and projection from the aspect
     * ratio: 1920x1080 gives fRatio 1.777…, so sharpFocusing(-1.777…, 1.777…). A height of 0 makes
     * the float ratio infinite.
     */
    void setVideoSize(int width, int height) {
        YCLog.info(TAG, "setVideoSize w:" + width + " h:" + height + mDescription);
        float fRatio;
        if (!mInited) {
            mReleased.set(false);
            destroy();
            glInit();
            mInited = true;
        }

        GLES20.glViewport(0, 0, width, height);
        fRatio = width * 1f / height;
        mCamera.sharpFocusing(-fRatio, fRatio);
        if (null != mMonitor) {
            mMonitor.setSize(width, height);
            mMonitor.setScaleType(mScaleType);
            mMonitor.setRotate(0f);
            mMonitor.setVideoOffset(mOffsetLeft, mOffsetRight, mOffsetTop, mOffsetBottom);
        }
    }

    /**
     * Needs setup to have run, since mMonitor is used without a null check; returns 0 when the
     * monitor's size is not a two-element array.
     */
    public int getViewWidth(){
        int[] size = mMonitor.getSize();
        if (null == size || size.length != 2) return 0;
        return size[0];
    }

    public int getViewHeight(){
        int[] size = mMonitor.getSize();
        if (null == size || size.length != 2) return 0;
        return size[1];
    }

    /**
     * Values are stored even when there is no monitor, and setVideoSize applies them once the
     * monitor exists.
     */
    void setVideoOffset(int left, int right, int top, int bottom) {
        YCLog.info(TAG, "setVideoOffset left:" + left + " right:" + right + " top:" + top + " bottom:" + bottom
                + mDescription);
        mOffsetLeft   = left;
        mOffsetRight  = right;
        mOffsetTop    = top;
        mOffsetBottom = bottom;
        if (null != mMonitor){
            mMonitor.setVideoOffset(mOffsetLeft, mOffsetRight, mOffsetTop, mOffsetBottom);
        }
    }

    /**
     * The type is reset to Fit before the switch, so any mode not listed falls back to Fit;
     * ClipToBounds and ClipToBounds2 both map to ClipOverspread.
     */
    void setVideoScaleMode(HYConstant.ScaleMode scaleMode) {
        YCLog.info(TAG, "setVideoScaleMode:" + scaleMode + mDescription);

        mScaleType = Image.ScaleType.Fit;
        switch (scaleMode) {
            case FillParent:
                mScaleType = Image.ScaleType.Overspread;
                break;
            case ClipToBounds:
                mScaleType = Image.ScaleType.ClipOverspread;
                break;
            case ClipToBounds2:
                mScaleType = Image.ScaleType.ClipOverspread;
                break;
            case ClipToBounds3_16X9:
                mScaleType = Image.ScaleType.Clip16X9;
                break;
            case ClipToBounds4_4X3:
                mScaleType = Image.ScaleType.Clip4X3;
                break;
            default:
                break;
        }

        if (null != mMonitor) {
            mMonitor.setScaleType(mScaleType);
        }
    }

    /**
     * The listener is always called, with a null bitmap when the framebuffer could not be created.
     * The bitmap is the requested size and copies width*height*4 bytes, leaving the 8 spare bytes
     * unread.
     */
    void getScreenshot(int width, int height, HYMediaPlayer.OnScreenshotListener listener) {
        int preferredWidth = width;
        int preferredHeight = height;
        YCLog.info(TAG, "getScreenshot w:" + width + " h:" + height + " listener:" + listener + mDescription);

        long cost = System.currentTimeMillis();
        ByteBuffer byteBuffer = captureFBO(preferredWidth, preferredHeight);

        Bitmap bitmap = null;
        if (null != byteBuffer) {
            byteBuffer.rewind();
            bitmap = Bitmap.createBitmap(preferredWidth, preferredHeight, Bitmap.Config.ARGB_8888);
            bitmap.copyPixelsFromBuffer(byteBuffer);
        }

        cost = System.currentTimeMillis() - cost;
        YCLog.info(TAG, "getScreenshot finish cost:" + cost + mDescription);

        listener.onScreenshot(bitmap);
    }

    /**
     * Sets both flags before destroy so uploadFrame stops uploading and the next setVideoSize
     * rebuilds everything.
     */
    void release() {
        YCLog.info(TAG, "release" + mDescription);
        mInited = false;
        mReleased.set(true);
        destroy();
    }

    /**
     * Passes the shader's mosaic and blur uniform locations to the monitor along with the caller's
     * values; this needs setup to have run, since both fields are used without checks.
     */
    public void updateMosaic(
            boolean colorEnabled,
            float[] colorVec4f,
            float[] mosaicLocations,
            int[] colorLocations,
            int colorNum,
            int outType,
            boolean blurEnabled,
            int blurRadius,
            float[] blurParams,
            FloatBuffer blurBoundary
    ) {
        mMonitor.updateMosaicArea(mVideoShader.mMosaicEnabledLoc, mVideoShader.mMosaicNumLoc,
                mVideoShader.mMosaicAreaLoc, mVideoShader.mMosaicColorLoc, mVideoShader.mMosaicTypeLoc,
                mVideoShader.mMosaicTextureLoc, mVideoShader.mBlurTextureLoc,
                mVideoShader.mBlurEnabledLoc, mVideoShader.mBlurRadiusLoc, mVideoShader.mBlurOffsetLoc,
                mVideoShader.mBlurBoundaryXLoc, mVideoShader.mGaussianWeightsLoc,
                colorEnabled, colorVec4f, mosaicLocations, colorLocations, colorNum, outType,
                blurEnabled, blurRadius, blurParams, blurBoundary);
    }

    /**
     * Resets the camera to its default matrices, then sends a blur-only update: colour is
     * disabled, the arrays are null and the count and type are -1.
     */
    public void updateBlurParam(int blurR, float[] blurOffset, FloatBuffer blurGaussian) {
        mCamera.pressShutterDefault(mVideoShader.mCurrentMatrixHandle, mVideoShader.mModelMatrixHandle);
         updateMosaic(false,
               null,
               null,
               null, -1, -1,
               true,
              blurR,
               blurOffset,
                blurGaussian);
    }

    void refreshFrame() {
        refreshFrame(false);
    }

    /**
     * Draws with the shader's position, texture and Y/U/V sampler handles; does nothing before
     * setup or after release.
     */
    void refreshFrame(boolean rotate) {
        if (null != mMonitor && null != mVideoShader) {
            mMonitor.refresh(mVideoShader.mPositionHandle, mVideoShader.mTextureHandle, mVideoShader.mSampleY,
                    mVideoShader.mSampleU, mVideoShader.mSampleV, rotate);
        }
    }

    /**
     * Reapplies the monitor's placement matrix, for example after updateBlurParam or a capture has
     * replaced the matrices.
     */
    public void pressShutter() {
        mCamera.pressShutter(mVideoShader.mCurrentMatrixHandle, mVideoShader.mModelMatrixHandle, mMonitor.getMatrix());
    }

    /**
     * Returns -1 before setup or after release, when there is no shader.
     */
    public int getTextureID() {
        if (null == mVideoShader) {
            return -1;
        }

        return mVideoShader.mTextureHandle;
    }
}
