/*
 * Turns each ReportApi call into a typed ReportInterface request object and hands it to one
 * HuyaReportModule held in a static field. The event overloads pass along whatever arguments they
 * receive. Map parameters are first copied into a StatisticsContent by map2Sc. pause, resume, both
 * value overloads and error have empty bodies, so calls to them report nothing.
 */
package com.duowan.live.one.module.report;

import android.app.Activity;

import com.dallevex.live.common.api.report.ReportApi;
import com.dallevex.statistics.core.StatisticsContent;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public class ReportApiImpl implements ReportApi {

    private static final String TAG = "ReportApiImpl";
    /**
     * Static, so every ReportApiImpl instance forwards to the same module and shares its state.
     */
    private static HuyaReportModule mHuyaReportModule = new HuyaReportModule();

    @Override
    public void init(String analyticsID, String huyaappid, String channelid, String version) {
        // The four-argument init passes null remarks, so it behaves like the five-argument form
        // called with remarks set to null.
        mHuyaReportModule.init(analyticsID, huyaappid, channelid, version, null);
    }

    @Override
    public void init(String analyticsID, String huyaappid, String channelid, String version, String remarks) {
        mHuyaReportModule.init(analyticsID, huyaappid, channelid, version, remarks);
    }

    /**
     * Empty: activity pause and resume are not forwarded to the report module.
     */
    @Override
    public void pause(Activity act) {
    }

    @Override
    public void resume(Activity act) {
    }

    @Override
    public void startLive(long uid, long sid, long ssid, String anchorType) {
        mHuyaReportModule.onRepotStartLive(new ReportInterface.StartLive(uid, sid, ssid, anchorType));
    }

    @Override
    public void stopLive() {
        mHuyaReportModule.onRepotStopLive(new ReportInterface.StopLive());
    }

    @Override
    public void loginSuccess(long uid) {
        mHuyaReportModule.onLoginSuccess(new ReportInterface.LoginSuccess(uid));
    }

    @Override
    public void reportGuid(String hyUid) {
        mHuyaReportModule.onReportGuid(new ReportInterface.ReportGuid(hyUid));
    }

    @Override
    public void changeHuyaSessionId() {
        mHuyaReportModule.onChangeSessionID(new ReportInterface.ChangeHuyaSessionId());
    }

    @Override
    public void eventHuya(String huyaid, String what) {
        mHuyaReportModule.onReportEvent(new ReportInterface.ReportHuyaEvent(huyaid, what));
    }

    @Override
    public void event(String eventId) {
        mHuyaReportModule.onReportEvent(new ReportInterface.ReportEvent(eventId));
    }

    @Override
    public void event(String eventId, String label) {
        mHuyaReportModule.onReportEvent(new ReportInterface.ReportEvent(eventId, label));
    }

    @Override
    public void event(String eventId, String category, String label) {
        mHuyaReportModule.onReportEvent(new ReportInterface.ReportEvent(eventId, category, label));
    }

    @Override
    public void event(String eventId, String category, String label, Map<String, String> params) {
        mHuyaReportModule.onReportEvent(new ReportInterface.ReportEvent(eventId, category, label, map2Sc(params)));
    }

    /**
     * Returns null for a null map, so the request carries no content. Otherwise each entry is
     * copied in iteration order into a new StatisticsContent, and an empty map gives empty content
     * rather than null. For example, {"a":"1"} becomes a content object holding a=1.
     */
    private StatisticsContent map2Sc(Map<String, String> params) {
        if (params == null) {
            return null;
        }

        StatisticsContent statisticsContent = new StatisticsContent();
        Iterator<Entry<String, String>> iterator = params.entrySet().iterator();

        Entry<String, String> entry;
        while (iterator.hasNext()) {
            entry = iterator.next();
            statisticsContent.put(entry.getKey(), entry.getValue());
        }
        return statisticsContent;
    }

    @Override
    public void event(String eventId, String category, String label, String item) {
        // Delegates with null params, which map2Sc turns into null content.
        event(eventId, category, label, item, null);
    }

    @Override
    public void event(String eventId, String category, String label, String item, Map<String, String> params) {
        mHuyaReportModule.onReportEvent(new ReportInterface.ReportEvent(eventId, category, label, item, map2Sc(params)));
    }

    /**
     * Empty: the value overloads and error drop their arguments without reporting.
     */
    @Override
    public void value(String category, int value) {

    }

    @Override
    public void value(String category, String label, int value) {

    }

    @Override
    public void error(String what, String where, String message) {

    }
}
