/*
 * Receives one download's outcome: failure with status and attempt count, byte progress, or
 * success.
 */
package com.dallevex.hybrid.react.utils;

import java.io.File;

@SuppressWarnings("WeakerAccess")
public interface DownloadListener {

    void onFailed(int statusCode, File file, int numberOfFailedAttempts);

    void onProgress(int loaded, int total);

    void onSuccess(File file);

}
