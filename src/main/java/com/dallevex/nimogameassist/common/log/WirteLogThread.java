/*
 * Owns one background HandlerThread named logThread and a Handler on its Looper, so queued work
 * runs in order on that single thread. initLog queues a message that makes a BaseWirteLog create
 * its output stream there, and execute posts Runnables into the same queue behind it. destory
 * drops queued work, quits the looper and nulls both fields.
 */
package com.dallevex.nimogameassist.common.log;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

public class WirteLogThread {

    private static final int HANDLE_INIT_LOG = 0;
    private static final int HANDLE_WIRTE_LOG = 1;

    private HandlerThread mLogThread;
    private Handler mLogHandle;

    /**
     * The thread must be started before initHandler, because getLooper has no looper to return for
     * a thread that is not alive.
     */
    public  WirteLogThread(){
        mLogThread = new HandlerThread("logThread");
        mLogThread.start();
        initHandler();
    }

    private void initHandler() {
        mLogHandle = new Handler(mLogThread.getLooper()) {
            @Override
            public void handleMessage(android.os.Message msg) {
                switch (msg.what) {
                    case HANDLE_INIT_LOG:
                        handlerInitLog(msg);
                        break;
                    case HANDLE_WIRTE_LOG:
                        // Messages with this code are consumed and ignored.
                        break;
                }
            }
        };
    }

    void initLog(BaseWirteLog log){
        try {
            // After destory, mLogHandle is null; the resulting exception is caught and printed, so
            // the request is dropped.
            mLogHandle.obtainMessage(HANDLE_INIT_LOG, log).sendToTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    void execute(Runnable runnable){
        try {
            mLogHandle.post(runnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handlerInitLog(Message msg) {
        if (msg.obj != null) {
            if (msg.obj instanceof BaseWirteLog) {
                ((BaseWirteLog) msg.obj).createOutputstream();
            }
        }

    }



    /**
     * Runs destory when the object is garbage collected.
     */
    @Override
    protected void finalize() throws Throwable {
        destory();
        super.finalize();
    }

    void destory() {
        try {
            mLogHandle.removeCallbacksAndMessages(null);
            // The queue was already cleared above, so quitSafely stops the looper without running
            // further queued work.
            mLogThread.quitSafely();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        mLogHandle = null;
        mLogThread = null;
    }
}
