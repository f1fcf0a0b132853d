package com.dallevex.mtp.feedback.api;

/**
 * What the feedback module asks its host for: who the user and device are, where the logs lie and
 * whether the app runs abroad (which picks the upload servers).
 */
public interface FeedbackInitCallback {

    long getUid();

    String getDeviceId();

    boolean isInter();

    InitInfo getInitInfo();

    class InitInfo {
        public String appId = "";
        public String crashDirectory = "";
        public String logDirectory = "";
        public String logNamePrefix = "";
        public String logNameSuffix = "";
        public String deviceType = "";
        public boolean isDebug;
    }
}
