/*
 * Receives a download's success, failure or progress, each tagged with the caller's key of type
 * KEY.
 */
package com.velvator.android.comet.downloader.extension;

import java.io.File;

/**
 * Notice of donwloading status
 */
public interface FileRequestListener<KEY> {

    public void onSuccess(KEY key, File file);

    public void onFailed(KEY key, File file, Exception e);

    public void onProgress(KEY key, int finishSize, int totalSize);
}
