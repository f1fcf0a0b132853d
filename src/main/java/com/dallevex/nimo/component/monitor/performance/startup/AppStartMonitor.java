/*
 * Measures app start phases and hands them to PerformanceTrace as named traces. A single instance
 * is registered from Application.onCreate, where it records the application-create trace. It then
 * receives activity lifecycle callbacks and implements AppStateManager's cold, warm and hot start
 * callbacks. Pre-create and pre-start times are captured only while the app is not in the
 * foreground, and they later serve as start points for the warm and hot start traces. Cold start
 * and first-activity traces start at process start time, and each start callback ends with
 * reportAllTrace.
 */
package com.dallevex.nimo.component.monitor.performance.startup;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallevex.nimo.component.monitor.performance.AppStateManager;
import com.dallevex.nimo.component.monitor.performance.PerformanceTrace;
import com.dallevex.nimo.component.monitor.performance.Trace;
import com.dallevex.nimo.component.monitor.performance.TraceNames;
import com.dallevex.nimo.component.monitor.performance.util.Clock;
import com.dallevex.nimo.component.monitor.performance.util.Timer;

/**
 * 应用启动监听
 */
public class AppStartMonitor implements AppStateManager.AppStartCallback, Application.ActivityLifecycleCallbacks {

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile AppStartMonitor instance = null;

    /**
     * Initialized at startup to mark the class load time.
     */
    public static final Timer PERF_CLASS_LOAD_TIME = new Timer();

    /**
     * The body is empty; calling it forces class initialization, which runs the
     * PERF_CLASS_LOAD_TIME initializer if it has not already run.
     */
    public static void setPerfClassLoadTime() {
    }

    /**
     * 记录onPreCreate时的时间
     */
    private Timer onPreCreateTime = null;
    /**
     * 记录onPreStart时的时间
     */
    private Timer onPreStartTime = null;

    /**
     * 当前app第一个activity创建时间
     */
    private Timer onCreateTime = null;

    /**
     * 记录 Context
     */
    private Context appContext;
    /**
     * 防止重复注册用的
     */
    private boolean isRegisteredForLifecycleCallbacks = false;

    /**
     * holds when the process has been started
     */
    @Nullable
    private final Timer processStartTime =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? Timer.ofElapsedRealtime(android.os.Process.getStartElapsedRealtime())
                    : null;

    AppStartMonitor() {
    }

    public static AppStartMonitor getInstance() {
        if (instance == null) {
            synchronized (AppStartMonitor.class) {
                if (instance == null) {
                    instance = new AppStartMonitor();
                }
            }
        }
        return instance;
    }

    /**
     * Started at process start (or class load) and stopped immediately, so the trace covers the
     * time up to this call in Application.onCreate.
     */
    private void onApplicationCreate() {
        Timer start = getStartTimerCompat();
        PerformanceTrace.INSTANCE.startTrace(TraceNames.ON_APPLICATION_CREATE_TRACE_NAME, start);
        PerformanceTrace.INSTANCE.stopTrace(TraceNames.ON_APPLICATION_CREATE_TRACE_NAME);
    }

    @NonNull
    public Timer getClassLoadTime() {
        return PERF_CLASS_LOAD_TIME;
    }

    // 进程启动时间不可用时（API < 24）退回类加载时间
    @NonNull
    public Timer getStartTimerCompat() {
        return processStartTime != null ? processStartTime : getClassLoadTime();
    }

    @Override
    public void onActivityCreated(
            @NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // 只在app第一次创建activity且非后台启动时才进行 FIRST_ON_CREATE trace
        if (onCreateTime != null) {
            // onCreateTime doubles as a first-activity flag: once it is set, later activities are
            // never traced here.
            return;
        }
        if (AppStateManager.INSTANCE.isAppStartedFromBackground()) {
            return;
        }

        Timer start = getStartTimerCompat();
        // Starts at process start, so the trace measures the time from process start to the first
        // activity's onCreate.
        Trace trace = PerformanceTrace.INSTANCE.startTrace(TraceNames.ON_FIRST_CREATE_TRACE_NAME, start);
        trace = PerformanceTrace.INSTANCE.stopTrace(TraceNames.ON_FIRST_CREATE_TRACE_NAME);

        if (trace != null) {
            onCreateTime = trace.getEndTime();
        } else {
            // Fallback for when stopTrace returns null, so the once-only flag is still set.
            onCreateTime = Clock.getTime();
        }
    }

    @Override
    public void onActivityPreCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // onActivityPreCreated exists only from API 29 on, so below that onPreCreateTime stays
        // null and onAppWarmStart returns early.
        Boolean isForeground = AppStateManager.INSTANCE.isForeground();
        if (isForeground) {
            return;
        }
        // Overwritten for each activity pre-created while not in the foreground; the latest value
        // becomes the warm start point.
        onPreCreateTime = Clock.getTime();
    }

    @Override
    public void onActivityPreStarted(@NonNull Activity activity) {
        Boolean isForeground = AppStateManager.INSTANCE.isForeground();
        if (isForeground) {
            return;
        }
        // The latest background pre-start time becomes the hot start point; this callback also
        // exists only from API 29 on, so hot start is skipped below that.
        onPreStartTime = Clock.getTime();
    }

    @Override
    public void onAppColdStart() {
        // trace 冷启动
        Timer start = getStartTimerCompat();
        Trace coldTrace = PerformanceTrace.INSTANCE.startTrace(TraceNames.ON_APP_COLD_START_TRACE_NAME, start);
        // The current activity's simple class name is added as a parent only when both the trace
        // and the activity exist.
        Activity curr = AppStateManager.INSTANCE.getCurrentActivity();
        if (coldTrace != null && curr != null) {
            coldTrace.addParent(curr.getClass().getSimpleName());
        }
        PerformanceTrace.INSTANCE.stopTrace(TraceNames.ON_APP_COLD_START_TRACE_NAME);
        // trace 从Application attach 开始计时的冷启动
        if (processStartTime != null) {
            // This trace starts at class load time instead of process start and runs only when
            // processStartTime exists. Without processStartTime, getStartTimerCompat already
            // returns the class load time, and both traces would start at the same point.
            Trace start1 = PerformanceTrace.INSTANCE.startTrace(TraceNames.ON_APP_COLD_START_FROM_APPLICATION_ATTACH_TRACE_NAME, getClassLoadTime());
            if (start1 != null && curr != null) {
                start1.addParent(curr.getClass().getSimpleName());
            }
            PerformanceTrace.INSTANCE.stopTrace(TraceNames.ON_APP_COLD_START_FROM_APPLICATION_ATTACH_TRACE_NAME);
        }
        PerformanceTrace.INSTANCE.reportAllTrace();
    }

    @Override
    public void onAppHotStart() {
        // No background pre-start time was captured (for example below API 29), so there is no
        // start point to trace.
        if (onPreStartTime == null) {
            return;
        }
        Trace trace = PerformanceTrace.INSTANCE.startTrace(TraceNames.ON_APP_HOT_START_TRACE_NAME, onPreStartTime);
        Activity activity = AppStateManager.INSTANCE.getCurrentActivity();
        if (trace != null && activity != null) {
            trace.addParent(activity.getClass().getSimpleName());
        }
        PerformanceTrace.INSTANCE.stopTrace(TraceNames.ON_APP_HOT_START_TRACE_NAME);
        PerformanceTrace.INSTANCE.reportAllTrace();
    }

    @Override
    public void onAppWarmStart() {
        // Without a captured pre-create time there is no start point, so warm start is not traced.
        if (onPreCreateTime == null) {
            return;
        }
        Trace trace = PerformanceTrace.INSTANCE.startTrace(TraceNames.ON_APP_WARM_START_TRACE_NAME, onPreCreateTime);
        Activity activity = AppStateManager.INSTANCE.getCurrentActivity();
        if (trace != null && activity != null) {
            trace.addParent(activity.getClass().getSimpleName());
        }
        PerformanceTrace.INSTANCE.stopTrace(TraceNames.ON_APP_WARM_START_TRACE_NAME);
        PerformanceTrace.INSTANCE.reportAllTrace();
    }

    /**
     * 表示进监控生命周期的入口
     * 请在 Application #onCreate()方法里调用
     */
    public synchronized void registerOnApplicationCreate(Application context) {


        // Repeat calls after a successful registration return here, so callbacks are registered
        // once and applicationCreate is traced once.
        if (isRegisteredForLifecycleCallbacks)
            return;

        // With a null context nothing is registered and the flag stays false, though
        // applicationCreate is still traced.
        if (context != null) {
            context.registerActivityLifecycleCallbacks(this);
            isRegisteredForLifecycleCallbacks = true;
        }
        this.appContext = context;
        onApplicationCreate();

    }


    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }
}
