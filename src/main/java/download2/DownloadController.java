/*
 * Starts a file download through the system DownloadManager without starting a second one while
 * the download cached under the same name and key is pending, running or paused. download checks
 * that the download service is enabled, reads the cached id and asks DownloadHelper for its
 * status. It then either stops or enqueues a new request, and DownloadHelper caches the new id in
 * the same slot.
 */
package download2;

import android.app.DownloadManager;
import android.net.Uri;

import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.utils.IntentUtils2;
import com.dallevex.nimogameassist.version.manager.DownloadRequestConfig;

public class DownloadController {

    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile DownloadController instance;

    private DownloadController() {
    }

    public static DownloadController getInstance() {
        if (instance == null) {
            synchronized (DownloadController.class) {
                if (instance == null) {
                    instance = new DownloadController();
                }
            }
        }
        return instance;
    }

    /**
     * 使用DownloadManager下载
     */
    private long startDownloadInternal(DownloadRequestConfig config, String downloadIdName, String downloadIdKey) {
        DownloadHelper downloadHelper = DownloadHelper.getInstance();
        // enqueue2 has already cached this id under the same name and key; it is -1 when
        // enqueueing failed, and callers here ignore it.
        long downloadId = downloadHelper.enqueue2(config, downloadIdName, downloadIdKey);
        return downloadId;
    }

    /**
     * 下载
     */
    public void download(DownloadRequestConfig config, String downloadIdName, String downloadIdKey) {
        // With the download service disabled nothing is enqueued; the user gets a toast and the
        // download settings screen instead.
        if (!IntentUtils2.isDownloadManagerEnabled(config.getContext())) {
            ToastUtil2.showShortResource(2131823727);
            IntentUtils2.openDownloadSettings(config.getContext());
            return;
        }
        long downloadId = IntentUtils2.getCachedLong(downloadIdName, downloadIdKey);
        if (downloadId != -1) {
            DownloadHelper downloadHelper = DownloadHelper.getInstance();
            // queryStatus returns -1 when the manager has no row for this id, and that falls
            // through to the plain restart below.
            int status = downloadHelper.queryStatus(config.getContext(), downloadId);
            if (status == DownloadManager.STATUS_PAUSED || status == DownloadManager.STATUS_PENDING || status == DownloadManager.STATUS_RUNNING) {
                ToastUtil2.showLongText(App.get().getResources().getString(2131823883));
                return;
            }
            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                // The completed entry is removed only when its file still resolves to a Uri; the
                // new download's id then overwrites the cached one.
                Uri uri = downloadHelper.getDownloadedUri(config.getContext(), downloadId);
                if (uri != null) {
                    DownloadManager manager = downloadHelper.getDownloadManager(config.getContext());
                    manager.remove(downloadId);
                }
                startDownloadInternal(config,  downloadIdName, downloadIdKey);
                ToastUtil2.showLongText(App.get().getResources().getString(2131823883));
                return;
            }
            // Other statuses, such as STATUS_FAILED or an unknown id, restart the download without
            // a toast.
            startDownloadInternal(config,  downloadIdName, downloadIdKey);
        } else {
            startDownloadInternal(config,  downloadIdName, downloadIdKey);
            ToastUtil2.showLongText(App.get().getResources().getString(2131823883));
        }
    }
}
