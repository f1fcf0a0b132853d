/*
 * Downloads one dynamic resource through the shared DownloadManager and reports start, progress,
 * error, success and completion to a Listener, keyed by the URL. Subclasses supply the URL, the
 * save path, the start condition and a post-download step, and startIfReady checks canStart before
 * calling startDownload. An optional CountDownLatch set through setLatch ties several downloaders
 * into a batch, so none reports success until the latch reaches zero. Each member counts the latch
 * down on success or on cancel. The cancelled flag is written by cancel and read in the download
 * callbacks, and it blocks listener calls after cancellation.
 */
package com.dallevex.nimogameassist.dynamicresource.base;

import android.text.TextUtils;

import app.log2.Logger2;
import app.prefs.PrefHelper;

import com.dallevex.nimogameassist.core.http.download.DownloadListener;
import com.dallevex.nimogameassist.core.http.download.DownloadManager;
import com.dallevex.nimogameassist.dynamicresource.bean.DynamicInfo;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 抽象动态资源下载
 */
public abstract class BaseDynamicResourceDownloader {

    /**
     * Volatile so that a cancel made on one thread is seen by download callbacks that run on
     * another.
     */
    private volatile boolean cancelled;
    private final Listener listener;
    private final AtomicInteger progress = new AtomicInteger();
    protected DynamicInfo dynamicInfo;
    private CountDownLatch latch;


    public BaseDynamicResourceDownloader(Listener listener, DynamicInfo dynamicInfo) {
        this.listener = listener;
        this.dynamicInfo = dynamicInfo;
    }

    /**
     * The flag is set first so that callbacks arriving during or after the stop are ignored. The
     * latch is then counted down so that batch members blocked in await are not held forever by
     * this downloader.
     */
    public void cancel() {
        cancelled = true;
        DownloadManager.INSTANCE.stopDownload(getUrl());
        if (latch != null) {
            latch.countDown();
        }
    }

    protected void startDownload() {
        final String url = getUrl();
        listener.onStart(url);
        Logger2.debug("DynamicResourceTag", "start download :" + url);
        DownloadManager.INSTANCE.startDownload(url, getSavePath(), false, new DownloadListener() {

            @Override
            public void onError(int errorCode, String errorMsg) {
                Logger2.debug("DynamicResourceTag", "download errorCode:" + errorCode + "  errorMsg:" + errorMsg + "  url:" + url);
                // Only the first error while not cancelled is reported. The cancel that follows
                // sets the flag, so later errors for the same URL are dropped.
                if (!cancelled) {
                    listener.onError2(url, errorMsg);
                    cancel();
                }
            }

            @Override
            public void onProgress(int progress) {
                if (!cancelled) {
                    BaseDynamicResourceDownloader.this.progress.set(progress);
                    listener.onProgress2(url, BaseDynamicResourceDownloader.this.progress.get());
                }
            }

            @Override
            public void onSuccess() {
                 Logger2.debug("DynamicResourceTag", "test-abc download onSuccess: tn:" + Thread.currentThread().getName() + " " + url);
                try {
                    // 等待同一批的其他下载也完成
                    if(latch != null) {
                        latch.countDown();
                        latch.await();
                    }
                    if (!cancelled) {
                        listener.onSuccess2(url);
                    }
                    // This step runs even when the download was cancelled; only the listener calls
                    // are skipped. Any exception thrown here, or an interrupted await, is reported
                    // through onError with code 0.
                    processDownloaded();
                    if (!cancelled) {
                        listener.onComplete(url);
                    }

                } catch (Exception e) {
                    onError(0, e.getMessage());
                }
            }

        });
    }

    public void startIfReady() {
        if (canStart()) {
            startDownload();
        }
    }

    public int getProgress() {
        return progress.get();
    }
    
    // 是否未开始或者是停止状态
    public boolean isIdle() {
        // An empty URL means there is nothing to download, so it counts as idle without asking the
        // manager.
        if (TextUtils.isEmpty(getUrl())) {
            return true;
        }
        return DownloadManager.INSTANCE.isStopped(getUrl());
    }

    protected String readPref(String key) {
        // Every subclass shares one preference file, and an unset key falls back to the
        // empty-string default passed here.
        return PrefHelper.readString("DynamicResourceDownloader_SP", key, "");
    }

    protected void savePref(String key, String value) {
        PrefHelper.writeString("DynamicResourceDownloader_SP", key, value);
    }

    protected abstract String getSavePath();

    public abstract String getUrl();

    public abstract boolean isCompleted();

    public abstract boolean canStart();

    protected abstract void processDownloaded() throws Exception;

    public void setLatch(CountDownLatch latch) {
        this.latch = latch;
    }

    public interface Listener {
        // 已经开始下载
        void onStart(String url);

        // 文件全部下载完成并且处理完成
        void onComplete(String url);
        //文件下载完成
        void onSuccess2(String url);

        void onError2(String url, String errorMsg);

        void onProgress2(String url, int progress);
    }


}
