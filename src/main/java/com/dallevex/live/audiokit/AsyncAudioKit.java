/*
 * Runs an AudioKitJni analysis object on its own HandlerThread so native setup, parameter changes,
 * processing and teardown stay off the caller's thread. init starts the thread and queues creation
 * of the native object, and setParam and process queue further work on the same looper. The one
 * exception is process, which copies input bytes on the caller's thread before queuing the work.
 * Each result comes back through a weak reference to this wrapper and reaches the Listener on the
 * background thread. init must come first, and calls made before it or after close are logged and
 * dropped; close tears everything down and lets init start again.
 */
package com.dallevex.live.audiokit;

import android.annotation.TargetApi;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.duowan.auk.util.L;

import java.lang.ref.WeakReference;

/**
 * 音频检测的异步处理类
 */

@TargetApi(18)
public class AsyncAudioKit {
    private static final String TAG = "AsyncAudioKit";

    /**
     * Called on the background HandlerThread with each value returned by AudioKitJni.process, not
     * on the thread that called process.
     */
    public interface Listener {
        void onResult(float result);
    }
    private Listener mListener;


    private HandlerThread mHandlerThread;
    private AsyncHandler mHandler;

    /**
     * Owns the AudioKitJni instance: WHAT_INIT creates it and WHAT_CLOSE releases it, both on the
     * looper thread.
     */
    private static class AsyncHandler extends Handler {
        /**
         * WHAT_INIT carries channel and byteNumber in arg1/arg2; WHAT_SET_PARAM carries a boxed
         * Float in obj.
         */
        private static final int WHAT_INIT = 0;
        private static final int WHAT_SET_PARAM = 1;
        private static final int WHAT_PROCESS = 2;
        private static final int WHAT_CLOSE = 3;
        //弱引用，避免内存泄漏
        private final WeakReference<AsyncAudioKit> mWrapper;
        private AudioKitJni mAudioKitJni;

        private AsyncHandler(Looper looper, AsyncAudioKit wrapper) {
            super(looper);
            mWrapper = new WeakReference<>(wrapper);
        }

        /**
         * Called directly on the caller's thread rather than through a message; if the queued init
         * has not run yet, mAudioKitJni is still null and the data is dropped.
         */
        private void updateInputData(byte[] dataHs) {
            if (mAudioKitJni != null) {
                mAudioKitJni.updateInputData(dataHs);
            }

        }

        /**
         * A second WHAT_INIT while a native object exists is logged and ignored.
         */
        private void init(int channel, int byteNumber) {
            if (mAudioKitJni != null) {
                L.error(TAG, "init, mAudioKitJni has already init.");
                return;
            }
            mAudioKitJni = new AudioKitJni();
            mAudioKitJni.init(channel,byteNumber);
        }

        private void setParam(float thres_zcr) {
            if (mAudioKitJni == null) {
                L.error(TAG, "setParam, mAudioKitJni is null.");
                return;
            }
            mAudioKitJni.setParam(thres_zcr);
        }

        private void process() {
            // Skipped without a result if the native object is gone or the wrapper has been
            // collected.
            if (mAudioKitJni == null || mWrapper.get() == null) {
                return;
            }

            float outPut = mAudioKitJni.process();

            mWrapper.get().onResult(outPut);
        }

        private void close() {
            if (mAudioKitJni == null) {
                L.error(TAG, "close, mAudioKitJni has already close.");
                return;
            }
            mAudioKitJni.close();
            // Cleared so later process and setParam messages become no-ops and a fresh init can
            // create a new object.
            mAudioKitJni = null;
        }

        @Override
        public void handleMessage(Message msg) {
            // Once the wrapper has been garbage-collected, every message, including close, is
            // dropped here.
            if (mWrapper.get() == null) {
                L.error(TAG, "AsyncHandler handleMessage mWrapper.get() == null");
                return;
            }
            switch (msg.what) {

                case WHAT_INIT:
                    init(msg.arg1, msg.arg2);
                    break;
                case WHAT_SET_PARAM:
                    // Unboxes the Float that setParam placed in obj.
                    setParam((float) msg.obj);
                    break;
                case WHAT_PROCESS:
                    process();
                    break;
                case WHAT_CLOSE:
                    close();
                    break;
                default:
                    break;
            }
        }
    }

    private void onResult(float value) {
        if (mListener != null) {
            mListener.onResult(value);
        }
    }

    /**
     * Queues WHAT_CLOSE, then quitSafely lets already queued messages, including that close, run
     * before the looper stops; join blocks the caller until the thread has exited.
     */
    public void close() {
        if (mHandler == null) {
            L.error(TAG, "close, mHandlerThread has already stop.");
            return;
        }
        mHandler.sendEmptyMessage(AsyncHandler.WHAT_CLOSE);

        try {
            mHandlerThread.quitSafely();
            mHandlerThread.join();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Clearing both fields lets a later init start a new thread.
        mHandlerThread = null;
        mHandler = null;
    }

    public void init(int channel, int byteNumber) {
        if (mHandlerThread!= null) {
            L.error(TAG, "init, mHandlerThread has already start.");
            return;
        }

        // The thread must be started before getLooper, which waits until the looper exists.
        mHandlerThread = new HandlerThread(TAG);
        mHandlerThread.start();
        mHandler = new AsyncHandler(mHandlerThread.getLooper(), this);
        // Only queued, so the native object is created some time after init returns.
        mHandler.sendMessage(Message.obtain(mHandler
                , AsyncHandler.WHAT_INIT
                , channel
                , byteNumber));
    }

    /**
     * Each call overwrites the shared input buffer at once, so a queued process that runs later
     * reads whatever data was copied last.
     */
    public void process(byte[] dataHs) {
        if (mHandler == null) {
            L.error(TAG, "process, mHandlerThread has already stop.");
            return;
        }
        mHandler.updateInputData(dataHs);
        mHandler.sendEmptyMessage(AsyncHandler.WHAT_PROCESS);
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public void setParam(float thres_zcr) {
        if (mHandler == null) {
            L.error(TAG, "setParam, mHandlerThread has already stop.");
            return;
        }
        // The float is autoboxed into obj for WHAT_SET_PARAM.
        mHandler.sendMessage(Message.obtain(mHandler
                , AsyncHandler.WHAT_SET_PARAM
                , thres_zcr));
    }
}
