/*
 * Holds an immutable set of logging settings for XLogClient.init, filled in through a chained
 * Builder. The fields are package-private and final, so XLogClient reads them directly and they
 * cannot change after build. No validation happens here; XLogClient.checkConfig rejects bad values
 * when init runs.
 */
package com.dallevex.mtp.xlog;

public class XLogConfig {
    final boolean isConsoleLogOpen;
    final int mode;
    final int level;
    final String cacheDir;
    final String logDir;
    final String namePrefix;
    final long maxFileByteSize;
    final int maxFileCount;

    /**
     * Copies each builder field, so later changes to the same Builder do not affect a config that
     * was already built.
     */
    private XLogConfig(Builder builder) {
        this.isConsoleLogOpen = builder.isConsoleLogOpen;
        this.level = builder.level;
        this.mode = builder.mode;
        this.cacheDir = builder.cacheDir;
        this.logDir = builder.logDir;
        this.namePrefix = builder.namePrefix;
        this.maxFileCount = builder.maxFileCount;
        this.maxFileByteSize = builder.maxFileByteSize;
    }

    public static class Builder {
        /**
         * The defaults are console off, async mode, verbose level, empty strings for the
         * directories and prefix, and zero limits. All of them pass checkConfig's null and range
         * checks.
         */
        boolean isConsoleLogOpen = false;
        int mode = XLogClient.AppednerModeAsync;
        int level = XLogClient.LEVEL_VERBOSE;
        String cacheDir = "";
        String logDir = "";
        String namePrefix = "";
        long maxFileByteSize = 0L;
        int maxFileCount = 0;

        public Builder() {
        }

        public Builder isConsoleLogOpen(boolean isConsoleLogOpen) {
            this.isConsoleLogOpen = isConsoleLogOpen;
            return this;
        }
        public Builder setLevel(int level) {
            this.level = level;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setCacheDir(String cacheDir) {
            this.cacheDir = cacheDir;
            return this;
        }

        public Builder setLogDir(String logDir) {
            this.logDir = logDir;
            return this;
        }

        public Builder setNamePrefix(String namePrefix) {
            this.namePrefix = namePrefix;
            return this;
        }

        public Builder setMaxFileByteSize(long maxFileByteSize) {
            this.maxFileByteSize = maxFileByteSize;
            return this;
        }

        public Builder setMaxFileCount(int maxFileCount) {
            this.maxFileCount = maxFileCount;
            return this;
        }

        /**
         * Each call creates a new config, so one Builder can produce several configs.
         */
        public XLogConfig build() {
            return new XLogConfig(this);
        }
    }
}
