/*
 * Fronts one key's sandbox cache and download queue. Lookups go to the sandbox, and misses are
 * enqueued as downloads with this object as the completion callback, so a finished download can
 * update the sandbox entry. Callers can also wait on a URL's file through FileReadyCallback or
 * read its local path directly.
 */
package com.velvator.android.comet.manager;

import com.velvator.android.comet.CacheKey;
import com.velvator.android.comet.GlobalKey;
import com.velvator.android.comet.RepoLog;
import com.velvator.android.comet.RequestCacheKey;
import com.velvator.android.comet.downloader.BaseDownloadListener;
import com.velvator.android.comet.downloader.DownloadException;
import com.velvator.android.comet.downloader.extension.DownloadQueueManager;
import com.velvator.android.comet.downloader.extension.DownloadQueueManagerFactory;
import com.velvator.android.comet.downloader.extension.FileRequestListener;
import com.velvator.android.comet.downloader.extension.holder.SingleDownloadCallback;
import com.velvator.android.comet.downloader.extension.mock.NoOpFileRequestListener;
import com.velvator.android.comet.sandbox.QueryResult;
import com.velvator.android.comet.sandbox.SandboxManager;
import com.velvator.android.comet.sandbox.SandboxManagerFactory;

import java.io.File;

public final class ResourceManager implements SingleDownloadCallback {

    private static final String TAG = "ResourceManager";

    private final SandboxManager mSandboxManager;
    private final DownloadQueueManager mDownloadQueueManager;

    /**
     * Package-private, so instances come from ResourceManagerFactory; the sandbox and queue come
     * from their own per-key factories, so managers for the same key share them.
     */
    ResourceManager(GlobalKey key) {
        mSandboxManager = SandboxManagerFactory.get(key);
        mDownloadQueueManager = DownloadQueueManagerFactory.get(key);
    }

    public QueryResult query(CacheKey cacheKey) {
        return mSandboxManager.query(cacheKey);
    }

    /**
     * Fire-and-forget: it downloads only when the cache is invalid and the sandbox supplied a
     * target location; otherwise it does nothing, and on any exception it only logs.
     */
    public void request(RequestCacheKey request) {
        try {
            // query cache first
            QueryResult cache = mSandboxManager.query(request);
            if (!cache.mSuccess && cache.mLocation != null) {
                // no valid cache, enqueue a download
                // pass in the file location
                request.setFileLocation(cache.mLocation);
                mDownloadQueueManager.enqueue(request, new NoOpFileRequestListener(), this);
            }
        } catch (Exception e) {
            RepoLog.e(TAG, "request error\n%s", e);
        }
    }

    /**
     * Like request, but reports to the listener: a valid cache is reported as success at its
     * location without downloading, and any exception is reported as failure with a null file.
     */
    public void enqueue(RequestCacheKey request, FileRequestListener<RequestCacheKey> listener) {
        try {
            // query cache first
            QueryResult cache = mSandboxManager.query(request);
            if (!cache.mSuccess && cache.mLocation != null) {
                // no valid cache, enqueue a download
                // pass in the file location
                request.setFileLocation(cache.mLocation);
                mDownloadQueueManager.enqueue(request, listener, this);
            } else {
                // cache is valid, use listener to directly notify the user
                if (cache.mLocation != null && listener != null && request != null) {
                    listener.onSuccess(request, new File(cache.mLocation));
                }
            }
        } catch (Exception e) {
            RepoLog.e(TAG, "enqueue error\n%s", e);
            if (listener != null) {
                listener.onFailed(request, null, e);
            }
        }
    }

    /**
     * Returns true at once, without calling the callback, when the file is already in the sandbox.
     * Otherwise it returns whether the queue accepted the listener for that URL, and the callback
     * fires when that download ends.
     */
    public boolean checkFileReadyAsync(String url, FileReadyCallback callback) {
        String path = checkFileReadySync(url);
        if (path != null) {
            return true;
        }
        boolean listened = mDownloadQueueManager.listen(url, new BaseDownloadListener() {
            @Override
            public void onSuccess(RequestCacheKey key, File file) {
                super.onSuccess(key, file);
                if (callback != null) callback.onCompleted();
            }

            @Override
            public void onFailed(RequestCacheKey key, File file, DownloadException error) {
                super.onFailed(key, file, error);
                if (callback != null) callback.onFailure();
            }
        });
        return listened;
    }

    /**
     * Returns the local path for the URL, or logs and returns null when the sandbox has none.
     */
    public String checkFileReadySync(String url) {
        String result = mSandboxManager.query(url);
        if (result != null) {
            return result;
        }
        RepoLog.e(TAG, "checkFileReadySync notExists");
        return null;
    }

    /**
     * This object is handed to the download queue on enqueue; on success the sandbox entry for the
     * request is updated.
     */
    @Override
    public void onSuccess(RequestCacheKey request) {
        // update key info in sandbox
        mSandboxManager.update(request);
    }

    /**
     * Failures are only logged; the sandbox is left unchanged.
     */
    @Override
    public void onFailure(RequestCacheKey request) {
        RepoLog.e(TAG, "SingleInstanceCallback onFailure %s", request);
    }
}
