/*
 * Writes app log lines to logcat through one static funnel: each logging method, whatever its
 * name, picks a level, optionally formats its arguments or appends a stack trace, and passes
 * level, tag object and text to println. A single process-wide threshold, set by setLogLevel,
 * decides whether a line is written; tag resolution and the null-message guard happen once, in
 * println and tagOf. Nothing is buffered, so no order of calls has to be kept.
 */
package app.log2;

import android.util.Log;

import java.util.Arrays;
import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * The app's static logger. Every call ends in {@link #println(int, Object, String)}, which writes
 * one line to logcat when the level is enabled. The tag may be any object: a String is used as it
 * is, a Class by its simple name, anything else by the simple name of its class. The short names
 * (D, i, d, e, w, log, trace, ...) are the level methods under the names their callers use.
 */
public class Logger2 {

    private static final String DEFAULT_TAG = "Logger2";

    /**
     * Volatile so a change made on one thread is seen by loggers on others; the VERBOSE default
     * lets every level through.
     */
    private static volatile int sLogLevel = Log.VERBOSE;

    public static void setLogLevel(int level) {
        sLogLevel = level;
    }

    public static boolean isLogLevelEnabled(int level) {
        // Android's levels rise from VERBOSE (2) to ASSERT (7); after setLogLevel(Log.WARN), debug
        // (3) is dropped and error (6) is written.
        return level >= sLogLevel;
    }

    // ---- verbose ----

    public static void verbose(String msg) {
        // A null tag resolves to DEFAULT_TAG in tagOf.
        println(Log.VERBOSE, null, msg);
    }

    public static void verbose(Object tag, String msg) {
        println(Log.VERBOSE, tag, msg);
    }

    /**
     * A call with a tag, a message and a Throwable resolves to the Throwable overload below, not
     * to this one, because Java prefers a fixed-arity match over varargs; the same holds at each
     * level.
     */
    public static void verbose(Object tag, String msg, Object... args) {
        println(Log.VERBOSE, tag, format(msg, args));
    }

    public static void verbose(Object tag, String msg, Throwable tr) {
        println(Log.VERBOSE, tag, withThrowable(msg, tr));
    }

    /**
     * The line is the stack trace alone, with no message before it.
     */
    public static void verbose(Object tag, Throwable tr) {
        println(Log.VERBOSE, tag, withThrowable(null, tr));
    }

    /**
     * A null or empty args array writes the format text untouched.
     */
    public static void verboseFormat(Object tag, String format, Object... args) {
        verbose(tag, format, args);
    }

    /**
     * Traces go out at VERBOSE, the lowest level, so any higher threshold hides them.
     */
    public static void trace(String msg) {
        verbose(msg);
    }

    // ---- debug ----

    public static void debug(String msg) {
        println(Log.DEBUG, null, msg);
    }

    public static void debug(Object tag, String msg) {
        println(Log.DEBUG, tag, msg);
    }

    public static void debug(Object tag, String msg, Object... args) {
        println(Log.DEBUG, tag, format(msg, args));
    }

    public static void debug(Object tag, String msg, Throwable tr) {
        println(Log.DEBUG, tag, withThrowable(msg, tr));
    }

    public static void debug(Object tag, Throwable tr) {
        println(Log.DEBUG, tag, withThrowable(null, tr));
    }

    public static void debugFormat(Object tag, String format, Object... args) {
        debug(tag, format, args);
    }

    public static void debugf(Object tag, String format, Object... args) {
        debug(tag, format, args);
    }

    /**
     * D and d log at DEBUG exactly as debug does.
     */
    public static void D(Object tag, String msg) {
        debug(tag, msg);
    }

    public static void d(Object tag, String msg) {
        debug(tag, msg);
    }

    public static void d(Object tag, String format, Object... args) {
        debug(tag, format, args);
    }

    /**
     * Logs at DEBUG under the default tag.
     */
    public static void m(String msg) {
        debug(msg);
    }

    // ---- info ----

    public static void info(String msg) {
        println(Log.INFO, null, msg);
    }

    public static void info(Object tag, String msg) {
        println(Log.INFO, tag, msg);
    }

    public static void info(Object tag, String msg, Object... args) {
        println(Log.INFO, tag, format(msg, args));
    }

    public static void info(Object tag, String msg, Throwable tr) {
        println(Log.INFO, tag, withThrowable(msg, tr));
    }

    public static void info(Object tag, Throwable tr) {
        println(Log.INFO, tag, withThrowable(null, tr));
    }

    public static void infoFormat(Object tag, String format, Object... args) {
        info(tag, format, args);
    }

    public static void infof(Object tag, String format, Object... args) {
        info(tag, format, args);
    }

    public static void i(Object tag, String msg) {
        info(tag, msg);
    }

    public static void i(Object tag, String format, Object... args) {
        info(tag, format, args);
    }

    public static void logi(Object tag, String msg) {
        info(tag, msg);
    }

    public static void logInfo(String msg) {
        info(msg);
    }

    public static void logLine(String msg) {
        info(msg);
    }

    public static void logWithTag(Object tag, String msg) {
        info(tag, msg);
    }

    public static void output(Object tag, String msg) {
        info(tag, msg);
    }

    /**
     * String concatenation turns a null value into the text null; key and value are joined by one
     * space, e.g. retries 3.
     */
    public static void logKeyValue(String key, Object value) {
        info(key + " " + value);
    }

    public static void log(String msg) {
        info(msg);
    }

    public static void log(Object tag, String msg) {
        info(tag, msg);
    }

    public static void log(Object tag, String format, Object... args) {
        info(tag, format, args);
    }

    /**
     * The level goes to Log.println as its priority unchanged and is checked against the threshold
     * like any other, so a value below the threshold is dropped.
     */
    public static void log(int level, String msg) {
        println(level, null, msg);
    }

    public static void log(int level, Object tag, String msg) {
        println(level, tag, msg);
    }

    public static void logWithLevel(int level, String msg) {
        println(level, null, msg);
    }

    public static void logFormat(Object tag, String format, Object... args) {
        info(tag, format, args);
    }

    public static void logf(Object tag, String format, Object... args) {
        info(tag, format, args);
    }

    public static void formatLog(Object tag, String format, Object... args) {
        info(tag, format, args);
    }

    // ---- warn ----

    public static void warn(String msg) {
        println(Log.WARN, null, msg);
    }

    public static void warn(Object tag, String msg) {
        println(Log.WARN, tag, msg);
    }

    public static void warn(Object tag, String msg, Object... args) {
        println(Log.WARN, tag, format(msg, args));
    }

    public static void warn(Object tag, String msg, Throwable tr) {
        println(Log.WARN, tag, withThrowable(msg, tr));
    }

    public static void warn(Object tag, Throwable tr) {
        println(Log.WARN, tag, withThrowable(null, tr));
    }

    public static void warnFormat(Object tag, String format, Object... args) {
        warn(tag, format, args);
    }

    public static void w(Object tag, String msg) {
        warn(tag, msg);
    }

    public static void w(Object tag, String format, Object... args) {
        warn(tag, format, args);
    }

    // ---- error ----

    public static void error(String msg) {
        println(Log.ERROR, null, msg);
    }

    public static void error(Object tag, String msg) {
        println(Log.ERROR, tag, msg);
    }

    public static void error(Object tag, String msg, Object... args) {
        println(Log.ERROR, tag, format(msg, args));
    }

    public static void error(Object tag, String msg, Throwable tr) {
        println(Log.ERROR, tag, withThrowable(msg, tr));
    }

    public static void error(Object tag, Throwable tr) {
        println(Log.ERROR, tag, withThrowable(null, tr));
    }

    public static void errorFormat(Object tag, String format, Object... args) {
        error(tag, format, args);
    }

    public static void errorf(Object tag, String format, Object... args) {
        error(tag, format, args);
    }

    public static void errorWithTag(Object tag, String msg) {
        error(tag, msg);
    }

    public static void e(Object tag, String msg) {
        error(tag, msg);
    }

    public static void e(Object tag, Throwable tr) {
        // Logs the Throwable's stack trace alone at ERROR.
        error(tag, tr);
    }

    public static void e(Object tag, String format, Object... args) {
        error(tag, format, args);
    }

    public static void loge(Object tag, String msg) {
        error(tag, msg);
    }

    public static void logError(String msg) {
        error(msg);
    }

    public static void logError(Object tag, String msg) {
        error(tag, msg);
    }

    public static void logThrowable(Object tag, Throwable tr) {
        error(tag, tr);
    }

    /**
     * Same as logThrowable and e(tag, tr): the stack trace at ERROR.
     */
    public static void exception(Object tag, Throwable tr) {
        error(tag, tr);
    }

    // ---- fatal ----

    public static void fatal(String msg) {
        // ASSERT is the highest Android level, so these lines pass any threshold up to ASSERT.
        println(Log.ASSERT, null, msg);
    }

    public static void fatal(Object tag, String msg) {
        println(Log.ASSERT, tag, msg);
    }

    public static void fatal(Object tag, String msg, Object... args) {
        println(Log.ASSERT, tag, format(msg, args));
    }

    public static void fatal(Object tag, String msg, Throwable tr) {
        println(Log.ASSERT, tag, withThrowable(msg, tr));
    }

    public static void fatal(Object tag, Throwable tr) {
        println(Log.ASSERT, tag, withThrowable(null, tr));
    }

    public static void uncaughtException(Throwable ex) {
        // Written at ASSERT under the fixed tag UncaughtException, with the stack trace as the
        // whole message.
        fatal("UncaughtException", ex);
    }

    /**
     * Lines go straight to logcat, which keeps no buffer of ours: there is nothing to flush.
     */
    public static void flush() {
    }

    public static void flushToDisk() {
        // Same as flush: there is nothing to write out.
        flush();
    }

    private static void println(int level, Object tag, String msg) {
        // Callers build the formatted text or stack trace before this check, so for a disabled
        // level only the logcat write is skipped.
        if (!isLogLevelEnabled(level)) {
            return;
        }
        // A null message becomes the text null rather than being handed to Log.println.
        Log.println(level, tagOf(tag), msg == null ? "null" : msg);
    }

    /**
     * For example "Net" stays Net, String.class gives String, and an ArrayList instance gives
     * ArrayList.
     */
    private static String tagOf(Object tag) {
        if (tag == null) {
            return DEFAULT_TAG;
        }
        if (tag instanceof String) {
            return (String) tag;
        }
        if (tag instanceof Class) {
            return ((Class<?>) tag).getSimpleName();
        }
        return tag.getClass().getSimpleName();
    }

    private static String format(String msg, Object... args) {
        // With no args the message is written as is, so a literal % in it cannot make
        // String.format throw.
        if (msg == null || args == null || args.length == 0) {
            return msg;
        }
        try {
            // Locale.US keeps numbers the same on every device, e.g. %.1f of 1.5 gives 1.5, not
            // 1,5.
            return String.format(Locale.US, msg, args);
        } catch (IllegalFormatException e) {
            // A mismatched pattern is not thrown to the caller: format id %d with arg abc gives id
            // %d [abc].
            return msg + " " + Arrays.toString(args);
        }
    }

    private static String withThrowable(String msg, Throwable tr) {
        String trace = Log.getStackTraceString(tr);
        if (msg == null) {
            return trace;
        }
        // Message first, then a newline and the stack trace from Log.getStackTraceString.
        return msg + '\n' + trace;
    }
}
