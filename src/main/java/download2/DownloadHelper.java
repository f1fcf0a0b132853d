/*
 * Wraps the system DownloadManager for DownloadController. It fetches one manager lazily and looks
 * up a download's status or finished-file Uri by id. It also turns a DownloadRequestConfig into an
 * enqueued request whose id is stored through IntentUtils2.saveLong under the caller's name and
 * key.
 */
package download2;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import com.dallevex.nimogameassist.utils.IntentUtils2;
import com.dallevex.nimogameassist.version.manager.DownloadRequestConfig;

/**
 * 使用Android系统下载管理系统(DownloadManager)下载文件
 */
class DownloadHelper {

    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile DownloadHelper instance;
    private DownloadManager downloadManager;

    private DownloadHelper() {
    }

    public static DownloadHelper getInstance() {
        if (instance == null) {
            synchronized (DownloadHelper.class) {
                if (instance == null) {
                    instance = new DownloadHelper();
                }
            }
        }
        return instance;
    }

    public DownloadManager getDownloadManager(Context context) {
        if (downloadManager == null) {
            // Uses the application context so the cached manager does not keep the first caller's
            // Activity; later calls reuse it whatever context they pass.
            downloadManager = (DownloadManager) context.getApplicationContext().getSystemService(Context.DOWNLOAD_SERVICE);
        }
        return downloadManager;
    }

    /**
     * 查看下载状态
     *
     * @param downloadId downloadId 下载的download ID
     * @return 下载状态码 {@link DownloadManager}，查询不到时为-1
     */
    public int queryStatus(Context context, long downloadId) {
        // Stays -1 when the cursor is null or has no row for this id.
        int result = -1;
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor cursor = getDownloadManager(context).query(query);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    result = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
                }
            } finally {
                // Closed in finally so the cursor is released even when getColumnIndexOrThrow
                // throws for a missing status column.
                cursor.close();
            }
        }
        return result;
    }

    /**
     * 获取下载文件的Uri
     *
     * @param downloadId downloadId 下载的download ID
     * @return Uri
     */
    public Uri getDownloadedUri(Context context, long downloadId) {
        // DownloadManager returns null here when the download has not completed successfully.
        return getDownloadManager(context).getUriForDownloadedFile(downloadId);
    }

    /**
     * 使用DownloadManager将文件下载到本地目录,并缓存downloadId
     *
     * @return 下载ID，失败时为-1
     */
    long enqueue2(DownloadRequestConfig config, String sharedName, String sharedKey) {
        long downloadId = -1L;
        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(config.getUrl()));
            request.setAllowedNetworkTypes(config.getAllowedNetworkTypes());
            request.setAllowedOverRoaming(config.isAllowedOverRoaming());
            if (config.isScanningByMediaScanner()) {
                request.allowScanningByMediaScanner();
            }
            // The notification is shown while downloading and stays after completion.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setVisibleInDownloadsUi(config.isVisibleInDownloadsUi());
            // Saves into the public Downloads directory under the configured file name.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, config.getFileName());
            request.setTitle(config.getTitle());
            request.setDescription(config.getDescription());
            downloadId = getDownloadManager(config.getContext()).enqueue(request);
            // Cached only after enqueue succeeds; if any step above throws, the method returns -1
            // and the previously cached id is left as it was.
            IntentUtils2.saveLong(sharedName, sharedKey, downloadId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return downloadId;
    }
}
