/*
 * Static helpers that turn app and streaming actions into ReportEvent.EventReport objects and hand
 * them to the ReportManager singleton; the class keeps no state of its own. A helper either passes
 * along the caller's map or builds a fresh HashMap of properties. It then builds one report, or
 * two in reportReadyGoliveClick, and passes it to one of four ReportManager entry points. The
 * ...New methods use reportAllLabelPropertyEventNew or reportAllEventNew, and the rest use
 * reportAllLabelPropertyEvent or reportAllEvent. Some helpers fix the event id and property keys
 * themselves, while others take the event id, label and a single key-value pair from the caller.
 * Several helpers delegate to reportPropEvent or reportPropertyEvent instead of calling
 * ReportManager directly, so they share that route.
 */
package com.dallevex.nimogameassist.core.util.statistics;

import android.os.Build;

import com.dallevex.nimogameassist.core.util.report.ReportEvent;
import com.dallevex.nimogameassist.core.util.report.ReportManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 上报到服务器事件
 *
 */
public class StatisticsEvent {

    //------带属性的事件------
    public static void reportPropEventNew(long udbId, String eid, Map<String, String> map) {
        // Passes the caller's map into the report with empty strings for the two text arguments
        // after the event id; unlike the other overloads it accepts any Map, not only a HashMap.
        ReportManager.getInstance().reportAllLabelPropertyEventNew(new ReportEvent.EventReport(udbId, eid, "", "", map));
    }
    /**
     * Builds the same report as the two-argument reportPropEventNew but sends it through
     * reportAllLabelPropertyEvent instead of the ...New entry point.
     */
    @Deprecated
    public static void reportPropEvent(long udbId, String eid, HashMap<String, String> map) {
        ReportManager.getInstance().reportAllLabelPropertyEvent(new ReportEvent.EventReport(udbId, eid, "", "", map));
    }

    /**
     * The label goes in the third constructor argument and the fourth stays empty.
     */
    public static void reportPropEventNew(long udbId, String eid, String label, HashMap<String, String> map) {
        ReportManager.getInstance().reportAllLabelPropertyEventNew(new ReportEvent.EventReport(udbId, eid, label, "", map));
    }
    @Deprecated
    public static void reportPropEvent(long udbId, String eid, String label, HashMap<String, String> map) {
        ReportManager.getInstance().reportAllLabelPropertyEvent(new ReportEvent.EventReport(udbId, eid, label, "", map));
    }

    /**
     * 进入jf事件，带一个属性属性key，和属性值
     * **/
    public static void reportPropertyEventNew(long udbId, String eventId, String label, String key, String v) {
        // The key ends up twice in the report: as the fourth constructor argument and as the only
        // key of this new map. HashMap accepts a null key, so a null key still gives one entry.
        HashMap<String, String> property = new HashMap<>();
        property.put(key, v);
        ReportManager.getInstance().reportAllLabelPropertyEventNew(new ReportEvent.EventReport(
                udbId, eventId, label, key, property));
    }
    /**
     * Same report as reportPropertyEventNew, handed to reportAllLabelPropertyEvent instead;
     * reportLiveReadyGoliveClick reaches ReportManager through this method.
     */
    public static void reportPropertyEvent(long udbId, String eventId, String label, String key, String v) {
        HashMap<String, String> property = new HashMap<>();
        property.put(key, v);
        ReportManager.getInstance().reportAllLabelPropertyEvent(new ReportEvent.EventReport(
                udbId, eventId, label, key, property));
    }

    /**
     * 不带属性的进入jf事件
     * **/
    public static void reportNormalEventNew(long udbId, String eventId, String label) {
        // Uses the three-argument EventReport constructor, so no property map is attached here.
        ReportManager.getInstance().reportAllEventNew(new ReportEvent.EventReport(udbId, eventId, label));
    }
    /**
     * 进入jf事件，只带一个key-value
     * **/
    public static void reportNormalEventStateNew(long udbId, String eventId, String label, String value) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("state", value);
        // Like the other ...New methods, this goes through reportPropEventNew and so
        // reportAllLabelPropertyEventNew. The value is always sent under the key "state".
        StatisticsEvent.reportPropEventNew(udbId, eventId, label, hashMap);
    }
    /**
     * Counterpart of reportNormalEventNew that goes through reportAllEvent; reportMyFeedBackClick,
     * reportRoomNotParamClick and the other ...NotParam helpers below have identical bodies.
     */
    public static void reportNormalEvent(long udbId, String eventId, String label) {
        ReportManager.getInstance().reportAllEvent(new ReportEvent.EventReport(udbId, eventId, label));
    }

    /**
     * 推流上报ready事件
     */
    public static void reportTranserPushGameLiveReady(long udbId) {
        // The event id is fixed and the label empty, so only the user id differs between calls.
        ReportEvent.EventReport event = new ReportEvent.EventReport(udbId, "usr/click/retweet/gamelive_ready", "");
        ReportManager.getInstance().reportAllEvent(event);
    }

    /**
     * 设置管理员上报
     */
    public static void reportPickMeSetAdmin(long udbId, boolean haveInputCommend) {
        // The three-argument constructor takes no properties, so the map is attached afterwards
        // through the public hashMap field before the report is sent.
        ReportEvent.EventReport event = new ReportEvent.EventReport(udbId, "usr/click/setadmin/pickme_result", "");
        HashMap<String, String> mHashMap = new HashMap<>();
        // Example: haveInputCommend true gives agentsetting_ = "1", false gives "0".
        mHashMap.put("agentsetting_", String.valueOf(haveInputCommend ? 1 : 0));
        event.hashMap = mHashMap;
        ReportManager.getInstance().reportAllEvent(event);
    }

    /**
     * 跟pm申请结果 上报
     */
    public static void reportPickMeShowEnd(long udbId, boolean isCheckBox) {
        ReportEvent.EventReport event = new ReportEvent.EventReport(udbId, "sys/show/pickme_result", "");
        HashMap<String, String> mHashMap = new HashMap<>();
        mHashMap.put("usertype_", "streamer");
        // Same 1/0 encoding as reportPickMeSetAdmin, here chosen as string literals.
        mHashMap.put("agentsetting_", String.valueOf(isCheckBox ? "1" : "0"));
        // The user id travels both in the report and as the decimal string udbid_, so 12345
        // becomes "12345".
        mHashMap.put("udbid_", String.valueOf(udbId));
        event.hashMap = mHashMap;
        ReportManager.getInstance().reportAllEvent(event);
    }

    /**
     * 联系产品上报
     */
    public static void reportPickMeContact(long udbId) {
        // Only usertype_ is attached; unlike the other two pickme reports there is no
        // agentsetting_.
        ReportEvent.EventReport event = new ReportEvent.EventReport(udbId, "usr/click/contact/pickme_result", "");
        HashMap<String, String> mHashMap = new HashMap<>();
        mHashMap.put("usertype_", "streamer");
        event.hashMap = mHashMap;
        ReportManager.getInstance().reportAllEvent(event);
    }

    /**
     * 进入feedback
     * **/
    public static void reportFeedBackClick(long udbId, String label, String key, String value) {
        // Unlike reportPropEventNew, the label here goes in the fourth constructor argument with
        // an empty third. The room_* helpers, reportFwMove, reportFwClick, reportEndstream,
        // reportTestSpeed, reportStreamError, reportSettingQualityItemClick and reportLaunchApp
        // use the same layout.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(key, value);
        ReportManager.getInstance().reportAllLabelPropertyEvent(
                new ReportEvent.EventReport(udbId, "feedback_click", "", label, hashMap));
    }

    /**
     * jf进入新的事件 进入myfeedback,click
     * **/
    public static void reportMyFeedBackClick(long udbId, String eventId, String label) {
        ReportManager.getInstance().reportAllEvent(new ReportEvent.EventReport(udbId, eventId, label));
    }

    /**
     * jf进入新的事件，不带属性
     * **/
    public static void reportRoomNotParamClick(long udbId, String eventId, String label) {
        ReportManager.getInstance().reportAllEvent(new ReportEvent.EventReport(udbId, eventId, label));
    }

    /**
     * 房间界面点击关闭房间alert弹框 带一个属性
     * **/
    public static void reportRoomEndliveAlertClick(long udbId, String label, String key, String value) {
        // Only the event id is fixed; key and value are whatever the caller passes, and HashMap
        // keeps null values, so the map always holds exactly one entry.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(key, value);
        ReportManager.getInstance().reportAllLabelPropertyEvent(
                new ReportEvent.EventReport(udbId, "room_endlive_alert_click", "", label, hashMap));
    }

    /**
     * 房间界面点击cam
     * **/
    public static void reportRoomCamClick(long udbId, String label, String key, String value) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(key, value);
        ReportManager.getInstance().reportAllLabelPropertyEvent(
                new ReportEvent.EventReport(udbId, "room_cam_click", "", label, hashMap));
    }

    /**
     * 房间界面点击麦克风图标
     * **/
    public static void reportRoomMicClick(long udbId, String label, String key, String value) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(key, value);
        ReportManager.getInstance().reportAllLabelPropertyEvent(
                new ReportEvent.EventReport(udbId, "room_mic_click", "", label, hashMap));
    }

    /**
     * 房间界面点击暂停上报
     * **/
    public static void reportRoomPauseClick(long udbId, String label, String key, String value) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(key, value);
        ReportManager.getInstance().reportAllLabelPropertyEvent(
                new ReportEvent.EventReport(udbId, "room_pause_click", "", label, hashMap));
    }

    /**
     * FW 拖动上报，带一个属性
     * **/
    public static void reportFwMove(long udbId, String eventId, String label, String key, String value) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(key, value);
        ReportManager.getInstance().reportAllLabelPropertyEvent(
                new ReportEvent.EventReport(udbId, eventId, "", label, hashMap));
    }

    /**
     * FW 点击上报，带一个属性
     */
    public static void reportFwClick(long udbId, String eventId, String label, String key, String value) {
        // Identical body to reportFwMove; only the eventId the caller passes tells the two reports
        // apart.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(key, value);
        ReportManager.getInstance().reportAllLabelPropertyEvent(
                new ReportEvent.EventReport(udbId, eventId, "", label, hashMap));
    }

    /**
     * fw jf进入新的事件，不带属性
     * **/
    public static void reportFwNotParamClick(long udbId, String eventId, String label) {
        ReportManager.getInstance().reportAllEvent(new ReportEvent.EventReport(udbId, eventId, label));
    }

    /**
     * endlive，jf进入新的事件，不带属性
     * **/
    public static void reportEndLiveNotParamClick(long udbId, String eventId, String label) {
        ReportManager.getInstance().reportAllEvent(new ReportEvent.EventReport(udbId, eventId, label));
    }

    /**
     * endstream 上报，带一个属性
     */
    public static void reportEndstream(long udbId, String eventId, String label, String key, String value) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(key, value);
        ReportManager.getInstance().reportAllLabelPropertyEvent(
                new ReportEvent.EventReport(udbId, eventId, "", label, hashMap));
    }

    /**
     * 测速页上报，带一个属性
     */
    public static void reportTestSpeed(long udbId, String eventId, String label, String key, String value) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(key, value);
        ReportManager.getInstance().reportAllLabelPropertyEvent(
                new ReportEvent.EventReport(udbId, eventId, "", label, hashMap));
    }

    /**
     * 测速页上报，不带属性
     */
    public static void reportTestSpeedNotParam(long udbId, String eventId, String label) {
        ReportManager.getInstance().reportAllEvent(new ReportEvent.EventReport(udbId, eventId, label));
    }

    /**
     * 推流错误上报
     */
    public static void reportStreamError(long udbId, String eventId, String label, String key, String value) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(key, value);
        ReportManager.getInstance().reportAllLabelPropertyEvent(
                new ReportEvent.EventReport(udbId, eventId, "", label, hashMap));
    }

    /**
     * ready界面点击头像触发该事件
     */
    public static void reportReadyAvatarClickNotParam(long udbId, String eventId, String label) {
        ReportManager.getInstance().reportAllEvent(new ReportEvent.EventReport(udbId, eventId, label));
    }

    /**
     * ready界面点击游戏变换触发该事件
     */
    public static void reportReadyGameClickNotParam(long udbId, String eventId, String label) {
        ReportManager.getInstance().reportAllEvent(new ReportEvent.EventReport(udbId, eventId, label));
    }

    /**
     * ready界面golive触发
     * **/
    public static void reportReadyGoliveClick(long udbId, String reusltValue, String from) {
        // Both reports sent below share this one map, holding result and the device model from
        // Build.MODEL.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("result", reusltValue);
        hashMap.put("device", Build.MODEL);
        // golive_click is always sent first, then exactly one of the two source-specific events.
        reportPropEvent(udbId, "golive_click", hashMap);
        // Calling equals on the constant copes with a null from: null or any value other than
        // "guide" falls to ready_golive_click.
        if ("guide".equals(from)) {
            reportPropEvent(udbId, "guide_golive_click", hashMap);
        } else {
            reportPropEvent(udbId, "ready_golive_click", hashMap);
        }
    }

    /**
     * 开播成功触发上报
     * **/
    public static void reportGoliveSuccess(long uid, String game, String definition, String from) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("game", game);
        hashMap.put("definition", definition);
        hashMap.put("from", from);
        // All three values are sent as given; a null game still yields a game entry with a null
        // value.
        reportPropEvent(uid, "golive_success", hashMap);
    }

    /**
     * 设置界面画质选项点击上报
     * **/
    public static void reportSettingQualityItemClick(long udbId, String label, String key, String value) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(key, value);
        ReportManager.getInstance().reportAllLabelPropertyEvent(
                new ReportEvent.EventReport(udbId, "setting_quality_item_click", "", label, hashMap));
    }

    /**
     * 启动应用上报
     * **/
    public static void reportLaunchApp(long udbId, String label, String key, String value) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(key, value);
        ReportManager.getInstance().reportAllLabelPropertyEvent(
                new ReportEvent.EventReport(udbId, "launch_app", "", label, hashMap));
    }

    /**
     * 权限弹框，jf上报
     * **/
    public static void reportPermissionRequestAlertClick(long udbId, String permission) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("permission", permission);
        hashMap.put("device", Build.MODEL);
        // Device model is attached next to the permission name, as in reportReadyGoliveClick, and
        // sent through the reportPropEvent route.
        reportPropEvent(udbId, "permission_request_alert", hashMap);
    }
    /**
     * 新消息出现在界面上，jf上报
     * **/
    public static void reportRoomNewmsgApprear(long udbId, String eventId, String label) {
        ReportManager.getInstance().reportAllEvent(new ReportEvent.EventReport(udbId, eventId, label));
    }

    /**
     * 新消息出现在界面上点击上报
     * **/
    public static void reportRoomNewmsgClick(long udbId, String eventId, String label) {
        ReportManager.getInstance().reportAllEvent(new ReportEvent.EventReport(udbId, eventId, label));
    }

    /**
     * ready界面协议触发
     * **/
    public static void reportReadyAgreementClick(long udbId, String eventId, String label) {
        ReportManager.getInstance().reportAllEvent(new ReportEvent.EventReport(udbId, eventId, label));
    }

    /**
     * 进入jf事件，有两个参数，来源为default时不上报
     * **/
    public static void reportQualityChange(long udbId, String result, String from) {
        // from must not be null, since equals is called on it and would throw
        // NullPointerException; "default" returns before any report is built.
        if (from.equals("default")) {
            return;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("result", result);
        hashMap.put("from", from);
        // Example: result "ok" and from "menu" send quality_change with result=ok and from=menu.
        reportPropEvent(udbId, "quality_change", hashMap);
    }

    /**
     * 引导页切换游戏上报，jf
     * **/
    public static void reportGuideChangeGame(long udbId, String result) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("result", result);
        reportPropEvent(udbId, "guide_game_change", hashMap);
    }

    /**
     * readygolive触发,有一个参数
     * **/
    public static void reportLiveReadyGoliveClick(long udbId, String value) {
        // Goes through reportPropertyEvent with an empty label, so "result" is both the fourth
        // constructor argument and the map's only key.
        reportPropertyEvent(udbId, "live_ready_golive_click", "", "result", value);
    }

    /**
     * 开直播成功触发上报
     * **/
    public static void reportLiveGoliveSuccess(long uid, String definition, String state, String title_state) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("definition", definition);
        // The state parameter is sent under the key status, not state as in
        // reportNormalEventStateNew.
        hashMap.put("status", state);
        hashMap.put("title_state", title_state);
        reportPropEvent(uid, "live_golive_success", hashMap);
    }
}
