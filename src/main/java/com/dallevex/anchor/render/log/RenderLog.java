/*
 * Static logging front that forwards each call to one shared, swappable IRenderLogImpl, starting
 * with the one from DefaultLogImpl. Setting the implementation to null silences every level, since
 * each method returns before forwarding. The varargs overloads build the message with
 * String.format first, then forward it the same way as the plain ones.
 */
package com.dallevex.anchor.render.log;

/**
 * 提供render模块的输出日志
 */
public class RenderLog {

    /**
     * Shared by all callers, replaced through setLogImpl, and checked for null on every call.
     */
    private static IRenderLogImpl mLogImpl = DefaultLogImpl.defaultLogImpl();

    /**
     * Volatile so a value written by setEnableDebug on one thread is seen by enableDebug on
     * others; the logging methods here do not read it.
     */
    private static volatile boolean sEnableDebug = false;

    public static void d(String tag, String msg) {
        if (null == mLogImpl) {
            return;
        }
        mLogImpl.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (null == mLogImpl) {
            return;
        }
        mLogImpl.e(tag, msg);
    }

    public static boolean enableDebug() {
        return sEnableDebug;
    }

    public static void i(String tag, String msg) {
        if (null == mLogImpl) {
            return;
        }
        mLogImpl.i(tag, msg);
    }

    public static void setEnableDebug(boolean debug) {
        sEnableDebug = debug;
    }

    public static void setLogImpl(IRenderLogImpl logImpl) {
        mLogImpl = logImpl;
    }

    public static void v(String tag, String msg) {
        if (null == mLogImpl) {
            return;
        }
        mLogImpl.v(tag, msg);
    }

    public static void w(String tag, String msg) {
        if (null == mLogImpl) {
            return;
        }
        mLogImpl.w(tag, msg);
    }
    /**
     * A call with only a tag and a message picks the two-argument overload, because Java prefers
     * fixed arity over varargs; this one runs when extra arguments are given, e.g. d("T", "w=%d",
     * 5) sends "w=5". A null args array skips formatting, and a null message becomes an empty
     * string before forwarding.
     */
    public static void d(String tag, String msg, Object... args) {
        if (null == mLogImpl) {
            return;
        }
        if (args != null) {
            msg = String.format(msg, args);
        }
        if (msg == null) {
            msg = "";
        }

        mLogImpl.d(tag, msg);

    }

    public static void e(String tag, String msg, Object... args) {
        if (null == mLogImpl) {
            return;
        }
        if (args != null) {
            msg = String.format(msg, args);
        }
        if (msg == null) {
            msg = "";
        }

        mLogImpl.e(tag, msg);
    }
    public static void i(String tag, String msg, Object... args) {
        if (null == mLogImpl) {
            return;
        }
        if (args != null) {
            msg = String.format(msg, args);
        }
        if (msg == null) {
            msg = "";
        }

        mLogImpl.i(tag, msg);
    }

    public static void v(String tag, String msg, Object... args) {
        if (null == mLogImpl) {
            return;
        }
        if (args != null) {
            msg = String.format(msg, args);
        }
        if (msg == null) {
            msg = "";
        }
        mLogImpl.v(tag, msg);
    }
    public static void w(String tag, String msg, Object... args) {
        if (null == mLogImpl) {
            return;
        }
        if (args != null) {
            msg = String.format(msg, args);
        }
        if (msg == null) {
            msg = "";
        }
        mLogImpl.w(tag, msg);
    }
}
