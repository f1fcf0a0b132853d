/*
 * Downloads URLs to files with resume support and a per-download speed cap. startDownload measures
 * the existing ".tmp" file for the target path, requests the rest with an HTTP Range header and
 * subscribes a DownloadSubscriber on the io scheduler. The subscriber streams the body into the
 * temp file, renames it to the target path and notifies the listener. Two maps keyed by URL hold
 * the active subscriber and its Disposable; stopDownload clears both and the speed record, and
 * also runs on completion and error, so a URL can be started again afterwards.
 */
package huya.com.network.download;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.utils.FileUtil;

import huya.com.network.api.ErrorCode;
import huya.com.network.manager.RetrofitManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.ResponseBody;

import okio.BufferedSource;

import retrofit2.HttpException;
import retrofit2.Response;

import io.reactivex.schedulers.Schedulers;

/**
 * @Description: 当前限速功能的条件是只针对单个下载，如果要对所有下载进行限速，只需要修改getSpeedLimit方法返回一个总限速，合理分配即可
 */
public enum DownloadManager {
    INSTANCE;

    public static final String DOWNLOAD_FILE_TEMP_SUFFIX = ".tmp";
    private Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    private Map<String, Disposable> subscriptionMap = new ConcurrentHashMap<>();
    private Map<String, DownloadSubscriber> subscriberMap = new ConcurrentHashMap<>();
    private DownloadService downloadService;

    DownloadManager() {
        downloadService = RetrofitManager.get(DownloadService.class);
    }

    private String getTmpFilePath(String savedFilePath) {
        return savedFilePath + DOWNLOAD_FILE_TEMP_SUFFIX;
    }

    /**
     * Creates the parent directories as a side effect so the temp file can later be opened for
     * writing; returns 0 when no temp file exists yet.
     */
    private synchronized long getDownloadedSize(String savedFilePath) {
        File saveFile = new File(getTmpFilePath(savedFilePath));
        if (saveFile.getParentFile() != null) {
            saveFile.getParentFile().mkdirs();
        }
        return saveFile.exists() ? saveFile.length() : 0;
    }

    /**
     * 下载指定url，保存到指定路径
     */
    public synchronized boolean startDownload(String downloadUrl, String savePath, DownloadListener listener) {
        return startDownload(downloadUrl, savePath, false, listener);
    }

    /**
     * 下载指定url，保存到指定路径，若文件存在，则忽略
     */
    public synchronized boolean startDownloadIgnoreExists(String downloadUrl, String savePath, DownloadListener listener) {
        if (TextUtils.isEmpty(downloadUrl) || TextUtils.isEmpty(savePath)) {
            return false;
        }

        // Only the final path is checked; a leftover temp file does not block the start and is
        // resumed instead.
        boolean exists = FileUtil.isFileExists(savePath);
        d("dq-download", "startDownload,fileExists=%s,url=%s,savedPath=%s", exists, downloadUrl, savePath);
        if (exists) {
            return false;
        }

        return startDownload(downloadUrl, savePath, listener);
    }

    /**
     * 停止下载
     */
    public synchronized void stopDownload(String downloadUrl) {
        d("dq-download", "stopDownload url=%s", downloadUrl);
        // setStop comes first so a read loop running on another thread leaves at its next check,
        // before the subscription is disposed.
        DownloadSubscriber downloadSubscriber = subscriberMap.get(downloadUrl);
        if (downloadSubscriber != null) {
            downloadSubscriber.setStop();
        }

        Disposable disposable = subscriptionMap.get(downloadUrl);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        subscriptionMap.remove(downloadUrl);
        subscriberMap.remove(downloadUrl);

        SpeedLimitManager.INSTANCE.removeSpeedRecord(downloadUrl);
    }

    public synchronized boolean startDownload(String downloadUrl, String savePath, boolean listenDownloadOnMainThread, DownloadListener listener) {
        if (TextUtils.isEmpty(downloadUrl) || TextUtils.isEmpty(savePath)) {
            return false;
        }

        // A URL already in progress is not started again; true is still returned, and the new
        // listener is not attached.
        if (subscriberMap.containsKey(downloadUrl)) {
            d("dq-download", "has existed in download subscriber, url=%s", downloadUrl);
            return true;
        }

        long downloadSize = getDownloadedSize(savePath);
        DownloadSubscriber downloadSubscriber =
                new DownloadSubscriber(downloadUrl, savePath, downloadSize, listenDownloadOnMainThread, listener);
        d("dq-download", "downloadedSize=%s,url=%s", downloadSize, downloadUrl);
        // The Range value resumes from the temp file's size: with 5000 bytes already saved the
        // header is "bytes=5000-" and the response carries only the remaining bytes.
        downloadService.downloadWithRange("bytes=" + downloadSize + "-", downloadUrl)
                .subscribeOn(Schedulers.io())
                .subscribe(downloadSubscriber);
        subscriberMap.put(downloadUrl, downloadSubscriber);
        return true;
    }

    /**
     * Observer for one download; it owns the temp path, the resume offset and the throttling of
     * progress callbacks, and posts callbacks to the main thread only when listenOnMainThread is
     * set.
     */
    private class DownloadSubscriber implements Observer<ResponseBody>{
        private String downloadUrl;
        private String savePath;
        private String tmpPath;
        private long mDownloadedSize;
        private volatile boolean stop = false;
        private boolean listenOnMainThread;
        private DownloadListener downloadListener;
        private int mProgress;
        private long mLastUpdateTime;
        private final long UPDATE_INTERVAL = 1000L;

        public DownloadSubscriber(String downloadUrl,
                                  String savePath,
                                  long downloadedSize,
                                  boolean listenerOnMainThread,
                                  DownloadListener downloadListener) {
            this.downloadUrl = downloadUrl;
            this.savePath = savePath;
            this.tmpPath = getTmpFilePath(savePath);
            this.mDownloadedSize = downloadedSize;
            this.listenOnMainThread = listenerOnMainThread;
            this.downloadListener = downloadListener;
        }

        private void handleOnError(Throwable e) {
            d("dq-download", "onError=%s", e);
            // The download is unregistered before the listener hears of the error.
            stopDownload(downloadUrl);
            if (e instanceof HttpException) { //Http请求错误
                Response response = ((HttpException) e).response();
                // HTTP 416 means the requested range could not be satisfied, for example when the
                // temp file is already as long as the resource; deleting it makes the next attempt
                // start from byte 0.
                if (response != null && response.code() == 416) {
                    File tmpFile = new File(tmpPath);
                    boolean delete = tmpFile.delete();
                    d("dq-download", "onFailure 416, deleteTempFile:%s ", delete);

                }
            }
            if(listenOnMainThread) {
                runInMainThread(()-> notifyError(ErrorCode.fromThrowable(e)));
            } else {
                notifyError(ErrorCode.fromThrowable(e));
            }
        }

        private synchronized void moveToSavePath() {
            File tmpSaveFile = new File(tmpPath);
            File saveFile = new File(savePath);
            // The old target is removed so the rename has a free destination; if the rename still
            // fails the temp file stays and LOCAL_FILE_ERROR is reported.
            if (saveFile.exists()) {
                saveFile.delete();
            }

            if (!tmpSaveFile.renameTo(saveFile)) {
                if(listenOnMainThread) {
                    runInMainThread(()-> notifyError(ErrorCode.LOCAL_FILE_ERROR));
                } else {
                    notifyError(ErrorCode.LOCAL_FILE_ERROR);
                }
                return;
            }
            d("dq-download", "moveToSavePath=%s", saveFile);
            if(listenOnMainThread) {
                runInMainThread(()-> notifySuccess());
            } else {
                notifySuccess();
            }
        }

        private void notifyError(int errorCode) {
            d("dq-download", "notifyError=%s", downloadListener);
            if (downloadListener != null) {
                downloadListener.onError(errorCode);
            }
        }

        private void notifyProgress(int progress) {
            if (downloadListener != null) {
                downloadListener.onProgress(progress);
            }
        }

        private void notifySuccess() {
            d("dq-download", "notifySuccess=%s", downloadListener);
            if (downloadListener != null) {
                downloadListener.onSuccess();
            }
        }

        private void runInMainThread(Runnable runnable) {
            mainThreadHandler.post(runnable);
        }

        @Override
        public void onSubscribe(Disposable d) {
            subscriptionMap.put(downloadUrl, d);
            // A zero speed is recorded at subscription so the speed manager knows this URL before
            // any bytes arrive.
            SpeedLimitManager.INSTANCE.recordSpeed(downloadUrl, 0L);
        }

        @Override
        public void onComplete() {
            d("dq-download", "onComplete");
            // Completion only unregisters the URL; success is reported from onNext after the
            // rename.
            stopDownload(downloadUrl);
        }

        @Override
        public void onError(Throwable e) {
            handleOnError(e);
        }

        public void setStop() {
            stop = true;
        }

        @Override
        public void onNext(ResponseBody responseBody) {
            if (responseBody == null) {
                return;
            }

            long contentLength = responseBody.contentLength();
            d("dq-download", "contentLength=%s", contentLength);
            BufferedSource bufferedSource = responseBody.source();
            RandomAccessFile randomAccessFile = null;
            try {
                byte[] buffer = new byte[32 * 1024];
                // contentLength is the length of the remaining part, so total is the full size. If
                // the server gives no length, contentLength is -1, total falls below the real size
                // and the clamp below keeps progress at 100.
                long total = mDownloadedSize + contentLength;
                d("dq-download", "downloadedSize=%s,totalSize=%s", mDownloadedSize, total);
                // "rws" makes each write reach storage together with its metadata before
                // returning, and seek places new bytes right after the resumed part.
                randomAccessFile = new RandomAccessFile(tmpPath, "rws");
                randomAccessFile.seek(mDownloadedSize);
                int bytesRead;
                // 记录窗口内下载的字节数
                long bytesInWindow = 0;
                long windowStartTime = System.currentTimeMillis();

                while (!stop && (bytesRead = bufferedSource.read(buffer)) != -1) {
                    long currentSpeed = bytesRead;
                    long currentTime = System.currentTimeMillis();
                    long timeDiff = currentTime - windowStartTime;
                    bytesInWindow += currentSpeed;

                    // 如果时间间隔太短，避免除零错误
                    long actimeDiff = timeDiff > 0 ? timeDiff : 1;
                    // Speed is the bytes of the current window scaled to one second; for example
                    // 65536 bytes after 200 ms gives 65536 * 1000 / 200 = 327680 bytes per second.
                    long calculatedSpeed = (bytesInWindow * 1000) / actimeDiff;
                    SpeedLimitManager speedLimitManager = SpeedLimitManager.INSTANCE;
                    speedLimitManager.recordSpeed(downloadUrl, calculatedSpeed);

                    // 以时间窗口大小为单位进行复查
                    if (timeDiff >= UPDATE_INTERVAL) {
                        windowStartTime = currentTime;
                        bytesInWindow = 0;
                    }
                    long NetSpeedLimit = speedLimitManager.getSpeedLimit();
                    // 如果当前窗口内的总下载字节数大于等于限速值，且时间间隔短于检查间隔，休眠到下一个检查点
                    if (bytesInWindow >= NetSpeedLimit && timeDiff < UPDATE_INTERVAL) {
                        try {
                            // With a limit of 100000 bytes and 100000 bytes read 300 ms into the
                            // window, the thread sleeps 700 ms and then opens a fresh window.
                            long sleepTime = UPDATE_INTERVAL - timeDiff;
                            speedLimitManager.logSleepTime(sleepTime);
                            Thread.sleep(sleepTime);
                        } catch (InterruptedException e) {
                            // 中断时继续下载
                        }
                        // 新的检查周期
                        windowStartTime = System.currentTimeMillis();
                        bytesInWindow = 0;
                    }
                    
                    // The chunk read before a throttle sleep is still written afterwards, even if
                    // stop was set meanwhile; stop is only checked before the next read.
                    randomAccessFile.write(buffer, 0, bytesRead);
                    mDownloadedSize += bytesRead;
                    int progress = (int) ((mDownloadedSize * 100.0f) / total);
                    progress = Math.min(progress, 100);
                    long now = SystemClock.elapsedRealtime();
                    // A callback needs both a changed percentage and more than UPDATE_INTERVAL
                    // since the last one, so at most about one per second; a final 100 may be
                    // skipped, with onSuccess following instead.
                    if (progress != mProgress && now - mLastUpdateTime > UPDATE_INTERVAL) {
                        mProgress = progress;
                        mLastUpdateTime = now;
                        if(listenOnMainThread) {
                            runInMainThread(()-> notifyProgress(mProgress));
                        } else {
                            notifyProgress(progress);
                        }
                    }
                }

                randomAccessFile.close();
                d("dq-download", "isStop=%s", stop);
                // The file is moved only when the loop ended at end of stream, not by stop, and
                // all expected bytes arrived; otherwise the temp file stays for a later resume.
                if (!stop && mDownloadedSize >= total) {
                    moveToSavePath();
                }
            } catch (Exception e) {
                // Exceptions raised after stop was set are not reported.
                if (!stop) {
                    e.printStackTrace();
                    long length = contentLength;
                    // This error is posted to the main thread whatever listenOnMainThread says.
                    // When usable space in the app's files directory is below the expected length,
                    // the download is stopped and code 50001 replaces the mapped error.
                    runInMainThread(()-> {
                        int errorCode = ErrorCode.fromThrowable(e);
                        if (length > 0) {
                            File filesDir = NiMoAppApi.application.getFilesDir();
                            if (filesDir != null && filesDir.getUsableSpace() < length) {
                                stopDownload(downloadUrl);
                                errorCode = 50001;
                            }
                        }
                        notifyError(errorCode);
                    });
                }
            } finally {
                try {
                    // Runs on every path; closing the RandomAccessFile again after the normal
                    // close has no effect.
                    bufferedSource.close();
                    if (randomAccessFile != null) {
                        randomAccessFile.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

    }

    public static void d(String tag, String format, Object... args){
        // 日志输出已关闭
    }

}
