/*
 * Downloads one gift effect resource through DownloadManager to its save path, unpacks it if it is
 * a zip, and reports a single outcome to the caller's listener, which may be null. An empty
 * filename fails at once with ERR_FILE_NAME_NULL. A failed unzip, or an exception while checking
 * or unzipping, reports ERR_UNZIP. A download error passes the manager's own code through.
 */
package com.dallevex.nimogameassist.view.gift.giftResource;

import android.text.TextUtils;

import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.core.http.download.DownloadListener;
import com.dallevex.nimogameassist.core.http.download.DownloadManager;
import com.dallevex.nimogameassist.core.util.FileUtil;
import com.dallevex.nimogameassist.core.util.ZipUtils;

import java.io.File;

public class DownloadTask {
    /**
     * Local error codes sent through OnDownloadListener.onError, alongside the codes that come
     * from the download manager.
     */
    public static final int ERR_UNZIP = -100;
    public static final int ERR_FILE_NAME_NULL = -101;

    public void downloadTask(final GiftEffectResourceDownloader.DownloadItem downloadInfo, final
    GiftEffectResourceDownloader.OnDownloadListener listener) {
        // The resource's filename field is used as the download URL.
        final String url = downloadInfo.resource.filename;
        if (TextUtils.isEmpty(url)) {
            if (null != listener) {
                listener.onError(ERR_FILE_NAME_NULL);
            }
            return;
        }
        final String savePath = downloadInfo.savePath;
        DownloadManager.INSTANCE.startDownload(url, savePath, new DownloadListener() {
            @Override
            public void onSuccess() {
                boolean success = false;
                boolean isZip = false;
                try {
                    // non-zip files count as successfully handled
                    boolean unzipped = true;
                    // A zip is detected either by the .zip suffix or by a content check, so a zip
                    // saved under another name is still unpacked.
                    if ((null != savePath && savePath.endsWith(".zip")) || ZipUtils.isArchiveZipFile(new File(savePath))) {
                        isZip = true;
                        unzipped = FileUtil.unZipFileCustom(savePath);
                    }

                    if (!unzipped) {
                        NLog.info("GiftDownloader", "GiftEffectResourceDownloader unZipFile failed url=" + url +
                                ", savePath=" + savePath);
                    }
                    // Stays true for a non-zip download, which counts as success without any
                    // unpacking.
                    success = unzipped;
                } catch (Exception e) {
                    e.printStackTrace();
                    NLog.info("GiftDownloader", "GiftEffectResourceDownloaderunZipFile failed url=" + url +
                            ", savePath=" + savePath + ", e=" + e.getMessage());
                }

                if (success) {
                    if (null != listener) {
                        listener.onSuccess();
                    }
                } else {
                    if (null != listener) {
                        listener.onError(ERR_UNZIP);
                    }
                }
                // The archive is deleted after the listener has been told, whether or not the
                // unzip succeeded. Non-zip downloads stay at savePath.
                if (isZip) {
                    FileUtil.deleteFile(savePath);
                }
            }

            // Progress updates are not forwarded to the listener.
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onError(int code, String msg) {
                NLog.info("GiftDownloader", "DownloadTask GiftEffectResourceDownloader onError name=" + downloadInfo.savePath +
                        ",errorcode=" + code + "  msg:" + msg);
                if (null != listener) {
                    listener.onError(code);
                }
            }
        });
    }
}
