/*
 * Routes log calls through a replaceable ILog behind a level threshold, using the android.util.Log
 * numbers: 2 verbose, 3 debug, 4 info, 5 warn, 6 error. Each public method passes only when the
 * shared sLogLevel is at or below its own level. setLogLevel pushes the same threshold to native
 * code and to L2, keeping all three in step, and registerLogger likewise forwards the logger to
 * L2.
 */
package com.dallevex.ai.misc;

import android.util.Log;

public class L {
    /**
     * Starts as the default logger; a null registration restores a fresh default rather than
     * leaving this null.
     */
    private static ILog mLogImp = defaultLogImp();
    /**
     * A threshold of 4 lets info, warn and error through and drops verbose and debug.
     */
    private static int sLogLevel = 4;
    static {
        System.loadLibrary("HuyaDriver");
    }

    public static void debug(String tag, String msg) {
        if (sLogLevel <= 3) {
            mLogImp.debug(tag, msg);
        }

    }

    // Only warnings and errors reach logcat by default.
    private static L.ILog defaultLogImp() {
        return new ILog() {
            public void debug(String tag, String msg) {
            }

            public void error(String tag, String msg) {
                Log.e(tag, msg);
            }

            public void error(String tag, String msg, Throwable throwable) {
                Log.e(tag, msg, throwable);
            }

            public void info(String tag, String msg) {
            }

            public void verbose(String tag, String msg) {
            }

            public void warn(String tag, String msg) {
                Log.w(tag, msg);
            }
        };
    }

    /**
     * Unlike the named methods, this compares the message level against the threshold, and only 3,
     * 4 and 6 are mapped. For example, with the threshold at 4, level 5 passes the check but
     * reaches crashIfDebug, which throws only in debuggable builds, while level 2 is dropped
     * silently.
     */
    public static void doLog(int level, String msg) {
        if (level >= sLogLevel) {
            if (level == 3) {
                debug("HAT", msg);
            } else if (level == 4) {
                info("HAT", msg);
            } else if (level == 6) {
                error("HAT", msg);
            } else {
                Utils.crashIfDebug("not support yet");
            }

        }
    }

    public static void error(String tag, String msg) {
        if (sLogLevel <= 6) {
            mLogImp.error(tag, msg);
        }

    }

    public static void info(String tag, String msg) {
        if (sLogLevel <= 4) {
            mLogImp.info(tag, msg);
        }

    }

    private static native void nativeSetLogLevel(int level);

    public static void registerLogger(L.ILog logger) {
        L.ILog impl = logger;
        if (logger == null) {
            impl = defaultLogImp();
        }

        mLogImp = impl;
        // The raw argument, possibly null, is passed on, leaving L2 to choose its own default.
        L2.registerLogger(logger);
    }

    public static void setLogLevel(int level) {
        sLogLevel = level;
        nativeSetLogLevel(level);
        L2.setLogLevel(level);
    }

    public static void verbose(String tag, String msg) {
        if (sLogLevel <= 2) {
            mLogImp.verbose(tag, msg);
        }

    }

    public static void warn(String tag, String msg) {
        if (sLogLevel <= 5) {
            mLogImp.warn(tag, msg);
        }

    }

    public interface ILog {
        void debug(String tag, String msg);

        void error(String tag, String msg);

        void error(String tag, String msg, Throwable throwable);

        void info(String tag, String msg);

        void verbose(String tag, String msg);

        void warn(String tag, String msg);
    }

    /**
     * The threshold is checked before String.format so that dropped messages cost no formatting.
     */
    public static void debug(String tag, String format, Object... args) {
        if (sLogLevel <= 3) {
            L.debug(tag, String.format(format, args));
        }

    }

    public static void error(String tag, String msg, Throwable throwable) {
        if (sLogLevel <= 6) {
            mLogImp.error(tag, msg, throwable);
        }

    }

    public static void info(String tag, String format, Object... args) {
        if (sLogLevel <= 4) {
            L.info(tag, String.format(format, args));
        }

    }

    public static void verbose(String tag, String format, Object... args) {
        if (sLogLevel <= 2) {
            L.verbose(tag, String.format(format, args));
        }

    }

    public static void warn(String tag, String format, Object... args) {
        if (sLogLevel <= 5) {
            L.warn(tag, String.format(format, args));
        }

    }

    /**
     * The whole stack trace becomes the message text and is logged through the two-argument error.
     */
    public static void error(String tag, Throwable throwable) {
        if (sLogLevel <= 6) {
            L.error(tag, Log.getStackTraceString(throwable));
        }

    }

    public static void error(String tag, String format, Object... args) {
        if (sLogLevel <= 6) {
            L.error(tag, String.format(format, args));
        }

    }
}
