/*
 * Starts an app-update download through FileDownloadManager after checking the system download
 * component and any download already recorded under the given preference name and key. A lazily
 * created singleton holds no state of its own. The recorded id from UpdateUtil.getLocalDownloadId
 * decides the outcome: only show an in-progress message, remove a finished download and fetch it
 * again, or start a new download.
 */
package com.dallevex.nimogameassist.version.manager;

import android.app.DownloadManager;
import android.net.Uri;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.ToastHelper;
import com.dallevex.nimogameassist.utils.UpdateUtil;

public class UpdateManager {
    /**
     * Declared volatile so the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile UpdateManager mInstance = null;

    public static UpdateManager getInstance() {
        if (null == mInstance) {
            synchronized (UpdateManager.class) {
                if (null == mInstance) {
                    mInstance = new UpdateManager();
                }
            }
        }
        return mInstance;
    }

    private UpdateManager() {
    }

    public void download(DownloadRequestConfig requestConfig, String spName, String spKey) {
        // When the download component is unavailable, the user is told, sent to its settings, and
        // no download starts.
        if (!UpdateUtil.checkDownloadState(requestConfig.getContext())) {
            ToastHelper.showShort(R.string.br_system_download_component_disable);
            UpdateUtil.showDownloadSetting(requestConfig.getContext());
            return;
        }

        long localDownloadId = UpdateUtil.getLocalDownloadId(spName, spKey);
        // An id of -1 means none was recorded, which leads straight to a new download.
        if (localDownloadId != -1) {
            int downloadStatus = FileDownloadManager.getInstance().getDownloadStatus(requestConfig.getContext(), localDownloadId);
            switch (downloadStatus) {
                // A paused, pending or running download is left alone and only the in-progress
                // message is shown, so repeated calls do not start duplicates.
                case DownloadManager.STATUS_PAUSED:
                case DownloadManager.STATUS_PENDING:
                case DownloadManager.STATUS_RUNNING:
                    ToastHelper.showLong(App.get().getResources().getString(R.string.br_update_downloading));
                    break;
                // A finished download is removed from DownloadManager when its URI is still known,
                // and is then downloaded again rather than reused.
                case DownloadManager.STATUS_SUCCESSFUL:
                    Uri uri = FileDownloadManager.getInstance().getDownloadUri(requestConfig.getContext(), localDownloadId);
                    if (uri != null) {
                        FileDownloadManager.getInstance().getDownloadManager(requestConfig.getContext()).remove(localDownloadId);
                    }
                    startDownload(requestConfig, spName, spKey);
                    ToastHelper.showLong(App.get().getResources().getString(R.string.br_update_downloading));
                    break;
                // A failed download, status 0 and any other value restart the download without
                // showing the toast.
                case DownloadManager.STATUS_FAILED:
                case 0:
                default:
                    startDownload(requestConfig, spName, spKey);
            }
        } else {
            startDownload(requestConfig, spName, spKey);
            ToastHelper.showLong(App.get().getResources().getString(R.string.br_update_downloading));
        }
    }

    private long startDownload(DownloadRequestConfig requestConfig, String spName, String spKey) {
        return FileDownloadManager.getInstance().startDownload(requestConfig, spName, spKey);
    }
}
