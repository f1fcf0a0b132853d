/*
 * Immutable bundle of everything one download needs; DownloadTask2 copies its fields when it is
 * constructed. Instances come from the builder or straight from the constructor.
 */
package com.velvator.android.comet.downloader;

import java.io.File;

import util.DownloadOwner;

public class DownloadRequest {

    final String url;
    final File file;
    final int readTimeout;
    final int connectTimeout;
    final int retryCount;
    final DownloadCallback2 callback;
    final DownloadOwner owner;
    final CompositeDownloadListener listener;

    public DownloadRequest(String url, File file, int readTimeout, int connectTimeout, int retryCount,
                           DownloadCallback2 callback, DownloadOwner owner, CompositeDownloadListener listener) {
        this.url = url;
        this.file = file;
        this.readTimeout = readTimeout;
        this.connectTimeout = connectTimeout;
        this.retryCount = retryCount;
        this.callback = callback;
        this.owner = owner;
        this.listener = listener;
    }

    public static class DownloadRequestBuilder {

        DownloadCallback2 callback;
        DownloadOwner owner;
        CompositeDownloadListener listener;
        /**
         * Both timeouts are handed to HttpURLConnection in milliseconds, so each defaults to 60
         * seconds. The builder has no setters for them or for retryCount, so every built request
         * carries these defaults.
         */
        int readTimeout = 60000;
        int connectTimeout = 60000;
        /**
         * Used as the retryer's attempt limit, so 3 means one first try plus up to two retries.
         */
        int retryCount = 3;

        final String url;
        final File file;

        public DownloadRequestBuilder(String url, File file) {
            this.url = url;
            this.file = file;
        }

        /**
         * Callback, owner and listener stay null unless set. A null listener makes the task create
         * its own default composite.
         */
        public DownloadRequest build() {
            return new DownloadRequest(url, file, readTimeout, connectTimeout, retryCount, callback, owner, listener);
        }

        public DownloadRequestBuilder setCallback(DownloadCallback2 callback) {
            this.callback = callback;
            return this;
        }

        public DownloadRequestBuilder setListener(CompositeDownloadListener listener) {
            this.listener = listener;
            return this;
        }

        public DownloadRequestBuilder setOwner(DownloadOwner owner) {
            this.owner = owner;
            return this;
        }
    }
}
