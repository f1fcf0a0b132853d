/*
 * Holds the key names used in trace report maps and builds the common device and app dimensions
 * that are attached to reports. getCommonDimensions returns a new mutable HashMap on each call, so
 * callers can add trace-specific entries without affecting other reports.
 */
package com.dallevex.nimo.component.monitor.performance;

import android.content.Context;
import android.os.Build;

import com.dallevex.nimo.base.NiMoAppApi;

import java.util.HashMap;
import java.util.Map;

/**
 * 上报统计中常量参数
 */
public class PerfTraceStatics {
    //------------METRICS------------

    /**
     * 追踪名称
     */
    public final static String TRACE_NAME = "trace_name";
    /**
     * 追踪耗时
     */
    public final static String COST_TIME = "cost_time";
    /**
     * 性能追踪开始时间
     */
    public final static String START_TIME = "start_time";
    /**
     * 性能追踪结束时间
     */
    public final static String END_TIME = "end_time";
    /**
     * 追踪的父级们
     */
    public final static String PARENT = "parent";
    /**
     * 追踪的子级们
     */
    public final static String CHILDREN = "children";
    public final static String APP_START_NAME = "app_start_name";
    /**
     * 线程name
     */
    public final static String THREAD_NAME = "thread_name";

    public static Map<String, String> getCommonDimensions() {
        Map<String, String> DefaultDimensions = new HashMap<>();
        // Needs the application from NiMoAppApi, because getPackageName is called on it below.
        Context context = NiMoAppApi.getApplication();
        DefaultDimensions.put("platform", "adr");
        DefaultDimensions.put("version", NiMoAppApi.getVersionName());
        DefaultDimensions.put("device_id", NiMoAppApi.getAndroidId());
        DefaultDimensions.put("country_flg", NiMoAppApi.getLocationCode());
        DefaultDimensions.put("model", Build.MODEL);
        DefaultDimensions.put("os_version", Build.VERSION.RELEASE);
        DefaultDimensions.put("bundle_id", context.getPackageName());
        DefaultDimensions.put("application_build_version", String.valueOf(NiMoAppApi.getVersionCode()));
        // The user id is read from the lUid field and stored as a decimal string, and the version
        // code and test flag are stored as strings the same way.
        DefaultDimensions.put("_uid", String.valueOf(NiMoAppApi.getUserId().lUid));
        DefaultDimensions.put("is_test_env", String.valueOf(NiMoAppApi.isTestEnvironment()));

        return DefaultDimensions;
    }

}
