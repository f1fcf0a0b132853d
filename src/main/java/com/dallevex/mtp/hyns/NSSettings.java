package com.dallevex.mtp.hyns;

/**
 * How one call is made: its timeout in milliseconds, how often a failed transport is retried, the
 * link it prefers and whether the callback runs on the main thread. The builder keeps the several
 * names callers use for the same setting.
 */
public class NSSettings {

    public static final int DEFAULT_TIMEOUT = 15 * 1000;

    private final int mTimeout;
    private final int mRetryCount;
    private final boolean mRetryEnabled;
    private final boolean mReturnOnMainThread;
    private final int mLinkTypeId;

    private NSSettings(Builder builder) {
        mTimeout = builder.timeout;
        mRetryCount = builder.retryCount;
        mRetryEnabled = builder.retryEnabled;
        mReturnOnMainThread = builder.returnOnMainThread;
        mLinkTypeId = builder.linkTypeId;
    }

    public static NSSettings defaults() {
        return new Builder().build();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getTimeout() {
        return mTimeout;
    }

    /**
     * The retries a call may make after its first try; none when retrying is switched off.
     */
    public int getRetryCount() {
        return mRetryEnabled ? mRetryCount : 0;
    }

    public boolean isRetryEnabled() {
        return mRetryEnabled;
    }

    public boolean isReturnOnMainThread() {
        return mReturnOnMainThread;
    }

    public int getLinkTypeId() {
        return mLinkTypeId;
    }

    public static class Builder {
        private int timeout = DEFAULT_TIMEOUT;
        private int retryCount = 0;
        private boolean retryEnabled = true;
        private boolean returnOnMainThread = false;
        private int linkTypeId = LinkType.UNKNOWN_LINK.getTypeId();

        public Builder setTimeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder timeout(int timeout) {
            return setTimeout(timeout);
        }

        public Builder timeOut(int timeout) {
            return setTimeout(timeout);
        }

        public Builder setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public Builder retryCount(int retryCount) {
            return setRetryCount(retryCount);
        }

        public Builder setRetryEnabled(boolean retryEnabled) {
            this.retryEnabled = retryEnabled;
            return this;
        }

        public Builder setReturnOnMainThread(boolean returnOnMainThread) {
            this.returnOnMainThread = returnOnMainThread;
            return this;
        }

        public Builder setLinkTypeId(int linkTypeId) {
            this.linkTypeId = linkTypeId;
            return this;
        }

        public NSSettings build() {
            return new NSSettings(this);
        }
    }
}
