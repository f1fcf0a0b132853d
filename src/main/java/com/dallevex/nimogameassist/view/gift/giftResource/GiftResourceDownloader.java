/*
 * Fetches one resource through DownloadManager into the item's save path, unpacks it when it is a
 * zip archive, and reports the outcome to the listener. An empty filename fails at once with -101.
 * A download error passes the manager's code through, and an unpack failure or exception reports
 * -100.
 */
package com.dallevex.nimogameassist.view.gift.giftResource;

import android.text.TextUtils;

import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.core.http.download.DownloadListener;
import com.dallevex.nimogameassist.core.http.download.DownloadManager;
import com.dallevex.nimogameassist.core.util.FileUtil2;
import com.dallevex.nimogameassist.core.util.ZipFileUtil;

import java.io.File;

public class GiftResourceDownloader {

    public void download(final GiftEffectResourceDownloader.DownloadItem item, final GiftEffectResourceDownloader.OnDownloadListener listener) {
        // The resource filename is the source handed to startDownload. The logs label it as the
        // url.
        final String fileName = item.resource.filename;
        if (TextUtils.isEmpty(fileName)) {
            if (listener != null) {
                listener.onError(-101);
            }
            return;
        }
        final String savePath = item.savePath;
        DownloadManager.INSTANCE.startDownload(fileName, savePath, new DownloadListener() {
            @Override
            public void onError(int errorCode, String msg) {
                NLog.info("GiftDownloader", "DownloadTask GiftEffectResourceDownloader onError name=" + item.savePath + ",errorcode=" + errorCode + "  msg:" + msg);
                if (listener != null) {
                    listener.onError(errorCode);
                }
            }

            @Override
            public void onSuccess() {
                // Starts as true so that a file needing no unpacking counts as a success.
                boolean success = true;
                boolean needDelete = false;
                try {
                    // Zip archives are unpacked in place and the archive is deleted afterwards.
                    if (savePath != null && savePath.endsWith(".zip") || ZipFileUtil.isZipFile(new File(savePath))) {
                        needDelete = true;
                        success = FileUtil2.unzip(savePath);
                    }
                    if (!success) {
                        NLog.info("GiftDownloader", "GiftEffectResourceDownloader unZipFile failed url=" + fileName + ", savePath=" + savePath);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    NLog.info("GiftDownloader", "GiftEffectResourceDownloaderunZipFile failed url=" + fileName + ", savePath=" + savePath + ", e=" + e.getMessage());
                    success = false;
                }
                if (success) {
                    if (listener != null) {
                        listener.onSuccess();
                    }
                } else {
                    if (listener != null) {
                        listener.onError(-100);
                    }
                }
                // Runs after the listener has been told, and deletes the archive whether or not
                // unpacking succeeded.
                if (needDelete)
                    FileUtil2.deleteFile(savePath);
            }

            @Override
            public void onProgress(int percent) {
            }
        });
    }

}
