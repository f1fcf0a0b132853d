/*
 * Limits icon downloads to five at a time. addDownload passes a file to startDownload. If
 * activeCount is below five, it runs an IconDownLoadTask on a fixed pool of five threads;
 * otherwise it appends the file to pendingQueue. Each task's onFailed or onSuccess calls
 * onDownloadFinished, which lowers activeCount and starts the oldest pending file. Task callbacks
 * are forwarded to the IconDownLoadListener with the file's sticker item, and success also passes
 * position and group id. activeCount and pendingQueue change only inside the two synchronized
 * methods.
 */
package com.dallevex.nimogameassist.live.showicon;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.log2.Logger2;

public class IconDownloadQueue {

    /**
     * The number of tasks started whose onFailed or onSuccess has not yet run. startDownload keeps
     * it at five or below.
     */
    private int activeCount;

    private List<IconFile> iconFileList;

    // 等待下载
    private LinkedList<IconFile> pendingQueue = new LinkedList<IconFile>();

    private ExecutorService executor;

    private IconDownLoadListener downloadListener;

    public IconDownloadQueue(List<IconFile> iconFileList) {
        if (iconFileList != null) {
            // The list is copied, so later changes to the caller's list do not reach this queue.
            this.iconFileList = new ArrayList<>();
            this.iconFileList.addAll(iconFileList);
        }
        // 并发5个线程
        executor = Executors.newFixedThreadPool(5);
    }

    private synchronized void startDownload(final IconFile iconFile) {
        if (iconFile == null) return;

        // 并发5个线程
        if (activeCount < 5) {
            activeCount++;
            // Callbacks run on pool threads, so downloadListener is called off the caller's
            // thread.
            executor.execute(
                    new IconDownLoadTask(iconFile, new IconDownLoadTask.OnDownloadListener() {
                                @Override
                                public void onStart() {
                                    if (downloadListener != null) {
                                        downloadListener.onStart(iconFile.getLiveStickerItem());
                                    }
                                }

                                @Override
                                public void onFailed() {
                                    if (downloadListener != null) {
                                        downloadListener.onFailed(iconFile.getLiveStickerItem());
                                    }
                                    onDownloadFinished();
                                }

                                @Override
                                public void onSuccess(String tempPath, String pngPath) {
                                    Logger2.m("huehn download success iconFile : " + iconFile.toString());
                                    Logger2.m("huehn download success LiveStickerItem : " + iconFile.getLiveStickerItem().toString());
                                    if (downloadListener != null) {
                                        downloadListener.onSuccess(tempPath, pngPath, iconFile.getLiveStickerItem(), iconFile.getPosition(), iconFile.getGroupId());
                                    }
                                    onDownloadFinished();
                                }
                            }
                    )
            );
        } else {
            // When five tasks are running, a sixth file waits here in arrival order.
            pendingQueue.add(iconFile);
        }
    }

    /**
     * 开始下一个任务
     */
    private synchronized void onDownloadFinished() {
        // For example, with five active and one finishing, the count drops to 4. The next pending
        // file then passes the check in startDownload and raises it back to 5.
        activeCount--;
        if (pendingQueue == null) return;

        // 开始下一个任务
        if (pendingQueue.size() > 0) {
            try {
                // removeFirst takes the oldest waiting file.
                IconFile next = pendingQueue.removeFirst();
                if (next == null) {
                    return;
                }
                startDownload(next);
            } catch (NoSuchElementException e) {
            }
        }
    }

    public void setDownloadListener(IconDownLoadListener downloadListener) {
        // A null argument is ignored, so the listener can be replaced but not cleared.
        if (downloadListener != null)
            this.downloadListener = downloadListener;
    }

    public void addDownload(final IconFile iconFile) {

        if (iconFile == null) return;

        if (iconFile.getLiveStickerItem() == null) return;

        startDownload(iconFile);
    }
}
