package com.velvator.android.comet.downloader;

import java.io.File;

/**
 * Download events for one request, identified by its key.
 */
public interface DownloadListener<K> {

    void onSuccess(K key, File file);

    void onFailed(K key, File file, DownloadException exception);

    void onProgress(K key, int finishSize, int totalSize);
}
