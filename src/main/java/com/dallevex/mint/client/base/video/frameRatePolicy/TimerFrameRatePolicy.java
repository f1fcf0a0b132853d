/*
 * Emits the latest frame at a fixed rate, timed by a java.util.Timer thread and delivered through
 * a Handler, so the listener runs on the looper of the thread that called start. Each timer tick
 * posts a runnable. producedCount and consumedCount are atomic because the timer thread and the
 * handler thread both change them, and together they limit the backlog of posted runnables that
 * have not yet run. The same FrameData object is restamped and emitted again on every tick.
 */
package com.dallevex.mint.client.base.video.frameRatePolicy;

import android.os.Handler;
import android.util.Log;

import com.dallevex.mint.common.logutils.MintLog;
import com.dallevex.mint.common.data.FrameData;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicLong;

public class TimerFrameRatePolicy implements IFrameRatePolicy{

    private static final String TAG = "TimerFrameRatePolicy";
    private static final int MAX_FRAME_SIZE = 100;

    private Listener listener;
    private Timer timer;
    private int frameRate;
    private FrameData latestFrame;
    private Handler handler;
    private AtomicLong producedCount = new AtomicLong(0);
    private AtomicLong consumedCount = new AtomicLong(0);

    private void startTimer(int frameRate, int delayMilliseconds) {
        timer = new Timer();
        // Timer.schedule with a period runs at a fixed delay of 1000 / frameRate ms (25 fps gives
        // 40 ms), and the first tick waits delayMilliseconds.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
            onTimerTick();
            }
        }, delayMilliseconds, 1000 / frameRate);
    }

    private void stopTimer() {
        // Runnables already posted still run after this and increase consumedCount, so it can
        // briefly exceed producedCount.
        producedCount.set(0);
        consumedCount.set(0);
        timer.cancel();
        timer.purge();
        timer = null;
    }

    private void onTimerTick() {
        // A tick already running when stop cancels the timer can see timer as null and then posts
        // nothing.
        if (handler == null || timer == null) {
            return;
        }

        // Drops the tick once produced exceeds consumed + 100, that is, once 101 or more posted
        // runnables have not yet run.
        if (producedCount.get() > consumedCount.get() + MAX_FRAME_SIZE) {
            Log.e(TAG, "distance of mProduceFrameCount and mConsumeFrameCount is more than MAX_FRAME_SIZE, so drop it.");
            return;
        }
        producedCount.addAndGet(1);

        handler.post(new Runnable() {
            @Override
            public void run() {
                consumedCount.addAndGet(1);

                if (listener != null && latestFrame != null) {
                    // Each run emits whatever latestFrame refers to when it runs, not when its
                    // tick fired.
                    latestFrame.timestamp = System.nanoTime();
                    listener.onFrameRatePolicyResult(latestFrame);
                }
            }
        });
    }

    @Override
    public void update(FrameRatePolicyConfig config) {
        if (config == null) {
            MintLog.debug(TAG, "update config = null");
            return;
        }

        if(config.frameRate <= 0){
            MintLog.error("TimerFrameRatePolicy", "update frameRate <=0, value:%d", config.frameRate);
            return;
        }
        // Only a changed rate restarts the timer, with the first new tick one new interval later.
        // Before start only the field changes, and start then overwrites it with its own config.
        if (frameRate != config.frameRate) {
            frameRate = config.frameRate;
            MintLog.info(TAG, "update, frameRate=%d", frameRate);

            if (timer != null) {
                stopTimer();
                startTimer(frameRate, 1000 / frameRate);
            }
        }
    }

    @Override
    public void put(FrameData frame) {
        latestFrame = frame;
    }

    @Override
    public void start(FrameRatePolicyConfig frameRate) {
        // A second start while running is ignored; changing the rate goes through update.
        if (timer != null) {
            return;
        }
        if (frameRate.frameRate <= 0) {
            MintLog.error(TAG, "start frameRate <=0, value:%d", frameRate.frameRate);
            return;
        }
        MintLog.info(TAG, "start,frameRate=%d", frameRate.frameRate);
        this.frameRate = frameRate.frameRate;

        // new Handler() binds to the calling thread's Looper, so start must run on a thread with a
        // looper, and that thread receives every frame.
        handler = new Handler();
        producedCount.set(0);
        consumedCount.set(0);

        startTimer(this.frameRate, 0);
    }

    @Override
    public void setListener(Listener callback) {
        this.listener = callback;
    }

    @Override
    public void stop() {
        if (timer == null) {
            return;
        }

        stopTimer();
    }
}
