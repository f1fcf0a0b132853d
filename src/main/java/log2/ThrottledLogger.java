/*
 * Logger that writes at most one info line per interval and drops the messages in between without
 * queuing them.
 */
package log2;

import android.os.SystemClock;

import com.dallevex.nimogameassist.base.api.log.NLog;

public class ThrottledLogger {
    private static final long DEFAULT_INTERVAL = 1000 * 30;
    private String tag = "";
    private long lastLogTime = 0;
    private long intervalMillis = DEFAULT_INTERVAL;

    public ThrottledLogger(String tag, long interval) {
        this.tag = tag;
        this.intervalMillis = interval;
    }

    public void log(String message) {
        long curTime = SystemClock.uptimeMillis();
        // uptimeMillis does not advance in deep sleep, so the interval counts awake time; a call
        // exactly intervalMillis later is still dropped.
        if (curTime - lastLogTime > intervalMillis) {
            lastLogTime = curTime;
            NLog.info(tag, message);
        }
    }

    public void logFormat(String format, Object... args) {
        this.log(String.format(format, args));
    }
}
