/*
 * Counts how often each gesture-magic effect fires during a counting window and sends one
 * aggregated event per effect when counting stops. startCount opens the window, and
 * countGestureTime is then called on each trigger with a config key. stopCount closes the window
 * and calls report, which sends an analytics event and an APM report per effect and then clears
 * the map. An effect is counted at most once per minute, throttled by its bean's lastReportTime.
 * All of this state lives in one process-wide singleton.
 */
package com.dallevex.live.gesturemagic.report;

import android.text.TextUtils;

import com.dallevex.ciku.apm.function.Func;
import com.dallevex.live.beauty.base.report.GestureMagicAPMCode;
import com.dallevex.live.common.api.BaseApi;
import com.dallevex.live.gesturemagic.model.GestureMagicConfig;

import app.magic.MagicManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.report2.ReportUtil;

/**
 * description: 手势上报管理
 */
public class MagicGestureReportManager {

    /**
     *  1min
     */
    private static final long REPORT_TIME =  1 * 60 * 1000 ;

    private boolean mIsStart ;
    /**
     * Keyed by effect name, not by path, so two paths that resolve to the same name share one
     * counter.
     */
    private Map<String, MagicGestureReportBean> mCountGestureMap = new HashMap<>();

    public static MagicGestureReportManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The holder class delays creating the instance until getInstance is first called, and JVM
     * class initialization makes that creation happen once.
     */
    private static class SingletonHolder {
        private static final MagicGestureReportManager INSTANCE = new MagicGestureReportManager();
    }

    private MagicGestureReportManager() {

    }

    /**
     * 手势魔法触发上报
     */
    private void report() {
        for (Map.Entry<String, MagicGestureReportBean> entry : mCountGestureMap.entrySet()) {
            JSONObject object = new JSONObject();
            MagicGestureReportBean bean = entry.getValue();
            try {

                object.put("effectname", entry.getKey());
                object.put("gesture", bean.type);
                object.put("gamename", MagicManager.getInstance().getMagicName());
                object.put("count", bean.countTime);
                ReportUtil.reportEventWithCategory(
                        GestureReport.Const.UsrTriggerGesturemagicLive,
                        GestureReport.Const.UsrTriggerGesturemagicLiveDesc,
                        "",
                        object.toString());

                Map param = new HashMap<>();
                param.put("effectname", entry.getKey());
                param.put("gesture", bean.type);
                param.put("gamename", MagicManager.getInstance().getMagicName());
                param.put("count", bean.countTime);
                Func.report(GestureMagicAPMCode.Code.USE_GESTURE_INFO, param);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Clearing after the flush makes the next window start with no entries, so counts and
        // lastReportTime begin again from zero.
        mCountGestureMap.clear();
    }

    /**
     * 计时数据
     *
     * @param path
     */
    public void countGestureTime(String path) {
        if (!mIsStart) {
            return;
        }
        String name = GestureMagicConfig.getGestureGroupItemName(path, BaseApi.getUserId().lUid);
        String gesture = GestureMagicConfig.getGestureGroupName(path, BaseApi.getUserId().lUid);
        // Triggers are dropped when either name cannot be resolved, so unknown paths never create
        // an entry.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(gesture)) {
            return;
        }
        MagicGestureReportBean bean = mCountGestureMap.get(name);
        if (null == bean) {
            bean = new MagicGestureReportBean();
            mCountGestureMap.put(name, bean);
        }
        long current = System.currentTimeMillis();
        // Example: triggers at 0s, 30s and 61s give a count of 2, because 30s is within a minute
        // of the last counted trigger at 0s, while 61s is not. lastReportTime only moves on
        // counted triggers.
        if ((bean.lastReportTime == 0) || ((current - bean.lastReportTime) >= REPORT_TIME)) {
            bean.countTime++;
            bean.lastReportTime = System.currentTimeMillis();
            // The gesture kept is the one seen at the last counted trigger.
            bean.type = gesture;
        }
    }

    public void startCount() {
        mIsStart = true;
    }

    public void stopCount() {
        mIsStart = false;
        // Flushes even when counting was already stopped; with an empty map nothing is sent.
        report();
    }

    /**
     * Per-effect counter; its package-private fields are written by countGestureTime and read by
     * report.
     */
    public class MagicGestureReportBean {
        String type;
        /**
         * 次数
         */
        int countTime;
        /**
         * 上一次上报的时间戳
         */
        long lastReportTime;
    }
}
