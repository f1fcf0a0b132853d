/*
 * Keeps at most one download task per RequestCacheKey and lets later callers join an unfinished
 * one instead of starting a second transfer. enqueue wraps the caller's listener, builds a patch
 * or plain download according to the key's type, attaches the listener and runs the task on a
 * two-thread pool; the task's callback proxy removes the key from the map when it succeeds or
 * fails. listen looks up the same tasks by URI instead of by key. Both public methods are
 * synchronized on the manager.
 */
package com.velvator.android.comet.downloader.extension;

import com.velvator.android.comet.NormalRequestCacheKey;
import com.velvator.android.comet.PatchRequestCacheKey;
import com.velvator.android.comet.RepoLog;
import com.velvator.android.comet.RequestCacheKey;
import com.velvator.android.comet.downloader.BaseDownloadListener;
import com.velvator.android.comet.downloader.DownloadAsyncTask;
import com.velvator.android.comet.downloader.DownloadException;
import com.velvator.android.comet.downloader.extension.holder.SingleDownloadCallback;
import com.velvator.android.comet.downloader.extension.holder.SingleDownloadCallbackProxyForNormal;
import com.velvator.android.comet.downloader.extension.holder.SingleDownloadCallbackProxyForPatch;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class DownloadQueueManager {

    /**
     * Unfinished tasks by key; the 4 is only an initial capacity. Entries leave only through the
     * success and failure callbacks built in enqueue.
     */
    private final Map<RequestCacheKey, DownloadAsyncTask> mRunningTasks = new HashMap<RequestCacheKey, DownloadAsyncTask>(4);
    /**
     * Two worker threads, so at most two downloads of this manager run at once and later ones wait
     * in the pool's queue.
     */
    private final Executor mExecutor = Executors.newFixedThreadPool(2);

    private static final String TAG = "DownloadQueueManager";

    /**
     * listen for the downloading task
     * @return true if uri is not in queue;
     */
    public synchronized boolean listen(String uri, BaseDownloadListener listener) {
        // Scans every task, so one URI stored under several keys can touch more than one task;
        // result becomes false if any match is unfinished or finished.
        Collection<DownloadAsyncTask> tasks = mRunningTasks.values();
        boolean result = true;
        for (DownloadAsyncTask task : tasks) {
            if (task == null) {
                continue;
            }

            if (task.getDownloadUri().equals(uri)) {
                if (task.isRunning() || task.isPending()) {
                    // task is running ,just add new listener
                    RepoLog.e(TAG,"task is not finished,just add new listener / " + uri);
                    task.getDownloadListenerController().addListener(listener);
                } else if (task.isFinished()){
                    //TODO : this is wrong, listener should call with correct parameters.
                    // listener callback immediately
                    RepoLog.e(TAG,"task is finished??? / " + uri);
                    listener.onSuccess(null, null);
                } else {
                    // A matching task in none of the three states is skipped and leaves result
                    // unchanged.
                    continue;
                }
                result = false;
            }
        }
        return result;
    }

    /**
     * @param key request key
     */
    public synchronized void enqueue(RequestCacheKey key, FileRequestListener<RequestCacheKey> request, SingleDownloadCallback singleDownloadCallback) {
        // Wrapped before the lookup so the same listener object serves both a new task and an
        // existing one.
        BaseDownloadListener downloadListener = wrap(key, request);

        DownloadAsyncTask task = mRunningTasks.get(key);
        // No task for this key yet, or the previous one already removed itself, so a new download
        // is built.
        if (task == null) {
            RepoLog.i(TAG,"task not found,just create new one / " + key);

            // Patch keys pass a base file location, a target location and both MD5 values from the
            // key to PatchFileDownloader.
            if (key instanceof PatchRequestCacheKey) {
                final PatchRequestCacheKey patchKey = (PatchRequestCacheKey) key;
                PatchFileDownloader.PatchFileRequest patchFileRequest =
                        new PatchFileDownloader.PatchFileRequest
                                .Builder(patchKey.getUriString(), new File(patchKey.getBaseFileLocation()), new File(patchKey.getFileLocation()), patchKey.getPatchFileMD5(), patchKey.getFileMD5())
                                .setCallback(new SingleDownloadCallbackProxyForPatch(key, singleDownloadCallback) {
                                    @Override
                                    public void onSuccess(File file) {
                                        super.onSuccess(file);
                                        // Removing after the proxy has reported lets the next
                                        // enqueue for this key start a new download instead of
                                        // joining a done task.
                                        mRunningTasks.remove(key);
                                    }

                                    @Override
                                    public void onFailed(File file, DownloadException e) {
                                        super.onFailed(file, e);
                                        mRunningTasks.remove(key);
                                    }
                                })
                                .build();
                task = PatchFileDownloader.newRequest(patchFileRequest);
                // The listener is attached before execute so events from the worker thread cannot
                // arrive before it is registered.
                task.getDownloadListenerController().addListener(downloadListener);
                task.execute(mExecutor);
            } else if (key instanceof NormalRequestCacheKey) {
                final NormalRequestCacheKey normalKey = (NormalRequestCacheKey) key;
                NormalDownloader.NormalRequest normalRequest = new NormalDownloader
                                .NormalRequest
                                .Builder(normalKey.getUriString(), new File(normalKey.getFileLocation()), normalKey.getFileMD5())
                                .setCallback(new SingleDownloadCallbackProxyForNormal(key, singleDownloadCallback) {
                                    @Override
                                    public void onSuccess(File file) {
                                        super.onSuccess(file);
                                        mRunningTasks.remove(key);
                                    }

                                    @Override
                                    public void onFailed(File file, DownloadException e) {
                                        super.onFailed(file, e);
                                        mRunningTasks.remove(key);
                                    }
                                })
                                .build();

                task = NormalDownloader.newRequest(normalRequest);
                task.getDownloadListenerController().addListener(downloadListener);
                task.execute(mExecutor);
            }

            // task stays null only when the key is neither a patch nor a normal key; then nothing
            // runs and the request's listener is never called.
            if (task != null) {
                mRunningTasks.put(key, task);
            } else {
                RepoLog.e(TAG,"request key not found " + key);
            }
        } else {
            // An existing task still in progress gains the listener; a finished one is only
            // logged, and the listener gets no call.
            if (task.isRunning() || task.isPending()) {
                RepoLog.e(TAG,"task is not finished,just add new listener / " + key);
                task.getDownloadListenerController().addListener(downloadListener);
            } else if (task.isFinished()){
                RepoLog.e(TAG,"task is finished??? / " + key);
            }
        }

    }

    /**
     * Returns a listener that reports under origin, the key used to enqueue, whatever key the
     * controller passes, and only logs when fileRequestListener is null.
     */
    private static BaseDownloadListener wrap(final RequestCacheKey origin, final FileRequestListener<RequestCacheKey> fileRequestListener){
        BaseDownloadListener baseDownloadListener =
                new BaseDownloadListener(){
            @Override
            public void onSuccess(RequestCacheKey key, File file) {
                RepoLog.i(TAG,"onSuccess / " + key + " / " + origin);
                if (fileRequestListener != null) {
                    fileRequestListener.onSuccess(origin, file);
                }
            }

            @Override
            public void onFailed(RequestCacheKey key, File file, DownloadException exception) {
                RepoLog.i(TAG,"onFailed / " + key + " / " + origin);
                if (fileRequestListener != null) {
                    fileRequestListener.onFailed(origin, file, exception);
                }
            }

            @Override
            public void onProgress(RequestCacheKey key, int finishSize, int totalSize) {
                if (fileRequestListener != null) {
                    fileRequestListener.onProgress(origin,finishSize,totalSize);
                }
            }
        };

        return baseDownloadListener;
    }

}
