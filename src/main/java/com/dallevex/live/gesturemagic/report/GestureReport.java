/*
 * Sends gesture-magic analytics through four static methods. These are a plain click event for
 * cancel-all, JSON-payload events for a user picking a magic item and for each selected gesture
 * group while live, and a feature-usage flag through FeaturesReportApi. Selection is read key by
 * key from GestureMagicConfig.SDK_KEY_ARRAY, and a non-empty group path for the current user's
 * lUid counts as selected. reportSelect ends by calling reportFeature, so one successful click
 * sends both the click event and the usage flags.
 */
package com.dallevex.live.gesturemagic.report;

import android.text.TextUtils;

import com.duowan.auk.util.L;
import com.dallevex.live.common.api.BaseApi;
import com.dallevex.live.common.api.features.FeaturesReportApi;
import com.dallevex.live.gesturemagic.bean.MagicItem;
import com.dallevex.live.gesturemagic.model.GestureMagicConfig;

import app.magic.MagicManager;

import org.json.JSONException;
import org.json.JSONObject;

import app.report2.ReportUtil;

/**
 * description: 封装手势魔法的相关数据上报
 */
public class GestureReport {

    private static final String TAG = "GestureReportUtils";

    /**
     * Event ids paired with their description strings; USE_GESTURE_MAGIC is the feature key passed
     * to FeaturesReportApi.report.
     */
    public interface Const {

        String USE_GESTURE_MAGIC = "SSMF";

        String UsrTriggerGesturemagicLive = "usr/trigger/gesturemagic/live";
        String UsrTriggerGesturemagicLiveDesc = "用户/触发/手势魔法/直播中";

        String UsrClickCancelAll = "usr/click/cancelall";
        String UsrClickCancelAllDesc = "选中取消全部";

        String UsrClickGestureMagic = "usr/click/gesturemagic";
        String UsrClickGestureMagicDesc = "用户点击手势魔法";

        String UsrStatusGestureMagic = "usr/status/gesturemagic/live";
        String UsrStatusGestureMagicDesc = "开播中选中手势魔法";
    }


    /**
     * 【选中取消全部】
     */
    public static void reportCancelAll() {
        ReportUtil.reportEvent(Const.UsrClickCancelAll, Const.UsrClickCancelAllDesc);
    }

    /**
     * 【使用手势魔法】
     * 	先上报未使用，有已选中的手势魔法时再上报使用
     */
    public static void reportFeature() {
        // Returns before reporting anything when the feature-report API is not registered, so not
        // even the false flag is sent.
        if(BaseApi.getApi(FeaturesReportApi.class) == null){
            return;
        }
        // The false flag goes out first, and the loop then sends true once per selected key; with
        // two selected keys the sequence is false, true, true.
        BaseApi.getApi(FeaturesReportApi.class).report(Const.USE_GESTURE_MAGIC, false);
        String[] array = GestureMagicConfig.SDK_KEY_ARRAY;
        for (String key : array) {
            String panDir = GestureMagicConfig.getGestureGroupPath(key, BaseApi.getUserId().lUid);
            // A null or empty path means no group is selected under this key for the current user.
            if (!TextUtils.isEmpty(panDir)) {
                BaseApi.getApi(FeaturesReportApi.class).report(Const.USE_GESTURE_MAGIC, true);
            }
        }
    }

    /**
     * 【开播中选中手势魔法】
     * 		对每个已选中的手势魔法上报
     */
    public static void reportLiveSelect() {
        try {
            String[] array = GestureMagicConfig.SDK_KEY_ARRAY;
            for (String key : array) {
                String panDir = GestureMagicConfig.getGestureGroupPath(key, BaseApi.getUserId().lUid);
                if (!TextUtils.isEmpty(panDir)) {
                    // Unlike reportFeature, a missing API only skips the usage flag here; the JSON
                    // event below is still sent.
                    if(BaseApi.getApi(FeaturesReportApi.class) != null){
                        BaseApi.getApi(FeaturesReportApi.class).report(Const.USE_GESTURE_MAGIC, true);
                    }
                    JSONObject object = new JSONObject();
                    object.put("effectname", GestureMagicConfig.getGestureGroupItemName(key, BaseApi.getUserId().lUid));
                    object.put("gesture",  GestureMagicConfig.getGestureGroupName(key, BaseApi.getUserId().lUid));
                    object.put("gamename", MagicManager.getInstance().getMagicName());
                    // The category argument is an empty string, and the JSON carries the effect
                    // name, gesture group name and current magic name.
                    ReportUtil.reportEventWithCategory(
                            Const.UsrStatusGestureMagic,
                            Const.UsrStatusGestureMagicDesc,
                            "",
                            object.toString());
                }
            }
        } catch (JSONException e) {
            // A JSONException ends the whole loop, so keys after the failing one are not reported,
            // and the exception is only logged.
            L.error(TAG, e.getMessage());
        }

    }


    /**
     * 【用户点击手势魔法】
     */
    public static void reportSelect(MagicItem magicItem) {
        try {
            JSONObject object = new JSONObject();
            object.put("effectname", magicItem.getPasterName());
            // magicItem and its gesture group are used without checks; only JSONException is
            // caught here.
            object.put("gesture", magicItem.getGestureGroup().getTabName());
            object.put("gamename", MagicManager.getInstance().getMagicName());
            ReportUtil.reportEventWithCategory(
                    Const.UsrClickGestureMagic,
                    Const.UsrClickGestureMagicDesc,
                    "",
                    object.toString());
            // Runs only after the click event is sent; a JSONException while building the JSON
            // skips the usage flags as well.
            reportFeature();
        } catch (JSONException e) {
            L.error(TAG, e.getMessage());
        }
    }

}
