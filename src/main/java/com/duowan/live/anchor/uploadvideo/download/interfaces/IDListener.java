package com.duowan.live.anchor.uploadvideo.download.interfaces;

import java.io.File;

/**
 * The stages of one download: start (with the size to fetch), prepare, progress in percent and
 * bytes, stop, the finished file, an error with its reason, a timeout.
 */
public interface IDListener {

    void onStart(String url, String contentDisposition, int totalSize);

    void onPrepare();

    void onProgress(int percent, int currSize);

    void onStop(int currSize);

    void onFinish(File file);

    void onError(int reason, String e);

    void onTimeout();
}
