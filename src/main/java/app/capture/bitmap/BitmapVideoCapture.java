/*
 * Turns a still Bitmap into a GPU texture once, then hands that same texture to the listener as a
 * video frame again and again at the configured rate. start checks the config, renders the bitmap
 * into an offscreen texture through a framebuffer, and starts a self-rescheduling message loop on
 * the Handler bound to the constructor's looper. changeBitmap frees the GL objects and runs start
 * again with the new image, and stop cancels the loop and releases everything. The GL work runs on
 * whichever thread calls start, changeBitmap or stop, and onDrawFrame runs on the looper thread,
 * so each of these threads needs a current GL context.
 */
package app.capture.bitmap;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import com.dallevex.mint.capture.api.video.IVideoCapture;
import com.dallevex.mint.common.gles.TextureDrawer;

import app.perf.TimingStats;
import app.render.DrawDataUtils;
import app.stats.TrackerDispatcher;
import zenverel.TextureFrame;
import gl.render.GlUtils;
import app.log2.Logger2;
import glutil.BufferUtils;
import texture.BitmapUtils2;

import java.lang.ref.WeakReference;

public class BitmapVideoCapture extends IVideoCapture {

    /**
     * Holds the capture only weakly, so queued messages do not keep it alive, and acts only on
     * message 0, which draws one frame.
     */
    private static class TimerHandler extends Handler {
        private final WeakReference<BitmapVideoCapture> captureRef;

        @Override
        public void handleMessage(Message msg) {
            if (captureRef == null) {
                return;
            }
            BitmapVideoCapture capture = captureRef.get();
            // The capture was collected while a tick was still queued, so the message is logged
            // and dropped.
            if (capture == null) {
                Logger2.error("BitmapCapture.TimerHandler", "mWrapper.get() == null");
                return;
            }
            if (msg.what == 0) {
                capture.onDrawFrame();
            }
        }

        private TimerHandler(Looper mainLooper, BitmapVideoCapture capture) {
            super(mainLooper);
            this.captureRef = new WeakReference<>(capture);
        }
    }

    private Bitmap bitmap;
    /**
     * start and drawBitmapToTexture treat -1 as meaning no texture exists yet, and start refuses
     * to run while this holds any other value.
     */
    private int textureId = -1;
    private int frameBufferId = -1;
    private BitmapCaptureConfig config;
    private TimerHandler handler;
    private int bitmapWidth = 0;
    private int bitmapHeight = 0;
    /**
     * Delay between frames in milliseconds, replaced by 1000 / fps in start, using integer
     * division: 24 fps gives 41 and 30 fps gives 33.
     */
    private int frameIntervalMs = 41;
    /**
     * Kept so that start can build a new TimerHandler after stop has set the handler to null.
     */
    private final Looper looper;

    public BitmapVideoCapture(Looper mainLooper) {
        looper = mainLooper;
        handler = new TimerHandler(mainLooper, this);
    }

    @Override
    public boolean start(VideoCaptureConfig config) {
        if (!(config instanceof BitmapCaptureConfig)) {
            Logger2.error("BitmapCapture", "start, config is not a BitmapCaptureConfig.");
            TrackerDispatcher.getInstance().onCaptureResult(true, -1, "BitmapCapture\u914d\u7f6e\u9519\u8bef");
            return false;
        }
        this.config = (BitmapCaptureConfig) config;

        // A texture left from an earlier start that was never stopped makes this call fail rather
        // than overwrite it.
        if (textureId != -1) {
            Logger2.error("BitmapCapture", "drawToTextureId, mTextureId != OpenGlUtils.NO_TEXTURE");
            TrackerDispatcher.getInstance().onCaptureResult(true, -2, "BitmapCapture NO_TEXTURE");
            return false;
        }

        TrackerDispatcher.getInstance().onCaptureResult(true, 1, "drawToTextureId");
        drawBitmapToTexture(this.config.draw2d);
        // drawBitmapToTexture returns before creating anything when the bitmap is null or
        // recycled, which leaves textureId at -1.
        if (textureId == -1) {
            return false;
        }

        // An fps of 0 makes this integer division throw ArithmeticException.
        frameIntervalMs = 1000 / this.config.fps;
        if (handler == null) {
            handler = new TimerHandler(looper, this);
        }
        // Removing any pending tick before posting an immediate one keeps a single frame loop
        // running when start is repeated.
        handler.removeMessages(0);
        handler.sendEmptyMessage(0);

        Logger2.info("BitmapCapture", "startCapture");
        return true;
    }

    @Override
    public void stop() {
        // A null handler also serves as the stopped flag that onDrawFrame checks.
        if (handler != null) {
            handler.removeMessages(0);
            handler = null;
        }
        releaseResources();

        bitmapWidth = 0;
        bitmapHeight = 0;
        config = null;
        bitmap = null;
        Logger2.info("BitmapCapture", "stopCapture");
    }


    /**
     * Stores back into the fields whatever GlUtils returns after each delete. start's texture
     * check and the framebuffer-failure path in drawBitmapToTexture both depend on these stored
     * values.
     */
    private void releaseResources() {
        textureId = GlUtils.deleteTexture(textureId);
        BufferUtils.checkGlError("BitmapCapture stop deleteTexture");

        frameBufferId = GlUtils.deleteFramebuffer(frameBufferId);
        BufferUtils.checkGlError("BitmapCapture stop deleteFrameBuffer");
    }

    @Override
    public void updateDisplayOrientation() {
    }

    /**
     * Works only after a successful start, because stop clears config, and the same bitmap
     * reference returns early. The order matters: pending ticks are cancelled and the old GL
     * objects are freed before start creates new ones.
     */
    public void changeBitmap(Bitmap bitmap) {
        if (config == null) {
            Logger2.error("BitmapCapture", "changeBitmap, mConfig is null.");
            return;
        }

        if (this.bitmap == bitmap) {
            return;
        }

        this.bitmap = bitmap;
        handler.removeMessages(0);

        releaseResources();

        start(config);
    }

    /**
     * Only swaps the reference and redraws nothing. A later changeBitmap with this same bitmap
     * returns early, so the texture keeps the old image until a fresh start.
     */
    public void updateBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Uploads the bitmap as a temporary texture, draws it into a config-sized texture through the
     * framebuffer, and deletes the temporary texture, which leaves the single texture that every
     * frame reuses.
     */
    private void drawBitmapToTexture(TextureDrawer textureDrawer) {
        if (bitmap == null || bitmap.isRecycled()) {
            Logger2.error("BitmapCapture", "drawToTextureId, mBitmap == null || mBitmap.isRecycled()");
            TrackerDispatcher.getInstance().onCaptureResult(true, -2, "BitmapCapture Bitmap\u4e3a\u7a7a");
            return;
        }

        int bitmapTextureId = BitmapUtils2.loadTexture(bitmap, -1, false);

        int width = config.width;
        int height = config.height;

        textureId = GlUtils.createTexture(GLES20.GL_TEXTURE_2D, width, height);
        frameBufferId = GlUtils.createFramebuffer();
        GlUtils.bindFramebufferTexture(GLES20.GL_FRAMEBUFFER, frameBufferId, GLES20.GL_TEXTURE_2D, textureId);

        // If the framebuffer is incomplete, the temporary texture and the new GL objects are all
        // freed so that nothing is kept from the failed attempt.
        int status = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER);
        if (status != GLES20.GL_FRAMEBUFFER_COMPLETE) {
            GlUtils.deleteTexture(bitmapTextureId);
            releaseResources();
            Logger2.error("BitmapCapture", "start, Framebuffer is not complete: " + Integer.toHexString(status));
            TrackerDispatcher.getInstance().onCaptureResult(true, -2, "BitmapCapture Framebuffer is not complete");
            return;
        }

        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();

        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBufferId);
        BufferUtils.checkGlError("glBindFramebuffer mFrameBufferId");
        // The viewport rectangle from DrawDataUtils decides where inside the width-by-height
        // target the bitmap is drawn.
        Rect rect = DrawDataUtils.computeDisplayRect(width, height, bitmapWidth, bitmapHeight, 6, null);

        GLES20.glViewport(rect.left, rect.top, rect.width(), rect.height());
        Logger2.debug("BitmapCapture", "glViewport textureWidth=%d,textureHeight=%d,x=%d,y=%d,w=%d,h=%d", bitmapWidth, bitmapHeight, rect.left, rect.top, rect.width(), rect.height());
        BufferUtils.checkGlError("glViewport live2d draw frame");

        // Draws the uploaded bitmap flipped vertically into the bound offscreen framebuffer.
        textureDrawer.drawTextureMatrixDefault(bitmapTextureId, GlUtils.verticalFlipMatrix, -1);

        GlUtils.deleteTexture(bitmapTextureId);
        // Rebinds the default framebuffer so that later drawing no longer goes into the capture
        // texture.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        TrackerDispatcher.getInstance().onCaptureFailed(true, 0, "BitmapCapture");
    }

    /**
     * Runs on each handler tick, wraps the same texture in a new TextureFrame with a fresh
     * nanosecond timestamp, and schedules the next tick.
     */
    private void onDrawFrame() {
        if (handler == null) {
            Log.e("BitmapCapture", "onDrawFrame, video has stop.");
            return;
        }

        long begin = SystemClock.uptimeMillis();
        // Without a listener no frame is sent, but the loop keeps rescheduling itself.
        if (mListener != null) {
            // Makes sure the offscreen framebuffer is not bound while the listener uses its
            // texture.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            long timestampNs = System.nanoTime();
            TextureFrame texture = new TextureFrame(textureId, GLES20.GL_TEXTURE_2D, config.width,
                    config.height, BufferUtils.IDENTITY_MATRIX, timestampNs);
            TimingStats videoExtraInfo = new TimingStats();
            // Stores the uptime in milliseconds at the moment the frame is built.
            videoExtraInfo.count = SystemClock.uptimeMillis();
            texture.extraInfo = videoExtraInfo;
            mListener.onCaptureResult(texture);
        }

        // The time spent in the listener is taken off the interval and the result is clamped at
        // zero. With a 41 ms interval, a 10 ms callback schedules the next tick in 31 ms, and a 50
        // ms callback posts it at once.
        long end = SystemClock.uptimeMillis();
        long tempTime = end - begin;
        handler.sendEmptyMessageDelayed(0, Math.max(frameIntervalMs - tempTime, 0));
    }
}
