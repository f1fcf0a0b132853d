/*
 * No-op implementation of IDListener in which every download callback has an empty body, so a
 * subclass can override only the events it needs and ignore the rest.
 */
package com.duowan.live.anchor.uploadvideo.download.interfaces;

import java.io.File;

public class SimpleDListener implements IDListener {
    @Override
    public void onStart(String url, String contentDisposition, int totalSize) {

    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void onProgress(int percent, int currSize) {

    }

    @Override
    public void onStop(int currSize) {

    }

    @Override
    public void onFinish(File file) {

    }

    @Override
    public void onError(int reason, String e) {

    }

    @Override
    public void onTimeout() {

    }
}
