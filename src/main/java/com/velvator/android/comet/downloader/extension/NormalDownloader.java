/*
 * Builds a plain file download task that writes into a temporary file, then on success copies it
 * to the requested file and checks its MD5 before reporting. NormalRequest and its Builder carry
 * the URI, destination, expected MD5, callback, cache key and optional controller; newRequest
 * turns them into a base Request and hands it to Downloader. Results go to the request's own
 * callback and, when the controller carries this class's tag, to that controller's listeners.
 */
package com.velvator.android.comet.downloader.extension;

import com.velvator.android.comet.RepoLog;
import com.velvator.android.comet.RequestCacheKey;
import com.velvator.android.comet.downloader.DownloadAsyncTask;
import com.velvator.android.comet.downloader.DownloadCallback;
import com.velvator.android.comet.downloader.DownloadException;
import com.velvator.android.comet.downloader.DownloadListenerController;
import com.velvator.android.comet.downloader.Downloader;
import com.velvator.android.comet.downloader.Request;
import com.velvator.android.comet.downloader.extension.utils.FileUtils;

import java.io.File;

public final class NormalDownloader {

    private static final String TAG = "NormalDownloader";

    /**
     * Immutable, and built only through Builder because the constructor is private.
     */
    public static class NormalRequest {
        final String uri;
        final File file;
        final String md5;
        final NormalDownloadCallback callback;
        final RequestCacheKey requestCacheKey;
        final DownloadListenerController controller;

        private NormalRequest(String uri, File file, String md5, NormalDownloadCallback callback, RequestCacheKey requestCacheKey, DownloadListenerController controller) {
            this.uri = uri;
            this.file = file;
            this.md5 = md5;
            this.callback = callback;
            this.requestCacheKey = requestCacheKey;
            this.controller = controller;
        }

        public static class Builder {
            final String uri;
            final File file;
            final String md5;
            /**
             * Optional parts: a null callback or controller is allowed, newRequest checks the
             * first and replaces the second.
             */
            NormalDownloadCallback callback;
            RequestCacheKey requestCacheKey;
            DownloadListenerController controller;

            public Builder(String uri, File file, String md5) {
                this.uri = uri;
                this.file = file;
                this.md5 = md5;
            }
            public Builder setCallback(NormalDownloadCallback callback) {
                this.callback = callback;
                return this;
            }
            public Builder setRequestCacheKey(RequestCacheKey requestCacheKey) {
                this.requestCacheKey = requestCacheKey;
                return this;
            }

            public Builder setControllerInternal(DownloadListenerController controller) {
                this.controller = controller;
                return this;
            }
            public NormalRequest build() {
                return new NormalRequest(uri, file, md5, callback, requestCacheKey, controller);
            }
        }
    }

    /**
     * Same three events as DownloadCallback but a separate type, so a NormalRequest needs an
     * implementation of this one.
     */
    public interface NormalDownloadCallback {
        void onSuccess(File file);
        void onFailed(File file, DownloadException e);
        void onProgress(int finishSize, int totalSize);
    }

    public static DownloadAsyncTask newRequest(final NormalRequest request) {
        String uri = request.uri;
        final String md5 = request.md5;
        final File dstFile = request.file;
        final NormalDownloadCallback callback = request.callback;
        final RequestCacheKey requestCacheKey = request.requestCacheKey;
        DownloadListenerController passedController = request.controller;

        // The transfer goes to this temporary file; request.file is written only by the copy after
        // the transfer succeeds.
        final File tempFile = FileUtils.generateTemporaryFile();
        // With no controller passed, a new one tagged NormalDownloader is made; since its tag
        // matches TAG, the callbacks below forward every event to it.
        final DownloadListenerController controller = passedController == null ? DownloadListenerController.newController(TAG) : passedController;

        // Built with Request.Builder defaults: 60000 ms read and connect timeouts and 3 attempts.
        Request downloaderRequest =
                new Request.Builder(uri,tempFile)
                        .setControllerInternal(controller)
                        .setRequestCacheKey(requestCacheKey)
                        .setCallback(new DownloadCallback() {
                            @Override
                            public void onSuccess(File file) {
                                // Copy first, then check the MD5 of the copy, so the file reported
                                // as a success is the one the caller asked for.
                                boolean copyResult = FileUtils.copy(file, dstFile);
                                if (copyResult) {
                                    boolean md5CheckResult = FileUtils.checkMd5(dstFile,md5);
                                    if (md5CheckResult) {
                                        onSuccessInternal(dstFile);
                                    } else {
                                        DownloadException e =
                                                new DownloadException(
                                                        "md5 check failed");
                                        // Failure is reported with the temporary file, which still
                                        // exists at this point, and the bad copy is deleted
                                        // afterward so no file with a wrong MD5 stays at the
                                        // destination.
                                        onFailureInternal(file, e);

                                        if (dstFile.exists() && (!dstFile.delete())) {
                                            RepoLog.e(TAG,"[MD5CheckFailed]delete dstFile failed=" + dstFile.getAbsolutePath());
                                        }
                                    }
                                } else {
                                    DownloadException e =
                                            new DownloadException("copy failed");
                                    // Any destination file left by the failed copy is removed
                                    // after reporting.
                                    onFailureInternal(file, e);

                                    if (dstFile.exists() && (!dstFile.delete())) {
                                        RepoLog.e(TAG, "[CopyFailed]delete dstFile failed=" + dstFile.getAbsolutePath());
                                    }
                                }

                                // Runs after every outcome of the copy and MD5 steps, so the
                                // temporary file is gone once a success path ends; a log line is
                                // the only sign if deletion fails.
                                if (file.exists() && (! file.delete())) {
                                    // fail to delete the temp file.
                                    RepoLog.e(TAG,"delete tempFile failed=" + file.getAbsolutePath());
                                }
                            }

                            @Override
                            public void onFailed(File file, DownloadException e) {
                               // Transfer failures are reported as received, with no copy or MD5
                               // step.
                               onFailureInternal(file, e);
                            }

                            @Override
                            public void onProgress(int finishSize, int totalSize) {
                                onProgressInternal(finishSize, totalSize);
                            }

                            private void onSuccessInternal(File file) {
                                if (callback != null) {
                                    callback.onSuccess(file);
                                }
                                // Only a controller whose tag equals TAG, such as the one made
                                // above, is notified here; a passed-in controller with another tag
                                // gets nothing from these callbacks.
                                if (controller.getTag().equals(TAG)) {
                                    controller.onSuccess(requestCacheKey, file);
                                }
                            }
                            // Progress goes unchanged to the callback first, then to the
                            // controller under the same tag rule.
                            private void onProgressInternal(int finishSize, int totalSize) {
                                if (callback != null) {
                                    callback.onProgress(finishSize, totalSize);
                                }

                                if (controller.getTag().equals(TAG)) {
                                    controller.onProgress(requestCacheKey, finishSize, totalSize);
                                }
                            }
                            // Each failure path funnels here, so callback and controller see the
                            // same file and exception.
                            private void onFailureInternal(File file, DownloadException e) {
                                if (callback != null) {
                                    callback.onFailed(file, e);
                                }
                                if (controller.getTag().equals(TAG)) {
                                    controller.onFailed(requestCacheKey, file, e);
                                }
                            }
                        }).build();


        DownloadAsyncTask asyncTask =
                Downloader.newRequest(downloaderRequest);

        // DownloadQueueManager calls execute on the returned task with its own executor.
        return asyncTask;
    }
}
