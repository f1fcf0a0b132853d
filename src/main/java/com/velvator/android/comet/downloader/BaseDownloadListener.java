/*
 * Gives DownloadListener, keyed by RequestCacheKey, empty bodies for success, failure and
 * progress, so a subclass overrides only the events it needs.
 */
package com.velvator.android.comet.downloader;

import com.velvator.android.comet.RequestCacheKey;

import java.io.File;

/**
 * download callback
 */
public abstract class BaseDownloadListener implements DownloadListener<RequestCacheKey> {

    @Override
    public void onSuccess(RequestCacheKey key, File file) { }

    @Override
    public void onFailed(RequestCacheKey key, File file, DownloadException exception) { }

    @Override
    public void onProgress(RequestCacheKey key, int finishSize, int totalSize) { }
}
