/*
 * Takes a snapshot of one thread's stack on each periodic check and keeps up to 200 timestamped
 * samples in a static, insertion-ordered map shared by all instances. getStacksBetween formats the
 * samples inside a time window as trace-style text blocks. check runs on PeriodicChecker's handler
 * thread, and every read and write of the map locks on it.
 */
package com.dallevex.mtp.crashreport.anr;

import com.dallevex.mtp.crashreport.BasePresenter2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * 卡顿期间堆栈采样
 */
class StackSampler extends PeriodicChecker {

    /**
     * SimpleDateFormat is not thread-safe; here it is used only while the map lock is held.
     */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US);

    /**
     * 200 is only the initial capacity; maxSize enforces the limit.
     */
    private static final LinkedHashMap<Long, String> stackCache = new LinkedHashMap<Long, String>(200);    //ms

    private int maxSize = 200;
    private StringBuilder buffer = new StringBuilder();

    private Thread thread;

    StackSampler(Thread thread, long intervalMs) {
        super(intervalMs);
        this.thread = thread;
    }

    @Override
    protected void check() {
        buffer.delete(0, buffer.length());
        StackTraceElement[] stackTraceElements = this.thread.getStackTrace();

        for (StackTraceElement ele : stackTraceElements) {
            // Each frame is prefixed with "at ", which ANRInfo.checkANRFile looks for.
            buffer.append("at ").append(ele.toString()).append("\n");
        }

        //clear the first record once the max number is reached
        synchronized (stackCache) {
            // The first key is the oldest insertion. Example: with 200 samples stored, a new one
            // evicts the oldest and the count stays 200.
            if (stackCache.size() == maxSize && maxSize > 0) {
                stackCache.remove(stackCache.keySet().iterator().next());
            }
            // Keyed by milliseconds, so two samples in the same millisecond share a key and the
            // later one replaces the earlier.
            stackCache.put(System.currentTimeMillis(), buffer.toString());
        }
    }

    public ArrayList<String> getStacksBetween(long from, long end) {
        ArrayList<String> stackList = new ArrayList<String>();
        StringBuilder sb = new StringBuilder();
        synchronized (stackCache) {
            for (Long stackTime : stackCache.keySet()) {
                // Both bounds are exclusive. Example: from 1000 and end 11000 keep samples taken
                // at 1001 through 10999.
                if (from < stackTime && stackTime < end) {
                    sb.delete(0, sb.length());
                    int pid = android.os.Process.myPid();
                    // Each block has a header with the pid, the formatted sample time, the process
                    // name, a fixed tid=1 and sysTid set to the pid, then the sampled frames and
                    // an end line.
                    sb.append("----- pid " + pid + " " + timeFormat.format(stackTime));
                    sb.append("\n");
                    sb.append("Cmd line:" + BasePresenter2.getProcessName());
                    sb.append("\n");
                    sb.append(" tid=1 ");
                    sb.append("\n");
                    sb.append(" sysTid=" + pid + " ");
                    sb.append("\n");
                    sb.append(stackCache.get(stackTime));
                    sb.append("\n");
                    sb.append("----- end " + pid);
                    sb.append("\n");
                    stackList.add(sb.toString());
                }
            }
            return stackList;
        }
    }

}
