/*
 * Declares the calls that a business's statistics reporter takes: setup with ids and a version,
 * activity pause and resume, the start and stop of a live session, login and guid reports, and
 * events, values and errors at several levels of detail.
 */
package com.dallevex.live.common.api.report;

import android.app.Activity;

import java.util.Map;

/**
 * The statistics reporter of one business; BaseApi.getReportApi hands out the one of the current
 * business.
 */
public interface ReportApi {

    void init(String analyticsID, String huyaappid, String channelid, String version);

    void init(String analyticsID, String huyaappid, String channelid, String version, String remarks);

    void pause(Activity activity);

    void resume(Activity activity);

    void startLive(long uid, long sid, long ssid, String anchorType);

    void stopLive();

    void loginSuccess(long uid);

    void reportGuid(String guid);

    void changeHuyaSessionId();

    void eventHuya(String eventId, String eventName);

    void event(String eventId);

    void event(String eventId, String label);

    void event(String eventId, String category, String label);

    /**
     * The event overloads differ only in which of category, label and item they pass, and params
     * carries extra key-value pairs with the event.
     */
    void event(String eventId, String category, String label, Map<String, String> params);

    void event(String eventId, String category, String label, String item);

    void event(String eventId, String category, String label, String item, Map<String, String> params);

    void value(String category, int value);

    void value(String category, String label, int value);

    void error(String what, String where, String message);
}
