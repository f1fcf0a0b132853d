package com.dallevex.mtp.feedback.protocol.rsp;

/**
 * A pushed request to collect logs.
 */
public class CollectLogPushMsg {

    /**
     * Which devices should send logs and until when (ms since the epoch); an empty app version
     * means every version.
     */
    public static class Detail {
        private long logDeadlineTime;
        private boolean androidDevice;
        private String appVersion;

        public long getLogDeadlineTime() {
            return logDeadlineTime;
        }

        public boolean isAndroidDevice() {
            return androidDevice;
        }

        public String getAppVersion() {
            return appVersion;
        }
    }
}
