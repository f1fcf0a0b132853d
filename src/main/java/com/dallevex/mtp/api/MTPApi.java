/*
 * Each field is a shared service instance that other modules read on every call; DebuggerApi,
 * EnvVarApiDelegate and MonitorApi look up CONTEXT and LOGGER at call time, so a replacement
 * installed through a setter reaches them on their next call. DefaultContextApi finds the
 * Application lazily by reflection and caches it. AndroidLogger sends every overload through one
 * print method, which drops lines below the current level, formats the message and appends any
 * stack trace.
 */
package com.dallevex.mtp.api;

import android.app.Application;
import android.content.Context;
import android.util.Log;

/**
 * The services the MTP modules share: the application context, the logger, the debug checks,
 * the metric reporter and the environment. Each has a working default; the host may swap the
 * context, logger and monitor in with the setters.
 */
public final class MTPApi {

    /**
     * Not final, so setContextApi can replace it; EnvVarApiDelegate reads it on each call, so the
     * swap reaches it at once.
     */
    public static ContextApi CONTEXT = new DefaultContextApi();

    /**
     * Not final, so setLogApi can replace it; DebuggerApi and MonitorApi reach the logger through
     * this field on each call.
     */
    public static LogApi LOGGER = new AndroidLogger();

    public static final DebuggerApi DEBUGGER = new DebuggerApi();

    public static final MonitorApi MONITOR = new MonitorApi();

    public static final EnvVarApiDelegate ENVVAR = new EnvVarApiDelegate();

    private MTPApi() {
    }

    public static void setContextApi(ContextApi contextApi) {
        // A null argument is ignored, so CONTEXT always keeps a usable instance.
        if (contextApi != null) {
            CONTEXT = contextApi;
        }
    }

    public static void setLogApi(LogApi logApi) {
        // A null argument is ignored, so callers of LOGGER never get null from this setter.
        if (logApi != null) {
            LOGGER = logApi;
        }
    }

    /**
     * Finds the running Application through the framework's current activity thread, which the
     * Application sets up when the process starts.
     */
    private static class DefaultContextApi implements ContextApi {

        /**
         * Cached once the lookup succeeds; the synchronized getter guards the write.
         */
        private Application mApplication;

        @Override
        public synchronized Application getApplication() {
            // While this is null, every call retries the lookup, so an early call that finds no
            // application does not block later ones.
            if (mApplication == null) {
                try {
                    mApplication = (Application) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null);
                } catch (Exception e) {
                    // A failed lookup leaves mApplication null, so callers must handle a null
                    // Application.
                    Log.e("MTPApi", "no current application", e);
                }
            }
            return mApplication;
        }

        @Override
        public Context getApplicationContext() {
            // With no Application this returns null rather than throwing.
            Application application = getApplication();
            return application != null ? application.getApplicationContext() : null;
        }
    }

    /**
     * Writes to android.util.Log, at info level and above unless the level is lowered.
     */
    public static class AndroidLogger implements LogApi {

        /**
         * Volatile so that a level set through setLogLevel on one thread is seen by threads that
         * log.
         */
        private volatile int mLevel = Log.INFO;

        public void setLogLevel(int level) {
            mLevel = level;
        }

        /**
         * Examples: "Net" gives "Net", String.class gives "String", an instance of a class Foo
         * gives "Foo", and null gives "MTP".
         */
        private static String tag(Object source) {
            if (source == null) {
                return "MTP";
            }
            if (source instanceof String) {
                return (String) source;
            }
            if (source instanceof Class) {
                return ((Class<?>) source).getSimpleName();
            }
            return source.getClass().getSimpleName();
        }

        private static String format(String format, Object... args) {
            if (format == null) {
                return "null";
            }
            // Without arguments the pattern is returned unformatted, so a literal percent sign in
            // a plain message survives.
            if (args == null || args.length == 0) {
                return format;
            }
            try {
                return String.format(format, args);
            } catch (Exception e) {
                // A pattern that does not match its arguments, such as "%d" with "a", throws
                // inside String.format; the raw pattern is logged instead.
                return format;
            }
        }

        private void print(int level, Object tag, String message, Throwable tr) {
            if (!isLogLevelEnabled(level)) {
                return;
            }
            // The stack trace goes on its own line; a null message with a throwable becomes the
            // text "null" followed by the trace.
            String text = tr == null ? message : message + "\n" + Log.getStackTraceString(tr);
            // Priorities above Log.ASSERT are capped at ASSERT.
            Log.println(Math.min(level, Log.ASSERT), tag(tag), text == null ? "null" : text);
        }

        /**
         * Fatal lines go out at Log.ASSERT (7), matching level 7 in LogApi.
         */
        private static final int FATAL = Log.ASSERT;

        @Override public void verbose(String msg) { print(Log.VERBOSE, null, msg, null); }
        @Override public void debug(String msg) { print(Log.DEBUG, null, msg, null); }
        @Override public void info(String msg) { print(Log.INFO, null, msg, null); }
        @Override public void warn(String msg) { print(Log.WARN, null, msg, null); }
        @Override public void error(String msg) { print(Log.ERROR, null, msg, null); }
        @Override public void fatal(String msg) { print(FATAL, null, msg, null); }

        @Override public void verbose(Object tag, String msg) { print(Log.VERBOSE, tag, msg, null); }
        @Override public void debug(Object tag, String msg) { print(Log.DEBUG, tag, msg, null); }
        @Override public void info(Object tag, String msg) { print(Log.INFO, tag, msg, null); }
        @Override public void warn(Object tag, String msg) { print(Log.WARN, tag, msg, null); }
        @Override public void error(Object tag, String msg) { print(Log.ERROR, tag, msg, null); }
        @Override public void fatal(Object tag, String msg) { print(FATAL, tag, msg, null); }

        @Override public void verbose(Object tag, String msg, Object... objs) { print(Log.VERBOSE, tag, format(msg, objs), null); }
        @Override public void debug(Object tag, String msg, Object... objs) { print(Log.DEBUG, tag, format(msg, objs), null); }
        @Override public void info(Object tag, String msg, Object... objs) { print(Log.INFO, tag, format(msg, objs), null); }
        @Override public void warn(Object tag, String msg, Object... objs) { print(Log.WARN, tag, format(msg, objs), null); }
        @Override public void error(Object tag, String msg, Object... objs) { print(Log.ERROR, tag, format(msg, objs), null); }
        @Override public void fatal(Object tag, String msg, Object... objs) { print(FATAL, tag, format(msg, objs), null); }

        @Override public void verbose(Object tag, String msg, Throwable tr) { print(Log.VERBOSE, tag, msg, tr); }
        @Override public void debug(Object tag, String msg, Throwable tr) { print(Log.DEBUG, tag, msg, tr); }
        @Override public void info(Object tag, String msg, Throwable tr) { print(Log.INFO, tag, msg, tr); }
        @Override public void warn(Object tag, String msg, Throwable tr) { print(Log.WARN, tag, msg, tr); }
        @Override public void error(Object tag, String msg, Throwable tr) { print(Log.ERROR, tag, msg, tr); }
        @Override public void fatal(Object tag, String msg, Throwable tr) { print(FATAL, tag, msg, tr); }

        /**
         * The message is empty, so the logged text is a newline followed by the stack trace.
         */
        @Override public void verbose(Object tag, Throwable tr) { print(Log.VERBOSE, tag, "", tr); }
        @Override public void debug(Object tag, Throwable tr) { print(Log.DEBUG, tag, "", tr); }
        @Override public void info(Object tag, Throwable tr) { print(Log.INFO, tag, "", tr); }
        @Override public void warn(Object tag, Throwable tr) { print(Log.WARN, tag, "", tr); }
        @Override public void error(Object tag, Throwable tr) { print(Log.ERROR, tag, "", tr); }
        @Override public void fatal(Object tag, Throwable tr) { print(FATAL, tag, "", tr); }

        /**
         * android.util.Log writes at once, so nothing is left to flush.
         */
        @Override
        public void flushToDisk() {
        }

        @Override
        public boolean isLogLevelEnabled(int level) {
            // With the default INFO (4), debug (3) is dropped and warn (5) is printed;
            // setLogLevel(Log.VERBOSE) lets every level through.
            return level >= mLevel;
        }

        @Override
        public void uncaughtException(Throwable ex) {
            // Logs the throwable at ASSERT under the tag "uncaught" and returns without rethrowing
            // it.
            print(FATAL, "uncaught", "", ex);
        }
    }
}
