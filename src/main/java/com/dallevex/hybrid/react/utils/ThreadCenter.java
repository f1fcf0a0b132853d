/*
 * Lazily creates and shares three Handlers: one on the main looper and two on background
 * HandlerThreads named for crash and post work. Each getter uses double-checked locking on
 * volatile fields with the class as lock, so each thread and handler is created at most once and
 * all callers share it.
 */
package com.dallevex.hybrid.react.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;

public final class ThreadCenter {

    private static volatile Handler sMainHandler;
    private static volatile Handler sPostHandler;
    private static volatile Handler sCrashHandler;
    private static volatile HandlerThread sCrashThread;
    private static volatile HandlerThread sPostThread;

    public static Handler crashHandler() {
        if (sCrashHandler == null) {
            synchronized (ThreadCenter.class) {
                if (sCrashHandler == null) {
                    // crashThread() may take the same class lock again while it is held here; Java
                    // monitors are reentrant, so this does not block.
                    sCrashHandler = new Handler(crashThread().getLooper());
                }
            }
        }
        return sCrashHandler;
    }

    private static HandlerThread crashThread() {
        if (sCrashThread == null) {
            synchronized (ThreadCenter.class) {
                if (sCrashThread == null) {
                    sCrashThread = newHandlerThread("oak-react-crash-thread", Process.THREAD_PRIORITY_BACKGROUND);
                }
            }
        }
        return sCrashThread;
    }

    public static Handler mainHandler() {
        if (sMainHandler == null) {
            synchronized (ThreadCenter.class) {
                if (sMainHandler == null) {
                    sMainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return sMainHandler;
    }

    private static HandlerThread newHandlerThread(String name, int priority) {
        final HandlerThread thread = new HandlerThread(name, priority);
        // Started here because getLooper(), called by the handler getters, waits until a started
        // thread has prepared its looper.
        thread.start();
        return thread;
    }

    public static Handler postHandler() {
        if (sPostHandler == null) {
            synchronized (ThreadCenter.class) {
                if (sPostHandler == null) {
                    sPostHandler = new Handler(postThread().getLooper());
                }
            }
        }
        return sPostHandler;
    }

    private static HandlerThread postThread() {
        if (sPostThread == null) {
            synchronized (ThreadCenter.class) {
                if (sPostThread == null) {
                    sPostThread = newHandlerThread("oak-react-post-thread", Process.THREAD_PRIORITY_BACKGROUND);
                }
            }
        }
        return sPostThread;
    }

}
