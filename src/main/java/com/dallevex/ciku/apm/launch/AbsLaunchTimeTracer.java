/*
 * Measures a span in uptime milliseconds from start to end, minus any paused intervals, and on end
 * hands the appended key/value pairs plus the computed duration to the shared LaunchTimeReporter
 * under the subclass's function name. Calls are expected in the order start, optional pause/resume
 * pairs, optional appendData, then end. Start and end each take effect only once, because a
 * non-zero stored time makes later calls do nothing.
 */
package com.dallevex.ciku.apm.launch;

import android.os.SystemClock;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsLaunchTimeTracer {

    private long mStartTime = 0;
    private long mLastPauseTime = 0;
    private long mEndTime = 0;
    private long mTotalPausedTime = 0;
    private List<Pair<String, Object>> mAppendedDataList;

    protected abstract String funcName();

    protected abstract String defaultKeyName();

    /**
     * Example: start at 1000, end at 1800 and 150 ms paused gives 650; the result is 0 if either
     * start or end never ran.
     */
    protected double calcLaunchTime() {
        if (mStartTime <= 0 || mEndTime <= 0) {
            return 0;
        }

        return mEndTime - mStartTime - mTotalPausedTime;
    }

    public void start() {
        if (mStartTime == 0) {
            mStartTime = SystemClock.uptimeMillis();
        }
    }

    public void pause() throws LaunchTimeException {
        if (mLastPauseTime != 0) {
            throw new LaunchTimeException("last pause have not been resumed");
        }
        mLastPauseTime = SystemClock.uptimeMillis();
    }

    public void resume() throws LaunchTimeException {
        if (mLastPauseTime == 0) {
            throw new LaunchTimeException("must call pause before resume");
        }
        // Adds the length of this pause to the running total, then clears the mark so that the
        // next pause is accepted.
        mTotalPausedTime += (SystemClock.uptimeMillis() - mLastPauseTime);
        mLastPauseTime = 0;
    }

    public void end() {
        if (mEndTime == 0) {
            mEndTime = SystemClock.uptimeMillis();

            List<Pair<String, Object>> dataList = new ArrayList<>();

            //appended custom data
            if (mAppendedDataList != null && !mAppendedDataList.isEmpty()) {
                dataList.addAll(mAppendedDataList);
            }

            // 增加基础数据，key由子类实现
            Pair<String, Object> defaultPair = createDefaultData();
            if (defaultPair != null) {
                dataList.add(defaultPair);
            }
            LaunchTimeReporter.getInstance().submitDataList(funcName(), dataList);
        }
    }

    public void appendData(String key, Object value) {
        if (mAppendedDataList == null) {
            mAppendedDataList = new ArrayList<>();
        }
        mAppendedDataList.add(createPair(key, value));
    }

    protected Pair<String, Object> createDefaultData() {
        double launchTime = calcLaunchTime();
        // A zero or negative time adds no default pair, so end may submit only the appended data,
        // or nothing at all.
        return launchTime > 0 ? createPair(defaultKeyName(), launchTime) : null;
    }

    protected Pair<String, Object> createPair(String key, Object value) {
        return new Pair<>(key, value);
    }
}
