package com.dallevex.nimogameassist.version.manager;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import com.dallevex.nimogameassist.utils.UpdateUtil;

/**
 * Runs the downloads of UpdateManager through the system DownloadManager and keeps each download
 * id under the caller's preference name and key (read back with UpdateUtil.getLocalDownloadId).
 */
public class FileDownloadManager {
    private static volatile FileDownloadManager mInstance = null;

    public static FileDownloadManager getInstance() {
        if (null == mInstance) {
            synchronized (FileDownloadManager.class) {
                if (null == mInstance) {
                    mInstance = new FileDownloadManager();
                }
            }
        }
        return mInstance;
    }

    private FileDownloadManager() {
    }

    public DownloadManager getDownloadManager(Context context) {
        return (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    /**
     * One of DownloadManager's STATUS_* values, or 0 when the system knows no such download.
     */
    public int getDownloadStatus(Context context, long downloadId) {
        Cursor cursor = null;
        try {
            cursor = getDownloadManager(context).query(new DownloadManager.Query().setFilterById(downloadId));
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return 0;
    }

    /**
     * The finished file, or null when the download is not (or no longer) complete.
     */
    public Uri getDownloadUri(Context context, long downloadId) {
        return getDownloadManager(context).getUriForDownloadedFile(downloadId);
    }

    /**
     * Queues the file into the public Downloads folder with the config's switches and stores the
     * new id under spName/spKey.
     */
    public long startDownload(DownloadRequestConfig requestConfig, String spName, String spKey) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(requestConfig.getUrl()));
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, requestConfig.getFileName());
        request.setTitle(requestConfig.getTitle());
        request.setDescription(requestConfig.getDescription());
        request.setAllowedNetworkTypes(requestConfig.getAllowedNetworkTypes());
        request.setAllowedOverRoaming(requestConfig.isAllowedOverRoaming());
        if (requestConfig.isScanningByMediaScanner()) {
            request.allowScanningByMediaScanner();
        }
        request.setVisibleInDownloadsUi(requestConfig.isVisibleInDownloadsUi());
        long downloadId = getDownloadManager(requestConfig.getContext()).enqueue(request);
        UpdateUtil.saveDownloadId(spName, spKey, downloadId);
        return downloadId;
    }
}
