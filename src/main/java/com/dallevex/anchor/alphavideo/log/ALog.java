/*
 * Static logging front that forwards tagged messages at five levels to a replaceable ILogImpl, and
 * silently drops them when that implementation is null. The overloads that take format arguments
 * run String.format before forwarding. A separate volatile debug flag is only stored and returned
 * here, and other classes read it.
 */
package com.dallevex.anchor.alphavideo.log;

public class ALog {

    /**
     * Passing null to setLogImpl turns off every level, because each method checks this field
     * before doing any work, including formatting.
     */
    private static ILogImpl mLogImpl = DefaultLogImpl.defaultLogImpl();

    // 默认不打DEBUG 日志。高频调用日志建议仅在DEBUG时打印
    private static volatile boolean sEnableDebug = false;

    public static void setLogImpl(ILogImpl log) {
        mLogImpl = log;
    }

    public static void i(String tag, String msg) {
        if (mLogImpl == null) {
            return;
        }
        mLogImpl.i(tag, msg);
    }

    /**
     * Formatting happens only after the null check, so the format cost is skipped when no
     * implementation is set. For example, i("T", "n=%d", 3) forwards "n=3". An explicit null args
     * array forwards fmt unformatted, and a null result becomes "", so these overloads never hand
     * null to the implementation.
     */
    public static void i(String tag, String fmt, Object... args) {
        if (mLogImpl == null) {
            return;
        }
        if (args != null)
            fmt = String.format(fmt, args);
        if (fmt == null)
            fmt = "";
        mLogImpl.i(tag, fmt);
    }

    public static void d(String tag, String msg) {
        if (mLogImpl == null) {
            return;
        }
        mLogImpl.d(tag, msg);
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

    public static void e(String tag, String msg) {
        if (mLogImpl == null) {
            return;
        }
        mLogImpl.e(tag, msg);
    }

    public static void d(String tag, String fmt, Object... args) {
        if (mLogImpl == null) {
            return;
        }
        if (args != null)
            fmt = String.format(fmt, args);
        if (fmt == null)
            fmt = "";
        mLogImpl.d(tag, fmt);
    }

    public static void e(String tag, String fmt, Object... args) {
        if (mLogImpl == null) {
            return;
        }
        if (args != null)
            fmt = String.format(fmt, args);
        if (fmt == null)
            fmt = "";
        mLogImpl.e(tag, fmt);
    }

    public static void v(String tag, String fmt, Object... args) {
        if (mLogImpl == null) {
            return;
        }
        if (args != null)
            fmt = String.format(fmt, args);
        if (fmt == null)
            fmt = "";
        mLogImpl.v(tag, fmt);
    }

    public static void w(String tag, String fmt, Object... args) {
        if (mLogImpl == null) {
            return;
        }
        if (args != null)
            fmt = String.format(fmt, args);
        if (fmt == null)
            fmt = "";
        mLogImpl.w(tag, fmt);
    }

    /**
     * None of the logging methods consult this flag, so d and v still log when it is false;
     * callers decide whether to log.
     */
    public static boolean enableDebug() {
        return sEnableDebug;
    }

    public static void setEnableDebug(boolean enable) {
        sEnableDebug = enable;
    }

}
