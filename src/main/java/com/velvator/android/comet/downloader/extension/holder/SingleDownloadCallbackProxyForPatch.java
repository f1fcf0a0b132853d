/*
 * Adapts a SingleDownloadCallback to PatchFileDownloadCallback, so it can be set as a patch
 * request's callback; success and failure reach it tagged with the cache key given to the
 * constructor.
 */
package com.velvator.android.comet.downloader.extension.holder;

import com.velvator.android.comet.RequestCacheKey;
import com.velvator.android.comet.downloader.DownloadException;
import com.velvator.android.comet.downloader.extension.PatchFileDownloader;

import java.io.File;

/**
 * 该类用作{@link SingleDownloadCallback}与{@link PatchFileDownloader.PatchFileDownloadCallback}
 * 的粘合剂，使得前者可以放置到后者的参数中
 */
public class SingleDownloadCallbackProxyForPatch implements PatchFileDownloader.PatchFileDownloadCallback {

    /**
     * May be null, in which case success and failure events are dropped.
     */
    private final SingleDownloadCallback mCallback;
    private final RequestCacheKey mRequestCacheKey;

    public SingleDownloadCallbackProxyForPatch(RequestCacheKey requestCacheKey, SingleDownloadCallback callback) {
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
