/*
 * Keeps loaders by task id in a map, plus a FIFO queue of the same ids. addTask registers a loader
 * and hands it to handleTask at once. removeTask drops a loader and then starts the queue head
 * through next. A head stays queued until removeTask is called for it, so next keeps choosing it.
 */
package com.dallevex.live.downloader;

import android.content.Context;

import com.duowan.auk.ArkValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * @Description 下载任务管理者Manager抽象类
 */

public abstract class AbstractLoaderManager {

    private HashMap<String, AbstractLoader> map = new HashMap<>();
    private List<String> mDownloadQueue;

    public AbstractLoaderManager() {
        mDownloadQueue = new LinkedList<>();
    }


    /**
     * 添加进入任务队列
     */
    public void addTask(AbstractLoader loader) {
        TaskEntity taskEntity = loader.getTaskEntity();
        // Skips a task with no entity or one already downloading, so it is neither registered nor
        // handed to handleTask.
        if (taskEntity == null || taskEntity.getTaskStatus() == TaskStatus.TASK_STATUS_DOWNLOADING) {
            return;
        }
        // With a duplicate key the first loader stays registered. handleTask starts the loader
        // registered under the key (DownloaderManager: through DownloadService).
        if (!map.containsKey(loader.getKey())) {
            map.put(loader.getKey(), loader);
            mDownloadQueue.add(loader.getKey());
        }
        handleTask(ArkValue.gContext, loader);
    }

    /**
     * 从任务队列移除
     */
    public void removeTask(AbstractLoader loader) {
        map.remove(loader.getKey());
        mDownloadQueue.remove(loader.getKey());
        next();
    }

    public AbstractLoader getLoaderByKey(String key) {
        return map.get(key);
    }

    public List<AbstractLoader> getLoaders() {
        List<AbstractLoader> list = new ArrayList<>();
        // This is a copy in HashMap order, not queue order, and changing it leaves the manager
        // untouched.
        list.addAll(map.values());
        return list;
    }

    /**
     * 开始下一个任务
     */
    protected void next() {
        if (!mDownloadQueue.isEmpty()) {
            String key = mDownloadQueue.get(0);
            AbstractLoader loader = map.get(key);
            // A head that is already downloading is left alone, so next does not start it a second
            // time.
            if (loader != null && loader.getTaskEntity().getTaskStatus() != TaskStatus.TASK_STATUS_DOWNLOADING) {
                loader.start();
            }
        }
    }

    /**
     * 处理任务
     */
    public abstract void handleTask(Context context, AbstractLoader loader);
}
