package com.dallevex.mtp.feedback.api;

/**
 * Hears how a feedback upload goes.
 */
public interface IProgressListener {

    void onProgress(long progress, long total);

    void onSuccess();

    void onFail(String msg);

    void onFail(int errorCode, String msg);
}
