/*
 * Receives save progress callbacks and turns them into messages on a ThreadHandler, whose callback
 * is a SaveProgressHandler built around this object. Each progress, finish, failure and cancel
 * callback takes mHandlerLock, removes any progress message still pending so only the newest is
 * queued, and does nothing once release has cleared the handler. Frame progress travels in arg2
 * and compile progress in arg1. Each is capped at 99 until the matching finish message carries
 * 100. Failure and cancel are posted as runnables instead of messages.
 */
package com.dallevex.svkit.edit;

import android.os.Message;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.dallevex.svkit.basic.handler.HandlerCallback;
import com.dallevex.svkit.basic.handler.ThreadHandler;
import com.dallevex.svkit.basic.utils.ALog;
import com.dallevex.svkit.timeline.CompileFailedRunnable;
import com.dallevex.svkit.timeline.SaveCancelTask;
import com.dallevex.svkit.timeline.SaveProgressHandler;
import com.dallevex.svkit.edit.videosave.TimelineSaveCallBack;
import com.dallevex.svkit.strategy.api.SaveProgressListener;

/**
 * 保存进度监听
 */
@Keep
public class SaveProgressAve implements SaveProgressListener {

    public final String TAG = "SaveProgressAve";

    /**
     * Static, so these values are shared by every instance, and each new instance resets both to
     * 0.
     */
    public static int videoProgress;
    public static int audioProgress;

    public TimelineSaveCallBack mCallback;
    public Object mSync = new Object();
    public boolean isFinished = false;// 外部线程的结束标识

    //只有音频的标识
    public boolean isJustAudio = false;

    public void setJustAudio() {
        isJustAudio = true;
    }

    /**
     * Guards mHandler so that release cannot null it while a callback is building or sending a
     * message.
     */
    public final Object mHandlerLock = new Object();
    public final int MSG_NOTIFY_PROGRESS = 1;// 通知进度
    public final int MES_NOTIFY_FINISH = 2;// 通知结束

    public HandlerCallback callback = new SaveProgressHandler(this);

    public ThreadHandler mHandler;


    public SaveProgressAve(TimelineSaveCallBack mCallback) {
        this.mCallback = mCallback;
        videoProgress = 0;
        audioProgress = 0;
        synchronized (mHandlerLock) {
            mHandler = new ThreadHandler(callback, true);
        }
    }

    public void onRelease() {
    }

    /**
     * After this call every callback returns at its null check, so late progress or finish events
     * are dropped.
     */
    public final void release() {
        synchronized (mHandlerLock) {
            if (null != mHandler) {
                mHandler.destroy();
                mHandler = null;
            }
        }
    }

    /**
     * Reads the flag under mSync so the value written by another thread is seen.
     */
    public boolean isFinished() {
        synchronized (mSync) {
            return isFinished;
        }
    }

    public void onFirstFrame() {
        ALog.i(TAG, "onFirstFrame");
    }

    public void onFrame(long processedMS, long totalMS) {
        ALog.v(TAG, "onFrame：" + processedMS + ";" + totalMS);
        synchronized (mHandlerLock) {
            if (null == mHandler) {
                return;
            }
            // Drops an unsent progress message so a burst of frames collapses into one update.
            mHandler.removeThreadMessage(MSG_NOTIFY_PROGRESS);
            Message m = mHandler.obtainThreadMessage(MSG_NOTIFY_PROGRESS);
            if (m != null) {
                // Percentage of processed over total time, truncated. For example, 4500 of 9000
                // gives 50, and 9000 of 9000 gives 100, which is lowered to 99. A total of zero or
                // less reports 0 instead of dividing.
                if (totalMS > 0) {
                    int progress = (int) (processedMS * 100f / totalMS);
                    if (progress < 100) {
                        m.arg2 = progress;
                    } else {
                        m.arg2 = 99;
                    }
                } else {
                    m.arg2 = 0;
                }
                m.sendToTarget();
            }
        }
    }

    public void onLastFrame() {
        ALog.i(TAG, "onLastFrame");
        synchronized (mHandlerLock) {
            if (null == mHandler) {
                return;
            }
            mHandler.removeThreadMessage(MSG_NOTIFY_PROGRESS);

            Message m = mHandler.obtainThreadMessage(MES_NOTIFY_FINISH);
            if (m != null) {
                // 100 is sent only with the finish message, which is why progress messages stop at
                // 99.
                m.arg2 = 100;
                m.sendToTarget();
            }
        }
    }

    public void onVideoCompileProgress(int progress) {
        ALog.i_detail(TAG, "onCompileProgress:" + progress);
        synchronized (mHandlerLock) {
            if (null == mHandler) {
                return;
            }
            mHandler.removeThreadMessage(MSG_NOTIFY_PROGRESS);

            Message m = mHandler.obtainThreadMessage(MSG_NOTIFY_PROGRESS);
            if (m != null) {
                // Same 99 cap as onFrame, but the value goes in arg1, so video compile progress
                // and frame progress travel in separate fields.
                if (progress < 100) {
                    m.arg1 = progress;
                } else {
                    m.arg1 = 99;
                }
                m.sendToTarget();
            }
        }
    }

    public void onVideoCompileFinish() {
        ALog.i(TAG, "onCompileFinish");
        synchronized (mHandlerLock) {
            if (null == mHandler) {
                return;
            }
            mHandler.removeThreadMessage(MSG_NOTIFY_PROGRESS);

            Message m = mHandler.obtainThreadMessage(MES_NOTIFY_FINISH);
            if (m != null) {
                m.arg1 = 100;
                m.sendToTarget();
            }
        }
    }

    public void onVideoCompileFailed(int errorCode, @Nullable String errorMessage, @Nullable Throwable exception) {
        ALog.i(TAG, "onCompileFailed：" + errorCode + ";"
                + (errorMessage == null ? "null" : errorMessage));
        synchronized (mHandlerLock) {
            if (null == mHandler) {
                return;
            }
            mHandler.removeThreadMessage(MSG_NOTIFY_PROGRESS);
            //在子线程回调用户(合成失败)
            mHandler.postThread(new CompileFailedRunnable(this, errorCode, errorMessage, exception));
        }
    }

    public void onVideoCompileCancel() {
        ALog.i(TAG, "onCompileCancel");
        synchronized (mHandlerLock) {
            if (null == mHandler) {
                return;
            }
            //在子线程回调用户(取消合成)
            mHandler.removeThreadMessage(MSG_NOTIFY_PROGRESS);
            mHandler.postThread(new SaveCancelTask(this));
        }
    }
}
