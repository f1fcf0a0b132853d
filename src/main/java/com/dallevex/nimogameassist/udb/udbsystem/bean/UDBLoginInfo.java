/*
 * Immutable bundle of four string settings: app key, app id, third-login business app id and
 * version. Because the constructor is private, instances are made only through the nested Builder.
 */
package com.dallevex.nimogameassist.udb.udbsystem.bean;

public class UDBLoginInfo {
    public final String mAppKey;
    public final String mAppId;
    public final String mThirdLoginBizAppId;
    public final String mVersion;

    private UDBLoginInfo(String appKey, String appId, String thirdLoginBizAppId, String version) {
        this.mAppKey = appKey;
        this.mAppId = appId;
        this.mThirdLoginBizAppId = thirdLoginBizAppId;
        this.mVersion = version;
    }


    /**
     * Each setter returns the builder so calls can be chained. Any field never set reaches the
     * built object as null. build can be called more than once, and each call makes a new instance
     * from the current values.
     */
    public static final class Builder {
        private String mAppKey;
        private String mAppId;
        private String mThirdLoginBizAppId;
        private String mVersion;

        public UDBLoginInfo build() {
            return new UDBLoginInfo(
                    mAppKey,
                    mAppId,
                    mThirdLoginBizAppId,
                    mVersion
            );
        }

        public Builder setAppId(String mAppId) {
            this.mAppId = mAppId;
            return this;
        }

        public Builder setAppKey(String mAppKey) {
            this.mAppKey = mAppKey;
            return this;
        }

        public Builder setThirdLoginBizAppId(String mThirdLoginBizAppId) {
            this.mThirdLoginBizAppId = mThirdLoginBizAppId;
            return this;
        }

        public Builder setVersion(String mVersion) {
            this.mVersion = mVersion;
            return this;
        }
    }
}
