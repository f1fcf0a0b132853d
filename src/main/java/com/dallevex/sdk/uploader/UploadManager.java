/*
 * Keeps one Uploader per file id and routes every uploader callback to a single UploadResponse.
 * The thread count in the config picks either a parallel or a single-thread implementation.
 * Callers register work with init or initAndUpload; upload only starts an uploader already
 * registered that way. A finish, stop or cancel callback removes the entry, so a later call with
 * the same id builds a fresh uploader. Public entry points synchronize on the manager, but the
 * listener callbacks do not.
 */
package com.dallevex.sdk.uploader;

import android.content.Context;

import com.dallevex.sdk.live.utils.YCLog;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class UploadManager implements Uploader.OnUploaderListener {
    private static final String TAG = "UploadManager";

    /**
     * A multithread value above 1 selects ParallelUploaderImpl with that many threads; 1 or less
     * selects UploaderImpl.
     */
    private UploadConfig mConfig;
    /**
     * Keyed by getFid(), so there is at most one uploader per file id; LinkedHashMap keeps
     * insertion order.
     */
    private Map<String, Uploader> mUploaderMap = new LinkedHashMap<>();
    private UploadResponse mUploadResponse;
    private ExecutorService mExecutor;

    /**
     * Shared by every manager instance, so thread numbers keep counting up across managers,
     * starting at 1.
     */
    private static final ThreadFactory sThreadFactory = new ThreadFactory() {
        private final AtomicInteger mCount = new AtomicInteger(1);

        public Thread newThread(Runnable r) {
            return new Thread(r, "UploadManager #" + mCount.getAndIncrement());
        }
    };

    public UploadManager(Context context, UploadResponse uploadResponse, UploadConfig config, boolean useTestDemain, boolean isOverSeasEvn) {
        mUploadResponse = uploadResponse;
        // These are static fields, so the last manager constructed sets the domain flags for the
        // whole process.
        HttpConst.mUseTestDemain = useTestDemain;
        HttpConst.mIsOverSeasEvn = isOverSeasEvn;
        // With no core threads, an unbounded maximum and a SynchronousQueue, each task is handed
        // straight to an idle or new thread and never queued. Idle threads end after 60 seconds.
        mExecutor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), sThreadFactory);
        mConfig = config;
        UploadContext.getInstance().init(context);
        // config must not be null here; a null logPath leaves the log settings unchanged.
        initLog(config.logPath);
    }

    private void initLog(String path) {
        if (path != null) {
            YCLog.setFilePath(path);
            YCLog.setDebug(false);
        }
    }

    public synchronized void cancelUpload(UploadParam uploadParam) {
        YCLog.info(TAG, "cancelUpload key=%s", uploadParam.getFid());
        Uploader uploader = mUploaderMap.get(uploadParam.getFid());
        // When nothing is running for this id, a new uploader is built only to issue the cancel.
        // It is not added to the map.
        if (uploader != null && uploader.isUploading()) {
            uploader.cancel();
        } else {
            YCLog.info(TAG, "cancelUpload, uploader = null");
            if (mConfig.multithread > 1) {
                uploader = new ParallelUploaderImpl(uploadParam, mConfig.multithread, this);
            } else {
                uploader = new UploaderImpl(uploadParam, this);
            }
            uploader.cancel();
        }
    }

    public ExecutorService getExecutorService() {
        return mExecutor;
    }

    public synchronized void init(UploadParam uploadParam) {
        String key = uploadParam.getFid();
        YCLog.info(TAG, "upload key=%s", key);
        Uploader uploader = mUploaderMap.get(key);

        if (uploader == null) {
            if (mConfig.multithread > 1) {
                uploader = new ParallelUploaderImpl(uploadParam, mConfig.multithread, this);
            } else {
                uploader = new UploaderImpl(uploadParam, this);
            }
            mUploaderMap.put(key, uploader);
        } else {
            YCLog.info(TAG, "Task has exist");
            // An existing idle uploader is reused and re-initialised, while a running one is left
            // alone.
            if (uploader.isUploading()) {
                YCLog.info(TAG, "Task has been started!");
                return;
            }
        }
        uploader.init();
    }

    public synchronized void initAndUpload(UploadParam uploadParam) {
        String key = uploadParam.getFid();
        YCLog.info(TAG, "upload key=%s", key);
        Uploader uploader = mUploaderMap.get(key);

        if (uploader == null) {
            if (mConfig.multithread > 1) {
                uploader = new ParallelUploaderImpl(uploadParam, mConfig.multithread, this);
            } else {
                uploader = new UploaderImpl(uploadParam, this);
            }
            mUploaderMap.put(key, uploader);
        } else {
            YCLog.info(TAG, "Task has exist");
            // This is the same reuse rule as init, but here the reused uploader is both
            // initialised and started.
            if (uploader.isUploading()) {
                YCLog.info(TAG, "Task has been started!");
                return;
            }
        }
        uploader.initAndStart();
    }

    @Override
    public void onCancel(String key, String vid) {
        // The entry is removed by key, while the response receives the vid instead.
        mUploaderMap.remove(key);
        mUploadResponse.onCancel(vid);
    }

    @Override
    public void onError(String vid, String key, int error, int httpCode, String errorMsg) {
        mUploadResponse.onError(vid, key, error, httpCode, errorMsg);
    }

    @Override
    public void onFinish(String key, int code, String desc) {
        YCLog.info(TAG, "onFinish remove upload and delete file key=%s", key);
        // Finish is forwarded only while the key is still registered, so a repeated or unknown
        // finish is dropped.
        if (mUploaderMap != null) {
            if (mUploaderMap.containsKey(key)) {
                mUploaderMap.remove(key);
                if (mUploadResponse != null) {
                    mUploadResponse.onFinish(key, code, desc);
                }
            }
        }
    }

    @Override
    public void onProgress(String key, int progress) {
        mUploadResponse.onProgress(key, progress);
    }

    @Override
    public void onQueryProgress(String vid, int progress) {
        mUploadResponse.onQueryProgress(vid, progress);
    }

    @Override
    public void onStop(String key) {
        mUploaderMap.remove(key);
        mUploadResponse.onStop(key);
    }

    @Override
    public void onUploadInit(String key, String vid){
        mUploadResponse.onUploadInit(key, vid);
    }

    public synchronized void queryUpload(UploadParam uploadParam) {
        YCLog.info(TAG, "queryUpload vid=%s", uploadParam.getVid());
        // The lookup uses the file id, not the vid that was logged.
        Uploader uploader = mUploaderMap.get(uploadParam.getFid());
        // With no registered uploader, a temporary one is built to run the query. It is not
        // stored.
        if (uploader == null) {
            YCLog.info(TAG, "queryUpload, uploader = null");
            if (mConfig.multithread > 1) {
                uploader = new ParallelUploaderImpl(uploadParam, mConfig.multithread, this);
            } else {
                uploader = new UploaderImpl(uploadParam, this);
            }
        }
        uploader.query();
    }

    public synchronized void stopUpload(String key) {
        YCLog.info(TAG, "stopUpload key=%s", key);
        Uploader uploader = mUploaderMap.get(key);
        if (uploader != null && uploader.isUploading()) {
            uploader.stop();
        } else {
            // If the uploader is missing or idle, the entry is still removed and onStop is
            // reported at once.
            onStop(key);
        }
    }

    public synchronized void upload(UploadParam uploadParam) {
        String key = uploadParam.getFid();
        YCLog.info(TAG, "upload key=%s", key);
        Uploader uploader = mUploaderMap.get(key);
        // An id not registered through init or initAndUpload is ignored without any callback.
        if (uploader != null) {
            uploader.start();
        }
    }
}
