/*
 * Static logging front end that forwards each call to one replaceable ILogImpl, held in a static
 * field shared by the whole process. Every method returns quietly while no implementation is set,
 * so callers need no null checks. The varargs overloads build the message with String.format
 * before forwarding it. A separate volatile debug flag is stored and read here, but none of these
 * logging methods consult it.
 */
package com.dallevex.anchor.gles.log;

/**
 * 基础日志
 */
public class GLog {

    /**
     * Starts as the default implementation; setLogImpl(null) turns every logging call into a
     * no-op.
     */
    private static ILogImpl mLogImpl = DefaultLogImpl.defaultLogImpl();
    private static volatile boolean sEnableDebug = false;

    public static void d(String tag, String msg) {
        if (mLogImpl == null) {
            return;
        }

        mLogImpl.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (mLogImpl == null) {
            return;
        }

        mLogImpl.e(tag, msg);
    }

    /**
     * Only reports the flag set through setEnableDebug; each caller decides what to skip.
     */
    public static boolean enableDebug() {
        return sEnableDebug;
    }

    public static void i(String tag, String msg) {
        if (mLogImpl == null) {
            return;
        }

        mLogImpl.i(tag, msg);
    }

    public static void setEnableDebug(boolean enable) {
        sEnableDebug = enable;
    }

    public static void setLogImpl(ILogImpl impl) {
        mLogImpl = impl;
    }

    public static void v(String tag, String msg) {
        if (mLogImpl == null) {
            return;
        }

        mLogImpl.v(tag, msg);
    }

    public static void w(String tag, String msg) {
        if (mLogImpl == null) {
            return;
        }

        mLogImpl.w(tag, msg);
    }

    // 方法带格式化字符参数, 格式化操作在此处执行
    public static void d(String tag, String format, Object... args) {
        // A call such as d(tag, msg) with two strings resolves to the plain overload; this one
        // runs when extra arguments are given, e.g. d(t, "w=%d", 640) forwards "w=640", and an
        // empty varargs array is non-null so formatting still runs.
        if (mLogImpl == null) {
            return;
        }

        if (args != null) {
            format = String.format(format, args);
        }

        // Only a call with null args can arrive here with a null format, which is then forwarded
        // as an empty string.
        if (format == null) {
            format = "";
        }

        mLogImpl.d(tag, format);
    }

    // 方法带格式化字符参数, 格式化操作在此处执行
    public static void e(String tag, String format, Object... args) {
        if (mLogImpl == null) {
            return;
        }

        if (args != null) {
            format = String.format(format, args);
        }

        if (format == null) {
            format = "";
        }

        mLogImpl.e(tag, format);
    }

    // 方法带格式化字符参数, 格式化操作在此处执行
    public static void i(String tag, String format, Object... args) {
        if (mLogImpl == null) {
            return;
        }

        if (args != null) {
            format = String.format(format, args);
        }

        if (format == null) {
            format = "";
        }

        mLogImpl.i(tag, format);
    }

    // 方法带格式化字符参数, 格式化操作在此处执行
    public static void v(String tag, String format, Object... args) {
        if (mLogImpl == null) {
            return;
        }

        if (args != null) {
            format = String.format(format, args);
        }

        if (format == null) {
            format = "";
        }

        mLogImpl.v(tag, format);
    }

    // 方法带格式化字符参数, 格式化操作在此处执行
    public static void w(String tag, String format, Object... args) {
        if (mLogImpl == null) {
            return;
        }

        if (args != null) {
            format = String.format(format, args);
        }

        if (format == null) {
            format = "";
        }

        mLogImpl.w(tag, format);
    }
}
