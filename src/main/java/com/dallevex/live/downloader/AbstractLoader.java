/*
 * Base state machine for one task. queue, start, cancel and the success and failure handlers set
 * the TaskEntity status and notify the optional LoaderListener. Progress runs from 0 to 100, and
 * isRunning together with mProgress decides whether start may run. doJob is the empty hook where
 * the actual work goes. Runnables posted to mHandler run on the main thread.
 */
package com.dallevex.live.downloader;

import android.os.Handler;
import android.os.Looper;

/**
 * @Description 任务loader抽象类
 */
public abstract class AbstractLoader implements ILoader {

    /**
     * Percent done; 100 or more counts as success.
     */
    protected float mProgress;
    protected Handler mHandler = new Handler(Looper.getMainLooper());
    protected boolean isRunning = false;
    protected TaskEntity mTaskEntity;
    protected LoaderListener mLoaderListener;

    /**
     * When posted to mHandler, this runs on the main thread and reports getProgress to the
     * listener.
     */
    protected Runnable mProgressRunnable = new Runnable() {
        @Override
        public void run() {
            if (mLoaderListener != null) {
                mLoaderListener.onProgressUpdate(getProgress());
            }
        }
    };

    protected Runnable mErrorRunnable = new Runnable() {
        @Override
        public void run() {
            doActionAfterFailure();
        }
    };

    public AbstractLoader(TaskEntity task) {
        mTaskEntity = task;
    }

    @Override
    public void queue() {
        mTaskEntity.setTaskStatus(TaskStatus.TASK_STATUS_QUEUE);
        if (mLoaderListener != null) {
            mLoaderListener.onQueue(this);
        }
    }

    @Override
    public void start() {
        // Runs only when idle and unfinished: a new loader (not running, progress 0) passes, and
        // one at 100 does not. isRunning is not set here, so a repeated call passes the check
        // again until something else sets it.
        if (isCanceled()) {
            mTaskEntity.setTaskStatus(TaskStatus.TASK_STATUS_DOWNLOADING);
            if (mLoaderListener != null) {
                mLoaderListener.onStart(this);
            }
            doJob();
        }
    }

    protected void doJob() {

    }

    @Override
    public void doActionAfterSuccess() {
        // Does nothing unless progress has reached 100.
        if (isSuccess()) {
            isRunning = false;
            mTaskEntity.setTaskStatus(TaskStatus.TASK_STATUS_FINISH);
            if (mLoaderListener != null) {
                mLoaderListener.onFinish(this);
            }
        }
    }

    @Override
    public void cancel() {
        isRunning = false;
        mTaskEntity.setTaskStatus(TaskStatus.TASK_STATUS_CANCEL);
        if (mLoaderListener != null) {
            mLoaderListener.onCancel(this);
        }
    }

    @Override
    public void doActionAfterFailure() {
        // Reports failure exactly like cancel, with status CANCEL and onCancel, so listeners
        // cannot tell the two apart.
        isRunning = false;
        mTaskEntity.setTaskStatus(TaskStatus.TASK_STATUS_CANCEL);
        if (mLoaderListener != null) {
            mLoaderListener.onCancel(this);
        }
    }

    @Override
    public boolean isCanceled() {
        // This is also true for a loader that was never started, which is what lets start proceed.
        return !isRunning && mProgress < 100;
    }

    @Override
    public float getProgress() {
        return mProgress;
    }

    @Override
    public boolean isSuccess() {
        return mProgress >= 100;
    }

    @Override
    public boolean isProcessing() {
        return isRunning;
    }

    public interface LoaderListener {

        void onQueue(AbstractLoader loader);

        void onStart(AbstractLoader loader);

        void onProgressUpdate(float progress);

        void onCancel(AbstractLoader loader);

        void onFinish(AbstractLoader loader);
    }

    public LoaderListener getLoaderListener() {
        return mLoaderListener;
    }

    public void setLoaderListener(LoaderListener loaderListener) {
        mLoaderListener = loaderListener;
    }

    public TaskEntity getTaskEntity() {
        return mTaskEntity;
    }

    public String getKey() {
        return mTaskEntity.getTaskId();
    }
}
