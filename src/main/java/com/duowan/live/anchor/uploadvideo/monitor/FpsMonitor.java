/*
 * Watches main-thread frame timing with Choreographer and writes jank and per-second frame counts
 * to the log. startMonitor starts a sampling HandlerThread. On it, mRunnable records the main
 * thread's stack every SampleGap ms into mTracesInOneFrame. A frame callback re-posts itself every
 * frame, counts frames per second through plusSM and saveSM, and hands each frame gap to the
 * sampling thread. When a gap exceeds JankGap ms, every collected stack goes through
 * recordBlockInfo and the map is cleared. Results go only to the log; this class never calls
 * doReport.
 */
package com.duowan.live.anchor.uploadvideo.monitor;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.ArrayMap;
import android.view.Choreographer;

import com.duowan.auk.util.L;
import com.dallevex.live.common.api.BaseApi;
import com.dallevex.live.common.api.lifecycle.IActivityLifecycleApi;
import com.dallevex.live.utils.collections.MapEx;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class FpsMonitor extends AbsReporter {

    public final static String TAG = "FpsMonitor";
    /**
     * A frame gap, in milliseconds, above this counts as a jank.
     */
    public final static int JankGap = 200;
    /**
     * Milliseconds between two main-thread stack samples.
     */
    public final static int SampleGap = 50;
    /**
     * Divides Choreographer's nanosecond frame times down to milliseconds.
     */
    public final static int NANOS_PER_MS = 1000000;

    private int mSm = 1;                    //1s里面的帧数 Sample_per_second
    /**
     * Frame time, in nanoseconds, of the frame that opened the current one-second bucket; 0 means
     * no frame has been seen yet.
     */
    private long mSmStartTime = 0;
    /**
     * Per-second counts joined with commas, for example "58,60,".
     */
    private String mSms = "";
    /**
     * Number of counts in mSms; reset to 0 when the batch is logged.
     */
    private int mSmSize = 0;
    private long mSmReportStartTime = 0;    //sm上报开始时间
    private int reportGap = 20;             //sm上报最大的个数

    private HandlerThread sampleThread;     //采样线程
    private Handler mSampleHandler;
    /**
     * Previous doFrame timestamp. It is read into a local before being overwritten, so the queued
     * check compares the right two frames.
     */
    private long mFrameLastTime = 0;

    @Override
    public String getIndexName() {
        return "测试中";
    }

    /**
     * Private, so mInstance is the only instance.
     */
    private FpsMonitor() {

    }


    /**
     * Puts one stack frame per line, each ending in a newline; an empty array gives "".
     */
    public String traceToStr(StackTraceElement[] traces) {
        StringBuilder sb = new StringBuilder();
        int len = traces.length;

        for (int i = 0; i < len; i++) {
            sb.append(traces[i].toString() + "\n");
        }

        return sb.toString();
    }

    private static FpsMonitor mInstance = new FpsMonitor();

    /**
     * Keyed by the hash of the trace text, so repeated identical stacks collapse into one entry.
     * mRunnable and the jank check are both posted to mSampleHandler, so the map is only touched
     * on the sampling thread.
     */
    private Map<Integer, String> mTracesInOneFrame = new ArrayMap<>();

    /**
     * Re-posts itself every 50 ms, which gives about 20 stack samples per second while monitoring
     * runs.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            Thread mainThread = Looper.getMainLooper().getThread();
            String stackTrace = traceToStr(mainThread.getStackTrace());
            int hash = stackTrace.hashCode();
            MapEx.put(mTracesInOneFrame, hash, stackTrace);
            mSampleHandler.postDelayed(this, SampleGap);
        }
    };

    public static FpsMonitor getInstance() {
        return mInstance;
    }

    /**
     * Choreographer.getInstance() belongs to the calling thread's Looper, so this must run on the
     * main thread for the callback to time main-thread frames.
     */
    public void startMonitor() {
        sampleThread = new HandlerThread("ve_trace_sample");
        sampleThread.start();
        mSampleHandler = new Handler(sampleThread.getLooper());
        Choreographer.FrameCallback frameCallback = new Choreographer.FrameCallback() {
            @Override
            public void doFrame(final long frameTimeNanos) {
                L.info(TAG, "doFrame-----,frameTimeNanos=" + frameTimeNanos);
                plusSM(frameTimeNanos);
                final long lastFrameTime = mFrameLastTime;
                // The jank check and stack dumping run on the sampling thread, so doFrame itself
                // stays light.
                mSampleHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Nanoseconds to milliseconds: a 250,000,000 ns gap gives 250 ms, which is
                        // above JankGap. lastFrameTime of 0 means no earlier frame, so the first
                        // frame is never judged.
                        long cost = (frameTimeNanos - lastFrameTime) / NANOS_PER_MS;
                        L.info(TAG, "frame耗时 cost==" + cost);
                        //判定是否卡顿
                        if (cost > JankGap && lastFrameTime != 0) {
                            L.info(TAG, "frame超时" + cost + "ms: " + lastFrameTime / NANOS_PER_MS + "-" + (frameTimeNanos / NANOS_PER_MS));
                            //数据归档
                            if (mTracesInOneFrame != null) {
                                L.info(TAG, "recordBlockInfo size:" + mTracesInOneFrame.size() + " " + getTopActivity() + " " + getTopFragment());
                                Set entrySet = MapEx.entrySet(mTracesInOneFrame);
                                for (Iterator it = entrySet.iterator(); it.hasNext(); ) {
                                    Map.Entry entry = (Map.Entry) it.next();
                                    // Every stored stack gets the same timestamp and the same
                                    // frame cost.
                                    recordBlockInfo(System.currentTimeMillis(), cost, (int) entry.getKey(), (String) entry.getValue());
                                }

                                // Clearing stops the next jank from logging these same stacks
                                // again.
                                MapEx.clear(mTracesInOneFrame);
                            }
                        }
                    }
                });
                // Frame callbacks fire once, so re-posting is what keeps every later frame
                // measured.
                Choreographer.getInstance().postFrameCallback(this);
                mFrameLastTime = frameTimeNanos;
            }
        };
        // 启动监听
        Choreographer.getInstance().postFrameCallback(frameCallback);
        // The first stack sample is delayed 2000 ms (50 × 40).
        mSampleHandler.postDelayed(mRunnable, SampleGap * 40);
    }

    private void recordBlockInfo(long currentTimeMillis, long cost, int hashCode, String stackTrace) {
        L.info(TAG, "recordBlockInfo,time=" + currentTimeMillis + ",cost=" + cost + ",hashCode=" + hashCode + ",content=" + stackTrace);
    }

    /**
     * Buckets frames by whole seconds of the frame clock, dividing by 1,000,000,000. Example:
     * start at 3.2 s, then a frame at 3.9 s is in the same bucket, so the count rises. A frame at
     * 4.1 s is in a new bucket, so the count is saved and restarts at 1 from 4.1 s. A gap of
     * several seconds still saves only one count.
     */
    private void plusSM(long frameTimeNanos) {
        if (mSmStartTime == 0) {
            mSmStartTime = frameTimeNanos;
        }
        if (mSmStartTime / (NANOS_PER_MS * 1000L) == frameTimeNanos / (NANOS_PER_MS * 1000L)) {
            mSm++;
        } else if ((frameTimeNanos / (NANOS_PER_MS * 1000L)) - (mSmStartTime / (NANOS_PER_MS * 1000L)) >= 1) {
            int sm = mSm;
            // Counts taken while the app is in the background are negated, for example 58 becomes
            // -58, so the log tells them apart.
            if (isAppBg()) {
                sm = -1 * sm;
            }
            saveSM(frameTimeNanos, sm);
            L.info(TAG, "sm：" + mSm + ",isAppBg()=" + isAppBg());
            mSm = 1;
            mSmStartTime = frameTimeNanos;
        }
    }

    /**
     * The first entry of a batch stores its frame time. On the 20th entry the batch is logged with
     * the top activity, then mSms and mSmSize are reset.
     */
    private void saveSM(long frameTimeNanos, int sm) {
        mSms = mSms + sm + ",";
        mSmSize++;
        if (mSmSize == 1) {
            mSmReportStartTime = frameTimeNanos;
        } else if (mSmSize == reportGap) {
            String activityNow = getTopActivity();
            String fragmentNow = getTopFragment();
            L.info(TAG, "saveSM:  " + mSmReportStartTime + " " + mSmSize + " " + mSms + " " + activityNow + " " + fragmentNow);
            mSmSize = 0;
            mSms = "";

        }
    }

    /**
     * Returns "" when the lifecycle API or the current activity is missing.
     */
    private String getTopActivity() {
        IActivityLifecycleApi mLifeCycleApi = BaseApi.getApi(IActivityLifecycleApi.class);
        if (mLifeCycleApi == null) {
            return "";
        }

        if (mLifeCycleApi.getCurrentActiveActivity() == null) {
            return "";
        }

        return mLifeCycleApi.getCurrentActiveActivity().getClass().getSimpleName();
    }

    private boolean isAppBg() {
        IActivityLifecycleApi mLifeCycleApi = BaseApi.getApi(IActivityLifecycleApi.class);
        if (mLifeCycleApi == null) {
            // With no lifecycle API the app is treated as in the foreground, so counts stay
            // positive.
            return false;
        }
        return !mLifeCycleApi.isAppForeground();
    }

    private String getTopFragment() {
        return "暂时不支持";
    }


}
