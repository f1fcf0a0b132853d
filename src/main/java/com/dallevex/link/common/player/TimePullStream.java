/*
 * Watches for stalled video: while started, a timer task checks a flag that markVideoReceived sets
 * and the task clears, and it calls the listener's onNoVideoData when a run finds the flag still
 * clear. Frame-arrival code calls markVideoReceived, and start and stop bracket the watch.
 */
package com.dallevex.link.common.player;

import com.dallevex.mint.common.logutils.MintLog;

import util.concurrent.EasyTimer2;

public class TimePullStream {

    private Listener listener;

    private int pullInterval = 5000;
    private boolean videoReceived = true;
    private final Object lock = new Object();

    public void markVideoReceived()  {
        synchronized (lock) {
            videoReceived = true;
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Read only by start, so a new interval takes effect at the next start.
     */
    public void setPullInterval(int pullInterval) {
        this.pullInterval = pullInterval;
    }

    public void start() {
        MintLog.info(TAG, "start");
        synchronized (lock) {
            videoReceived = true;
        }
        pullScheduler.start(pullInterval, pullTask);
    }

    public void stop() {
        MintLog.info(TAG, "stop");
        pullScheduler.cancel();

    }

    private EasyTimer2 pullScheduler = new EasyTimer2();
    private Runnable pullTask = new Runnable() {
        @Override
        public void run() {
            synchronized (lock) {
                // With the 5000 ms default, a run that finds the flag set only clears it; a report
                // comes when a later run finds no frame marked in between.
                if (videoReceived) {
                    videoReceived = false;
                    // 还有数据，下次执行再判断，如果仍无数据，就会调用此接口
                    return;
                }
            }

            if (listener != null) {
                MintLog.info(TAG, "has no video data, onPullStream");
                listener.onNoVideoData();
            }
        }
    };

    private static final String TAG = "TimePullStream";
    public interface Listener {

        void onNoVideoData();
    }
}
