package com.dallevex.nimogameassist.core.util.report.sdk;

import android.app.Activity;
import android.content.Context;

import analytics2.TrackEvent;

/**
 * A reporting backend. setUploadInterval takes milliseconds, and onPause and onResume receive the
 * Activity whose lifecycle they follow.
 */
public interface IReportSdk {

    /**
     * 记录日志信息
     */
    void track(TrackEvent event);

    /**
     * 设置log上传的时间间隔；
     *
     * @param milliseconds 时间间隔；
     */
    void setUploadInterval(long milliseconds);

    /**
     * 上报事件
     */
    void report(TrackEvent message);

    @Deprecated
    void trackOld(TrackEvent message);

    @Deprecated
    void trackLegacy(TrackEvent message);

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
}
