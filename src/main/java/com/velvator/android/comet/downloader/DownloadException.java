package com.velvator.android.comet.downloader;

/**
 * A failed download as the callbacks receive it. statusCode is the HTTP status of the last attempt
 * and retryCount the number of failed attempts; both are -1 when they are not known.
 */
public class DownloadException extends Exception {

    private final int statusCode;
    private final int retryCount;

    public DownloadException(String message) {
        this(message, null, -1, -1);
    }

    public DownloadException(String message, Throwable cause) {
        this(message, cause, -1, -1);
    }

    public DownloadException(String message, Throwable cause, int statusCode, int retryCount) {
        super(message, cause);
        this.statusCode = statusCode;
        this.retryCount = retryCount;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public int getRetryCount() {
        return retryCount;
    }
}
