/*
 * Settings for the HTTP DNS client, assembled through the nested Builder. The builder starts from
 * defaults, each setter overwrites one value and returns the builder for chaining, and build()
 * copies the values into final fields of a new config. Only the context is checked; all other
 * values are stored as given, including null.
 */
package com.dallevex.hyhttpdns.dns;

import android.content.Context;

import dns.DnsSyncState;

import java.util.Map;
import java.util.Objects;

public class HttpDnsConfig {
    /**
     * Fields are package-private, so code in this package reads them directly; only four have
     * public getters.
     */
    final boolean useCache;
    final boolean asyncFetch;
    final String appKey;
    final DnsSyncState hostSource;
    final HttpDnsLog logger;
    final HttpDnsReportListener reportListener;
    final Context context;
    final String accountId;

    final String sdkTag;
    final String region;
    final String serverUrl;

    /**
     * Copies each builder value, so later builder changes do not alter a config that is already
     * built.
     */
    public HttpDnsConfig(Builder builder) {
        this.context = builder.context;
        this.useCache = builder.useCache;
        this.asyncFetch = builder.asyncFetch;
        this.appKey = builder.appKey;
        this.hostSource = builder.hostSource;
        this.logger = builder.logger;
        this.reportListener = builder.reportListener;
        this.accountId = builder.accountId;
        this.sdkTag = builder.sdkTag;
        this.region = builder.region;
        this.serverUrl = builder.serverUrl;
    }

    public String getAppKey() {
        return appKey;
    }

    public DnsSyncState getHostSource() {
        return hostSource;
    }

    public boolean isUseCache() {
        return useCache;
    }

    public boolean isAsyncFetch() {
        return asyncFetch;
    }

    public static class Builder {
        Context context;

        /**
         * Defaults: caching and async fetch off, accountId and sdkTag empty strings, every other
         * value null.
         */
        boolean useCache = false;
        boolean asyncFetch = false;
        String appKey = null;
        DnsSyncState hostSource = null;
        /**
         * presetHosts and hostOverrides have no setter here and are not copied by the config
         * constructor.
         */
        String[] presetHosts = null;
        Map hostOverrides = null;
        HttpDnsLog logger = null;
        HttpDnsReportListener reportListener = null;
        String accountId = "";
        String sdkTag = "";
        String region = null;
        String serverUrl = null;

        public Builder(Context context) {
            // A null context fails here with a NullPointerException carrying this message, before
            // any builder exists.
            Objects.requireNonNull(context, "context must be not null");
            this.context = context;
        }

        /**
         * A new config is made on every call, so one builder can produce several configs, each
         * reflecting the values set at that moment.
         */
        public HttpDnsConfig build() {
            return new HttpDnsConfig(this);
        }

        public Builder setUseCache(boolean useCache) {
            this.useCache = useCache;
            return this;
        }

        public Builder setSdkTag(String sdkTag) {
            this.sdkTag = sdkTag;
            return this;
        }

        /**
         * 账号id的appKey
         *
         * @param appKey 唯一标识符
         */
        @Deprecated
        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder setServerUrl(String serverUrl) {
            this.serverUrl = serverUrl;
            return this;
        }

        public Builder setLogger(HttpDnsLog logger) {
            this.logger = logger;
            return this;
        }

        /**
         * 设置上报监听
         *
         * @param reportListener 监听
         * @return this
         */
        public Builder setReportListener(HttpDnsReportListener reportListener) {
            this.reportListener = reportListener;
            return this;
        }

        public Builder setAsyncFetch(boolean asyncFetch) {
            this.asyncFetch = asyncFetch;
            return this;
        }

        /**
         * 设置业务所属区域
         *
         * @param region 区域
         * @return this
         */
        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        /**
         * Passing null replaces the empty-string default with null.
         */
        public Builder setAccountId(String accountId) {
            this.accountId = accountId;
            return this;
        }

        public Builder setHostSource(DnsSyncState hostSource) {
            this.hostSource = hostSource;
            return this;
        }
    }
}
