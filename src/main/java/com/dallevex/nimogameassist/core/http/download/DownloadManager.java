/*
 * Resumable file downloader kept as a single enum instance. startDownload measures how many bytes
 * already sit in savePath plus ".tmp" and requests the rest through DownloadService with a Range
 * header. A DownloadSubscriber appends the streamed body to that temp file, throttles it to
 * bandWidthLimit bytes per second and reports progress capped at 99. On completion it renames the
 * temp file to savePath and reports 100, then success. Two maps keyed by URL hold each active
 * subscriber and its Disposable. stopDownload cancels and removes both entries, which also frees
 * the URL for a new start.
 */
package com.dallevex.nimogameassist.core.http.download;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.log2.Logger2;
import app.network.RetrofitProvider;

import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.FileUtil2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.ResponseBody;

import okio.BufferedSource;

import io.reactivex.android.schedulers.AndroidSchedulers;

import retrofit2.HttpException;
import retrofit2.Response;

import io.reactivex.schedulers.Schedulers;

public enum DownloadManager {

    INSTANCE;

    private static final String DOWNLOAD_FILE_TEMP_SUFFIX = ".tmp";
    private Handler mainThreadHandler;
    /**
     * Filled from onSubscribe, which runs during subscribe(), so the Disposable is stored before
     * the subscriber itself is put in subscriberMap.
     */
    private Map<String, Disposable> subscriptionMap;
    private Map<String, DownloadSubscriber> subscriberMap;
    private DownloadService downloadService;
    private volatile boolean mIsStopped;
    /**
     * Maximum bytes per one-second window, read on every loop pass of a running download. The
     * Integer.MAX_VALUE default means throttling never triggers in practice.
     */
    private long bandWidthLimit = Integer.MAX_VALUE;

    DownloadManager() {
        mainThreadHandler = new Handler(Looper.getMainLooper());
        subscriptionMap = new ConcurrentHashMap<>();
        subscriberMap = new ConcurrentHashMap<>();
        downloadService = RetrofitProvider.getInstance().create2(DownloadService.class);
    }

    private boolean deleteTempFile(String path) {
        String tempFilePath = getTmpFilePath(path);
        File tempFile = new File(tempFilePath);
        return tempFile.delete();
    }

    private String getTmpFilePath(String path) {
        return path + DOWNLOAD_FILE_TEMP_SUFFIX;
    }

    /**
     * Example: 50 of 200 bytes gives 25. A complete temp file gives 100, which is reported as 99.
     * A length of 0 gives 99 once anything is on disk and 0 otherwise, because float division
     * yields Infinity or NaN.
     */
    public int getDownloadedPercent(String savePath, long length) {
        long downloadLength = getDownloadedSize(savePath);
        int percent = (int) (downloadLength * 100.0F / length);
        return percent >= 100 ? 99 : percent;
    }

    private synchronized long getDownloadedSize(String savePath) {
        long downloadedSize = 0;
        String tempFilePath = getTmpFilePath(savePath);
        File tempFile = new File(tempFilePath);
        if (tempFile.exists()) {
            downloadedSize = tempFile.length();
        }
        return downloadedSize;
    }

    public boolean isPartDownloaded(String savePath) {
        String tmpFilePath = getTmpFilePath(savePath);
        File file = new File(tmpFilePath);
        return file.exists();
    }

    /**
     * A URL with no active subscriber counts as stopped; otherwise the subscriber's cancel flag
     * decides.
     */
    public boolean isStopped(String url) {
        DownloadSubscriber downloadSubscriber = subscriberMap.get(url);
        if (downloadSubscriber == null) {
            return true;
        }

        return downloadSubscriber.isManagerStopped();
    }

    public void setBandWidthLimit(int bandWidthLimit) {
        this.bandWidthLimit = bandWidthLimit;
    }

    public synchronized boolean startDownload(String url, String savePath,
                                              DownloadListener listener) {
        return startDownload(url, savePath, false, listener);
    }

    /**
     * Returns false without touching the listener when url or savePath is empty or the target file
     * already exists.
     */
    public synchronized boolean startDownloadIgnoreExists(String url, String savePath,
                                                          DownloadListener listener) {
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(savePath)) {
            if (FileUtil2.isExistingFile(savePath)) {
                return false;
            } else {
                return startDownload(url, savePath, false, listener);
            }
        } else {
            return false;
        }
    }

    /**
     * Safe to call for an unknown URL. The cancel flag makes a running read loop exit after its
     * current chunk, and removing both entries lets the same URL be started again.
     */
    public synchronized void stopDownload(String url) {
        DownloadSubscriber downloadSubscriber = subscriberMap.get(url);
        if (downloadSubscriber != null) {
            downloadSubscriber.cancel();
        }
        Disposable disposable = subscriptionMap.get(url);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        subscriptionMap.remove(url);
        subscriberMap.remove(url);
    }

    public synchronized boolean startDownload(String url, String savePath, boolean onMainThread,
                                              DownloadListener listener) {

        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(savePath)) {
            // Only one download per URL at a time; a second request reports onError(-1) and
            // returns false.
            if (subscriberMap.containsKey(url)) {
                if (listener != null) {
                    listener.onError(-1, "the url is downloading,please do not repeat the submission");
                }
                return false;
            }
            makeTargetDirs(savePath);
            DownloadSubscriber downloadSubscriber = new DownloadSubscriber(url, savePath, listener);
            // The temp file length is the resume offset. For example, 4096 bytes on disk sends
            // "bytes=4096-", and no temp file sends "bytes=0-", which asks for the whole file.
            long downloadedSize = getDownloadedSize(savePath);
            downloadService.download("bytes=" + downloadedSize + "-", url).subscribeOn(Schedulers.io()).observeOn(
                    onMainThread ? AndroidSchedulers.mainThread() : Schedulers.io())
                    .subscribe(downloadSubscriber);
            subscriberMap.put(url, downloadSubscriber);
            return true;
        } else {
            if (listener != null) {
                listener.onError(-1, "the url or savePath is null");
            }
            return false;
        }
    }

    private void makeTargetDirs(String savePath) {
        if (!TextUtils.isEmpty(savePath)) {
            File file = new File(savePath);
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
        }
    }

    /**
     * HTTP 416 means the requested offset lies past the end of the remote file. Deleting the temp
     * file makes the next attempt request from byte 0.
     */
    private void handleDownloadError(Throwable e, String savePath) {
        if (e instanceof HttpException) {
            Response response = ((HttpException) e).response();
            if (response != null && response.code() == 416) {
                deleteTempFile(savePath);
            }
        }
    }

    /**
     * Observes one download. onNext does all the file writing and reports progress, success or
     * failure to the listener. onComplete and onError unregister the URL from both maps.
     */
    private class DownloadSubscriber implements Observer<ResponseBody> {

        private String url;
        private DownloadListener listener;
        private String savePath;
        private String tmpFilePath;
        private volatile boolean cancelled = false;

        public DownloadSubscriber(String url, String savePath, DownloadListener listener) {
            this.url = url;
            this.savePath = savePath;
            this.tmpFilePath = getTmpFilePath(savePath);
            this.listener = listener;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            subscriptionMap.put(url, disposable);
        }

        @Override
        public void onComplete() {
            Logger2.i("app-download", "onComplete");
            // The body has already been fully consumed in onNext by this point, so this only
            // unregisters the URL.
            stopDownload(url);
            mIsStopped = true;
        }

        @Override
        public void onError(Throwable throwable) {
            handleError(throwable);
            mIsStopped = true;
        }

        @Override
        public void onNext(ResponseBody responseBody) {
            if (responseBody == null) {
                mIsStopped = true;
                return;
            }
            long contentLength = responseBody.contentLength();
            // Free space is checked on the app's external files directory, not on the savePath
            // volume. The comparison is skipped when that directory is unavailable.
            File dir = App.get().getExternalFilesDir(null);
            if (dir != null) {
                long canUseSpace = dir.getUsableSpace();
                if (canUseSpace < contentLength) {
                    stopDownload(url);
                    notifyError(1000, "usableSpace");
                    mIsStopped = true;
                    return;
                }
            }
            BufferedSource source = responseBody.source();
            RandomAccessFile raf = null;
            try {
                byte[] buff = new byte[1024 * 32];
                // bytes written in the current one-second window, used to limit throughput to bandWidthLimit
                long timeBytes = 0, time = 0;
                // Writing resumes at the current temp size. Example: 4096 bytes on disk and a
                // contentLength of 6000 give a totalLength of 10096. An unknown contentLength of
                // -1 makes the total smaller than the bytes eventually written.
                long downloadedLength = getDownloadedSize(savePath);
                long totalLength = downloadedLength + contentLength;
                // "rws" mode writes file content and metadata to storage synchronously on every
                // write.
                raf = new RandomAccessFile(tmpFilePath, "rws");
                raf.seek(downloadedLength);
                int hasReadLen;
                time = System.currentTimeMillis();
                // Throttling example: with a limit of 65536, two 32 KB chunks within 300 ms bring
                // timeBytes to 65536. The thread then sleeps 700 ms and starts a new window.
                while (!cancelled && (hasReadLen = source.read(buff)) != -1) {
                    long now = System.currentTimeMillis();
                    long curTime = now - time;
                    timeBytes += hasReadLen;
                    if (curTime >= 1000) {
                        timeBytes = 0;
                        time = now;
                    }
                    if (timeBytes >= bandWidthLimit && curTime < 1000) {
                        try {
                            Thread.sleep(1000 - curTime);
                        } catch (InterruptedException e) {

                        }
                        timeBytes = 0;
                        time = System.currentTimeMillis();
                    }
                    raf.write(buff, 0, hasReadLen);
                    downloadedLength += hasReadLen;
                    // Capped at 99 so that 100 is only reported by finishDownload, after the
                    // rename succeeds.
                    int progress = (int) (downloadedLength * 100.0F / totalLength);
                    progress = progress >= 100 ? 99 : progress;
                    notifyProgress(progress);
                }
                raf.close();
                // The temp file is promoted only when the loop ended without cancellation and at
                // least totalLength bytes arrived. A short stream leaves the temp file in place
                // for a later resume.
                if (!cancelled && downloadedLength >= totalLength) {
                    finishDownload();
                }
            } catch (Exception e) {
                // Exceptions thrown after cancel() are not reported to the listener.
                if (!cancelled) {
                    e.printStackTrace();
                    notifyError(-1, e.getMessage());
                }
            } finally {
                mIsStopped = true;
                try {
                    source.close();
                    if (null != raf) {
                        raf.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        /**
         * The URL is unregistered first, then a 416 response clears the temp file, and only then
         * is the listener told.
         */
        private void handleError(Throwable e) {
            stopDownload(url);
            handleDownloadError(e, savePath);
            notifyError(-1, e.getMessage());
        }

        /**
         * Any existing file at savePath is deleted before the rename. If the rename fails, the
         * temp file stays and an error is reported instead of success.
         */
        private synchronized void finishDownload() {
            File tempFile = new File(tmpFilePath);
            File file = new File(savePath);
            if (file.exists()) {
                file.delete();
            }
            if (!tempFile.renameTo(file)) {
                notifyError(-1, "rename temp file failed");
                return;
            }
            notifyProgress(100);
            notifySuccess();
        }

        private void notifyProgress(final int progress) {
            if (listener != null) {
                listener.onProgress(progress);
            }
        }

        private void notifyError(final int errCode, final String errMsg) {
            if (listener != null) {
                listener.onError(errCode, errMsg);
            }
        }

        private void notifySuccess() {
            if (listener != null) {
                listener.onSuccess();
            }
        }

        /**
         * Reports the cancel flag, which is set by stopDownload, including the stopDownload run
         * from onComplete and onError.
         */
        public boolean isManagerStopped() {
            return cancelled;
        }

        public void cancel() {
            cancelled = true;
        }
    }
}
