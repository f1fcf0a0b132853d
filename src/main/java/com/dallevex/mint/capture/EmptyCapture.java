/*
 * Produces a steady stream of frame descriptors without drawing anything. start() records the
 * configured size and frame interval and emits the first frame at once, and each emitted frame
 * schedules the next one through a handler on the supplied looper. Every frame carries the same
 * texture id, which is never assigned here and so stays -1, together with the identity matrix and
 * a fresh nanoTime stamp. stop() drops the handler, and that ends the loop because onDrawFrame
 * returns early when no handler exists.
 */
package com.dallevex.mint.capture;

import android.opengl.GLES20;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import com.dallevex.mint.capture.api.video.IVideoCapture;
import com.dallevex.mint.common.data.FrameData;
import com.dallevex.mint.common.gles.GlUtil;
import com.dallevex.mint.common.logutils.MintLog;

import java.lang.ref.WeakReference;

public class EmptyCapture extends IVideoCapture {
    private static final String TAG = "EmptyCapture";

    private final Looper mLooper;
    private TimerHandler mHandler;
    private int mTextureId = -1;
    private int mTextureWidth = 0;
    private int mTextureHeight = 0;
    /**
     * Delay between frames in milliseconds. start() replaces it with 1000 / fps, so 24 fps gives
     * 41 under integer division, and an fps of 0 throws ArithmeticException there.
     */
    private int mFrameTime = 41;

    public EmptyCapture(Looper looper) {
        mLooper = looper;
        mHandler = new TimerHandler(looper, this);
    }

    @Override
    public boolean start(VideoCaptureConfig config) {
        mTextureWidth = config.width;
        mTextureHeight = config.height;
        mFrameTime = 1000 / config.fps;
        if (mHandler == null) {
            mHandler = new TimerHandler(mLooper, this);
        }

        onDrawFrame();
        return true;
    }

    @Override
    public void stop() {
        if (mHandler != null) {
            mHandler.removeMessages(0);
            // Once cleared, onDrawFrame returns early without a handler until start() creates a
            // new one.
            mHandler = null;
        }
    }

    @Override
    public void updateDisplayOrientation() {

    }

    private void onDrawFrame() {
        if (mHandler == null) {
            Log.e(TAG, "onDrawFrame, video has stop.");
            return;
        }

        long startMills = SystemClock.uptimeMillis();
        if (mListener != null) {
            long timeStamp = System.nanoTime();
            FrameData frameData = new FrameData(mTextureId, GLES20.GL_TEXTURE_2D, mTextureWidth, mTextureHeight,
                    GlUtil.IDENTITY_MATRIX, timeStamp);
            mListener.onCaptureResult(frameData);
        }

        long cost = SystemClock.uptimeMillis() - startMills;
        // Subtracts the time spent in the listener so frames stay close to the interval. For
        // example, with a 41 ms interval and a 10 ms listener the next frame waits 31 ms. If
        // delivery took longer than the interval, the delay is clamped to 0 and the next frame is
        // posted immediately.
        mHandler.sendEmptyMessageDelayed(0, Math.max(mFrameTime - cost, 0));
    }

    private static class TimerHandler extends Handler {
        private final static String TAG = "BitmapCapture.TimerHandler";
        private final static int MSG_DRAW_FRAME = 0;
        private final WeakReference<EmptyCapture> mWrapper;

        private TimerHandler(Looper looper, EmptyCapture wrapper) {
            super(looper);
            mWrapper = new WeakReference<>(wrapper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (mWrapper == null) {
                return;
            }
            EmptyCapture renderer = mWrapper.get();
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
