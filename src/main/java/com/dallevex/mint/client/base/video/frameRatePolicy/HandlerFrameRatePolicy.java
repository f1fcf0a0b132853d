/*
 * Emits the latest frame at a fixed rate but skips a frame id that was already emitted. When a
 * tick finds nothing new, the next put dispatches at once instead of waiting. Ticks come from a
 * Handler on the looper of the thread that called start, and each tick runs dispatchAndReschedule.
 * put stores the frame and, if a skip was recorded, cancels the pending tick and dispatches on the
 * caller's thread. The listener receives the stored object itself, not a copy.
 */
package com.dallevex.mint.client.base.video.frameRatePolicy;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import com.dallevex.mint.common.logutils.MintLog;
import com.dallevex.mint.common.data.FrameData;

import java.lang.ref.WeakReference;

public class HandlerFrameRatePolicy implements IFrameRatePolicy {
    public static final String TAG = "HandlerFrameRatePolicy";

    private static final class FrameHandler extends Handler {
        private WeakReference<HandlerFrameRatePolicy> owner;
        private int intervalMillis;

        private FrameHandler(HandlerFrameRatePolicy owner) {
            this.owner = new WeakReference<>(owner);
        }

        private void setInterval(int intervalMillis) {
            this.intervalMillis = intervalMillis;
        }

        private void dispatchAndReschedule() {
            HandlerFrameRatePolicy policy = owner.get();
            if (policy == null) {
                MintLog.debug("HandlerFrameRatePolicy", "policy is null");
                return;
            }

            long startTime = SystemClock.uptimeMillis();
            policy.dispatchFrame();
            long frameCost = SystemClock.uptimeMillis() - startTime;
            // The delay subtracts the dispatch time and, if a skip was recorded, the time since
            // that skip. Skip at t=100, put at t=110, interval 33: the next tick comes at about
            // 133, keeping the original cadence.
            long time = intervalMillis - frameCost;
            if (policy.lastDispatchMillis > 0) {
                long passTime = startTime - policy.lastDispatchMillis;
                time -= passTime;
            }
            // A negative delay is clamped to 0, so the next tick is posted to run at once.
            if (time < 0) {
                Log.e("HandlerFrameRatePolicy", "time is invalid. time=" + time);
                time = 0;
            }

            sendEmptyMessageDelayed(0, time);
        }

        private void scheduleNext() {
            sendEmptyMessageDelayed(0, intervalMillis);
        }

        private void cancelScheduled() {
            removeMessages(0);
        }

        @Override
        public void handleMessage(Message msg) {
            if (owner.get() == null) {
                Log.e("HandlerFrameRatePolicy", "handleMessage, mWrapper.get() == null");
                return;
            }

            if (msg.what == 0) {
                dispatchAndReschedule();
            }
        }
    }

    private Listener listener;
    private FrameHandler handler;
    private FrameData latestFrame;
    private long lastDispatchMillis;
    /**
     * -1 until the first emission, so the first frame is never treated as a repeat.
     */
    private int lastFrameRate = -1;

    private void dispatchFrame() {
        if (listener == null || latestFrame == null) {
            return;
        }
        // lastFrameRate holds the serialId of the last emitted frame. A tick with the same
        // serialId emits nothing but records its time, which arms immediate dispatch in
        // put.
        if(-1 != lastFrameRate && lastFrameRate == latestFrame.frameId){
            lastDispatchMillis = SystemClock.uptimeMillis();
            return;
        }
        lastFrameRate = latestFrame.frameId;
        listener.onFrameRatePolicyResult(latestFrame);
    }

    @Override
    public void update(FrameRatePolicyConfig config) {
        if(config.frameRate <= 0){
            MintLog.error("HandlerFrameRatePolicy", "update frameRate <=0, value:%d", config.frameRate);
            return;
        }
        if (handler != null) {
            handler.cancelScheduled();
            handler.setInterval(1000 / config.frameRate);
            handler.scheduleNext();
        }
    }

    @Override
    public void put(FrameData frame) {
        this.latestFrame = frame;
        //更新完后，立即分发
        if(this.lastDispatchMillis != 0){
            handler.removeMessages(0);
            handler.dispatchAndReschedule();
            this.lastDispatchMillis = 0;
        }

    }

    @Override
    public void start(FrameRatePolicyConfig frameRate) {
        MintLog.info("HandlerFrameRatePolicy", "start,frameRate=%d", frameRate.frameRate);
        handler = new FrameHandler(this);
        if(frameRate.frameRate <= 0){
            MintLog.error("HandlerFrameRatePolicy", "update frameRate <=0, value:%d", frameRate.frameRate);
            return;
        }
        handler.setInterval(1000 / frameRate.frameRate);
        handler.scheduleNext();
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void stop() {
        if (handler != null) {
            handler.cancelScheduled();
            // Clearing lastDispatchMillis stops put from dispatching at once after stop.
            // lastFrameRate is kept, so the same frame id is still skipped after a restart.
            lastDispatchMillis = 0;
        } else {
            return;
        }
    }

}
