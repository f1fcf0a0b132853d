/*
 * Static facade over the Mars xlog Log API. It configures file logging once from an XLogConfig,
 * then forwards leveled log calls and runtime settings. Log keeps whatever implementation it
 * already had until init succeeds with the native library loaded and installs an Xlog instance.
 * Each plain log method calls its format variant with a null argument array, so the message is
 * passed as the format.
 */
package app.log;

import com.tencent.mars.xlog.Log;
import com.tencent.mars.xlog.Xlog;

public final class XLogWrapper {

    /**
     * Read and written only inside the synchronized init; once true, every later init returns
     * false and changes nothing.
     */
    private static boolean initialized = false;

    public static void flush(boolean isSync) {
        Log.appenderFlush(isSync);
    }

    private static boolean isValidConfig(XLogConfig config) {
        if (config == null) {
            Log.e("XLogClient", "xlog config is null, return");
            return false;
        }
        // Accepted ranges are level 0 to 6 and mode 0 to 1. logDir and namePrefix may be empty but
        // not null, and file size and file count may be zero.
        if (config.level < 0 || config.level > 6) {
            Log.e("XLogClient", "xlog config level is wrong, return");
            return false;
        }
        if (config.mode < 0 || config.mode > 1) {
            Log.e("XLogClient", "xlog config mode is wrong, return");
            return false;
        }
        if (config.logDir == null) {
            Log.e("XLogClient", "xlog config logDir is null, return");
            return false;
        }
        if (config.namePrefix == null) {
            Log.e("XLogClient", "xlog config namePrefix is null, return");
            return false;
        }
        if (config.maxFileSize < 0) {
            Log.e("XLogClient", "xlog config maxFileSize<0, return");
            return false;
        }

        if (config.maxFileCount < 0) {
            Log.e("XLogClient", "xlog config maxFileCount<0, return");
            return false;
        }
        return true;
    }

    public static void debug(String tag, String msg) {
        debugFormat(tag, msg, (Object[]) null);
    }

    public static void debugFormat(String tag, String format, Object... tr) {
        Log.d(tag, format, tr);
    }

    public static void error(String tag, String msg) {
        errorFormat(tag, msg, (Object[]) null);
    }

    public static void errorFormat(String tag, String format, Object... tr) {
        Log.e(tag, format, tr);
    }

    public static void info(String tag, String msg) {
        infoFormat(tag, msg, (Object[]) null);
    }

    public static void infoFormat(String tag, String format, Object... tr) {
        Log.i(tag, format, tr);
    }

    /**
     * A rejected config leaves initialized false, so init can be called again with a corrected
     * config.
     */
    public static synchronized boolean init(XLogConfig xLogConfig) {
        if (initialized) {
            Log.e("XLogClient", "has init, return");
            return false;
        }
        if (!isValidConfig(xLogConfig)) {
            Log.e("XLogClient", "check config false, return");
            return false;
        }
        Log.setConsoleLogOpen(xLogConfig.consoleOpen);
        // When the native library is not loaded, only the console setting takes effect, yet
        // initialized is still set, so later init calls return false.
        if (Xlog.loadLibSuccess) {
            Xlog.setMaxFileSize(xLogConfig.maxFileSize);
            Xlog.setMaxFileCount(xLogConfig.maxFileCount);
            Xlog.appenderOpen(xLogConfig.level, xLogConfig.mode, xLogConfig.cacheDir,
                    xLogConfig.logDir, xLogConfig.namePrefix, null);
        }
        if (Xlog.loadLibSuccess) {
            Log.setLogImp(new Xlog());
        }
        initialized = true;
        return true;
    }

    public static void setConsoleEnabled(boolean isEnabled) {
        Log.setConsoleLogOpen(isEnabled);
    }

    public static void setLevel(int levelIndex) {
        Log.setLevel(levelIndex);
    }

    /**
     * This goes straight to Xlog, whether or not init has run.
     */
    public static void setMaxFileCount(int fileCount) {
        Xlog.setMaxFileCount(fileCount);
    }

    public static void setMaxFileSize(long size) {
        Xlog.setMaxFileSize(size);
    }

    public static void verbose(String tag, String msg) {
        verboseFormat(tag, msg, (Object[]) null);
    }

    public static void verboseFormat(String tag, String format, Object... tr) {
        Log.v(tag, format, tr);
    }

    public static void warn(String tag, String msg) {
        warnFormat(tag, msg, (Object[]) null);
    }

    public static void warnFormat(String tag, String format, Object... tr) {
        Log.w(tag, format, tr);
    }
}
