/*
 * Runs one resource update at a time on a single shared instance. setListener releases any
 * previous run, creates a MessageDispatcher bound to the new listener and fetches the info on a
 * background thread; download then starts the downloaders that report they can start and counts
 * them in pending. Each run is identified by its dispatcher object: download and onComplete
 * compare it with the current field, and release destroys the old one. The methods that touch
 * downloaders, pending and dispatcher are synchronized on the instance.
 */
package com.dallevex.nimogameassist.dynamicresource;

import com.dallevex.mtp.utils.ThreadUtils;
import com.dallevex.nimogameassist.dynamicresource.base.BaseDynamicResourceDownloader;
import com.dallevex.nimogameassist.dynamicresource.bean.DynamicInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import app.log2.Logger2;
import app.resource.dynamic.AssetsDownloader;
import app.resource.dynamic.ImageDownloader;
import app.resource2.ResourcePaths;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 动态资源管理：读取动态资源信息（ResourcePaths.DYNAMIC_INFO_URL），下载有变化的特效包和图片包，
 * 解压，并把每一步经 MessageDispatcher 在主线程告诉监听者（DynamicResourceDialog）。
 */
public class DynamicResourceManager {

    public interface Listener {
        void onCheckUpdate();

        void onProgress(int progress);

        void onUnzipping(String fileName);

        void onComplete();

        void onError(String dir, String reason);
    }

    /**
     * volatile is needed for the double-checked locking in getInstance, so other threads never see
     * a partly built instance.
     */
    private static volatile DynamicResourceManager instance;

    private MessageDispatcher dispatcher;
    private final List<BaseDynamicResourceDownloader> downloaders = new ArrayList<>();
    /**
     * Downloads of the current run that have not completed yet; release resets it to 0.
     */
    private int pending;

    public static DynamicResourceManager getInstance() {
        if (instance == null) {
            synchronized (DynamicResourceManager.class) {
                if (instance == null) {
                    instance = new DynamicResourceManager();
                }
            }
        }
        return instance;
    }

    /**
     * Replaces the listener and starts a new check: fetch the info, then download what changed.
     */
    public synchronized void setListener(Listener listener) {
        // Releasing first cancels the old downloads and destroys the old dispatcher before the new
        // run begins.
        release();
        final MessageDispatcher current = new MessageDispatcher(listener);
        dispatcher = current;
        current.notifyCheckUpdate();
        ThreadUtils.runAsync(new Runnable() {
            @Override
            public void run() {
                try {
                    // The call runs synchronously on the background thread; a failed status or a
                    // missing body becomes an IOException, so the catch reports it through fail.
                    Response response = new OkHttpClient().newCall(new Request.Builder().url(ResourcePaths.DYNAMIC_INFO_URL).build()).execute();
                    if (!response.isSuccessful() || response.body() == null) {
                        // Closed before throwing so the unread response does not hold its
                        // connection.
                        response.close();
                        throw new IOException("dynamic info http " + response.code());
                    }
                    download(current, new DynamicInfoParser().parseDynamicInfo(response.body()));
                } catch (Exception e) {
                    // String.valueOf turns a null message into the text "null", so the listener
                    // never gets a null reason.
                    fail(current, ResourcePaths.DYNAMIC_INFO_URL, String.valueOf(e.getMessage()));
                }
            }
        });
    }

    private synchronized void download(final MessageDispatcher current, DynamicInfo info) {
        // The fetch can finish after setListener or release has replaced this run; its info is
        // then ignored.
        if (current != dispatcher) {
            return;
        }
        Logger2.debug("DynamicResourceTag", "dynamic info:" + info);
        BaseDynamicResourceDownloader.Listener listener = new BaseDynamicResourceDownloader.Listener() {
            @Override
            public void onStart(String url) {
            }

            @Override
            public void onComplete(String url) {
                synchronized (DynamicResourceManager.this) {
                    // Every started download has to finish before the resources count as ready.
                    if (current == dispatcher && --pending == 0) {
                        current.notifyComplete();
                    }
                }
            }

            @Override
            public void onSuccess2(String url) {
                current.notifyUnzipping(url);
            }

            @Override
            public void onError2(String url, String errorMsg) {
                fail(current, url, errorMsg);
            }

            @Override
            public void onProgress2(String url, int progress) {
                // The reported value is the average over all started downloads, not this url's own
                // progress; e.g. 40 and 80 give 60.
                current.notifyDownloading(averageProgress());
            }
        };
        List<BaseDynamicResourceDownloader> toStart = new ArrayList<>();
        for (BaseDynamicResourceDownloader downloader : new BaseDynamicResourceDownloader[]{
                new AssetsDownloader(listener, info), new ImageDownloader(listener, info)}) {
            if (downloader.canStart()) {
                toStart.add(downloader);
            }
        }
        // Nothing to download: completion is reported at once and no downloader is kept.
        if (toStart.isEmpty()) {
            current.notifyComplete();
            return;
        }
        // One count per started downloader; each one receives the same latch.
        CountDownLatch latch = new CountDownLatch(toStart.size());
        // Set before any downloader starts; onComplete takes the same lock, so its decrements wait
        // until download returns.
        pending = toStart.size();
        downloaders.addAll(toStart);
        for (BaseDynamicResourceDownloader downloader : toStart) {
            downloader.setLatch(latch);
            downloader.startIfReady();
        }
    }

    /**
     * Synchronized because it reads the shared list; integer division rounds down, e.g. 33 and 34
     * give 33.
     */
    private synchronized int averageProgress() {
        if (downloaders.isEmpty()) {
            return 0;
        }
        int sum = 0;
        for (BaseDynamicResourceDownloader downloader : downloaders) {
            sum += downloader.getProgress();
        }
        return sum / downloaders.size();
    }

    /**
     * Every failure, of the info fetch or of a download, passes here: it is reported first, then
     * passed to the run's dispatcher.
     */
    private void fail(MessageDispatcher current, String url, String reason) {
        new DynamicResourceReporter().reportError(url, true, reason);
        current.notifyOnError(url, reason);
    }

    /**
     * Stops the downloads and drops the listener; callbacks still posted do nothing.
     */
    public synchronized void release() {
        // Cancels every download of the current run before the list is cleared, so none of them
        // keeps running untracked.
        for (BaseDynamicResourceDownloader downloader : downloaders) {
            downloader.cancel();
        }
        downloaders.clear();
        pending = 0;
        if (dispatcher != null) {
            dispatcher.destroy();
            dispatcher = null;
        }
    }
}
