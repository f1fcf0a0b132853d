/*
 * Sends analytics from the streamer module to ReportSdkManager, ReportManager or StatisticsEvent.
 * Lifecycle calls and initUid go to the ReportSdkManager singleton. The event methods build a
 * ReportEvent.EventReport and hand it to ReportManager, with an empty string as the third argument
 * of every five-argument report, while reportPropertyEvent passes its arguments straight to
 * StatisticsEvent.
 */
package com.dallevex.nimogameassist.streamerapi;

import android.app.Activity;

import com.dallevex.nimogameassist.base.api.report.NReportApi;
import com.dallevex.nimogameassist.core.util.report.ReportEvent;
import com.dallevex.nimogameassist.core.util.report.ReportManager;
import com.dallevex.nimogameassist.core.util.report.sdk.ReportSdkManager;
import com.dallevex.nimogameassist.core.util.statistics.StatisticsEvent;

import java.util.HashMap;
import java.util.Map;

public class ReportImpl implements NReportApi {

    @Override
    public void onResume(Activity activity) {
        ReportSdkManager.getInstance().onResume(activity);
    }

    @Override
    public void onPause(Activity activity) {
        ReportSdkManager.getInstance().onPause(activity);
    }

    @Override
    public void initUid(long uid) {
        ReportSdkManager.getInstance().setUid(uid);
    }

    @Override
    public void reportEvent(long uid, String eid, String desc, String labelKey, String labelValue) {
        // Builds a one-entry map; HashMap accepts a null key or value, so missing label parts do
        // not throw here.
        Map<String, String> map = new HashMap<>();
        map.put(labelKey,labelValue);
        ReportEvent.EventReport eventReport = new ReportEvent.EventReport(
                uid, eid, "", desc, map);
        ReportManager.getInstance().reportAllLabelPropertyEvent(eventReport);
    }

    @Override
    public void reportPropEvent(long uid, String eid,  Map<String, String> dataMap) {
        // dataMap is passed on as given, with an empty desc.
        ReportEvent.EventReport eventReport = new ReportEvent.EventReport(
                uid, eid, "", "", dataMap);
        ReportManager.getInstance().reportAllLabelPropertyEvent(eventReport);
    }

    @Override
    public void reportEventResult(long uid, String eid, String result) {
        Map<String, String> map = new HashMap<>();
        // Example: result "ok" yields the map {result=ok}, sent with desc "result".
        map.put("result",result);
        ReportEvent.EventReport eventReport = new ReportEvent.EventReport(
                uid, eid, "", "result", map);
        ReportManager.getInstance().reportAllLabelPropertyEvent(eventReport);
    }

    @Override
    public void reportNormalEvent(long uid, String eid, String desc) {
        // Uses the three-argument EventReport with no map and goes to reportAllEvent rather than
        // reportAllLabelPropertyEvent.
        ReportEvent.EventReport eventReport = new ReportEvent.EventReport(uid, eid, desc);
        ReportManager.getInstance().reportAllEvent(eventReport);
    }

    @Override
    public void reportPropertyEvent(long uid, String eid,String eventName, String PropertyKey, String PropertyValue) {
        StatisticsEvent.reportPropertyEvent(uid,  eid,eventName,  PropertyKey,  PropertyValue);
    }
}
