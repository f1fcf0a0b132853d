/*
 * Holds one shared monitoring SDK for the video editor and tracks whether the app is in the
 * background. initMonitorSDK must run first. It registers this object for activity lifecycle
 * callbacks, builds the SDK config from the fixed app id and addresses, initialises device info
 * and stores the caller's version strings. request then forwards metric details to that SDK.
 * Background state comes from a count of started minus stopped activities.
 */
package com.duowan.live.anchor.uploadvideo.monitor;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.duowan.monitor.MonitorSDK;
import com.duowan.monitor.MonitorSDKCompat;
import com.duowan.monitor.core.UserInfoProvider;
import com.duowan.monitor.jce.MetricDetail;
import com.dallevex.ciku.apm.util.DeviceInfo;

public class VideoSdkMonitorCenter implements Application.ActivityLifecycleCallbacks{
    public static final String SERVICE_URL = "https://stat.monitor.example";//上报地址
    private static final String CONFIG_URL = "https://config.monitor.example";//配置地址
    private UserInfoProvider mUserInfoProvider;
    private MonitorSDKCompat mMonitorSDK;
    private static VideoSdkMonitorCenter mInstance = new VideoSdkMonitorCenter();
    private final String APP_ID = "show";
    private Context mContext;
    private String sdkVersion = "";
    private String svKitVersion = "";

    /**
     * Counts started activities that have not yet stopped. For example, two starts and one stop
     * leave 1, which is still foreground.
     */
    private int mActivityCounter = 0;
    private boolean isBackground = false;

    private VideoSdkMonitorCenter() {
    }

    public static VideoSdkMonitorCenter getInstance() {
        return mInstance;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getSvKitVersion() {
        return svKitVersion;
    }

    /**
     * Depends on initMonitorSDK having run; until then mMonitorSDK is null.
     */
    public void request(MetricDetail detail) {
        mMonitorSDK.request(detail);
    }

    public void initMonitorSDK(String appname, Application ctx, UserInfoProvider userInfoProvider,
            String sdkVersion, String svKitVersion) {
        // Activities started after this call are counted by onActivityStarted and
        // onActivityStopped.
        ctx.registerActivityLifecycleCallbacks(this);
        mUserInfoProvider = userInfoProvider;
        mContext = ctx;
        MonitorSDK.MonitorConfig config = new MonitorSDK.MonitorConfig(ctx, APP_ID, CONFIG_URL, SERVICE_URL, userInfoProvider);
        mMonitorSDK = MonitorSDKCompat.getInstance(appname);
        mMonitorSDK.init(config);

        DeviceInfo.init(ctx);
        this.sdkVersion = sdkVersion;
        this.svKitVersion = svKitVersion;
    }

    public boolean isBackground() {
        return isBackground;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        mActivityCounter++;
        // Any start returns the app to foreground at once, whatever the count.
        isBackground = false;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        mActivityCounter--;
        // Uses <= rather than == so that a count that drops below zero still marks the app as
        // backgrounded.
        if (mActivityCounter <= 0) {
            isBackground = true;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

}
