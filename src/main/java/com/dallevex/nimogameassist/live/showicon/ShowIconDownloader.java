/*
 * Downloads sticker (avatar-badge) resources with at most five running at once on a dedicated
 * thread pool. Requests over the limit wait in a FIFO list. When a task reports success or
 * failure, onDownloadComplete frees a slot and starts the next waiting item. downloadingCount and
 * the waiting list are only touched inside the synchronized methods. Each task's results are
 * passed on to the single registered IconDownLoadListener.
 */
package com.dallevex.nimogameassist.live.showicon;

import com.apkfuns.logutils.LogUtils;
import com.dallevex.mtp.logwrapper.KLog;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 头像牌下载列表
 */
public class ShowIconDownloader {

    /**
     * Used both as the pool size and as the cap on running tasks. Because of the cap, the pool's
     * own queue does not build up.
     */
    private static final int MAX_THRED_COUNT = 5;
    private ExecutorService mThreadPool;
    private IconDownLoadListener iconDownLoadListener;
    /**
     * A copy of the constructor's list, or null when null was passed in.
     */
    private List<IconFile> iconList;
    /**
     * Slots currently in use, between 0 and MAX_THRED_COUNT. Read and written only under this
     * object's lock.
     */
    private int downloadingCount;
    /*需要缓冲的集合*/
    private LinkedList<IconFile> waittingList = new LinkedList<>();

    public ShowIconDownloader(List<IconFile> iconList) {
        if (iconList != null) {
            this.iconList = new ArrayList<>();
            this.iconList.addAll(iconList);
        }

        // A fixed pool of five threads. allowCoreThreadTimeOut lets idle threads stop after 60
        // seconds instead of staying alive.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(MAX_THRED_COUNT, MAX_THRED_COUNT,
                60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        executor.allowCoreThreadTimeOut(true);
        mThreadPool = executor;
    }

    /**
     * A null listener is ignored, so an existing listener cannot be cleared through this method.
     */
    public void setIconDownLoadListener(IconDownLoadListener downLoadListener) {
        if (downLoadListener != null) {
            this.iconDownLoadListener = downLoadListener;
        }
    }

    public void startDownload(IconFile iconFile) {
        // A missing live sticker item is rejected because the task callbacks dereference it.
        if (iconFile == null || iconFile.getLiveStickerItem() == null) {
            return;
        }
        download(iconFile);
    }

    /**
     * 下载
     *
     * @param iconFile
     */
    private synchronized void download(final IconFile iconFile) {
        if (iconFile == null) {
            return;
        }
        // Example: starting seven files submits five tasks and queues two; each finished task then
        // starts one queued file.
        if (downloadingCount < MAX_THRED_COUNT) {
            downloadingCount++;

            mThreadPool.execute(new IconDownLoadTask(iconFile,
                    new IconDownLoadTask.OnDownloadListener() {
                        @Override
                        public void onSuccess(String path, String name) {
                            KLog.debug("dbg download success iconFile : " + iconFile.toString());
                            KLog.debug("dbg download success LiveStickerItem : " + iconFile.getLiveStickerItem().toString());
                            if (iconDownLoadListener != null) {
                                iconDownLoadListener.onSuccess(path, name, iconFile.getLiveStickerItem(), iconFile.getPosition(), iconFile.getGroupId());
                            }
                            // Success and failure both release the slot; onStart does not.
                            onDownloadComplete();
                        }

                        @Override
                        public void onStart() {
                            if (iconDownLoadListener != null) {
                                iconDownLoadListener.onStart(iconFile.getLiveStickerItem());
                            }
                        }

                        @Override
                        public void onFailed() {
                            LogUtils.d("dbg download onFailed iconDownLoadListener : " + iconDownLoadListener);
                            if (iconDownLoadListener != null) {
                                iconDownLoadListener.onFailed(iconFile.getLiveStickerItem());
                            }
                            onDownloadComplete();
                        }
                    }));
        } else if (waittingList != null) {
            // 超过最大下载数时先缓冲，等下载结束后再继续
            waittingList.add(iconFile);
        }
    }


    /**
     * 下载结束
     */
    private synchronized void onDownloadComplete() {
        // The slot is released before the next item is started. download takes the slot back, and
        // the lock is reentrant, so this nested call does not block.
        downloadingCount--;
        if (waittingList == null) {
            return;
        }
        if (waittingList.size() > 0) {
            try {
                // Waiting items are started in the order they were queued.
                IconFile file = waittingList.removeFirst();
                if (file == null) {
                    return;
                }
                download(file);
            } catch (NoSuchElementException e) {
            }
        }
    }
}
