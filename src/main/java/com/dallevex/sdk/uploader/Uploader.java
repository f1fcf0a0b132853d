package com.dallevex.sdk.uploader;

import java.util.concurrent.ExecutorService;

/**
 * One file's upload as the manager drives it: init, start, query, stop and cancel, with the state
 * of the task underneath.
 */
public interface Uploader {

    void cancel();

    void init();

    void initAndStart();

    boolean isCanceled();

    boolean isComplete();

    boolean isFailed();

    boolean isUploading();

    void query();

    void start();

    void stop();

    /**
     * What an uploader reports to its owner, keyed by the file id; the owner also lends the
     * executor that the uploader's commands run on.
     */
    interface OnUploaderListener {

        void onCancel(String key, String vid);

        void onError(String vid, String key, int error, int httpCode, String errorMsg);

        void onFinish(String key, int code, String desc);

        void onProgress(String key, int progress);

        void onQueryProgress(String vid, int progress);

        void onStop(String key);

        void onUploadInit(String key, String vid);

        ExecutorService getExecutorService();
    }
}
