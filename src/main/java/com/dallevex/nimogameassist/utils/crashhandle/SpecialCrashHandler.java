/*
 * Catches uncaught throwables and matches their stack text against a configurable list of known
 * crashes. On a match it notifies listeners, reports the crash, closes the top activity and may
 * kill the process. Unmatched throwables are passed to the handler that was the default before
 * init. init must run once: it builds the reporter, loads the list from remote config and installs
 * two hooks. One is a default uncaught-exception handler for all threads; the other re-enters the
 * main looper after main-thread throwables. Both hooks funnel into dispatchException, which tries
 * handleException and otherwise falls back to the saved handler.
 */
package com.dallevex.nimogameassist.utils.crashhandle;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.activitystack.ActivityStack;
import app.log2.Logger2;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.core.util.GsonUtil;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.manager.SreConfigManager;

import java.io.Closeable;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeoutException;

/**
 * 对NIMO线上崩溃的捕获兜底处理类
 * 处理流程:
 * 1.对命中的异常进行统计上报
 * 2.通过配置项 特殊处理部分已知的异常 避免App一直崩溃 影响用户正常使用
 */
public class SpecialCrashHandler {

    /**
     * CopyOnWriteArrayList lets a listener add or remove listeners while notifyListeners is
     * iterating.
     */
    private List<OnUncaughtExceptionListener> listeners = new CopyOnWriteArrayList<>();
    private CrashReporter2 reporter;
    private SpecialCrashList crashList;
    private int appVersionCode;

    /**
     * The handler that was the default before init; it receives every throwable the crash list
     * does not match.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;

    private void installDefaultHandler() {
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {

            @Override
            public void uncaughtException(@NonNull Thread t, @NonNull Throwable e) {

                // A TimeoutException on the finalizer watchdog thread is only logged. It is
                // neither reported nor passed to the previous handler.
                if (t.getName().equals("FinalizerWatchdogDaemon") && e instanceof TimeoutException) {
                    NLog.info("NimoCatchExceptionHandler", "Catch the FinalizerWatchdogDaemon exception");
                    com.tencent.mm.opensdk.utils.Log.i("NimoCatchExceptionHandler", "Catch the FinalizerWatchdogDaemon exception");
                } else {
                    dispatchException(t, e);
                }
            }
        });
    }

    private void installMainLooperGuard() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Each time Looper.loop() throws out of a message, the throwable is dispatched and
                // the loop is entered again. This keeps the main thread processing messages
                // instead of ending, and the runnable never returns.
                while (true) {
                    try {
                        Looper.loop();
                    } catch (Throwable e) {
                        dispatchException(Thread.currentThread(), e);
                    }
                }
            }
        });
    }

    private void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null)
                closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void finishTopActivity() {
        Activity top = ActivityStack.getInstance().top();
        if (top == null || top.isFinishing()) {
            return;
        }

        if (top instanceof BaseAppCompatActivity) {
            BaseAppCompatActivity baseActivity = (BaseAppCompatActivity) top;
            // A BaseAppCompatActivity that still holds window focus is left open; any other
            // activity type is finished regardless.
            if (!baseActivity.isWindowFocused()) {
                baseActivity.finish();
            }
        } else {
            top.finish();
        }
    }

    public static SpecialCrashHandler getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private boolean handleException(Thread t, Throwable e) {
        long timestamp = System.currentTimeMillis();
        final StringWriter sw = new StringWriter();
        final PrintWriter pw = new PrintWriter(sw);
        Throwable cause = e;
        // printStackTrace already prints the cause chain, so each cause's trace also appears again
        // on its own. Matching only needs the configured substrings to occur somewhere in this
        // text.
        while (cause != null) {
            cause.printStackTrace(pw);
            cause = cause.getCause();
        }
        String stack = sw.toString();
        SpecialCrashList.CrashInfo crashInfo = crashList.getCrashInfo(appVersionCode, stack);
        closeQuietly(pw);
        boolean needCatch = crashInfo != null;
        NLog.info("NimoCatchExceptionHandler", "  needCatch:" + needCatch + "  \n" + "handleException stack:" + stack);
        // Order on a match: listeners first, then the report, then closing the top activity, then
        // the optional kill.
        if (needCatch) {
            notifyListeners(t, e);
            reporter.report(timestamp, crashInfo, t, stack);
            finishTopActivity();
            if (crashInfo.isNeedKillProcess()) {
                // Blocks the crashing thread for 10 seconds (10000 ms) before the process is
                // killed.
                SystemClock.sleep(10000);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }
        }
        return needCatch;
    }

    private void initCrashList() {
        // An empty or missing config keeps the built-in entries, and a parse failure also falls
        // back to them.
        String stringConfig = SreConfigManager.getInstance().getStringConfig("CATCH_EXCEPTION_LIST");
        Logger2.D("NimoCatchExceptionHandler", "initCrashList;" + stringConfig);
        try {
            if (TextUtils.isEmpty(stringConfig)) {
                crashList = new SpecialCrashList();
            } else {
                crashList = GsonUtil.getGson().fromJson(stringConfig, SpecialCrashList.class);
            }
        } catch (Exception e) {
            crashList = new SpecialCrashList();
            NLog.info("NimoCatchExceptionHandler", "initCrashList error:" + e.getMessage());
        }
    }

    private void notifyListeners(Thread t, Throwable e) {
        for (OnUncaughtExceptionListener listener : listeners) {
            listener.uncaughtException(t, e);
        }
    }

    private void dispatchException(Thread t, Throwable e) {
        // handleException returns true only when an entry matched; in that case the throwable goes
        // no further.
        if (!handleException(t, e)) {
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(t, e);
            }
        }
    }

    public void addListener(OnUncaughtExceptionListener listener) {
        if (!listeners.contains(listener))
            listeners.add(listener);
    }

    private SpecialCrashHandler() {
    }

    public void init() {
        Logger2.D("NimoCatchExceptionHandler", "initCrashList");
        // crashList is set by any earlier init, so repeated calls return here and install no
        // second hook.
        if (crashList != null)
            return;
        reporter = new CrashReporter2();
        // Must be read before installDefaultHandler replaces it. Otherwise the saved handler would
        // be this class's own, and unmatched throwables would loop back into dispatchException.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        appVersionCode = SystemUtil.getVersionCode();
        initCrashList();
        installDefaultHandler();
        installMainLooperGuard();
    }

    public void removeListener(OnUncaughtExceptionListener listener) {
        listeners.remove(listener);
    }

    private static class SingletonHolder {
        static SpecialCrashHandler INSTANCE = new SpecialCrashHandler();
    }

    public interface OnUncaughtExceptionListener {
        void uncaughtException(Thread t, Throwable e);
    }

}
