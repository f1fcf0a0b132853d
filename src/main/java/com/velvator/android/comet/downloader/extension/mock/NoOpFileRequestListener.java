/*
 * A FileRequestListener keyed by RequestCacheKey that ignores every success, failure and progress
 * event, for places that need a listener but no reaction.
 */
package com.velvator.android.comet.downloader.extension.mock;

import com.velvator.android.comet.RequestCacheKey;
import com.velvator.android.comet.downloader.extension.FileRequestListener;

import java.io.File;

public class NoOpFileRequestListener implements FileRequestListener<RequestCacheKey> {

    @Override
    public void onSuccess(RequestCacheKey requestCacheKey, File file) {
    }

    @Override
    public void onFailed(RequestCacheKey requestCacheKey, File temp, Exception e) {
    }

    @Override
    public void onProgress(RequestCacheKey requestCacheKey, int current, int total) {
    }
}
