/*
 * Per-request callback that receives download progress, the finished file, or the failure.
 */
package com.velvator.android.comet.downloader;

import java.io.File;

public interface DownloadCallback2 {
     void onProgress(int downloaded, int max);
     void onSuccess(File file);
     void onFailure(File file, DownloadException ex);
}
