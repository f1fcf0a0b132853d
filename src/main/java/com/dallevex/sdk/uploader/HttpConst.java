package com.dallevex.sdk.uploader;

import android.text.TextUtils;

import com.dallevex.sdk.uploader.model.RecorderConstants;

/**
 * The upload server. RecorderConstants.mUploadDomain, when set, names it; else the test host when
 * mUseTestDemain is set, else the overseas or the domestic production host.
 */
public class HttpConst {

    public static final String TEST_DOMAIN = "http://test-v-upload.example";
    public static final String DOMAIN = "https://v-upload.example";
    public static final String OVERSEAS_DOMAIN = "https://v-upload-overseas.example";

    /**
     * Set by each UploadManager from its constructor.
     */
    public static volatile boolean mUseTestDemain = false;
    public static volatile boolean mIsOverSeasEvn = false;

    public static String getDomain() {
        String domain = RecorderConstants.mUploadDomain;
        if (!TextUtils.isEmpty(domain)) {
            return domain;
        }
        if (mUseTestDemain) {
            return TEST_DOMAIN;
        }
        return mIsOverSeasEvn ? OVERSEAS_DOMAIN : DOMAIN;
    }
}
