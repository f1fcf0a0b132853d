/*
 * Wraps the xlog library's static Log and Xlog classes behind one static facade. A caller builds
 * an XLogConfig and passes it once to init. init validates the config, sets console output and,
 * when the native library loaded, applies the file size and count limits, opens the file appender
 * and installs an Xlog instance as Log's implementation. The level, mode and appender methods and
 * the logging shortcuts then forward straight to Log or Xlog. The shared sInited flag records that
 * init has succeeded.
 */
package com.dallevex.mtp.xlog;

import com.tencent.mars.xlog.Log;
import com.tencent.mars.xlog.Xlog;

public final class XLogClient {

    /**
     * Appender mode values; checkConfig accepts only 0 and 1, which are exactly these two.
     */
    public static final int AppednerModeAsync = 0;
    public static final int AppednerModeSync = 1;
    /**
     * Log levels run from most to least verbose; checkConfig accepts 0 to 6, which spans
     * LEVEL_VERBOSE through LEVEL_NONE.
     */
    public static final int LEVEL_VERBOSE = 0;
    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_WARNING = 3;
    public static final int LEVEL_ERROR = 4;
    public static final int LEVEL_FATAL = 5;
    public static final int LEVEL_NONE = 6;
    /**
     * Has the same value as LEVEL_VERBOSE, so passing LEVEL_ALL selects the verbose level.
     */
    public static final int LEVEL_ALL = 0;

    private static final String TAG = "XLogClient";
    /**
     * Set only by a successful init and never cleared, so a second init returns false even after
     * appenderClose.
     */
    private static boolean sInited;

    private XLogClient() {
    }

    /**
     * Synchronized so two threads calling init at once cannot both pass the sInited check. It
     * returns true even when the native library failed to load; in that case only the console
     * setting is applied and Log keeps its previous implementation.
     */
    public static synchronized boolean init(XLogConfig config) {
        if (sInited) {
            Log.e(TAG, "has init, return");
            return false;
        } else if (!checkConfig(config)) {
            Log.e(TAG, "check config false, return");
            return false;
        } else {
            Log.setConsoleLogOpen(config.isConsoleLogOpen);
            if (Xlog.loadLibSuccess) {
                Xlog.setMaxFileSize(config.maxFileByteSize);
                Xlog.setMaxFileCount(config.maxFileCount);
                // config.level and config.mode reach here already checked to lie within 0 to 6 and
                // 0 to 1.
                Xlog.appenderOpen(config.level, config.mode, config.cacheDir, config.logDir, config.namePrefix, null);
            }

            if (Xlog.loadLibSuccess) {
                // Once Xlog is installed as Log's implementation, later Log calls, including the
                // forwarding methods below, go to the native appender.
                Log.setLogImp(new Xlog());
            }

            sInited = true;
            return true;
        }
    }

    /**
     * Reopens the file appender with explicit arguments, bypassing both checkConfig and the
     * sInited flag. It does nothing when the native library failed to load.
     */
    public static void appenderOpen(int level, int mode, String cacheDir, String logDir, String namePrefix) {
        if (Xlog.loadLibSuccess) {
            Xlog.appenderOpen(level, mode, cacheDir, logDir, namePrefix, null);
        }

    }

    public static void appenderClose() {
        Log.appenderClose();
    }

    public static void appenderFlush(boolean isSync) {
        Log.appenderFlush(isSync);
    }

    public static int getLogLevel() {
        return Log.getLogLevel();
    }

    public static void setLogLevel(int level) {
        Log.setLevel(level);
    }

    public static void setAppenderMode(int mode) {
        Log.setAppenderMode(mode);
    }

    public static void setConsoleLogOpen(boolean isConsoleLogOpen) {
        Log.setConsoleLogOpen(isConsoleLogOpen);
    }

    /**
     * Goes to Xlog directly, without the loadLibSuccess check that init applies.
     */
    public static void setMaxFileSize(long maxFileByteSize) {
        Xlog.setMaxFileSize(maxFileByteSize);
    }

    public static void setMaxFileCount(int maxFileCount) {
        Xlog.setMaxFileCount(maxFileCount);
    }

    public static void e(String tag, String msg) {
        // The cast hands the varargs overload below a null array rather than an array holding one
        // null element.
        e(tag, msg, (Object[])null);
    }

    public static void w(String tag, String msg) {
        w(tag, msg, (Object[])null);
    }

    public static void i(String tag, String msg) {
        i(tag, msg, (Object[])null);
    }

    public static void d(String tag, String msg) {
        d(tag, msg, (Object[])null);
    }

    public static void v(String tag, String msg) {
        v(tag, msg, (Object[])null);
    }

    public static void f(String tag, String msg) {
        f(tag, msg, (Object[])null);
    }

    public static void e(String tag, String msg, Object... args) {
        Log.e(tag, msg, args);
    }

    public static void w(String tag, String msg, Object... args) {
        Log.w(tag, msg, args);
    }

    public static void i(String tag, String msg, Object... args) {
        Log.i(tag, msg, args);
    }

    public static void d(String tag, String msg, Object... args) {
        Log.d(tag, msg, args);
    }

    public static void v(String tag, String msg, Object... args) {
        Log.v(tag, msg, args);
    }

    public static void f(String tag, String msg, Object... args) {
        Log.f(tag, msg, args);
    }

    /**
     * Hands the throwable, the format and its arguments to Log in a single call.
     */
    public static void printErrStackTrace(String tag, Throwable tr, String format, Object... args) {
        Log.printErrStackTrace(tag, tr, format, args);
    }

    /**
     * Checks the fields in order and stops at the first failure, logging its reason. For example,
     * a config with level 7 fails on the level check even if logDir is also null. cacheDir is
     * never checked, and a maxFileByteSize or maxFileCount of zero passes.
     */
    private static boolean checkConfig(XLogConfig config) {
        if (config == null) {
            Log.e(TAG, "xlog config is null, return");
            return false;
        }else if (config.level < 0 || config.level > 6) {
                        Log.e(TAG, "xlog config level is wrong, return");
            return false;
        }else if (config.mode < 0 || config.mode > 1) {
            Log.e(TAG, "xlog config mode is wrong, return");
            return false;
        } else if (config.logDir == null) {
            Log.e(TAG, "xlog config logDir is null, return");
            return false;
        } else if (config.namePrefix == null) {
            Log.e(TAG, "xlog config namePrefix is null, return");
            return false;
        } else if (config.maxFileByteSize < 0L) {
            Log.e(TAG, "xlog config maxFileSize<0, return");
            return false;
        } else if (config.maxFileCount < 0) {
            Log.e(TAG, "xlog config maxFileCount<0, return");
            return false;
        } else {
            return true;
        }
    }
}
