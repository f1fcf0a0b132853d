package com.dallevex.hybrid.react.utils;

import java.io.File;

/**
 * A DownloadListener whose hooks do nothing, so a listener overrides only the ones it needs.
 */
public abstract class SimpleDownloadListener implements DownloadListener {

    @Override
    public void onFailed(int statusCode, File file, int numberOfFailedAttempts) {
    }

    @Override
    public void onProgress(int loaded, int total) {
    }

    @Override
    public void onSuccess(File file) {
    }
}
