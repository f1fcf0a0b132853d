/*
 * Runs a once-per-second countdown on a background schedule and reports its start, each tick and
 * its end to a listener. Callbacks are posted through a Handler, so they run on the Looper of the
 * thread that built this object rather than on the timer thread. startCountdown stores the seconds
 * and schedules run(). run() lowers the count, posts onTick, and calls stop(true) once the count
 * reaches zero. stop cancels the schedule and posts onEnd with the seconds left.
 */
package com.dallevex.nimogameassist.vote;

import concurrent.TaskExecutor;

import android.os.Handler;

import java.util.concurrent.Future;

//通过内部计时交互
public class VoteInteractive implements Runnable {

    public interface VotewSettingListenr{

    }

    public interface VoteInteractiveListener{
        void onStart();

        void onTick(long remainingSeconds);

        void onEnd(boolean isTimeOver, long remainingSeconds);
    }

    private long remainingSeconds;
    private Future timer;
    private boolean stopped = false;

    private Handler handler = new Handler();

    private VoteInteractiveListener listener;
    private VotewSettingListenr settingListener;

    public VoteInteractive(VoteInteractiveListener listener, VotewSettingListenr settingListener) {
        this.listener = listener;
        this.settingListener = settingListener;
    }

    public boolean isStopped() {
        return stopped;
    }

    public void setStopped(boolean stopped) {
        this.stopped = stopped;
    }

    /**
     * 开始倒计时
     *
     * @param remainingSeconds 总共需要的时间秒数
     */
    public synchronized void startCountdown(long remainingSeconds) {
        // While a countdown is active, further starts are ignored. Once stop clears the timer, a
        // new countdown can begin.
        if (timer != null) {
            return;
        }
        this.remainingSeconds = remainingSeconds;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onStart();
                }
            }
        }, 0);
        // The first run fires at once, so start(3) posts ticks 2, 1 and 0 and then calls
        // stop(true) on the third run, about two seconds in.
        timer = TaskExecutor.scheduleAtFixedRate(this, 0, 1000);
    }

    /**
     * 结束倒计时
     *
     * @param isForced 倒计时到时结束时为 true
     */
    public synchronized void stop(final boolean isForced) {
        setStopped(true);
        if (timer != null) {
            if (!timer.isCancelled()) {
                timer.cancel(true);
            }
            // Copied before the timer is cleared so that onEnd reports the count at the moment of
            // stopping. The flag is passed through unchanged.
            final long endSeconds = remainingSeconds;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onEnd(isForced, endSeconds);
                    }

                }
            }, 0);
            timer = null;
        }
    }

    @Override
    public void run() {
        remainingSeconds--;
        final long remaining = remainingSeconds;
        // With start(0), the first run drops the count to -1 and posts no tick, but the check
        // below still ends the countdown.
        if (remaining >= 0) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The posted runnable reports the value taken at posting.
                    if (listener != null) {
                        listener.onTick(remaining);
                    }
                }
            }, 0);
        }

        // This runs on the timer thread, so stop cancels the very schedule that is running it;
        // stop's synchronization guards against a concurrent manual stop.
        if (remainingSeconds <= 0) {
            //到时间了，通过当前计时来停止。
            stop(true);
        }
    }

}
