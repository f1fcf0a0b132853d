/*
 * Declares feature reporting: keys, optionally with a sub value, are reported with a forInvoking
 * flag and can be built into strings, with or without sub values, and cleared.
 */
package com.dallevex.live.common.api.features;

public interface FeaturesReportApi {
    void report(String key, boolean forInvoking);

    void report(String key, boolean forInvoking, boolean report2huya);

    void reportSub(String key, String value, boolean forInvoking);

    void reportSub(String key, String value, boolean forInvoking, boolean report2huya);

    void reportScene(String key, boolean forInvoking);

    String buildFeatureString();

    String buildFeatureStringWithSub();

    void clear();

    /**
     * 获取场景信息
     *
     * @return
     */
    String getScene();
}
