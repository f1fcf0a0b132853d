/*
 * Holds what one download needs as final values built through Builder: source URI, target file,
 * timeouts, attempt count, callback, cache key and listener controller.
 */
package com.velvator.android.comet.downloader;

import com.velvator.android.comet.RequestCacheKey;

import java.io.File;

public class Request {
    /**
     * Fields are package-private and final so classes in this package read them directly once the
     * request is built.
     */
    final String uri;
    final File file;
    final int readTimeOut;
    final int connectTimeOut;
    final int attemptNumber;
    final DownloadCallback callback;
    final RequestCacheKey requestCacheKey;
    final DownloadListenerController controller;

    public Request(String uri, File file, int readTimeOut, int connectTimeOut, int attemptNumber, DownloadCallback callback, RequestCacheKey requestCacheKey, DownloadListenerController controller) {
        this.uri = uri;
        this.file = file;
        this.readTimeOut = readTimeOut;
        this.connectTimeOut = connectTimeOut;
        this.attemptNumber = attemptNumber;
        this.callback = callback;
        this.requestCacheKey = requestCacheKey;
        this.controller = controller;
    }


    public static class Builder {
        /**
         * Defaults in milliseconds: 60 * 1000 gives 60000, one minute, for both read and connect
         * unless a setter overrides them.
         */
        private static final int TIMEOUT_READ = 60 * 1000;
        private static final int TIMEOUT_CONNECT = 60 * 1000;
        /**
         * Default attempt count; NormalDownloader sets no timeouts or attempts, so its requests
         * use 60000, 60000 and 3.
         */
        private static final int DEFAULT_ATTEMPT_NUMBER = 3;

        final String uri;
        final File file;
        int readTimeOut = TIMEOUT_READ;
        int connectTimeOut = TIMEOUT_CONNECT;
        int attemptNumber = DEFAULT_ATTEMPT_NUMBER;
        DownloadCallback callback;
        RequestCacheKey requestCacheKey;
        DownloadListenerController controller;

        /**
         * URI and file are the only required values; callback, cache key and controller stay null
         * unless set.
         */
        public Builder(String uri, File file) {
            this.uri = uri;
            this.file = file;
        }
        public Builder setReadTimeOut(int ms) {
            readTimeOut = ms;
            return this;
        }
        public Builder setConnectTimeOut(int ms) {
            connectTimeOut = ms;
            return this;
        }
        public Builder setAttemptNumber(int number) {
            attemptNumber = number;
            return this;
        }
        public Builder setCallback(DownloadCallback callback) {
            this.callback = callback;
            return this;
        }
        public Builder setRequestCacheKey(RequestCacheKey key) {
            requestCacheKey = key;
            return this;
        }
        public Builder setControllerInternal(DownloadListenerController controller) {
            this.controller = controller;
            return this;
        }
        /**
         * Values are not checked here, so a zero or negative timeout or attempt count passes
         * through unchanged.
         */
        public Request build() {
            return new Request(uri, file, readTimeOut, connectTimeOut, attemptNumber, callback, requestCacheKey, controller);
        }
    }
}
