// Stand-in for com.tencent.mars.xlog.Log (Mars xlog, not served here): the logging facade. Messages at
// or above the level go to the installed LogImp (Xlog writes files) and, when the console is open, to
// android.util.Log.
package com.tencent.mars.xlog;

public class Log {
    public static final int LEVEL_VERBOSE = 0;
    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_WARNING = 3;
    public static final int LEVEL_ERROR = 4;
    public static final int LEVEL_FATAL = 5;
    public static final int LEVEL_NONE = 6;

    /** Where log lines go. */
    public interface LogImp {
        /**
         * In this stub, LogImp has a single log method that takes the level, where Mars xlog's
         * LogImp has one method per level that also takes the file, function, line, process and
         * thread.
         */
        void log(int level, String tag, String message);

        void appenderClose();

        void appenderFlush(boolean isSync);

        void setAppenderMode(int mode);
    }

    private static volatile LogImp logImp;
    private static volatile int level = LEVEL_VERBOSE;
    private static volatile boolean consoleLogOpen = true;

    public static void setLogImp(LogImp imp) {
        logImp = imp;
    }

    public static LogImp getImpl() {
        return logImp;
    }

    public static void setLevel(int newLevel) {
        level = newLevel;
    }

    public static int getLogLevel() {
        return level;
    }

    public static void setConsoleLogOpen(boolean open) {
        consoleLogOpen = open;
    }

    public static void setAppenderMode(int mode) {
        LogImp imp = logImp;
        if (imp != null) {
            imp.setAppenderMode(mode);
        }
    }

    public static void appenderClose() {
        LogImp imp = logImp;
        if (imp != null) {
            imp.appenderClose();
        }
    }

    public static void appenderFlush(boolean isSync) {
        LogImp imp = logImp;
        if (imp != null) {
            imp.appenderFlush(isSync);
        }
    }

    public static void f(String tag, String format, Object... args) {
        write(LEVEL_FATAL, tag, format, args);
    }

    public static void e(String tag, String format, Object... args) {
        write(LEVEL_ERROR, tag, format, args);
    }

    public static void w(String tag, String format, Object... args) {
        write(LEVEL_WARNING, tag, format, args);
    }

    public static void i(String tag, String format, Object... args) {
        write(LEVEL_INFO, tag, format, args);
    }

    public static void d(String tag, String format, Object... args) {
        write(LEVEL_DEBUG, tag, format, args);
    }

    public static void v(String tag, String format, Object... args) {
        write(LEVEL_VERBOSE, tag, format, args);
    }

    public static void printErrStackTrace(String tag, Throwable tr, String format, Object... args) {
        String message = format(format, args);
        write(LEVEL_ERROR, tag, (message.isEmpty() ? "" : message + "  ") + android.util.Log.getStackTraceString(tr),
                (Object[]) null);
    }

    private static void write(int messageLevel, String tag, String format, Object... args) {
        if (messageLevel < level) {
            return;
        }
        String message = format(format, args);
        LogImp imp = logImp;
        if (imp != null) {
            imp.log(messageLevel, tag, message);
        }
        if (consoleLogOpen) {
            android.util.Log.println(priority(messageLevel), tag == null ? "" : tag, message);
        }
    }

    private static String format(String format, Object... args) {
        if (format == null) {
            return "";
        }
        if (args == null || args.length == 0) {
            return format;
        }
        try {
            return String.format(format, args);
        } catch (RuntimeException e) {
            return format;
        }
    }

    private static int priority(int messageLevel) {
        switch (messageLevel) {
            case LEVEL_VERBOSE:
                return android.util.Log.VERBOSE;
            case LEVEL_DEBUG:
                return android.util.Log.DEBUG;
            case LEVEL_INFO:
                return android.util.Log.INFO;
            case LEVEL_WARNING:
                return android.util.Log.WARN;
            default:
                return android.util.Log.ERROR;
        }
    }
}
