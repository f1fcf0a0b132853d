package com.dallevex.nimo.utils;

import android.util.Log;

import com.dallevex.nimo.base.ILog;
import com.dallevex.nimo.base.NiMoAppApi;

/**
 * Component log entry point. Every call goes to the logger the host app set on NiMoAppApi; before
 * one is set, it goes to android.util.Log. A message with arguments is formatted by the logger
 * (String.format rules), so "%d" with 3 gives "3".
 */
public class LogUtil {

    private static final String DEFAULT_TAG = "NiMo";

    public static void d(String msg) {
        d(DEFAULT_TAG, msg);
    }

    public static void d(String tag, String msg) {
        ILog logger = NiMoAppApi.getLogger();
        if (logger != null) {
            logger.d(tag, msg);
        } else {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void d(String tag, String msg, Object... args) {
        ILog logger = NiMoAppApi.getLogger();
        if (logger != null) {
            logger.d(tag, msg, args);
        } else {
            Log.d(tag, format(msg, args));
        }
    }

    public static void i(String msg) {
        i(DEFAULT_TAG, msg);
    }

    public static void i(String tag, String msg) {
        ILog logger = NiMoAppApi.getLogger();
        if (logger != null) {
            logger.i(tag, msg);
        } else {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg, Object... args) {
        ILog logger = NiMoAppApi.getLogger();
        if (logger != null) {
            logger.i(tag, msg, args);
        } else {
            Log.i(tag, format(msg, args));
        }
    }

    public static void w(String msg) {
        w(DEFAULT_TAG, msg);
    }

    public static void w(String tag, String msg) {
        ILog logger = NiMoAppApi.getLogger();
        if (logger != null) {
            logger.w(tag, msg);
        } else {
            Log.w(tag, String.valueOf(msg));
        }
    }

    public static void w(String tag, String msg, Object... args) {
        ILog logger = NiMoAppApi.getLogger();
        if (logger != null) {
            logger.w(tag, msg, args);
        } else {
            Log.w(tag, format(msg, args));
        }
    }

    public static void e(String msg) {
        e(DEFAULT_TAG, msg);
    }

    public static void e(String tag, String msg) {
        ILog logger = NiMoAppApi.getLogger();
        if (logger != null) {
            logger.e(tag, msg);
        } else {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg, Object... args) {
        ILog logger = NiMoAppApi.getLogger();
        if (logger != null) {
            logger.e(tag, msg, args);
        } else {
            Log.e(tag, format(msg, args));
        }
    }

    /**
     * A format that does not match its arguments gives the raw message, with a trailing Throwable
     * (as in e(TAG, "load failed", e)) appended as its stack trace.
     */
    private static String format(String msg, Object... args) {
        if (args == null || args.length == 0) {
            return String.valueOf(msg);
        }
        String text;
        try {
            text = String.format(msg, args);
        } catch (Exception e) {
            text = String.valueOf(msg);
        }
        Object last = args[args.length - 1];
        if (last instanceof Throwable) {
            text = text + "\n" + Log.getStackTraceString((Throwable) last);
        }
        return text;
    }
}
