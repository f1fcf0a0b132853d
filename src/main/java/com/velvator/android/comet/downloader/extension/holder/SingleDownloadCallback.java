/*
 * Reports only whether a single download, normal or patch, succeeded or failed, identified by its
 * cache key.
 */
package com.velvator.android.comet.downloader.extension.holder;

import com.velvator.android.comet.RequestCacheKey;

/**
 * 单个下载任务回调，此处回调不区分正常下载和增量下载
 */
public interface SingleDownloadCallback {

    void onSuccess(RequestCacheKey requestCacheKey);

    void onFailure(RequestCacheKey requestCacheKey);
}
