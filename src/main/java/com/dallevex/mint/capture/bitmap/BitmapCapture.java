/*
 * Renders a bitmap once into an offscreen texture of the configured size, then hands that same
 * texture to the listener again and again at the configured frame rate. start() requires a
 * BitmapCaptureConfig and no live texture. It uploads the bitmap, draws it through the config's 2D
 * drawer into a framebuffer, and begins a handler-driven frame loop on the supplied looper.
 * changeBitmap() tears the texture down and reruns start() with the stored config, so it only has
 * an effect after a successful start(). The GLES20 calls need a current GL context on the calling
 * thread.
 */
package com.dallevex.mint.capture.bitmap;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import com.dallevex.mint.capture.api.video.IVideoCapture;
import com.dallevex.mint.common.apm.ApmTrackerCore;
import com.dallevex.mint.common.capability.VideoCollect;
import com.dallevex.mint.common.data.FrameData;
import com.dallevex.mint.common.draw.DrawUtil;
import com.dallevex.mint.common.gles.FullFrameRect;
import com.dallevex.mint.common.gles.GlUtil;
import com.dallevex.mint.common.gpuImage.OpenGlUtils;
import com.dallevex.mint.common.gpuImage.util.GlHelper;
import com.dallevex.mint.common.logutils.MintLog;

import java.lang.ref.WeakReference;

public class BitmapCapture extends IVideoCapture {
    private static final String TAG = "BitmapCapture";

    private final Looper mLooper;
    private TimerHandler mHandler;
    /**
     * Kept from the last start() so changeBitmap() can rebuild with the same size, fps and drawer;
     * stop() clears it.
     */
    private BitmapCaptureConfig mConfig;
    private Bitmap mBitmap;

    /**
     * start() refuses to run unless this equals OpenGlUtils.NO_TEXTURE. destroyTexture() assigns
     * it the value returned by GlHelper.deleteTexture.
     */
    private int mTextureId = -1;
    private int mFrameBufferId = -1;
    /**
     * Holds the source bitmap's pixel size after a successful draw, not the output size; frames
     * report mConfig.width and height instead.
     */
    private int mTextureWidth = 0;
    private int mTextureHeight = 0;
    private int mFrameTime = 41;

    public BitmapCapture(Looper looper) {
        mLooper = looper;
        mHandler = new TimerHandler(looper, this);
    }

    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    /**
     * mConfig is null before the first start() and after stop(), so this check also keeps the code
     * from using the handler that stop() cleared. Passing the current bitmap object again does
     * nothing. A null or recycled bitmap makes start() fail, and the frame loop stays cancelled.
     */
    public void changeBitmap(Bitmap bitmap) {
        if (mConfig == null) {
            MintLog.error(TAG, "changeBitmap, mConfig is null.");
            return;
        }

        if (mBitmap == bitmap) {
            return;
        }

        mBitmap = bitmap;
        mHandler.removeMessages(0);
        destroyTexture();
        start(mConfig);
    }

    @Override
    public boolean start(VideoCaptureConfig config) {
        if (!(config instanceof BitmapCaptureConfig)) {
            MintLog.error(TAG, "start, config is not a BitmapCaptureConfig.");
            ApmTrackerCore.getInstance().captureStart(true, -1, "BitmapCapture配置错误");
            return false;
        }
        BitmapCaptureConfig capConfig = (BitmapCaptureConfig)config;
        mConfig = capConfig;

        // A live texture means capture is already running. changeBitmap() and stop() free the
        // texture first, so use one of them before starting again.
        if (mTextureId != OpenGlUtils.NO_TEXTURE) {
            MintLog.error(TAG, "drawToTextureId, mTextureId != OpenGlUtils.NO_TEXTURE");
            ApmTrackerCore.getInstance().captureStart(true, -2, "BitmapCapture NO_TEXTURE");
            return false;
        }

        ApmTrackerCore.getInstance().captureStart(true, 1, "drawToTextureId");
        // Failures inside drawToTextureId are logged and reported to APM and leave no texture, so
        // start() then returns false without scheduling frames.
        drawToTextureId(capConfig.draw2d);
        if (mTextureId == OpenGlUtils.NO_TEXTURE) {
            return false;
        }
        mFrameTime = 1000 / capConfig.fps;
        if (mHandler == null) {
            mHandler = new TimerHandler(mLooper, this);
        }
        // Clearing pending messages first keeps only one frame loop running. The first frame is
        // posted without delay.
        mHandler.removeMessages(0);
        mHandler.sendEmptyMessage(0);

        MintLog.info(TAG, "startCapture");
        return true;
    }

    @Override
    public void stop() {
        if (mHandler != null) {
            mHandler.removeMessages(0);
            mHandler = null;
        }

        destroyTexture();

        mTextureWidth = 0;
        mTextureHeight = 0;
        mConfig = null;
        mBitmap = null;

        MintLog.info(TAG, "stopCapture");
    }

    @Override
    public void updateDisplayOrientation() {

    }

    /**
     * The bitmap is uploaded to a temporary texture and drawn into mTextureId through a
     * framebuffer. The temporary texture is deleted on both the failure and the success path. The
     * viewport comes from DrawUtil.calculateViewport, using the output size and the bitmap size.
     */
    private void drawToTextureId(FullFrameRect draw2d) {
        if (mBitmap == null || mBitmap.isRecycled()) {
            MintLog.error(TAG, "drawToTextureId, mBitmap == null || mBitmap.isRecycled()");
            ApmTrackerCore.getInstance().captureStart(true, -2, "BitmapCapture Bitmap为空");
            return;
        }

        int bitmapTextureId = OpenGlUtils.loadTexture(mBitmap, OpenGlUtils.NO_TEXTURE, false);
        int width = mConfig.width;
        int height = mConfig.height;
        // Create the target texture and attach it to a new framebuffer as its color buffer.
        mTextureId = GlHelper.createTexture(GLES20.GL_TEXTURE_2D, width, height);
        mFrameBufferId = GlHelper.createFrameBuffer();
        GlHelper.bindFrameBufferWidthTexture(GLES20.GL_FRAMEBUFFER, mFrameBufferId, GLES20.GL_TEXTURE_2D, mTextureId);

        int result = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER);
        if (result != GLES20.GL_FRAMEBUFFER_COMPLETE) {
            GlHelper.deleteTexture(bitmapTextureId);
            destroyTexture();
            MintLog.error(TAG, "start, Framebuffer is not complete: " + Integer.toHexString(result));
            ApmTrackerCore.getInstance().captureStart(true, -2, "BitmapCapture Framebuffer is not complete");
            return;
        }

        // Recorded only once the framebuffer is complete, so a failed draw leaves the previous
        // values in place.
        mTextureWidth = mBitmap.getWidth();
        mTextureHeight = mBitmap.getHeight();
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFrameBufferId);
        GlUtil.checkGlError("glBindFramebuffer mFrameBufferId");

        Rect rect = DrawUtil.calculateViewport(width, height, mTextureWidth, mTextureHeight, 6, null);
        GLES20.glViewport(rect.left, rect.top, rect.width(), rect.height());
        MintLog.info(TAG, "glViewport textureWidth=%d,textureHeight=%d,x=%d,y=%d,w=%d,h=%d",
                mTextureWidth, mTextureHeight, rect.left, rect.top, rect.width(), rect.height());
        GlUtil.checkGlError("glViewport live2d draw frame");

        draw2d.drawFrame(bitmapTextureId, GlHelper.Y_FLIP_TRANSFORM, -1);
        GlHelper.deleteTexture(bitmapTextureId);
        // Restores the default framebuffer so later drawing on this context does not land in the
        // capture texture.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

        ApmTrackerCore.getInstance().captureWait(true, 0, "BitmapCapture");
    }

    /**
     * Writes the ids returned by GlHelper's delete calls back into the fields; start() compares
     * the texture id against NO_TEXTURE.
     */
    private void destroyTexture() {
        mTextureId = GlHelper.deleteTexture(mTextureId);
        GlUtil.checkGlError("BitmapCapture stop deleteTexture");

        mFrameBufferId = GlHelper.deleteFrameBuffer(mFrameBufferId);
        GlUtil.checkGlError("BitmapCapture stop deleteFrameBuffer");
    }

    private void onDrawFrame() {
        if (mHandler == null) {
            Log.e(TAG, "onDrawFrame, video has stop.");
            return;
        }

        long startMills = SystemClock.uptimeMillis();
        if (mListener != null) {
            // Binds the default framebuffer before the listener uses the texture, so the texture
            // is not the current render target at the same time.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

            long timeStamp = System.nanoTime();
            // mConfig is non-null here: stop() clears the handler, which is checked above, in the
            // same call that clears the config.
            FrameData frameData = new FrameData(mTextureId, GLES20.GL_TEXTURE_2D, mConfig.width, mConfig.height,
                    GlUtil.IDENTITY_MATRIX, timeStamp);
            VideoCollect videoCollect = new VideoCollect();
            videoCollect.captureTs = SystemClock.uptimeMillis();
            frameData.videoCollect = videoCollect;
            mListener.onCaptureResult(frameData);
        }

        long cost = SystemClock.uptimeMillis() - startMills;
        mHandler.sendEmptyMessageDelayed(0, Math.max(mFrameTime - cost, 0));
    }

    /**
     * Holds the capture weakly so pending messages do not keep it alive. If the capture has been
     * collected, each message is logged and dropped.
     */
    private static class TimerHandler extends Handler {
        private final static String TAG = "BitmapCapture.TimerHandler";
        private final static int MSG_DRAW_FRAME = 0;
        private final WeakReference<BitmapCapture> mWrapper;

        private TimerHandler(Looper looper, BitmapCapture wrapper) {
            super(looper);
            mWrapper = new WeakReference<>(wrapper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (mWrapper == null) {
                return;
            }
            BitmapCapture renderer = mWrapper.get();
            if (renderer == null) {
                MintLog.error(TAG, "mWrapper.get() == null");
                return;
            }

            if (msg.what == MSG_DRAW_FRAME) {
                renderer.onDrawFrame();
            }
        }
    }

}
