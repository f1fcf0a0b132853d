/*
 * Single entry point for analytics. Each report call first adds a shared direction property to the
 * event's map, then hands the event to ReportSdkManager, which forwards it to every registered
 * SDK. init and the resume and pause hooks are passed straight through to the same manager.
 */
package com.dallevex.nimogameassist.core.util.report;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.core.util.report.sdk.ReportSdkManager;

import java.util.HashMap;

public class ReportManager {

    /**
     * volatile so the double-checked lock in getInstance publishes a fully built instance to other
     * threads.
     */
    private static volatile ReportManager instance;

    private ReportManager() {
    }

    public static ReportManager getInstance() {
        if (instance == null) {
            synchronized (ReportManager.class) {
                if (instance == null) {
                    instance = new ReportManager();
                }
            }
        }
        return instance;
    }

    public void init(Application application, Long uid) {
        ReportSdkManager.getInstance().init(application, uid);
    }

    /**
     * 上报事件的统一api
     *
     * @param eventReport 事件对象
     */
    public void reportAllEventNew(ReportEvent.EventReport eventReport) {
        // For a non-null event, hashMap is non-null from here on, so NimoNewReport takes its
        // property path rather than its plain-event path.
        addCommonParam(eventReport);
        ReportSdkManager.getInstance().reportEventNew(eventReport);
    }


    /**
     * 上报事件的统一api
     *
     * @param eventReport 事件对象
     */
    @Deprecated
    public void reportAllEvent(ReportEvent.EventReport eventReport) {
        addCommonParam(eventReport);
        ReportSdkManager.getInstance().reportEvent(eventReport);
    }

    /**
     * 上报带有label为事件的统一api
     *
     * @param eventReport 事件对象
     */
    public void reportAllLabelPropertyEventNew(ReportEvent.EventReport eventReport) {
        addCommonParam(eventReport);
        ReportSdkManager.getInstance().reportLabelPropertyEventNew(eventReport);
    }

    /**
     * 上报带有label为事件的统一api
     *
     * @param eventReport 事件对象
     */
    @Deprecated
    public void reportAllLabelPropertyEvent(ReportEvent.EventReport eventReport) {
        addCommonParam(eventReport);
        ReportSdkManager.getInstance().reportLabelPropertyEvent(eventReport);
    }


    /**
     * Mutates the caller's event: it makes sure a map exists and puts the current orientation
     * under "direction". This overwrites any direction entry the caller set; an empty or null
     * orientation adds nothing, but the map is still created.
     */
    private void addCommonParam(ReportEvent.EventReport eventReport) {
        if (eventReport == null) {
            return;
        }
        if (eventReport.hashMap == null) {
            eventReport.hashMap = new HashMap<>();
        }
        String orientation = NIMOBaseApi.getNimoStreamerApi().getCurrentOrientation();
        if (!TextUtils.isEmpty(orientation)) {
            eventReport.hashMap.put("direction", orientation);
        }
    }

    /**
     * Both SDKs registered by ReportSdkManager ignore resume and pause calls.
     */
    public void onResume(Activity activity) {
        ReportSdkManager.getInstance().onResume(activity);
    }

    public void onPause(Activity activity) {
        ReportSdkManager.getInstance().onPause(activity);
    }

}
