/*
 * IL implementation backed by Android Logcat that uses tag.toString() as the Logcat tag, so a null
 * tag throws NullPointerException.
 */
package app.logging;

import android.util.Log;

import com.dallevex.statistics.log.IL;

/**
 * LogcatLogger.java
 * 日志loggerimpl
 */
public class LogcatLogger implements IL {

    @Override
    public void info(Object tag, String message, Object... args) {
        String tagString = tag.toString();
    }

    /**
     * warn and error pass the message through unchanged; the args are not formatted into it.
     */
    @Override
    public void warn(Object tag, String message, Object... args) {
        String tagString = tag.toString();
        Log.w(tagString, message);
    }

    @Override
    public void error(Object tag, String message, Object... args) {
        String tagString = tag.toString();
        Log.e(tagString, message);
    }

    @Override
    public void debug(Object tag, String message, Object... args) {
        String tagString = tag.toString();
    }
}
