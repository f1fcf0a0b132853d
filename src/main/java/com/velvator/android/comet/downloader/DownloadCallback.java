package com.velvator.android.comet.downloader;

import java.io.File;

/**
 * download callback
 */
public interface DownloadCallback {

    /**
     * called when success
     */
    void onSuccess(File file);

    /**
     *  called when failed
     */
    void onFailed(File file, DownloadException exception);

    /**
     * called when progress updated
     */
    void onProgress(int finishSize, int totalSize);
}
