/*
 * Hands a video download to the shared update manager and, once the download has finished, asks
 * the media scanner to index the stored file. downloadVideo starts the transfer, and saveVideo is
 * meant to be called afterwards with that download's DownloadManager id.
 */
package com.dallevex.nimogameassist.livevideo;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dallevex.nimogameassist.version.manager.DownloadRequestConfig;
import com.dallevex.nimogameassist.version.manager.UpdateManager;

public class DownLoadVideo {

    public static void downloadVideo(Context context, String downloadUrl, String fileName, String description) {
        DownloadRequestConfig downloadRequestConfig = new DownloadRequestConfig.Builder(context)
                .setUrl(downloadUrl)
                .setFileName(fileName).build();
        UpdateManager.getInstance().download(downloadRequestConfig, "download_manager_file", description);
    }

    public static void saveVideo(Context context, long downloadId) {
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // getUriForDownloadedFile returns null when the id does not name a successfully finished
        // download, so the broadcast then carries no data.
        Uri uri = downloadManager.getUriForDownloadedFile(downloadId);
        // 通知媒体库扫描已下载的文件
        Intent localIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        localIntent.setData(uri);
        context.sendBroadcast(localIntent);
    }
}
