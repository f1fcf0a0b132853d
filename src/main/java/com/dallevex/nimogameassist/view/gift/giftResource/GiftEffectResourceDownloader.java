/*
 * Downloads a list of gift effect resources with at most five transfers running at once and queues
 * the rest in order. downloadAll builds one DownloadItem per resource and passes each to
 * downloadOrQueue, which either starts it through GiftResourceDownloader or appends it to the
 * queue. Each download's callback frees its slot through onDownloadCallback, and the freed slot
 * starts the next queued item. A periodic check frees a slot when the queue stops shrinking, and
 * timedOutCount makes the next callback that arrives be absorbed instead of freeing a second slot.
 */
package com.dallevex.nimogameassist.view.gift.giftResource;

import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.view.gift.GiftEffectResourceMd5List;

import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.Future;

import concurrent.TaskExecutor;
import app.log2.Logger2;

public class GiftEffectResourceDownloader {

    /**
     * FIFO of items waiting for a slot. downloadOrQueue appends at the tail and onDownloadFinished
     * takes from the head. The periodic check compares its size between ticks.
     */
    private LinkedList<DownloadItem> pendingQueue = new LinkedList<>();
    /**
     * Slots currently held, kept at 5 or below. It goes up when a download starts and down only in
     * onDownloadFinished.
     */
    private int activeCount;
    /**
     * Slots already released by a timeout tick whose download has not yet reported back.
     */
    private int timedOutCount;
    private List<GiftEffectResourceMd5List.Data> resources;
    private GiftResourceDownloader downloader;
    private Future checkTask;

    public static class DownloadItem {
        /**
         * 文件保存路径
         */

        public String savePath;
        public GiftEffectResourceMd5List.Data resource;
    }

    public GiftEffectResourceDownloader(List<GiftEffectResourceMd5List.Data> resources) {
        this.resources = resources;
        downloader = new GiftResourceDownloader();
    }

    /**
     * Starts a check every 5 seconds: if the pending queue has not moved since the last check,
     * one running download is treated as timed out; the check stops once the queue is empty.
     */
    private void ensureCheckTask() {
        // Double-checked so that only one periodic check exists. The check sets this back to null
        // when it stops itself, so the next download starts a new one.
        if (checkTask == null) {
            synchronized (this) {
                if (checkTask == null) {
                    Logger2.debug("GiftDownloader", "checkThread start");
                    checkTask = TaskExecutor.scheduleAtFixedRate(new Runnable() {
                        // -1 means no earlier tick. The first run only records the size, so a
                        // timeout needs two ticks with the same non-zero size.
                        int lastSize = -1;
                        @Override
                        public void run() {
                            if (lastSize != -1) {
                                // Example: 7 items give 5 active and 2 queued. If two ticks both
                                // see size 2, one slot is freed, the head item starts, and the
                                // queue drops to 1.
                                if (pendingQueue != null && pendingQueue.size() > 0 && lastSize == pendingQueue.size()) {
                                    onDownloadTimeout();
                                    Logger2.debug("GiftDownloader", "checkThread onDownloadComplete timeout");
                                } else if (pendingQueue == null || pendingQueue.size() == 0) {
                                    if (checkTask != null) {
                                        checkTask.cancel(true);
                                        checkTask = null;
                                    }
                                    Logger2.debug("GiftDownloader", "checkThread stop");
                                }
                            }
                            lastSize = pendingQueue.size();
                        }
                    }, 0L, 5000L);
                }
            }
        }
    }

    // At most 5 downloads run at once; the rest wait in the queue.
    private synchronized void  downloadOrQueue(DownloadItem item) {

        ensureCheckTask();
        // onDownloadFinished also re-enters here (the monitor is reentrant) right after freeing a
        // slot, so an item taken from the queue always starts rather than being queued again.
        if (activeCount < 5) {
            activeCount++;
            // The slot is taken before the download starts. Each download releases one slot,
            // by its callback or by an earlier timeout tick.
            downloader.download(item, new OnDownloadListener() {
                @Override
                public void onError(int errorCode) {
                    onDownloadCallback();
                    Logger2.errorFormat("GiftDownloader", "downGifRes %s failed,error:%s", item.resource.filename, errorCode);
                }

                @Override
                public void onSuccess() {
                    onDownloadCallback();
                    Logger2.infoFormat("GiftDownloader", "downGifRes %s success", item.resource.filename);
                }
            });
        } else {
            pendingQueue.addLast(item);
        }
    }

    /**
     * Releases one slot and hands it straight to the oldest queued item. With an empty queue the
     * slot simply stays free.
     */
    private synchronized void onDownloadFinished() {
        activeCount--;

        if (pendingQueue.size() > 0) {
            try {
                DownloadItem item = pendingQueue.removeFirst();
                downloadOrQueue(item);
            } catch (NoSuchElementException e) {

            }
        }
    }

    /**
     * Records the slot taken back early so that one later callback can be absorbed, then frees the
     * slot as if a download had ended.
     */
    private synchronized void onDownloadTimeout() {
        timedOutCount++;
        onDownloadFinished();
    }

    /**
     * Example: after one timeout, timedOutCount is 1. The next callback only drops it to 0, and
     * the callback after that frees a slot. This keeps activeCount from being decremented twice
     * for one download.
     */
    private synchronized void onDownloadCallback() {
        if (timedOutCount > 0) {
            timedOutCount--;
        } else {
            onDownloadFinished();
        }
    }

    /**
     * Paths come from the streamer proxy's resource path for each filename. The first five items
     * start at once and the rest queue in list order.
     */
    public void downloadAll() {
        for (GiftEffectResourceMd5List.Data data : resources) {
            DownloadItem item = new DownloadItem();
            item.savePath = NIMOBaseApi.getNimoStreamerApi().getStreamerProxy().getResourcePath(data.filename);
            item.resource = data;
            downloadOrQueue(item);
        }
    }

    /**
     * The slot counting assumes each download reports exactly once, either through onError or
     * through onSuccess.
     */
    public interface OnDownloadListener {
        void onError(int errorCode);

        void onSuccess();
    }

}
