package com.dallevex.sdk.uploader;

/**
 * Settings of an UploadManager: where the SDK writes its log (none when null) and how many chunks
 * go up at once (more than 1 picks the parallel uploader).
 */
public class UploadConfig {

    public final String logPath;

    public final int multithread;

    private UploadConfig(Builder builder) {
        this.logPath = builder.logPath;
        this.multithread = builder.multithread;
    }

    public static class Builder {
        private String logPath;
        private int multithread = 1;

        public Builder logPath(String logPath) {
            this.logPath = logPath;
            return this;
        }

        public Builder multitread(int multithread) {
            this.multithread = multithread;
            return this;
        }

        public UploadConfig build() {
            return new UploadConfig(this);
        }
    }
}
