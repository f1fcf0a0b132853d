package com.dallevex.live.common.api.download;

/**
 * What a DownloadApi download reports back: progress, then success or failure. path is the
 * folder the file goes into and name the file's name there.
 */
public interface DownloadCallback {

    void onProgress(String url, String path, String name, int progress, long current, long total);

    void onSuccess(String url, String path, String name);

    void onFailed(String url, String path, String name, Throwable throwable);
}
