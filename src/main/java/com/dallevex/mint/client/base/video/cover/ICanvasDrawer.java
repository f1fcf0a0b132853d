/*
 * Base for code that paints onto a Surface with a Canvas, at most once per mMinDrawInterval
 * milliseconds. invalidate posts or delays one shared draw task on mHandler; that task clears the
 * canvas to transparent, calls onDraw and posts the frame, holding mSurfaceLock so setSurface
 * cannot swap the Surface mid-paint. release cancels all queued work and drops both the handler
 * and the Surface.
 */
package com.dallevex.mint.client.base.video.cover;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;

import com.dallevex.mint.common.logutils.MintLog;

public abstract class ICanvasDrawer {

    private static final String TAG = "ICanvasDrawer";

    private volatile Surface mSurface;
    private volatile Handler mHandler;

    private long mMinDrawInterval = 16;
    private volatile long mLastDrawTime;
    private final Object mSurfaceLock = new Object();

    public ICanvasDrawer() {
        // The no-argument Handler binds to the calling thread's Looper, so drawing runs on that
        // thread.
        mHandler = new Handler();
    }

    public ICanvasDrawer(Handler handler) {
        mHandler = handler;
    }

    public void setHandler(Handler handler) {
        mHandler = handler;
    }

    public void setMinDrawInterval(int interval) {
        mMinDrawInterval = interval;
    }

    public void setSurface(Surface surface) {
        if (mHandler != null) {
            // Pending draws are cancelled so none runs against the outgoing Surface.
            mHandler.removeCallbacks(mDrawRunnable);
        }
        synchronized (mSurfaceLock) {
            mSurface = surface;
        }
    }

    public void invalidate() {
        if (mSurface == null) {
            return;
        }
        long nowMs = System.currentTimeMillis();
        // With the 16 ms default: last draw at 1000 and now 1010 delays the draw by 16 - 1010 +
        // 1000 = 6 ms; at 1020 it posts at once.
        if (nowMs - mLastDrawTime > mMinDrawInterval) {
            post(mDrawRunnable);
        } else {
            postDelay(mDrawRunnable, mMinDrawInterval - nowMs + mLastDrawTime);
        }
    }

    private Runnable mDrawRunnable = new Runnable() {
        @Override
        public void run() {
            // Stamped before the checks, so even a skipped run counts toward the throttle.
            mLastDrawTime = System.currentTimeMillis();
            Handler handler = mHandler;
            if (handler == null || mSurface == null) {
                return;
            }
            // Drops any other queued copies, so a burst of invalidate calls yields this one paint.
            handler.removeCallbacks(mDrawRunnable);

            synchronized (mSurfaceLock) {
                if (mSurface != null) {
                    try {
                        Canvas canvas = mSurface.lockCanvas(null); //先锁定当前surface的画布
                        // Cleared to transparent so each frame starts empty and the blend in draw
                        // shows only what onDraw paints.
                        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                        onDraw(canvas);
                        mSurface.unlockCanvasAndPost(canvas);
                    } catch (IllegalArgumentException e) {
                        MintLog.error(TAG, "draw failed: " + Log.getStackTraceString(e));
                    }
                }
            }
        }
    };

    // 在已清空的画布上绘制，每次重绘都会回调
    protected abstract void onDraw(Canvas canvas);

    public void post(Runnable action) {
        // Silently dropped once release has nulled the handler.
        if (mHandler != null) {
            mHandler.post(action);
        }
    }

    public void postDelay(Runnable action, long delay) {
        if (mHandler != null) {
            mHandler.postDelayed(action, delay);
        }
    }

    public void removeCallback(Runnable action) {
        if (mHandler != null) {
            mHandler.removeCallbacks(action);
        }
    }

    public void release() {
        if (mHandler != null) {
            // A null token removes every callback and message on this handler, including ones
            // posted by other code sharing it.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        setSurface(null);
    }

}
