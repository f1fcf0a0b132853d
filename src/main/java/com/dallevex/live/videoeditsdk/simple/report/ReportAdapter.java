/*
 * Adapts the ReportApi interface onto an IDataReportApi. Each event overload maps its arguments
 * onto the five-slot reportEvent call, filling the unused slots with null, and then writes a log
 * line through L.info. When the adapter was built with a null IDataReportApi, every event call is
 * skipped, log line included. Extra maps go through map2Sc, which copies them into ReportParams.
 * All other ReportApi methods are empty.
 */
package com.dallevex.live.videoeditsdk.simple.report;

import android.app.Activity;

import com.duowan.auk.util.L;
import com.duowan.live.one.module.report.IDataReportApi;
import com.dallevex.live.common.api.report.ReportApi;

import java.util.Map;

import app.config3.ReportParams;

public class ReportAdapter implements ReportApi {

    private static final String TAG = "ReportAdapter";

    IDataReportApi iDataReportApi;

    public ReportAdapter(IDataReportApi iDataReportApi) {
        this.iDataReportApi = iDataReportApi;
    }

    /**
     * Copies each entry one by one, for example {"a":"1"} becomes a ReportParams holding a→1; a
     * null map yields null, so reportEvent receives no extras.
     */
    private ReportParams map2Sc(Map<String, String> extraMap) {
        if (extraMap == null) {
            return null;
        }

        ReportParams reportParams = new ReportParams();
        for (Map.Entry<String, String> entry : extraMap.entrySet()) {
            reportParams.put(entry.getKey(), entry.getValue());
        }

        return reportParams;
    }

    @Override
    public void changeHuyaSessionId() {

    }

    @Override
    public void error(String eventId, String message, String detail) {

    }

    @Override
    public void event(String eventName) {
        if (iDataReportApi != null) {
            // Only the name is sent; all four other slots are null.
            iDataReportApi.reportEvent(eventName, null, null, null, null);
            L.info(TAG, "report:event %s", eventName);
        }
    }

    @Override
    public void event(String eventName, String label) {
        if (iDataReportApi != null) {
            // The label goes into the second slot, the same slot the three-argument overload uses
            // for category.
            iDataReportApi.reportEvent(eventName, label, null, null, null);
            L.info(TAG, "report:event %s %s", eventName, label);
        }
    }

    @Override
    public void event(String eventName, String category, String label) {
        if (iDataReportApi != null) {
            iDataReportApi.reportEvent(eventName, category, label, null, null);
            L.info(TAG, "report:event %s %s %s", eventName, category, label);
        }
    }

    @Override
    public void event(String eventName, String category, String label, Map<String, String> map) {
        if (iDataReportApi != null) {
            // category and label fill the second and third slots, and the fourth slot stays null.
            iDataReportApi.reportEvent(eventName, category, label, null, map2Sc(map));
            L.info(TAG, "report:event %s %s %s %s", eventName, category, label, map);
        }
    }

    @Override
    public void event(String tag, String eventName, String eventValue, String eventId) {
        if (iDataReportApi != null) {
            // Here tag takes the first slot, so eventName lands in the second slot, unlike the
            // shorter overloads where eventName comes first.
            iDataReportApi.reportEvent(tag, eventName, eventValue, eventId, null);
            L.info(TAG, "report:event %s %s %s %s", tag, eventName, eventValue, eventId);
        }
    }

    @Override
    public void event(String tag, String eventName, String eventValue, String eventId, Map<String, String> map) {
        if (iDataReportApi != null) {
            iDataReportApi.reportEvent(tag, eventName, eventValue, eventId, map2Sc(map));
            // The log line prints the original map, not the converted ReportParams.
            L.info(TAG, "report:event %s %s %s %s %s", tag, eventName, eventValue, eventId, map);
        }
    }

    /**
     * Does nothing; no event reaches IDataReportApi from this method.
     */
    @Override
    public void eventHuya(String eventId, String eventName) {

    }

    @Override
    public void init(String tag, String tag1, String version, String server) {

    }

    @Override
    public void init(String appId, String channel, String version, String tag1, String server) {

    }

    @Override
    public void loginSuccess(long uid) {

    }

    @Override
    public void pause(Activity activity) {

    }

    @Override
    public void reportGuid(String guid) {

    }

    @Override
    public void resume(Activity activity) {

    }

    @Override
    public void startLive(long uid, long roomId, long gameId, String gameName) {

    }

    @Override
    public void stopLive() {

    }

    /**
     * Does nothing, like the other value overload, so counts are not reported.
     */
    @Override
    public void value(String eventId, int count) {

    }

    @Override
    public void value(String eventId, String label, int count) {

    }
}
