/*
 * Holds the reply as private fields with getters only; nothing in this class writes them, so they
 * keep their defaults (false, 0, null) unless filled from outside. Each FeedbackData pairs a
 * feedback id with its log time window, a supplementary flag and a command string.
 */
package com.dallevex.mtp.feedback.protocol.rsp;

import java.util.List;

/**
 * The feedback server's answer to whether logs are wanted: which feedback entries want them, for
 * what time range, and how large an upload may be.
 */
public class IsNeedUploadLogRsp {

    private boolean requireLog;
    private long maxFileSize;
    /**
     * Has no initializer, so it is null, not empty, whenever it was never filled; check before
     * iterating.
     */
    private List<FeedbackData> feedback;

    public boolean isRequireLog() {
        return requireLog;
    }

    public long getMaxFileSize() {
        return maxFileSize;
    }

    public List<FeedbackData> getFeedback() {
        return feedback;
    }

    public static class FeedbackData {
        private String fbId;
        private long logBeginTime;
        private long logEndTime;
        private boolean requireSupplementary;
        private String clientCmd;

        public String getFbId() {
            return fbId;
        }

        public long getLogBeginTime() {
            return logBeginTime;
        }

        public long getLogEndTime() {
            return logEndTime;
        }

        public boolean isRequireSupplementary() {
            return requireSupplementary;
        }

        public String getClientCmd() {
            return clientCmd;
        }

        @Override
        public String toString() {
            // Prints every field for logging, and null strings show as "null".
            return "FeedbackData{fbId=" + fbId + ", logBeginTime=" + logBeginTime + ", logEndTime=" + logEndTime
                    + ", requireSupplementary=" + requireSupplementary + ", clientCmd=" + clientCmd + "}";
        }
    }
}
