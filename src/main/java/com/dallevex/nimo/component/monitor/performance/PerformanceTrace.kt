/*
 * Keeps one Trace per name in a concurrent map while tracing is enabled, and reports traces that
 * have finished. startTrace creates or reuses the Trace for a name and records the calling
 * thread's name. It then either starts the Trace's clock or takes a Timer the caller supplies.
 * stopTrace stops it and can report it at once; reportAllTrace later sends whatever is still
 * waiting. A trace is removed from the map only after it is reported or deliberately skipped, so
 * traces that are not yet stopped stay until a later report pass.
 */
package com.dallevex.nimo.component.monitor.performance

import com.dallevex.nimo.component.monitor.performance.startup.AppStartMonitor
import com.dallevex.nimo.component.monitor.performance.util.Timer
import com.dallevex.nimo.utils.LogUtil
import java.util.concurrent.ConcurrentHashMap

/**
 * Trace 监控
 */
object PerformanceTrace {
    /**
     * Keyed by trace name: starting the same name twice reuses the existing Trace, so its first
     * start time is kept.
     */
    private val traceNameToTraceMap = ConcurrentHashMap<String, Trace>()

    /**
     * The setter acts only on a real change. Turning tracing off discards every pending trace,
     * including unstopped ones. While it is false, every public call does nothing and returns
     * null.
     */
    var enable: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                if (!enable) {
                    traceNameToTraceMap.clear()
                }
            }
        }

    /**
     * True means the caller may drop the trace: it was either sent or skipped on purpose. False,
     * when tracing is disabled or the trace is not yet stopped, keeps it in the map for a later
     * pass.
     */
    private fun reportTrace(trace: Trace): Boolean {
        if (!enable) {
            return false
        }
        if (!trace.isStopped()) {
            LogUtil.d("PerformanceTrace", "Trace '%s' has not stopped", trace.name)
            return false
        }

        // When started from background, only the warm and hot start traces are reported.
        if (AppStateManager.isAppStartedFromBackground
            && (trace.name != "AppWarmStart"
                    && trace.name != "AppHotStart")
        ) {
            // Returning true drops the skipped trace from the map without sending it, so it is
            // never retried.
            return true
        }
        val appStartType = AppStartMonitor.getInstance().getStartTimerCompat().millis
        var startTime = 0L
        var endTime = 0L
        // A missing start or end time is sent as 0, and cost_time stays 0 unless both times exist;
        // the duration itself comes from Timer.getDurationMillis.
        var costTime: Long? = 0L
        if (trace.startTime != null) {
            startTime = trace.startTime?.millis!!
        }
        if (trace.endTime != null) {
            endTime = trace.endTime?.millis!!
        }

        if (trace.startTime != null && trace.endTime != null) {
            costTime = trace.startTime?.getDurationMillis(trace.endTime!!)
        }

        val commonDimensions = PerfTraceStatics.getCommonDimensions()

        commonDimensions["trace_name"] = trace.name
        commonDimensions["app_start_name"] = appStartType.toString()
        commonDimensions["start_time"] = startTime.toString()
        commonDimensions["end_time"] = endTime.toString()
        commonDimensions["cost_time"] = costTime.toString()
        commonDimensions["thread_name"] = trace.threadName
        commonDimensions["parent"] = trace.parent
        commonDimensions["children"] = trace.children
        TraceCostTimeReport.sendData(commonDimensions)
        LogUtil.d("PerformanceTrace", trace.toString())
        return true
    }

    /**
     * 报告所有已完成的Trace
     */
    fun reportAllTrace() {
        if (!enable) {
            return
        }

        // ConcurrentHashMap iterators allow remove during iteration and never throw on concurrent
        // changes. Traces added while this loop runs may or may not be visited.
        val iterator = traceNameToTraceMap.entries.iterator()

        while (iterator.hasNext()) {
            val trace = iterator.next().value
            if (reportTrace(trace)) {
                iterator.remove()
            }
        }
    }

    /**
     * 开始Trace,记录起始时间
     * @param traceName 待追踪的耗时逻辑的名字
     */
    fun startTrace(traceName: String): Trace? {
        if (!enable) {
            return null
        }
        var trace: Trace? = traceNameToTraceMap[traceName]
        if (trace == null) {
            trace = Trace(traceName)
            traceNameToTraceMap[traceName] = trace
        }

        // Overwritten on every call, even when Trace.start ignores a repeated start, so it names
        // the latest caller's thread.
        trace.threadName = Thread.currentThread().name
        trace.start()
        return trace
    }

    /**
     * 结束特定的Trace
     * @param traceName 待追踪的耗时逻辑的名字
     * @param isReport 是否上报
     */
    fun stopTrace(traceName: String, isReport: Boolean): Trace? {
        if (!enable) {
            return null
        }

        // An unknown name returns null. A trace that was never started stays unstopped, so
        // reportTrace returns false and it stays in the map.
        val trace = traceNameToTraceMap[traceName]
        trace?.stop()
        if (isReport && trace != null) {
            val reportedTraceName = if (reportTrace(trace)) {
                traceName
            } else {
                null
            }
            if (reportedTraceName != null) {
                traceNameToTraceMap.remove(reportedTraceName)
            }
        }
        return trace
    }

    /**
     * 开始Trace,记录起始时间
     * @param traceName 待追踪的耗时逻辑的名字
     */
    fun startTrace(traceName: String, startTime: Timer): Trace? {
        if (!enable) {
            return null
        }
        var trace: Trace? = traceNameToTraceMap[traceName]
        if (trace == null) {
            trace = Trace(traceName)
            traceNameToTraceMap[traceName] = trace
        }

        trace.threadName = Thread.currentThread().name
        // Assigns the start time directly instead of calling start(), so it bypasses the
        // already-started check and replaces any earlier start time.
        trace.startTime = startTime
        return trace
    }

    /**
     * 结束特定的Trace
     * @param traceName 待追踪的耗时逻辑的名字
     */
    fun stopTrace(traceName: String): Trace? {
        if (!enable) {
            return null
        }

        // Stops without reporting; the trace stays in the map until reportAllTrace sends it.
        val trace = traceNameToTraceMap[traceName]
        trace?.stop()
        return trace
    }
}
