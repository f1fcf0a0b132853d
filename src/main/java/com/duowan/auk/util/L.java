/*
 * Sends each log call either to the installed ILogger or, when none is installed, to Logcat. The
 * one shared state is the volatile sLogger, which setLogger writes and every level method reads.
 * In the fallback path, tagOf turns the tag into a Logcat tag and format builds the message.
 * Setting a logger needs no other setup.
 */
package com.duowan.auk.util;

import android.util.Log;

/**
 * The app-wide log front. Each call goes to the logger that setLogger installed; until then it goes
 * to the system log (Logcat), the tag being a String tag as it is or an object's class name, and
 * the message formatted with String.format where args are given.
 */
public final class L {

    /**
     * Tag used in the fallback for the overloads that take no tag and for a null tag.
     */
    private static final String DEFAULT_TAG = "L";

    /**
     * Being volatile, a logger set on one thread is seen by calls made on other threads.
     */
    private static volatile ILogger sLogger;

    private L() {
    }

    /**
     * Passing null sends later calls back to Logcat, because every method then takes its else
     * branch.
     */
    public static void setLogger(ILogger logger) {
        sLogger = logger;
    }

    /**
     * A String tag is used as it is, and a Class gives its simple name, so L.class gives "L". Any
     * other object gives its runtime class's simple name, and null gives DEFAULT_TAG.
     */
    private static String tagOf(Object tag) {
        if (tag == null) {
            return DEFAULT_TAG;
        }
        if (tag instanceof String) {
            return (String) tag;
        }
        return tag instanceof Class ? ((Class<?>) tag).getSimpleName() : tag.getClass().getSimpleName();
    }

    /**
     * With no args, or a null msg, String.valueOf is used, so a null msg is logged as "null". A
     * bad pattern such as ("%d", "x") throws IllegalFormatException, which is a RuntimeException,
     * so the raw msg is logged instead of throwing.
     */
    private static String format(String msg, Object... args) {
        if (args == null || args.length == 0 || msg == null) {
            return String.valueOf(msg);
        }
        try {
            return String.format(msg, args);
        } catch (RuntimeException e) {
            return msg;
        }
    }

    public static void debug(Object tag, String msg, Object... args) {
        // The field is read once into a local, so the null check and the call use the same logger
        // even if setLogger runs in between.
        ILogger logger = sLogger;
        if (logger != null) {
            logger.debug(tag, msg, args);
        } else {
            Log.d(tagOf(tag), format(msg, args));
        }
    }

    public static void debug(Object tag, String msg) {
        ILogger logger = sLogger;
        if (logger != null) {
            logger.debug(tag, msg);
        } else {
            Log.d(tagOf(tag), String.valueOf(msg));
        }
    }

    public static void debug(String msg) {
        ILogger logger = sLogger;
        if (logger != null) {
            logger.debug(msg);
        } else {
            Log.d(DEFAULT_TAG, String.valueOf(msg));
        }
    }

    public static void debug(Object tag, Throwable tr) {
        ILogger logger = sLogger;
        if (logger != null) {
            logger.debug(tag, tr);
        } else {
            // The message is empty, so Logcat shows only the throwable's stack trace under the
            // tag.
            Log.d(tagOf(tag), "", tr);
        }
    }

    public static void info(Object tag, String msg, Object... args) {
        ILogger logger = sLogger;
        if (logger != null) {
            logger.info(tag, msg, args);
        } else {
            Log.i(tagOf(tag), format(msg, args));
        }
    }

    public static void info(Object tag, String msg) {
        ILogger logger = sLogger;
        if (logger != null) {
            logger.info(tag, msg);
        } else {
            Log.i(tagOf(tag), String.valueOf(msg));
        }
    }

    public static void info(String msg) {
        ILogger logger = sLogger;
        if (logger != null) {
            logger.info(msg);
        } else {
            Log.i(DEFAULT_TAG, String.valueOf(msg));
        }
    }

    public static void warn(Object tag, String msg, Object... args) {
        ILogger logger = sLogger;
        if (logger != null) {
            logger.warn(tag, msg, args);
        } else {
            Log.w(tagOf(tag), format(msg, args));
        }
    }

    public static void warn(Object tag, String msg) {
        ILogger logger = sLogger;
        if (logger != null) {
            logger.warn(tag, msg);
        } else {
            Log.w(tagOf(tag), String.valueOf(msg));
        }
    }

    public static void error(Object tag, String msg, Object... args) {
        ILogger logger = sLogger;
        if (logger != null) {
            logger.error(tag, msg, args);
        } else {
            Log.e(tagOf(tag), format(msg, args));
        }
    }

    public static void error(Object tag, String msg) {
        ILogger logger = sLogger;
        if (logger != null) {
            logger.error(tag, msg);
        } else {
            Log.e(tagOf(tag), String.valueOf(msg));
        }
    }

    public static void error(String msg) {
        ILogger logger = sLogger;
        if (logger != null) {
            logger.error(msg);
        } else {
            Log.e(DEFAULT_TAG, String.valueOf(msg));
        }
    }

    public static void error(Object tag, Throwable tr) {
        ILogger logger = sLogger;
        if (logger != null) {
            logger.error(tag, tr);
        } else {
            Log.e(tagOf(tag), "", tr);
        }
    }

    public static void error(String msg, Throwable tr) {
        ILogger logger = sLogger;
        if (logger != null) {
            logger.error(msg, tr);
        } else {
            Log.e(DEFAULT_TAG, String.valueOf(msg), tr);
        }
    }
}
