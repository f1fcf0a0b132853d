package com.dallevex.sdk.live.video.harddecode;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Clean-up steps kept by name (a later push under the same name replaces the earlier one) and run
 * together, in the order pushed, by flush.
 */
public class HYMCleanup {

    private final String mName;
    private final Map<String, Runnable> mSteps = new LinkedHashMap<>();

    public HYMCleanup(String name) {
        mName = name;
    }

    public synchronized void push(String name, Runnable step) {
        mSteps.remove(name);
        mSteps.put(name, step);
    }

    public void flush() {
        Runnable[] steps;
        synchronized (this) {
            steps = mSteps.values().toArray(new Runnable[0]);
            mSteps.clear();
        }
        for (Runnable step : steps) {
            step.run();
        }
    }

    @Override
    public String toString() {
        return "HYMCleanup(" + mName + ")";
    }
}
