/*
 * Lets any thread drive playback by turning each call into a message posted to a dedicated
 * RenderThread, where RenderHandler does the EGL, decoding and drawing. init must come first: it
 * starts the thread, blocks until the thread's Handler exists, then queues the listener followed
 * by the surface. Any other call made while no thread is running is dropped with a log. All reads
 * and writes of the thread, handler and listener happen under mHandlerLock. release queues
 * shutdown, waits for the thread and clears state, so init can run again afterwards.
 */
package com.dallevex.anchor.alphavideo.player;

import android.os.Handler;
import android.os.Message;
import android.view.Surface;

import com.dallevex.anchor.alphavideo.cover.CoverData;
import com.dallevex.anchor.alphavideo.cover.IVideoCover;
import com.dallevex.anchor.alphavideo.log.ALog;
import com.dallevex.anchor.alphavideo.utils.TagConst;

public class AlphaVideoPlayer implements IAlphaVideoPlayer {

    private static final String TAG = TagConst.parentTag("AlphaVideoPlayer");

    /**
     * The lock is held while sending, so no send can race with release nulling mHandler between
     * the validity check and the send.
     */
    private final Object mHandlerLock = new Object();
    private Handler mHandler;
    private RenderThread mThread;
    private PlayerListener mPlayerListener;

    @Override
    public void init(Surface surface) {
        synchronized (mHandlerLock) {
            if (mThread != null) {
                ALog.e(TAG, "init, mThread has start.");
                return;
            }
            ALog.i(TAG, "init");
            mThread = new RenderThread();
            mThread.start();
            // Without this wait, handler() could still return null and the sends below would
            // throw.
            mThread.waitForReady();
            mHandler = mThread.handler();
            // Messages are handled in order, so the listener reaches the render thread before
            // WHAT_INIT, and initEgl can therefore call onPlayerPrepare on it.
            sendSetPlayerListener();
            mHandler.sendMessage(Message.obtain(mHandler, RenderHandler.WHAT_INIT, surface));
        }
    }

    @Override
    public void release() {
        synchronized (mHandlerLock) {
            if (threadInvalid()) {
                ALog.e(TAG, "release, mThread has stop.");
                return;
            }
            ALog.i(TAG, "send release");
            mHandler.sendEmptyMessage(RenderHandler.WHAT_RELEASE);
            try {
                // Waits at most 3000 ms. Whether or not the thread has ended by then, the finally
                // block clears the fields.
                mThread.join(3000);
            } catch (Throwable e) {
                ALog.i(TAG, "release, thread join error, e=%s", e);
                e.printStackTrace();
            } finally {
                ALog.i(TAG, "release finally");
                mThread = null;
                mHandler = null;
                // The listener is cleared as well, so a later init forwards null unless
                // setPlayerListener is called again.
                mPlayerListener = null;
            }
        }
    }

    @Override
    public void setPlayerListener(PlayerListener listener) {
        synchronized (mHandlerLock) {
            // Stored even before init, so that init can forward it; once the thread is running it
            // is sent immediately.
            mPlayerListener = listener;
            if (!threadInvalid()) {
                sendSetPlayerListener();
            }
        }
    }

    @Override
    public void startPlay(String filePath, VideoCallback videoCallback) {
        synchronized (mHandlerLock) {
            if (threadInvalid()) {
                ALog.e(TAG, "start, mThread has stop.");
                if (mPlayerListener != null) {
                    // Error 3 is reported here on the caller's thread; RenderHandler uses the same
                    // code when it has no GL context.
                    mPlayerListener.onPlayerError(3);
                }
                return;
            }
            ALog.i(TAG, "send startPlay, filePath=%s", filePath);

            // RenderHandler unpacks this array by position, so index 0 must stay the path and
            // index 1 the callback.
            mHandler.sendMessage(Message.obtain(mHandler, RenderHandler.WHAT_START_PLAY, new Object[]{filePath, videoCallback}));
        }
    }

    @Override
    public void setLoopCount(int loopCount) {
        synchronized (mHandlerLock) {
            if (threadInvalid()) {
                ALog.i(TAG, "setLoopCount, mThread has stop.");
                return;
            }
            ALog.i(TAG, "send setLoopCount, loopCount=%d", loopCount);

            // The count travels boxed in obj, because the handler casts obj to Integer; putting it
            // in arg1 would break that cast.
            mHandler.sendMessage(Message.obtain(mHandler, RenderHandler.WHAT_SET_LOOP_COUNT, loopCount));
        }
    }

    @Override
    public void stopPlay() {
        synchronized (mHandlerLock) {
            if (threadInvalid()) {
                ALog.e(TAG, "stop, mThread has stop.");
                return;
            }
            ALog.i(TAG, "send stopPlay");
            mHandler.sendEmptyMessage(RenderHandler.WHAT_STOP_PLAY);
        }
    }

    @Override
    public void addCover(int key, IVideoCover videoCover) {
        synchronized (mHandlerLock) {
            if (threadInvalid()) {
                ALog.e(TAG, "addCover, mThread has stop.");
                return;
            }
            ALog.i(TAG, "send addCover, key=%d", key);

            // The key goes in arg1 and the cover in obj, which matches how the handler unpacks
            // WHAT_ADD_VIDEO_COVER.
            mHandler.sendMessage(Message.obtain(mHandler, RenderHandler.WHAT_ADD_VIDEO_COVER, key, 0, videoCover));
        }
    }

    @Override
    public void updateSize(int width, int height) {
        synchronized (mHandlerLock) {
            if (threadInvalid()) {
                ALog.e(TAG, "updateSize, mThread has stop.");
                return;
            }
            ALog.i(TAG, "send updateSize, width=%d, height=%d", width, height);

            mHandler.sendMessage(Message.obtain(mHandler, RenderHandler.WHAT_UPDATE_SURFACE_SIZE, width, height, null));
        }
    }

    @Override
    public void removeCover(int key) {
        synchronized (mHandlerLock) {
            if (threadInvalid()) {
                ALog.e(TAG, "removeCover, mThread has stop.");
                return;
            }
            ALog.i(TAG, "send removeCover, key=%d", key);

            // Unlike addCover, the key here is boxed in obj, because the handler casts obj to
            // Integer for this message.
            mHandler.sendMessage(Message.obtain(mHandler, RenderHandler.WHAT_REMOVE_VIDEO_COVER, key));
        }
    }

    @Override
    public void updateCover(int key, CoverData videoCover) {
        synchronized (mHandlerLock) {
            if (threadInvalid()) {
                ALog.e(TAG, "addCover, mThread has stop.");
                return;
            }
            ALog.i(TAG, "send updateCover, key=%d", key);

            mHandler.sendMessage(Message.obtain(mHandler, RenderHandler.WHAT_UPDATE_VIDEO_COVER, key, 0, videoCover));
        }
    }

    private void sendSetPlayerListener() {
        if (mPlayerListener != null) {
            ALog.i(TAG, "sendSetPlayerListener");
        }
        // The message is sent even when the listener is null, which clears whatever listener the
        // handler held. Callers must make sure mHandler is non-null first.
        mHandler.sendMessage(Message.obtain(mHandler, RenderHandler.WHAT_SET_PLAYER_LISTENER, mPlayerListener));
    }

    private boolean threadInvalid() {
        return mThread == null || mHandler == null;
    }
}
