/*
 * Runs the downloader's success post-processing with the callback's download directory, once
 * ModelDownloadCallback submits it to the IO executor.
 */
package app.virtual.download;

class SuccessRunnable implements Runnable {
    final ModelDownloadCallback callback;

    SuccessRunnable(ModelDownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.downloader.onHandlerOnSuccess(callback.downloadDir);
    }
}
