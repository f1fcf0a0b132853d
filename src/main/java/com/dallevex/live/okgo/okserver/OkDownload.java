package com.dallevex.live.okgo.okserver;

import com.dallevex.live.okgo.okserver.download.DownloadTask;
import com.lzy.okgo.request.GetRequest;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The download manager: one DownloadTask per tag, run on a small pool that takes the waiting task
 * of highest priority first.
 */
public class OkDownload {

    private static final int POOL_SIZE = 3;

    private static final OkDownload sInstance = new OkDownload();

    private final ConcurrentHashMap<String, DownloadTask> mTasks = new ConcurrentHashMap<>();

    private final ThreadPoolExecutor mExecutor = new ThreadPoolExecutor(POOL_SIZE, POOL_SIZE, 60, TimeUnit.SECONDS,
            new PriorityBlockingQueue<Runnable>());

    public static OkDownload getInstance() {
        return sInstance;
    }

    /**
     * The task of tag if there is one, else a new task for request; save() keeps it under tag.
     */
    public static DownloadTask request(String tag, GetRequest request) {
        DownloadTask task = sInstance.mTasks.get(tag);
        return task != null ? task : new DownloadTask(tag, request);
    }

    public DownloadTask getTask(String tag) {
        return mTasks.get(tag);
    }

    public ThreadPoolExecutor getExecutor() {
        return mExecutor;
    }

    public void addTask(String tag, DownloadTask task) {
        mTasks.put(tag, task);
    }

    public void removeTask(String tag) {
        mTasks.remove(tag);
    }
}
