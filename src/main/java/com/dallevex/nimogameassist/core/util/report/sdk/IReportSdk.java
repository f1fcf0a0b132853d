package com.dallevex.nimogameassist.core.util.report.sdk;

import android.app.Activity;
import android.content.Context;

import analytics2.TrackEvent;
import com.dallevex.nimogameassist.core.util.report.ReportEvent;

/**
 * A reporting backend. setUploadInterval takes milliseconds, and onPause and onResume receive the
 * Activity whose lifecycle they follow. A backend implements the calls of the path it serves (the
 * track calls of app.report.ReportManager, or the event calls of ReportSdkManager); the others do
 * nothing.
 */
public interface IReportSdk {

    /**
     * 记录日志信息
     */
    default void track(TrackEvent event) {
    }

    /**
     * 设置log上传的时间间隔；
     *
     * @param milliseconds 时间间隔；
     */
    default void setUploadInterval(long milliseconds) {
    }

    /**
     * 上报事件
     */
    default void report(TrackEvent message) {
    }

    @Deprecated
    default void trackOld(TrackEvent message) {
    }

    @Deprecated
    default void trackLegacy(TrackEvent message) {
    }

    /**
     * 初始化
     *
     * @param context 应用上下文；
     * @param uid     用户信息；
     */
    void init(Context context, Long uid);

    /**
     * 当前Activity暂停时调用；
     */
    void onPause(Activity activity);

    /**
     * 当前Activity恢复时调用；
     */
    void onResume(Activity activity);

    /*
     * The event calls of ReportSdkManager (the anchor app's own reporting path). A backend that
     * only serves the track calls above ignores them.
     */

    /**
     * The uid sent with every later event.
     */
    default void setUid(long uid) {
    }

    default void reportEventNew(ReportEvent.EventReport eventReport) {
    }

    default void reportLabelPropertyEventNew(ReportEvent.EventReport eventReport) {
    }

    @Deprecated
    default void reportEvent(ReportEvent.EventReport eventReport) {
    }

    @Deprecated
    default void reportLabelPropertyEvent(ReportEvent.EventReport eventReport) {
    }
}
