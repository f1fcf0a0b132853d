/*
 * Adapts DownloadApi callbacks to a ModelItemDownloader. Progress is stored on the downloader and
 * then posted, and failure goes to handleError. Success is handed to VirtualThreadDelegate's IO
 * executor as a SuccessRunnable, which carries the download directory for post-processing.
 */
package app.virtual.download;

import com.dallevex.live.common.api.download.DownloadCallback;
import com.dallevex.live.virtualbase.delegate.VirtualThreadDelegate;

class ModelDownloadCallback implements DownloadCallback {
    final String downloadDir;
    final ModelItemDownloader downloader;

    ModelDownloadCallback(ModelItemDownloader downloader, String downloadDir) {
        this.downloader = downloader;
        this.downloadDir = downloadDir;
    }

    @Override
    public void onProgress(String url, String type, String name, int progress, long current, long total) {
        downloader.setProgress(progress);
        downloader.handleProgress();
    }

    @Override
    public void onSuccess(String url, String type, String name) {
        // The post-processing writes version files, so it runs on the IO executor rather than on
        // the callback's thread.
        VirtualThreadDelegate.executeIoRunnable(new SuccessRunnable(this));
    }

    @Override
    public void onFailed(String url, String type, String name, Throwable t) {
        downloader.handleError();
    }
}
