package com.dallevex.wrapper;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dallevex.sdk.live.utils.YCLog;

/**
 * The worker's handler: each task it runs leaves the counter, and a task that throws is logged
 * instead of ending the worker thread.
 */
public class BaseHandler extends Handler {

    private static final String TAG = "BaseHandler";

    private final TaskCounter mCounter;

    public BaseHandler(TaskCounter counter, Looper looper) {
        super(looper);
        mCounter = counter;
    }

    @Override
    public void dispatchMessage(Message msg) {
        try {
            super.dispatchMessage(msg);
        } catch (Throwable e) {
            YCLog.error(TAG, "task failed: %s", e);
        } finally {
            mCounter.sub();
        }
    }
}
