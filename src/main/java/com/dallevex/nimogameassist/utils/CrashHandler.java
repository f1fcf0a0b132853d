package com.dallevex.nimogameassist.utils;

import android.app.Application;
import android.util.Log;

import log.core.LogManager;

/**
 * Last handler for uncaught exceptions, installed from MyApplication.attachBaseContext before any
 * onCreate work. The crash goes to the log (the file log once LogManager is set up, else the
 * console), then to the handler that was installed before, which ends the process.
 * SpecialCrashHandler, set up later in the start, hands the crashes it does not catch on to this.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashHandler";

    /**
     * Channel of LogManager that is written to the file log.
     */
    private static final int FILE_LOG = 10;

    private Thread.UncaughtExceptionHandler defaultHandler;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * A second call keeps the handler captured by the first, so this never delegates to itself.
     */
    public void init(Application application) {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current == this) {
            return;
        }
        defaultHandler = current;
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        LogManager.errorTagAt(FILE_LOG, TAG, "uncaught exception in thread " + t.getName() + "\n"
                + Log.getStackTraceString(e));
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        }
    }

    private static class SingletonHolder {
        static CrashHandler INSTANCE = new CrashHandler();
    }
}
