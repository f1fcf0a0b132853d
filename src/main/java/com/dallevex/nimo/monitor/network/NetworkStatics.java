/*
 * Holds the string keys and values shared by the request-timing reports: the metric name, the
 * dimension names that ApiCostTimeTracker fills, and three labels that match the text it
 * substitutes for response codes 600 to 602.
 */
package com.dallevex.nimo.monitor.network;

/**
 * 网络请求统计包
 */
public class NetworkStatics {
    public static final String TAG = "NiMoApiStaticsCollector";
    /**
     * Used both as the metric name and as the value of the api_metric dimension.
     */
    public static final String API_STATICS_KEY = "responseinfo";
    public static final String API_STATICS_XL_KEY = "responseinfo_xl";
    public static final String API_STATICS_VALUE = "value";
    public static final String SUCCESS= "api_success";
    public static final String USE_TAG="useTag";
    public static final String RESPONSE_CODE= "api_retcode";
    public static final String BUSSINESS_CODE="api_busscode";
    public static final String URL_DOMAIN="domain";
    public static final String URL_PATH="path";
    public static final String API_DEVICE_ID="device_id";
    public static final String API_METRIC = "api_metric";
    public static final String REASON = "reason";
    protected String namespace = "api";

    public  static final String API_UN_KNOWN_HOST = "unKnownHost";
    public  static final String API_TIME_OUT = "timeout";
    public static final String API_UN_KNOWN = "unKnown";
}
