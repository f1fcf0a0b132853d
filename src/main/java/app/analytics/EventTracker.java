/*
 * Static helpers that turn a user id, an event key and optional parameters into a TrackEvent and
 * hand it to the shared Tracker instance. Four Tracker entry points are used: reportLegacy for the
 * plain three-argument events, reportDeprecated for most events that carry a parameter map, report
 * for reportMapEvent and reportMappedEvent, and reportImmediately for one method. Several helpers
 * build their map and then call reportLegacyEvent, so they also end up on reportDeprecated. No
 * state is kept between calls, and each call builds a fresh event.
 */
package app.analytics;

import android.os.Build;

import java.util.HashMap;
import java.util.Map;

import analytics2.Tracker;
import analytics2.TrackEvent;

/**
 * Holds no fields and every method is static, so it is used without an instance.
 */
public class EventTracker {
    /**
     * reportEvent, reportPageEvent, reportActionEvent, reportStateEvent, reportSimpleEvent,
     * reportLabelEvent, reportTimedEvent, reportPlainEvent, reportNotifyEvent, reportBasicEvent
     * and reportRawEvent all send the same three-argument event through reportLegacy.
     */
    public static void reportEvent(long udbId, String key, String extra) {
        Tracker.getInstance().reportLegacy(new TrackEvent(udbId, key, extra));
    }

    /**
     * Always sends golive_click, then one follow-up event with the same map. guide_golive_click
     * goes out only when provider is exactly "guide". Otherwise ready_golive_click goes out, so a
     * null provider or any other value, such as "ready", takes the ready path.
     */
    public static void reportGoLiveClick(long udbId, String result, String provider) {
        HashMap<String, String> param = new HashMap<>();
        param.put("result", result);
        // Build.MODEL adds the phone model to the map under "device".
        param.put("device", Build.MODEL);
        reportLegacyEvent(udbId, "golive_click", param);
        if ("guide".equals(provider)) {
            reportLegacyEvent(udbId, "guide_golive_click", param);
        } else {
            reportLegacyEvent(udbId, "ready_golive_click", param);
        }
    }

    /**
     * The single key/value pair becomes the whole parameter map, the event name is fixed, the
     * third argument is empty and page goes fourth. reportRoomEndLiveAlertClick,
     * reportRoomMicClick, reportRoomPauseClick, reportQualityItemClick, reportFeedbackClick and
     * reportLaunchApp build the same shape with their own names.
     */
    public static void reportRoomCamClick(long udbId, String page, String key, String value) {
        Map<String, String> parms = new HashMap<>();
        parms.put(key, value);
        Tracker.getInstance().reportDeprecated(new TrackEvent(udbId, "room_cam_click", "", page, parms));
    }

    public static void reportRoomEndLiveAlertClick(long udbId, String page, String key, String value) {
        Map<String, String> parms = new HashMap<>();
        parms.put(key, value);
        Tracker.getInstance().reportDeprecated(new TrackEvent(udbId, "room_endlive_alert_click", "", page, parms));
    }

    public static void reportRoomMicClick(long udbId, String page, String key, String value) {
        Map<String, String> parms = new HashMap<>();
        parms.put(key, value);
        Tracker.getInstance().reportDeprecated(new TrackEvent(udbId, "room_mic_click", "", page, parms));
    }

    /**
     * Goes through reportEvent with an empty extra, so it takes the reportLegacy path.
     */
    public static void trackCloseSession(long udbId) {
        reportEvent(udbId, "room_session_close", "");
    }

    public static void reportPageEvent(long udbId, String key, String extra) {
        Tracker.getInstance().reportLegacy(new TrackEvent(udbId, key, extra));

    }

    public static void reportActionEvent(long udbId, String key, String extra) {
        Tracker.getInstance().reportLegacy(new TrackEvent(udbId, key, extra));
    }

    public static void reportStateEvent(long udbId, String key, String extra) {
        Tracker.getInstance().reportLegacy(new TrackEvent(udbId, key, extra));
    }

    public static void reportRoomPauseClick(long udbId, String page, String key, String value) {
        Map<String, String> parms = new HashMap<>();
        parms.put(key, value);
        Tracker.getInstance().reportDeprecated(new TrackEvent(udbId, "room_pause_click", "", page, parms));
    }

    /**
     * 清晰度列表中某一项点击
     */
    public static void reportQualityItemClick(long udbId, String page, String key, String value) {
        Map<String, String> parms = new HashMap<>();
        parms.put(key, value);
        Tracker.getInstance().reportDeprecated(new TrackEvent(udbId, "setting_quality_item_click", "", page, parms));
    }


    /**
     * Unlike the fixed-name helpers, page is passed second, where those put the event name, and
     * label takes the fourth place. reportCustomEvent and reportKeyValueEvent build an identical
     * event.
     */
    public static void reportExtraEvent(long udbId, String page, String label, String key, String value) {
        Map<String, String> params = new HashMap<>();
        params.put(key, value);
        Tracker.getInstance().reportDeprecated(new TrackEvent(udbId, page, "", label, params));
    }

    public static void reportCustomEvent(long udbId, String page, String label, String key, String value) {
        Map<String, String> params = new HashMap<>();
        params.put(key, value);
        Tracker.getInstance().reportDeprecated(new TrackEvent(udbId, page, "", label, params));
    }

    public static void reportSimpleEvent(long udbId, String key, String extra) {
        Tracker.getInstance().reportLegacy(new TrackEvent(udbId, key, extra));
    }

    public static void reportRetweetGameLiveReady(long udbId) {
        // The key is a slash path, the extra is empty and no parameter map is attached.
        TrackEvent event = new TrackEvent(udbId, "usr/click/retweet/gamelive_ready", "");
        Tracker.getInstance().reportLegacy(event);
    }

    public static void reportNoAdultToast(long udbId, String liveType) {
        HashMap<String, String> param = new HashMap<>();
        param.put("live_type", liveType);
        // Routed through reportLegacyEvent, so it reaches reportDeprecated with empty third and
        // fourth arguments.
        reportLegacyEvent(udbId, "toast/no_adult", param);
    }


    public static void reportLabelEvent(long udbId, String key, String extra) {
        Tracker.getInstance().reportLegacy(new TrackEvent(udbId, key, extra));
    }


    public static void reportKeyValueEvent(long udbId, String page, String label, String key, String value) {
        Map<String, String> parms = new HashMap<>();
        parms.put(key, value);
        Tracker.getInstance().reportDeprecated(new TrackEvent(udbId, page, "", label, parms));
    }

    public static void reportFeedbackClick(long udbId, String page, String key, String value) {
        Map<String, String> parms = new HashMap<>();
        parms.put(key, value);
        Tracker.getInstance().reportDeprecated(new TrackEvent(udbId, "feedback_click", "", page, parms));
    }

    /**
     * Here label, not key, names the parameter: key is the event name, page goes fourth and the
     * map holds label to value. reportTaggedEvent does the same.
     */
    public static void reportCategoryEvent(long udbId, String key, String page, String label, String value) {
        Map<String, String> parms = new HashMap<>();
        parms.put(label, value);
        Tracker.getInstance().reportDeprecated(new TrackEvent(udbId, key, "", page, parms));
    }


    public static void reportTaggedEvent(long udbId, String key, String page, String label, String value) {
        Map<String, String> parms = new HashMap<>();
        parms.put(label, value);
        Tracker.getInstance().reportDeprecated(new TrackEvent(udbId, key, "", page, parms));
    }

    public static void reportTimedEvent(long udbId, String key, String extra) {
        Tracker.getInstance().reportLegacy(new TrackEvent(udbId, key, extra));
    }

    public static void reportGoLiveSuccess(long udbId, String game, String quality, String provider) {
        HashMap<String, String> param = new HashMap<>();
        param.put("game", game);
        // quality is stored under "definition" and provider under "from".
        param.put("definition", quality);
        param.put("from", provider);
        reportLegacyEvent(udbId, "golive_success", param);

    }

    public static void reportGuideGameChange(long udbId, String result) {
        HashMap<String, String> param = new HashMap<>();
        param.put("result", result);
        reportLegacyEvent(udbId, "guide_game_change", param);
    }

    public static void reportLaunchApp(long udbId, String page, String key, String value) {
        Map<String, String> parms = new HashMap<>();
        parms.put(key, value);
        Tracker.getInstance().reportDeprecated(new TrackEvent(udbId, "launch_app", "", page, parms));
    }


    public static void reportLiveGoLiveSuccess(long udbId, String quality, String source, String live_title) {
        HashMap<String, String> param = new HashMap<>();
        param.put("definition", quality);
        // source is stored under "status" and live_title under "title_state".
        param.put("status", source);
        param.put("title_state", live_title);
        reportLegacyEvent(udbId, "live_golive_success", param);
    }

    public static void reportLiveReadyGoLiveClick(long udbId, String result) {
        // Delegates with an empty page, so the map is {"result": result} and "result" also fills
        // the fourth argument.
        reportEventWithKey(udbId, "live_ready_golive_click", "", "result", result);
    }

    public static void reportPlainEvent(long udbId, String key, String extra) {
        Tracker.getInstance().reportLegacy(new TrackEvent(udbId, key, extra));
    }

    public static void reportNotifyEvent(long udbId, String key, String value) {
        Tracker.getInstance().reportLegacy(new TrackEvent(udbId, key, value));
    }

    /**
     * This goes through reportImmediately instead of reportLegacy. It is the only method here that does.
     */
    public static void reportImmediateEvent(long udbId, String key, String extra) {
        Tracker.getInstance().reportImmediately(new TrackEvent(udbId, key, extra));
    }

    public static void reportPermissionRequestAlert(long udbId, String result) {
        HashMap<String, String> param = new HashMap<>();
        // The result argument is recorded under the key "permission", next to the device model.
        param.put("permission", result);
        param.put("device", Build.MODEL);
        reportLegacyEvent(udbId, "permission_request_alert", param);
    }

    public static void reportPickmeResult(long udbId) {

        // The three-argument event is built first and then given params, but it is still sent
        // through reportLegacy, not reportDeprecated.
        TrackEvent event = new TrackEvent(udbId, "usr/click/contact/pickme_result", "");
        HashMap<String, String> param = new HashMap<>();
        param.put("usertype_", "streamer");
        event.params = param;
        Tracker.getInstance().reportLegacy(event);
    }

    public static void reportAgentSettingResult(long udbId, boolean result) {

        TrackEvent event = new TrackEvent(udbId, "usr/click/setadmin/pickme_result", "");
        HashMap<String, String> param = new HashMap<>();
        // The boolean is encoded as "1" for true and "0" for false. As in reportPickmeResult, the
        // map is set on the event after construction.
        param.put("agentsetting_", result ? "1" : "0");
        event.params = param;
        Tracker.getInstance().reportLegacy(event);
    }

    public static void reportShowPickmeResult(long udbId, boolean result, int followerCount, int taskNum) {

        TrackEvent event = new TrackEvent(udbId, "sys/show/pickme_result", "");
        HashMap<String, String> param = new HashMap<>();
        param.put("usertype_", "streamer");
        param.put("agentsetting_", result ? "1" : "0");
        // Numbers become strings by concatenation, so udbId 42, followerCount 7 and taskNum 0
        // become "42", "7" and "0". The user id therefore travels both as the event's id and
        // inside the map.
        param.put("udbid_", udbId + "");
        param.put("new_follow_num", followerCount + "");
        param.put("task_num", taskNum + "");
        event.params = param;
        Tracker.getInstance().reportLegacy(event);
    }

    /**
     * 这是一个旧的埋点方法，不推荐使用。
     *
     * @param udbId   用户udbId
     * @param key     埋点唯一标识符
     * @param mapData 所有参数存于一个hashMap
     */
    @Deprecated
    public static void reportLegacyEvent(long udbId, String key, HashMap<String, String> mapData) {
        // mapData goes straight to the TrackEvent constructor with no new map built here.
        // reportGoLiveClick passes the same map object to two calls.
        Tracker.getInstance().reportDeprecated(new TrackEvent(udbId, key, "", "", mapData));
    }

    public static void reportMapEvent(long udbId, String key, Map<String, String> mapData) {
        // This takes any Map, not only HashMap, and sends through report instead of
        // reportDeprecated.
        Tracker.getInstance().report(new TrackEvent(udbId, key, "", "", mapData));
    }


    /**
     * @param udbId 用户 udbid
     * @param key   事件key
     * @param page  事件发生的 页面
     * @param label 此次事件的参数的key
     * @param value 此次事件参数的value
     */
    public static void reportEventWithKey(long udbId, String key, String page, String label, String value) {
        Map<String, String> parms = new HashMap<>();
        parms.put(label, value);
        // label is used twice, as the map's only key and as the fourth constructor argument, while
        // page takes the third place that other helpers leave empty.
        Tracker.getInstance().reportDeprecated(new TrackEvent(udbId, key, page, label, parms));
    }

    public static void reportMappedEvent(long udbId, String key, String page, String label, String value) {
        Map<String, String> parms = new HashMap<>();
        parms.put(label, value);
        // Builds the same event as reportEventWithKey but sends it through report instead of
        // reportDeprecated.
        Tracker.getInstance().report(new TrackEvent(udbId, key, page, label, parms));
    }

    public static void reportQualityChange(long udbId, String result, String provider) {
        // A provider of exactly "default" sends nothing. A null provider throws
        // NullPointerException at this comparison, so callers must pass a value.
        if (provider.equals("default")) {
            return;
        }
        HashMap<String, String> param = new HashMap<>();
        param.put("result", result);
        param.put("from", provider);
        reportLegacyEvent(udbId, "quality_change", param);
    }

    public static void reportBasicEvent(long udbId, String key, String value) {
        Tracker.getInstance().reportLegacy(new TrackEvent(udbId, key, value));
    }

    public static void reportRawEvent(long udbId, String key, String value) {
        Tracker.getInstance().reportLegacy(new TrackEvent(udbId, key, value));
    }

}
