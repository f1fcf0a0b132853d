package com.dallevex.nimo.giftsend.module;

import android.os.Handler;
import android.os.Looper;

import com.dallevex.nimo.giftsend.ListEx;
import com.dallevex.nimo.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class ProgressivePoller {
    private final List<ProgressParam> mParams = new ArrayList<>();
    private Handler mHandler;

    private int mProgress;
    private int mCount;

    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            tryAndPostNext();
        }
    };

    private void tryAndPostNext() {
        // count is 1-based within the current stage.
        int count = ++mCount;
        int progress = mProgress;//从0开始列举强度
        boolean postNext = true;
        ProgressParam param = ListEx.get(mParams, progress, null);
        // With no stages nothing advances or is posted, so start() yields a single onPoll(1, 1).
        if (param != null && count >= param.maxCount) {
            mCount = 0;
            int size = mParams.size();
            // After the last stage, scheduling stops and progress rewinds for the next start.
            if (++mProgress >= size) {
                postNext = false;
                mProgress = 0;
            }
        }

        Handler handler = mHandler;
        if (handler != null) {
            // Clears any pending run so a direct call from start() never leaves two queued.
            handler.removeCallbacks(mRunnable);
        }
        if (postNext) {
            ProgressParam nextParam = ListEx.get(mParams, mProgress, null);
            if (nextParam != null && handler != null) {
                // The delay comes from the stage being entered: (0, 3) then (500, 10) gives three
                // immediate polls, then ten 500 ms apart, 13 in all.
                handler.postDelayed(mRunnable, nextParam.interval);
            }
        }
        LogUtil.d("ProgressivePoller", "huehn progress : " + (progress + 1) + "      count : " + count);  //progress比实际强度小一
        // Runs after the next post, so calling stop() inside onPoll cancels it.
        onPoll(progress + 1, count);
    }

    protected abstract void onPoll(int progress, int count);

    /**
     * Add trigger's param.
     *
     * @param item the progress param to append
     */
    public final void addProgressItem(ProgressParam item) {
        ListEx.add(mParams, item);
    }

    /**
     * Start schedule.
     */
    public final void start() {
        if (mHandler == null) {
            // Posted polls run on the main thread; the first poll of each start runs on the
            // caller's thread.
            mHandler = new Handler(Looper.getMainLooper());
        } else {
            // A restart begins again at the first stage with a zero count.
            stop();
        }
        // The first poll fires at once, ignoring the first stage's interval.
        tryAndPostNext();
    }

    /**
     * Stop schedule.
     */
    public final void stop() {
        Handler handler = mHandler;
        if (handler != null) {
            handler.removeCallbacks(mRunnable);
        }
        mProgress = 0;
        mCount = 0;
    }

    /**
     * Progress param, interval is that will interval mills before to trigger,
     * maxCount is the progress current max trigger times, you can custom it to control do not too much times trigger before you change the next progress.
     * such like as: <pre>
     * Interval=0, maxCount=3
     * Interval=500, maxCount=10
     * Interval=250, maxCount=5
     * </pre>
     * which represent you want to trigger
     * instantly 3 times, then interval of 500 mills repeat 10 times, and last interval of 250 mills repeat 5 times.
     */
    public static class ProgressParam {
        /**
         * Interval mills before to trigger.
         */
        public final int interval;

        /**
         * This progress current max trigger times.
         */
        public final int maxCount;

        /**
         * Create progress param.
         *
         * @param interval Interval mills before to trigger.
         * @param maxCount This progress current max trigger times.
         */
        public ProgressParam(int interval, int maxCount) {
            this.interval = interval;
            this.maxCount = maxCount;
        }
    }
}
