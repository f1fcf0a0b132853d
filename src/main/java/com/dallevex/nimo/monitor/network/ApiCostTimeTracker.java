/*
 * Turns the outcome of one network request into a monitoring report. It logs the call, relabels
 * three special response codes and packs the request's details into a string map keyed by
 * NetworkStatics names. It then hands that map and the elapsed time to ApiCostTimeReport under the
 * responseinfo metric.
 */
package com.dallevex.nimo.monitor.network;

import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求耗时统计
 */
public class ApiCostTimeTracker {
    private static final String TAG = "ApiCostTimeTracker";

    public static void apiStatistics(int responseCode, String apiCode,
                                     boolean success,
                                     String configDomain,
                                     String curTag,
                                     String configPath, long deltaTime, String reason) {
        LogUtil.d(TAG, "Current Tag:%s ConsumerTime:%s", curTag, deltaTime);
        // Codes 600, 601 and 602 replace whatever apiCode the caller passed with the labels
        // timeout, unKnownHost and unKnown. For example, responseCode 601 with apiCode "200"
        // reports busscode unKnownHost, while any other code keeps apiCode unchanged.
        if (responseCode == 600) {
            apiCode = "timeout";
        } else if (responseCode == 601) {
            apiCode = "unKnownHost";
        } else if (responseCode == 602) {
            apiCode = "unKnown";
        }

        LogUtil.d(TAG, "success:%d responseCode:%d apiCode:%s configDomain:%s configPath:%s deltaTime:%d reason:%s",
                success ? 1 : 0,
                responseCode,
                apiCode,
                configDomain,
                configPath,
                deltaTime, reason);
        Map<String, String> extData = new HashMap<>();
        extData.put(NetworkStatics.API_DEVICE_ID, CommonUtil.getAndroidId(NiMoAppApi.getApplication()));
        // success is stored as the text "1" or "0".
        extData.put(NetworkStatics.SUCCESS, success ? "" + 1 : "" + 0);
        extData.put(NetworkStatics.USE_TAG, curTag);
        extData.put(NetworkStatics.RESPONSE_CODE, "" + responseCode);
        // deltaTime is sent twice: once as text in this dimension map and once as the metric value
        // itself.
        extData.put(NetworkStatics.API_STATICS_VALUE, "" + deltaTime);
        extData.put(NetworkStatics.BUSSINESS_CODE, apiCode);
        extData.put(NetworkStatics.URL_DOMAIN, configDomain);
        extData.put(NetworkStatics.URL_PATH, configPath);
        extData.put(NetworkStatics.REASON, reason);
        extData.put(NetworkStatics.API_METRIC, NetworkStatics.API_STATICS_KEY);

        ApiCostTimeReport.sendData(extData, NetworkStatics.API_STATICS_KEY, deltaTime);
    }

}
