/*
 * Contract for sending analytics events. The implementation is given the user id and activity
 * resume and pause calls. Its report methods send an event id together with a key, value and
 * duration, a property map, a single value or a result. The constants are shared key and value
 * strings for those reports.
 */
package com.dallevex.nimogameassist.base.api.report;

import android.app.Activity;

import java.util.Map;

public interface NReportApi {

    void initUid(long uid);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void reportEvent(long uid, String eventId, String key, String value, String duration);

    void reportPropEvent(long uid, String eventId, Map<String, String> map);

    void reportNormalEvent(long uid, String eventId, String value);

    void reportEventResult(long uid, String eventId, String result);

    void reportPropertyEvent(long uid, String eventId, String key, String value, String duration);

    /**
     * Interface fields are implicitly public static final. The literals, some of which contain
     * spaces, are used exactly as written.
     */
    String UID = "uid";
    String RESULT = "result";
    String ERROR = "error";
    String CLICK = "click";
    String FROM = "from";
    String TIME = "time";
    String GAME = "game";
    String TEXT = "text";
    String REASON = "reason";
    String PLATFORM = "platform";
    String PERMISSION = "permission";
    String DEVICE = "device";
    String PEOPLE_NUMBER = "people number";
    String SINGLE_DIAMOND_NUMBER = "single diamond number";
    String GOLIVE_N = "normal";
    String GOLIVE_G = "guide";
    String UNFIL = "unfil";
    String ID = "ID";
    String TYPE = "type";
    String COUNT = "count";
    String STATUS = "status";
    String MODE = "mode";
    String TYPE1 = "type1";
    String DURATION = "duration";
    String DEFINITION = "definition";
    String POSITION = "position";
}
