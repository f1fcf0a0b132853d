/*
 * A static logging front end: every level (verbose, debug, info, warn, error) has a plain-message
 * overload and a format overload, and each sends its text to the registered logger when one is
 * set, or else to Android's Log at the matching level. Exceptions never reach the caller. The
 * plain overloads drop them silently, and the format overloads print the stack trace, so a bad
 * format string logs nothing.
 */
package com.duowan.kiwi.alphavideo.log;

import android.util.Log;

import java.util.Locale;

public class AlphaVideoLog {

    /**
     * Shared by every caller in the process; registering null switches all output back to
     * android.util.Log.
     */
    private static ILog mLogger;

    /**
     * Replaces any earlier logger; the next call at any level already uses the new one.
     */
    public static void registerLogger(ILog logger) {
        mLogger = logger;
    }

    public static void verbose(String tag, String msg) {
        // Any exception thrown by the registered logger is swallowed here, so logging can never
        // interrupt the calling code.
        try {
            if (mLogger != null) {
                mLogger.verbose(tag, msg);
            } else {
                Log.v(tag, msg);
            }
        } catch (Exception ignored) {
        }
    }

    public static void verbose(String tag, String format, Object... args) {
        try {
            // Formatting with Locale.ENGLISH keeps the output the same on every device locale,
            // e.g. "%.1f" with 1.5 gives "1.5" rather than "1,5".
            String msg = String.format(Locale.ENGLISH, format, args);
            if (mLogger != null) {
                mLogger.verbose(tag, msg);
            } else {
                Log.v(tag, msg);
            }
        } catch (Exception e) {
            // Format overloads print the failure instead of dropping it silently. An
            // IllegalFormatException from a mismatched pattern lands here, and no message is
            // logged.
            e.printStackTrace();
        }
    }

    public static void debug(String tag, String msg) {
        try {
            if (mLogger != null) {
                mLogger.debug(tag, msg);
            } else {
                Log.d(tag, msg);
            }
        } catch (Exception ignored) {
        }
    }

    public static void debug(String tag, String format, Object... args) {
        try {
            String msg = String.format(Locale.ENGLISH, format, args);
            if (mLogger != null) {
                mLogger.debug(tag, msg);
            } else {
                Log.d(tag, msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void info(String tag, String msg) {
        try {
            if (mLogger != null) {
                mLogger.info(tag, msg);
            } else {
                Log.i(tag, msg);
            }
        } catch (Exception ignored) {
        }
    }

    public static void info(String tag, String format, Object... args) {
        try {
            String msg = String.format(Locale.ENGLISH, format, args);
            if (mLogger != null) {
                mLogger.info(tag, msg);
            } else {
                Log.i(tag, msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void warn(String tag, String msg) {
        try {
            if (mLogger != null) {
                mLogger.warn(tag, msg);
            } else {
                Log.w(tag, msg);
            }
        } catch (Exception ignored) {
        }
    }

    public static void warn(String tag, String format, Object... args) {
        try {
            String msg = String.format(Locale.ENGLISH, format, args);
            if (mLogger != null) {
                mLogger.warn(tag, msg);
            } else {
                Log.w(tag, msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void error(String tag, String msg) {
        try {
            if (mLogger != null) {
                mLogger.error(tag, msg);
            } else {
                Log.e(tag, msg);
            }
        } catch (Exception ignored) {
        }
    }

    public static void error(String tag, String format, Object... args) {
        try {
            String msg = String.format(Locale.ENGLISH, format, args);
            if (mLogger != null) {
                mLogger.error(tag, msg);
            } else {
                Log.e(tag, msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
