/*
 * Sends the SDK's log lines to MTPApi.LOGGER and, while a file path is set, appends one formatted
 * line per call to that file. Two volatile statics steer this: sDebug gates verbose and debug
 * lines for both outputs, and sFilePath switches file output on. Each file write opens the file in
 * append mode under a lock on YCLog.class, so lines from different threads don't interleave. A
 * failed write clears the path, which turns file logging off until setFilePath is called again.
 */
package com.dallevex.sdk.live.utils;

import com.dallevex.mtp.api.MTPApi;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The media SDK's log. Lines go to MTPApi.LOGGER; once setFilePath names a file they are also
 * appended there. Debug and verbose lines are written only while debug is on.
 */
public final class YCLog {

    /**
     * Debug starts on, so verbose and debug lines are written until setDebug(false) is called.
     */
    private static volatile boolean sDebug = true;
    private static volatile String sFilePath;

    private YCLog() {
    }

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }

    public static void setFilePath(String path) {
        sFilePath = path;
    }

    public static void verbose(Object tag, String format, Object... args) {
        if (sDebug) {
            MTPApi.LOGGER.verbose(tag, format, args);
            toFile("V", tag, format, args);
        }
    }

    public static void debug(Object tag, String format, Object... args) {
        if (sDebug) {
            MTPApi.LOGGER.debug(tag, format, args);
            toFile("D", tag, format, args);
        }
    }

    public static void info(Object tag, String format, Object... args) {
        MTPApi.LOGGER.info(tag, format, args);
        toFile("I", tag, format, args);
    }

    public static void warn(Object tag, String format, Object... args) {
        MTPApi.LOGGER.warn(tag, format, args);
        toFile("W", tag, format, args);
    }

    public static void error(Object tag, String format, Object... args) {
        MTPApi.LOGGER.error(tag, format, args);
        toFile("E", tag, format, args);
    }

    /**
     * Returns the stack trace text that printStackTrace would print, or an empty string for null.
     */
    public static String getExceptionString(Throwable e) {
        if (e == null) {
            return "";
        }
        StringWriter writer = new StringWriter();
        e.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    private static void toFile(String level, Object tag, String format, Object... args) {
        String path = sFilePath;
        if (path == null || path.isEmpty()) {
            return;
        }
        String message = format;
        // A format that doesn't match its args falls back to the raw format instead of throwing
        // out of the log call; for example, "a %d" with the arg "x" is written as "a %d".
        if (args != null && args.length > 0) {
            try {
                message = String.format(format, args);
            } catch (Exception e) {
                message = format;
            }
        }
        // A String tag is used as it is, null becomes "YCLog", and any other object gives its
        // class's simple name, so passing a StreamManager instance gives "StreamManager".
        String name = tag instanceof String ? (String) tag : tag == null ? "YCLog" : tag.getClass().getSimpleName();
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe and
        // this runs on any caller's thread.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        synchronized (YCLog.class) {
            try (FileWriter writer = new FileWriter(path, true)) {
                writer.write(time + " " + level + "/" + name + ": " + message + "\n");
            } catch (IOException e) {
                // Clearing the path makes later calls return at the empty-path check instead of
                // failing on every line; the message uses the local copy of the path.
                sFilePath = null;
                MTPApi.LOGGER.error("YCLog", "log file %s unwritable, file log off: %s", path, e);
            }
        }
    }
}
