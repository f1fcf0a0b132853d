package com.dallevex.sdk.uploader;

/**
 * The app's side of the upload SDK: what UploadManager hands on about each upload.
 */
public interface UploadResponse {

    void onUploadInit(String fid, String vid);

    void onProgress(String fid, int progress);

    void onError(String fid, String domain, int code, int retCode, String msg);

    void onFinish(String fid, int value, String domain);

    void onStop(String fid);

    void onCancel(String vid);

    void onQueryProgress(String vid, int progress);
}
