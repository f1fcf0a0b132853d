package com.dallevex.sdk.uploader;

/**
 * The work of uploading one file: the init request, the chunk requests, and query, stop and cancel.
 */
public interface UploadTask {

    void cancel();

    void init();

    void initAndStart();

    boolean isCanceled();

    boolean isComplete();

    boolean isFailed();

    boolean isUploading();

    void query();

    void stop();

    void upload();

    /**
     * Task callbacks. onError carries the step code (101..402) and the transport or server return
     * code; onFinish carries the speed in bytes per second and the upload domain.
     */
    interface OnUploadTaskListener {

        void onCancel(String fid, String vid);

        void onError(String fid, String domain, int code, int retCode, String msg);

        void onFinish(String fid, int speed, String domain);

        void onProgress(String fid, int progress);

        void onQueryProgress(String vid, int progress);

        void onStop(String fid);

        void onUploadInit(String fid, String vid, int chunkSum, long chunkSize, int clipsSize);
    }
}
