/*
 * Holds the host settings for LiveBeautySdk.init and is built with the nested Builder. The fields
 * are package-private, so init, in the same package, reads them directly. The constructor is
 * private, so instances come only from Builder. iLiveBeautyService has no Builder setter; it is
 * set on the built object with setiLiveBeautyService, and must be set before init for the service
 * to initialize.
 */
package com.dallevex.live.beauty.base;

import com.dallevex.live.beauty.base.api.ILiveBeautyService;
import com.dallevex.live.beauty.base.api.ISREConfig;
import com.dallevex.live.common.api.BaseApi;
import com.dallevex.live.utils.image.IImageLoader;
import com.duowan.auk.util.Config;

/**
 * What the host hands LiveBeautySdk.init: its settings storage, image loader, remote settings,
 * user, app version, and the hook that registers the beauty services.
 */
public class LiveBeautySdkParams {

    /**
     * In LiveBeautySdk.init these two flags are only logged.
     */
    boolean debug;
    boolean testMode;
    Config.IConfig iConfig;
    IImageLoader imageLoader;
    ISREConfig iSREConfig;
    BaseApi.IBaseApiCallback baseApiCallback;
    String appVersion;
    ILiveBeautyService iLiveBeautyService;

    private LiveBeautySdkParams() {
    }

    /**
     * Sets the one field Builder leaves out; a null value makes init skip service initialization.
     */
    public void setiLiveBeautyService(ILiveBeautyService iLiveBeautyService) {
        this.iLiveBeautyService = iLiveBeautyService;
    }

    public static class Builder {

        /**
         * Each setter writes into this one instance and build returns it without copying. Setters
         * called after build therefore still change the returned params, and two build calls
         * return the same object.
         */
        private final LiveBeautySdkParams mParams = new LiveBeautySdkParams();

        public Builder setDebug(boolean debug) {
            mParams.debug = debug;
            return this;
        }

        public Builder setTestMode(boolean testMode) {
            mParams.testMode = testMode;
            return this;
        }

        public Builder setIConfig(Config.IConfig iConfig) {
            mParams.iConfig = iConfig;
            return this;
        }

        public Builder setImageLoader(IImageLoader imageLoader) {
            mParams.imageLoader = imageLoader;
            return this;
        }

        public Builder setiSREConfig(ISREConfig iSREConfig) {
            mParams.iSREConfig = iSREConfig;
            return this;
        }

        public Builder setBaseApiCallback(BaseApi.IBaseApiCallback baseApiCallback) {
            mParams.baseApiCallback = baseApiCallback;
            return this;
        }

        public Builder setAppVersion(String appVersion) {
            mParams.appVersion = appVersion;
            return this;
        }

        public LiveBeautySdkParams build() {
            return mParams;
        }
    }
}
