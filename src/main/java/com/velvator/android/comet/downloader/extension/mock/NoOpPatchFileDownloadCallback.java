/*
 * A PatchFileDownloadCallback whose success, failure and progress methods do nothing, for patch
 * requests that need a callback object but no reaction to the outcome.
 */
package com.velvator.android.comet.downloader.extension.mock;

import com.velvator.android.comet.downloader.DownloadException;
import com.velvator.android.comet.downloader.extension.PatchFileDownloader;

import java.io.File;

/**
 * Noop 增量下载的回调
 */
public class NoOpPatchFileDownloadCallback implements PatchFileDownloader.PatchFileDownloadCallback {

    @Override
    public void onSuccess(File target) {
    }

    @Override
    public void onFailed(File temp, DownloadException e) {
    }

    @Override
    public void onProgress(int current, int total) {
    }
}
