/*
 * Lists the trace names passed to PerformanceTrace for the application, first-activity and
 * app-start phases. Traces are started and stopped by these names, so each name must stay unique.
 */
package com.dallevex.nimo.component.monitor.performance;

/**
 * Trace一览
 */
public interface TraceNames {

    // 应用应用启动阶段
    String ON_APPLICATION_CREATE_TRACE_NAME = "applicationCreate";
    String ON_FIRST_CREATE_TRACE_NAME = "FirstActivityOnCreate";
    String ON_FIRST_START_TRACE_NAME = "FirstActivityOnStart";
    String ON_FIRST_RESUME_TRACE_NAME = "FirstActivityOnResume";
    // app启动方式
    String ON_APP_COLD_START_TRACE_NAME = "AppColdStart"; //冷启动耗时
    String ON_APP_WARM_START_TRACE_NAME = "AppWarmStart"; //温启动耗时
    String ON_APP_HOT_START_TRACE_NAME = "AppHotStart"; //热启动耗时
    String ON_APP_COLD_START_FROM_APPLICATION_ATTACH_TRACE_NAME = "AppColdStartFromAttach"; //从attach耗时
}
