/*
 * Callbacks through which DownloadManager reports errors, progress percentages and completion of
 * one download.
 */
package com.dallevex.nimogameassist.core.http.download;

public interface DownloadListener {
    void onError(int errCode, String errMsg);

    void onProgress(int progress);

    void onSuccess();
}
