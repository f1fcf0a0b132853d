/*
 * Holds one SDK's licence path, auth key and config-file flag, all final and set in the
 * constructor; only the SDK type is read back.
 */
package com.dallevex.ai.adapt.utils;

import com.dallevex.ai.adapt.utils.HYDetectCommonNative.SDKType;

/**
 * The licence file registered for one detector SDK.
 */
public class DetectToolLicenseSet {
    private final SDKType mSDKType;
    private final String mLicenseSetPath;
    private final String mAuthKey;
    private final boolean mIsLoadConfigFile;

    public DetectToolLicenseSet(SDKType sdkType, String licenseSetPath, String authKey, boolean isLoadConfigFile) {
        mSDKType = sdkType;
        mLicenseSetPath = licenseSetPath;
        mAuthKey = authKey;
        mIsLoadConfigFile = isLoadConfigFile;
    }

    public SDKType getmSDKType() {
        return mSDKType;
    }
}
