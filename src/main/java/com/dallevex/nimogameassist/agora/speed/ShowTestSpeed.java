/*
 * Runs a last-mile network probe through a dedicated HYInteractiveLiveProxy and reports a quality
 * value to a callback. startSpeedTest arms a ten-second guard and then starts the probe. An
 * onLastmileQuality event delivers its quality and cancels the guard, and a probe start status of
 * -1 reports 5 and cancels it; if neither happens, the guard reports 5 itself. A non-null
 * guardFuture, read and written under the instance lock, marks a test as pending, and release
 * cancels the guard and releases the proxy.
 */
package com.dallevex.nimogameassist.agora.speed;

import android.content.Context;

import com.dallevex.wrapper.HYInteractiveLiveProxy;

import java.util.concurrent.Future;

import concurrent.TaskExecutor;
import app.log2.Logger2;

public class ShowTestSpeed {

    private HYInteractiveLiveProxy proxy;

    private ShowTestSpeedCallback callback;

    private Future guardFuture;

    public ShowTestSpeed(Context context) {
        proxy = new HYInteractiveLiveProxy(context, 2);
        registerEventHandler();
    }

    /**
     * 如果没有收到预期的事件就启动守护者来拉回事件
     */
    private synchronized void startGuardTimer() {
        // Cancelling first means a second startSpeedTest replaces the earlier guard instead of
        // leaving two timers running.
        cancelGuardTimer();
        guardFuture = TaskExecutor.scheduleDelayed(new Runnable() {
            @Override
            public void run() {
                synchronized (ShowTestSpeed.this) {
                    // A null future means a quality event or cancelGuardTimer already ended this
                    // test, so the timer reports nothing.
                    if (guardFuture == null) {
                        return;
                    }
                    Logger2.D("TestSpeed", "GUARD_TIME");
                    if (callback != null) {
                        // 5 is the same value the -1 status path reports when no quality arrives.
                        callback.onSpeedResult(5);
                    }
                    // Clearing the future after reporting marks the test finished, so a quality
                    // event arriving later is dropped.
                    guardFuture = null;
                }
            }
        }, 10 * 1000L);
    }

    private void registerEventHandler() {
        proxy.addHandler(new HYInteractiveLiveProxy.InteractiveEventHandler() {
            @Override
            public void onLastmileQuality(int quality, int bandwidth) {
                Logger2.D("TestSpeed", "EventHandler onLastmileQuality: " + quality + " ;bandwidth: " + bandwidth);
                synchronized (ShowTestSpeed.this) {
                    // Events that arrive with no pending guard are dropped, for example a late
                    // result after the timeout.
                    if (guardFuture == null) {
                        return;
                    }
                    if (callback != null) {
                        callback.onSpeedResult(quality);
                    }
                    // cancelGuardTimer enters the same monitor again, which Java's reentrant locks
                    // allow, and nulls the future so the guard cannot report as well.
                    cancelGuardTimer();
                }
            }
        });
    }

    /**
     * 取消守护计时
     */
    private synchronized void cancelGuardTimer() {
        // The future is nulled even when it is already done, because null is what the guard and
        // the event handler check to decide whether a test is still pending.
        if (guardFuture != null && !guardFuture.isDone()) {
            guardFuture.cancel(true);
        }
        guardFuture = null;
    }

    public void release() {
        cancelGuardTimer();
        proxy.release();
    }

    /**
     * 设置事件回调
     */
    public void setCallback(ShowTestSpeedCallback callback) {
        this.callback = callback;
    }

    public void startSpeedTest(long duration) {
        //启动守护者以防事件没回调来
        startGuardTimer();

        // The guard is already armed, so it also covers a probe that never reports; the values
        // after duration are passed as fixed arguments.
        proxy.startLastmileProbeTest(
                duration,
                1,
                1600,
                5000,
                new HYInteractiveLiveProxy.OnCallResult() {
                    @Override
                    public void onResult(int statusCode) {
                        Logger2.D("TestSpeed", "OnCallResult " + statusCode);
                        // Only status -1 is treated as failure here; any other status leaves the
                        // test waiting for onLastmileQuality or the guard.
                        if (statusCode == -1) {
                            if (callback != null) {
                                callback.onSpeedResult(5);
                            }
                            cancelGuardTimer();
                        }
                    }
                });
    }

    /**
     * Receives either the probe's quality or 5 from the guard or from a -1 start status.
     */
    public interface ShowTestSpeedCallback {
        void onSpeedResult(int speed);
    }
}
