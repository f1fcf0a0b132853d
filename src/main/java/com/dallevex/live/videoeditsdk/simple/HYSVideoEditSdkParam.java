/*
 * Holds the collaborators and settings that the host app hands to the video edit SDK, filled in
 * through the nested Builder. The Builder creates one instance in its constructor, taking the
 * Application and test flag up front. Each setter writes straight into that instance and returns
 * the builder for chaining. build() hands back that same instance rather than a copy, and any
 * field whose setter is never called keeps its default.
 */
package com.dallevex.live.videoeditsdk.simple;

import android.app.Application;

import androidx.annotation.NonNull;

import com.duowan.auk.util.Config;
import com.duowan.live.one.module.report.IDataReportApi;
import com.dallevex.live.common.api.lifecycle.IActivityLifecycleApi;
import com.dallevex.live.sdk.log.ILiveSDKLogger;
import com.dallevex.live.sdk.login.ILiveSdkLoginApi;
import com.dallevex.live.sdk.videoedit.api.IReportCustomErrorApi;
import com.dallevex.live.utils.image.IImageLoader;

/**
 * 在外部，我们通过很多的Api来打通外部到SDK的链路
 */
public class HYSVideoEditSdkParam {

    //上层的LifecycleApi
    @NonNull
    IActivityLifecycleApi activityLifecycleApi;

    //模块需要的Application，由外部传入
    Application application;

    @NonNull
    IDataReportApi dataReportApi;

    @NonNull
    IImageLoader imageLoader;

    @NonNull
    ILiveSDKLogger logger;

    @NonNull
    ILiveSdkLoginApi loginApi;

    Config.IConfig mmkvConfig;

    @NonNull
    IReportCustomErrorApi reportCustomErrorApi;

    /**
     * Default used when setChannelName is never called.
     */
    String channelName = "channel";

    boolean isTest = false;

    boolean isDemo = false;

    /**
     * Stays 0 unless setNeedEditMinSize is called.
     */
    long needEditMinSize = 0;

    /**
     * Stays -1 unless setNotifyIcon is called.
     */
    int notifyIcon = -1;

    public static class Builder {
        HYSVideoEditSdkParam videoEditSdkParam;

        /**
         * Application and isTest have no setters, so this constructor is the only place they are
         * assigned.
         */
        public Builder(@NonNull Application application,boolean isTest) {
            videoEditSdkParam = new HYSVideoEditSdkParam();
            videoEditSdkParam.application = application;
            videoEditSdkParam.isTest = isTest;
        }

        /**
         * Returns the builder's own instance, so setter calls made after build() still change the
         * returned object, and a second build() returns the same object.
         */
        public HYSVideoEditSdkParam build() {
            return videoEditSdkParam;
        }

        public Builder setActivityLifecycleApi(IActivityLifecycleApi activityLifecycleApi) {
            videoEditSdkParam.activityLifecycleApi = activityLifecycleApi;
            return this;
        }

        public Builder setChannelName(String channelName) {
            videoEditSdkParam.channelName = channelName;
            return this;
        }

        public Builder setDataReportApi(IDataReportApi dataReportApi) {
            videoEditSdkParam.dataReportApi = dataReportApi;
            return this;
        }

        public Builder setDemo(boolean demo) {
            this.videoEditSdkParam.isDemo = demo;
            return this;
        }

        public Builder setImageLoader(IImageLoader imageLoader) {
            videoEditSdkParam.imageLoader = imageLoader;
            return this;
        }

        public Builder setLogger(ILiveSDKLogger logger) {
            videoEditSdkParam.logger = logger;
            return this;
        }

        public Builder setLoginApi(ILiveSdkLoginApi loginApi) {
            videoEditSdkParam.loginApi = loginApi;
            return this;
        }

        public Builder setMMKVConfig(Config.IConfig config) {
            videoEditSdkParam.mmkvConfig = config;
            return this;
        }

        public Builder setNeedEditMinSize(long needEditMinSize) {
            videoEditSdkParam.needEditMinSize = needEditMinSize;
            return this;
        }

        public Builder setNotifyIcon(int notifyIcon) {
            this.videoEditSdkParam.notifyIcon = notifyIcon;
            return this;
        }

        public Builder setReportCustomErrorApi(IReportCustomErrorApi reportCustomErrorApi) {
            videoEditSdkParam.reportCustomErrorApi = reportCustomErrorApi;
            return this;
        }
    }
}
