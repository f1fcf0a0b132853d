/*
 * Package-private listener extending BaseListener for a download task: start, progress counts,
 * success with an M3U8, or failure with a Throwable.
 */
package com.duowan.live.anchor.uploadvideo.clipdownload;

import com.duowan.live.anchor.uploadvideo.clipdownload.bean.M3U8;

interface OnTaskDownloadListener extends BaseListener {
    void onSuccess(M3U8 m3U8);

    void onError(Throwable errorMsg);

    void onProgress(long curLength);

    void onStart();

    void onDownloading(long progress, long total, int curTs, int totalTs);

    void onStartDownload(int curTs, int totalTs);
}
