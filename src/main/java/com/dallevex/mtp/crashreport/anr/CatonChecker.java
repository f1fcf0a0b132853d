/*
 * Lazily created singleton that owns one StackSampler watching the main thread. start runs only
 * once, so later calls and their intervals are ignored. getStackTraces reads the sampler's window
 * and needs start to have run, since the sampler is null until then. getCheckInterval supplies the
 * 5000 ms first delay used by PeriodicChecker.start.
 */
package com.dallevex.mtp.crashreport.anr;

import android.os.Looper;

import java.util.ArrayList;

/**
 * 卡顿监控
 */
@Deprecated
public class CatonChecker {

    static CatonChecker instance = null;
    StackSampler sampler = null;
    private boolean started = false;

    CatonChecker() {
    }

    public interface ANRListener {
    }

    synchronized public static CatonChecker getInstance() {
        if (instance == null) {
            instance = new CatonChecker();
        }
        return instance;
    }

    /**
     * 取某个卡顿时间段的堆栈数据，用于上报
     *
     * @param startTime 开始时间；
     * @param endTime   结束时间；
     * @return 堆栈数据
     */
    public ArrayList<String> getStackTraces(long startTime, long endTime) {
        return sampler.getStacksBetween(startTime, endTime);
    }

    synchronized public void start(long timeoutInterval) {
        if (started) return;

        started = true;

        sampler = new StackSampler(Looper.getMainLooper().getThread(), timeoutInterval);
        sampler.start();

    }

    long getCheckInterval() {
        return 5000;
    }


}
