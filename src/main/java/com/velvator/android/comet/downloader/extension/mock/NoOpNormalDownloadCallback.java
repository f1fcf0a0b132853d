/*
 * A NormalDownloadCallback whose success, failure and progress methods do nothing, usable where a
 * normal download needs a callback but none is wanted.
 */
package com.velvator.android.comet.downloader.extension.mock;

import com.velvator.android.comet.downloader.DownloadException;
import com.velvator.android.comet.downloader.extension.NormalDownloader;

import java.io.File;

public class NoOpNormalDownloadCallback implements NormalDownloader.NormalDownloadCallback {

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
