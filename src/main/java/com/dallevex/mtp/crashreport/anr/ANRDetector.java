/*
 * Polls the system's list of processes in an error state on a background Timer, looking for a
 * not-responding entry that belongs to the current process. When it finds one whose long message
 * differs from the last one it reported, it hands it to the listener and then restarts polling
 * with a longer first delay. The constructor also starts the CatonChecker main-thread stack
 * sampler, so recent stacks exist when a report is built. Timer creation and cancellation go
 * through synchronized methods, while detectANR runs on the timer's own thread.
 */
package com.dallevex.mtp.crashreport.anr;

import android.app.ActivityManager;
import android.content.Context;

import com.dallevex.mtp.crashreport.LiveSettings;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Detect anr periodically
 */

public class ANRDetector {

    private final static String TAG = "ANRDetector";

    private Context context;

    private ANRListener listener;

    private TimerTask timerTask;

    private Timer timer;

    private ActivityManager activityManager;

    /**
     * The last reported error state. Its longMsg is compared on each poll so an ANR that the
     * system keeps listing is reported only once.
     */
    private ActivityManager.ProcessErrorStateInfo lastErrorState;

    public ANRDetector(Context context, ANRListener listener, long timeoutInterval) {
        this.context = context;
        this.listener = listener;

        // CatonChecker.start ignores repeat calls, so only the first detector's timeoutInterval
        // sets the sampling period.
        CatonChecker.getInstance().start(timeoutInterval);
    }

    /**
     * A cancelled java.util.Timer cannot take new tasks, so the field is cleared and the next
     * scheduleDetect builds a fresh Timer.
     */
    private synchronized void stopDetect() {
        LiveSettings.info(TAG, "-stop detectANR");
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
    }

    private void detectANR() {
        try {

            // The ActivityManager is looked up lazily on the first poll and cached for later ones.
            if (null == activityManager) {
                activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            }

            // Without the service no poll can succeed, so polling is stopped for good rather than
            // failing every 2 seconds.
            if (null == activityManager) {
                LiveSettings.error(TAG, "WTF! can not get AMS!");
                stopDetect();
                return;
            }

            List<ActivityManager.ProcessErrorStateInfo> errorStateInfos = activityManager.getProcessesInErrorState();
            // A null list means no process is currently in an error state.
            if (null == errorStateInfos) {
                return;
            }

            for (ActivityManager.ProcessErrorStateInfo stat : errorStateInfos) {
                if (stat == null) continue;

                if (stat.pid != android.os.Process.myPid()) {
                    continue;
                }

                if (stat.condition != ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING) {
                    continue;
                }

                String shortMsg = stat.shortMsg;
                String processName = stat.processName;

                // longMsg is set to "" so the equals call below cannot throw. This writes into the
                // system-supplied object, which may then be stored as lastErrorState and passed to
                // the listener.
                if (stat.longMsg == null) stat.longMsg = "";

                // A duplicate returns without touching the timer, so polling goes on every 2
                // seconds. Example: the same ANR listed on three polls in a row reaches the
                // listener only on the first.
                if (null != lastErrorState && stat.longMsg.equals(lastErrorState.longMsg)) {
                    LiveSettings.info(TAG, String.format("duplicate ANR in: %s, reason:%s", processName, shortMsg));
                    return;
                } else {
                    lastErrorState = stat;
                }

                LiveSettings.error(TAG, String.format("Detected ANR! ANR in %s, reason:%s", processName, shortMsg));
                if (null != listener) {
                    listener.onAnrDetected(context, stat);
                }
                // After a report the timer is replaced: the next poll comes 60 seconds later, then
                // every 2 seconds. The break ends the scan, so at most one ANR is handled per
                // poll.
                stopDetect();
                scheduleDetect(60 * 1000);
                break;
            }

        } catch (Throwable t) {
            // Every Throwable is caught here, because an exception escaping a TimerTask ends the
            // Timer's thread and all polling with it.
            LiveSettings.info(TAG, "detect ANR Exception!");
        }
    }

    private void createTimerTask() {
        // A TimerTask can be scheduled only once, so each schedule gets a new instance.
        timerTask = new TimerTask() {
            @Override
            public void run() {
                detectANR();
            }
        };
    }

    private synchronized void scheduleDetect(int firstTime) {
        if (null == timer) {
            timer = new Timer("Anr-detect");
        }
        createTimerTask();
        LiveSettings.info(TAG, "+start detectANR, firstDelay:" + firstTime);
        // Fixed-delay schedule: first run after firstTime ms, then every 2000 ms.
        timer.schedule(timerTask, firstTime, 2000);
    }

    public void startDetect() {
        // The first poll runs 5 seconds after start.
        scheduleDetect(5 * 1000);
    }

    public interface ANRListener {
        void onAnrDetected(Context context, ActivityManager.ProcessErrorStateInfo stat);
    }


}
