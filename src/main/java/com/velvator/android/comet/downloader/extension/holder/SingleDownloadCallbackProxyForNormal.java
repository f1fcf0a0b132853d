/*
 * Adapts a SingleDownloadCallback to NormalDownloader's callback interface, passing on only
 * success or failure, each tagged with the cache key given to the constructor.
 */
package com.velvator.android.comet.downloader.extension.holder;

import com.velvator.android.comet.RequestCacheKey;
import com.velvator.android.comet.downloader.DownloadException;
import com.velvator.android.comet.downloader.extension.NormalDownloader;

import java.io.File;

/**
 * 同{@link SingleDownloadCallbackProxyForPatch}，用于代理SingleDownloadCallback到正常下载任务中
 */
public class SingleDownloadCallbackProxyForNormal implements NormalDownloader.NormalDownloadCallback {

    /**
     * May be null, in which case success and failure events are dropped.
     */
    private final SingleDownloadCallback mCallback;
    private final RequestCacheKey mRequestCacheKey;

    public SingleDownloadCallbackProxyForNormal(RequestCacheKey requestCacheKey, SingleDownloadCallback callback) {
        this.mCallback = callback;
        this.mRequestCacheKey = requestCacheKey;
    }

    @Override
    public void onSuccess(File target) {
        if (mCallback != null) {
            mCallback.onSuccess(mRequestCacheKey);
        }
    }

    @Override
    public void onFailed(File temp, DownloadException e) {
        if (mCallback != null) {
            mCallback.onFailure(mRequestCacheKey);
        }
    }

    @Override
    public void onProgress(int current, int total) {
    }
}
