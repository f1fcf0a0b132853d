/*
 * Provides two static Android download helpers. enqueueDownload hands a url and file name to
 * DownloadController under a fixed tag. notifyMediaScanner afterwards asks the media scanner to
 * index a finished system download.
 */
package media;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dallevex.nimogameassist.version.manager.DownloadRequestConfig;

import download2.DownloadController;

public class DownloadHelper {

    public static void enqueueDownload(Context context, String url,String lastPathSegment,String dirType) {
        DownloadRequestConfig request = new DownloadRequestConfig.Builder(context).setUrl(url).setFileName(lastPathSegment).build();
        // dirType is passed through unchanged and decides the target directory inside
        // DownloadController.
        DownloadController.getInstance().download(request, "download_manager_file", dirType);
    }

    public static void notifyMediaScanner(Context context, long downloadId) {
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // Returns null unless the download completed successfully; the broadcast would then carry
        // no data.
        Uri uri = downloadManager.getUriForDownloadedFile(downloadId);

        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(uri);
        context.sendBroadcast(mediaScanIntent);
    }
}
