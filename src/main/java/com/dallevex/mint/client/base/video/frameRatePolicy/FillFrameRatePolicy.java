/*
 * Emits frames at a fixed rate by repeating the most recent frame given to put, driven by a
 * Handler that reposts message 0. put only stores the frame. Each tick on the handler's looper
 * copies it into a new FrameData and hands that to the listener. start creates the handler and
 * schedules the first tick one interval later, update cancels the pending tick and reschedules
 * with the new interval, and stop cancels it. The interval is 1000 / frameRate ms with integer
 * division, so 30 fps gives 33 ms.
 */
package com.dallevex.mint.client.base.video.frameRatePolicy;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.dallevex.mint.common.logutils.MintLog;
import com.dallevex.mint.common.data.FrameData;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class FillFrameRatePolicy implements IFrameRatePolicy {

    /**
     * Holds the policy only weakly, so a pending delayed message does not keep it alive. It has
     * its own intervalMillis, which is set before every scheduleNext.
     */
    private static final class PolicyHandler extends Handler {
        private WeakReference<FillFrameRatePolicy> owner;
        private int intervalMillis;

        private PolicyHandler(FillFrameRatePolicy owner) {
            this.owner = new WeakReference<>(owner);
        }

        private void setInterval(int intervalMillis) {
            this.intervalMillis = intervalMillis;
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
                MintLog.debug("PolicyHandler", "handleMessage, mWrapper.get() == null");
                return;
            }

            if (msg.what == 0) {
                long currentTimeMillis = SystemClock.uptimeMillis();
                long time;
                // A tick dispatches only once a full interval has passed since the last dispatch,
                // and the next delay subtracts the dispatch time. With interval 33 and a 5 ms
                // dispatch, the delay is 28 ms.
                if (currentTimeMillis - owner.get().lastTimeMillis >= intervalMillis) {
                    owner.get().dispatchFrame();
                    long frameCost = SystemClock.uptimeMillis() - currentTimeMillis;
                    time = intervalMillis - frameCost;
                } else {
                    // An early tick, such as one rescheduled by update, waits out the rest of the
                    // interval. With interval 33 and 20 ms since the last dispatch, the delay is
                    // 13 ms.
                    long passCost = currentTimeMillis - owner.get().lastTimeMillis;
                    time = intervalMillis - passCost;
                }
                // A dispatch slower than the interval would give a negative delay; it is clamped
                // to 0, so the next tick runs at once.
                if (time < 0) {
                    MintLog.debug("PolicyHandler", String.format(Locale.US, "time is invalid. time=%d", time));
                    time = 0L;
                }

                sendEmptyMessageDelayed(0, time);
            }
        }
    }

    private Listener listener;
    private PolicyHandler handler;
    private FrameData latestFrame;
    private int intervalMillis;
    private long lastTimeMillis;

    private void dispatchFrame() {
        // The time is recorded before the listener check, so a tick counts as a dispatch even when
        // nothing is emitted.
        lastTimeMillis = SystemClock.uptimeMillis();

        if (listener != null && latestFrame != null) {
            // Each output is a new FrameData with a fresh timestamp. It shares the source
            // texture id and the extraInfo object.
            FrameData textureFrame = new FrameData(latestFrame.textureId,
                latestFrame.textureTarget, latestFrame.width, latestFrame.height,
                latestFrame.transform, System.nanoTime());
            // The copy shares the source's videoCollect, and its captureTs is overwritten on each
            // repeat, so every copy sees the latest capture time.
            textureFrame.videoCollect = latestFrame.videoCollect;
            if (latestFrame.videoCollect != null) {
                latestFrame.videoCollect.captureTs = SystemClock.uptimeMillis();
            }
            textureFrame.frameBufferId = latestFrame.frameBufferId;
            listener.onFrameRatePolicyResult(textureFrame);
        }
    }

    @Override
    public void update(FrameRatePolicyConfig config) {
        // Rejecting a non-positive rate comes before the division, which would otherwise divide by
        // zero or give a negative interval.
        if(config.frameRate <= 0){
            MintLog.error("FillFrameRatePolicy", "update frameRate <=0, value:%d", config.frameRate);
            return;
        }
        // Before start the handler is null, so the new rate is discarded rather than saved for
        // later.
        if (handler != null) {
            handler.cancelScheduled();
            intervalMillis = 1000 / config.frameRate;
            handler.setInterval(intervalMillis);
            handler.scheduleNext();
        }
    }

    @Override
    public void put(FrameData frame) {
        latestFrame = frame;
    }

    @Override
    public void start(FrameRatePolicyConfig frameRate) {
        MintLog.info("FillFrameRatePolicy", "start FillFrameRatePolicy, frameRate:%d", frameRate.frameRate);
        // PolicyHandler uses the Handler constructor without a Looper, so it binds to the calling
        // thread's looper, and ticks and listener calls run there.
        handler = new PolicyHandler(this);
        // With a non-positive rate the handler exists but nothing is scheduled. A later
        // update can start the ticks.
        if(frameRate.frameRate <= 0){
            MintLog.error("FillFrameRatePolicy", "update frameRate <=0, value:%d", frameRate.frameRate);
            return;
        }
        intervalMillis = 1000 / frameRate.frameRate;
        handler.setInterval(intervalMillis);
        handler.scheduleNext();
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void stop() {
        MintLog.info("FillFrameRatePolicy", "FillFrameRatePolicy stop");
        // Only the pending tick is cancelled. The handler, interval and latest frame remain, so a
        // later update restarts ticks.
        if (handler != null) {
            handler.cancelScheduled();
        } else {
            return;
        }
    }
}
