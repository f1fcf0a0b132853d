/*
 * Downloads a bsdiff patch through NormalDownloader and applies it to a local base file to rebuild
 * a target file. newRequest reads a PatchFileRequest, which is built with its Builder, and points
 * a normal download at a fresh temporary file. It wraps the caller's callback in an anonymous
 * NormalDownloadCallback that does the rest of the work. Once the patch has arrived, that wrapper
 * runs BSDiff.patch into a second temporary file, copies the result to the target and checks the
 * target's md5. It then reports the outcome both to the optional callback and to a
 * DownloadListenerController, and deletes both temporary files.
 */
package com.velvator.android.comet.downloader.extension;

import com.velvator.android.bsdiff.BSDiff;
import com.velvator.android.comet.RepoLog;
import com.velvator.android.comet.RequestCacheKey;
import com.velvator.android.comet.downloader.DownloadAsyncTask;
import com.velvator.android.comet.downloader.DownloadException;
import com.velvator.android.comet.downloader.DownloadListenerController;
import com.velvator.android.comet.downloader.extension.trace.ScopedTimeCostEvent;
import com.velvator.android.comet.downloader.extension.utils.FileUtils;

import java.io.File;

/**
 * 增量文件的下载器
 */
public class PatchFileDownloader {

    /**
     * Serves as the log tag and as the tag the listener controller is created with; the report
     * helpers forward to the controller only while its tag equals this value.
     */
    private static final String TAG = "PatchFileDownloader";

    /**
     * onSuccess receives the rebuilt target file, onFailed receives a file together with the
     * cause, and onProgress carries the patch download's progress as reported by NormalDownloader.
     */
    public interface PatchFileDownloadCallback {

        void onSuccess(File file);

        void onFailed(File file, DownloadException e);

        void onProgress(int current, int total);
    }

    /**
     * The fields are read directly by newRequest; callback and requestCacheKey stay null unless
     * they are set on the Builder, and a null callback is simply skipped when reporting.
     */
    public static class PatchFileRequest {

        final String uri;
        final File base;
        final File target;
        /**
         * patch_md5 is handed to the normal download together with the patch uri, while target_md5
         * is compared by FileUtils.checkMd5 against the rebuilt target.
         */
        final String patch_md5;
        final String target_md5;
        final PatchFileDownloadCallback callback;
        final RequestCacheKey requestCacheKey;

        private PatchFileRequest(String uri, File base, File target, String patch_md5, String target_md5,
                                 PatchFileDownloadCallback callback, RequestCacheKey requestCacheKey) {
            this.uri = uri;
            this.base = base;
            this.target = target;
            this.patch_md5 = patch_md5;
            this.target_md5 = target_md5;
            this.callback = callback;
            this.requestCacheKey = requestCacheKey;
        }

        /**
         * The uri, base, target and both md5 values are required by the constructor; the callback
         * and the cache key are optional setters.
         */
        public static class Builder {

            final String uri;
            final File base;
            final File target;
            final String patch_md5;
            final String target_md5;
            PatchFileDownloadCallback callback;
            RequestCacheKey requestCacheKey;

            public Builder(String uri, File base, File target, String patch_md5, String target_md5) {
                this.uri = uri;
                this.base = base;
                this.target = target;
                this.patch_md5 = patch_md5;
                this.target_md5 = target_md5;
            }

            public Builder setCallback(PatchFileDownloadCallback val) {
                callback = val;
                return this;
            }

            public Builder setRequestCacheKey(RequestCacheKey val) {
                requestCacheKey = val;
                return this;
            }

            public PatchFileRequest build() {
                return new PatchFileRequest(uri, base, target, patch_md5, target_md5, callback, requestCacheKey);
            }
        }
    }

    /**
     * 创建增量下载
     *
     * @param request 增量下载请求
     * @return 下载任务
     */
    public static DownloadAsyncTask newRequest(final PatchFileRequest request) {
        final String uri = request.uri;
        final File base = request.base;
        final File finalTarget = request.target;
        final String patchMd5 = request.patch_md5;
        final String targetMd5 = request.target_md5;
        final PatchFileDownloadCallback callback = request.callback;
        final RequestCacheKey requestCacheKey = request.requestCacheKey;
        // 下载patch到临时文件
        final File tempTarget = FileUtils.generateTemporaryFile();
        // 下载listener
        DownloadListenerController listenerController = DownloadListenerController.newController(TAG);
        // The patch goes to tempTarget, and the controller and cache key go with it; everything
        // after the download happens inside the anonymous callback.
        NormalDownloader.NormalRequest normalRequest =
                new NormalDownloader.NormalRequest.Builder(uri, tempTarget, patchMd5)
                        .setControllerInternal(listenerController)
                        .setRequestCacheKey(requestCacheKey)
                        .setCallback(new NormalDownloader.NormalDownloadCallback() {
                            @Override
                            public void onSuccess(File file) {
                                // The output goes to a separate temporary file, so finalTarget is
                                // written only after BSDiff has returned 0.
                                final File patchResult = FileUtils.generateTemporaryFile();
                                // res stays -1 if the patch call throws, becomes -2 when the base
                                // file or the patch file is missing, and otherwise holds BSDiff's
                                // return code; any value other than 0 counts as a failure.
                                int res = -1;
                                Throwable patchError = null;
                                // On close the scoped event logs how long this block took under
                                // the name BSDiff#patch, and it does so even when the block
                                // throws.
                                try (ScopedTimeCostEvent scopedTime = ScopedTimeCostEvent.scoped("BSDiff#patch")) {
                                    if (checkFileState(base, file)) {
                                        // do diff
                                        res = BSDiff.patch(base.getAbsolutePath(), patchResult.getAbsolutePath(), file.getAbsolutePath());
                                    } else {
                                        res = -2;
                                    }
                                } catch (Throwable t) {
                                    // Catching Throwable, not just Exception, lets even errors end
                                    // up reported through onFailed instead of escaping the
                                    // download callback.
                                    patchError = t;
                                }
                                // For example, a missing base file yields "bs_patch failed with
                                // code -2" with no cause, while a thrown error yields code -1 with
                                // that throwable attached as the cause.
                                if (res != 0) {
                                    if (patchError == null) {
                                        onFailureInternal(file, new DownloadException("bs_patch failed with code " + res));
                                    } else {
                                        onFailureInternal(file, new DownloadException("bs_patch failed with code " + res, patchError));
                                    }
                                } else {
                                    // copy result, then check md5
                                    if (FileUtils.copy(patchResult, finalTarget)) {
                                        // The md5 is checked on finalTarget after the copy, so it
                                        // verifies the bytes actually sitting at the destination.
                                        boolean md5Match = FileUtils.checkMd5(finalTarget, targetMd5);
                                        if (md5Match) {
                                            onSuccessInternal(finalTarget);
                                        } else {
                                            // 删除目标文件并标记失败
                                            onFailureInternal(patchResult, new DownloadException("check patch result file md5 failed"));
                                            // On a mismatch the copied target is removed so no
                                            // file with the wrong content is left behind; a failed
                                            // delete is only logged.
                                            if (finalTarget.exists()) {
                                                if (!finalTarget.delete()) {
                                                    RepoLog.e(TAG, "[MD5CheckFailed]" + "delete dstFile failed=" + finalTarget.getAbsolutePath());
                                                }
                                            }
                                        }
                                    } else {
                                        // 拷贝文件到目标文件失败
                                        onFailureInternal(patchResult, new DownloadException("copy patch result file failed"));
                                        // A partly written target is removed after a failed copy,
                                        // and a failed delete is only logged.
                                        if (finalTarget.exists()) {
                                            if (!finalTarget.delete()) {
                                                RepoLog.e(TAG, "[MD5CheckFailed]" + "delete dstFile failed=" + finalTarget.getAbsolutePath());
                                            }
                                        }
                                    }
                                }
                                // delete downloaded patch file and patchResult
                                if (file.exists()) {
                                    // After the outcome has been reported, the downloaded patch is
                                    // removed; a failed delete is only logged.
                                    if (!file.delete()) {
                                        RepoLog.e(TAG, "delete tempFile failed=" + file.getAbsolutePath());
                                    }
                                }
                                // The patch output is removed as well; on success finalTarget
                                // already holds a copy of it.
                                if (patchResult.exists()) {
                                    if (!patchResult.delete()) {
                                        RepoLog.e(TAG, "delete patchResultFile failed=" + patchResult.getAbsolutePath());
                                    }
                                }
                            }

                            @Override
                            public void onFailed(File file, DownloadException e) {
                                // A failed patch download is forwarded as it is, and no patching
                                // is attempted.
                                onFailureInternal(file, e);
                            }

                            @Override
                            public void onProgress(int current, int total) {
                                // This progress is for downloading the patch, not for applying it.
                                onProgressInternal(current, total);
                            }

                            // Each of the three report helpers calls the optional callback first
                            // and then, if the tag matches, the controller, always passing
                            // requestCacheKey.
                            private void onSuccessInternal(File targetFile) {
                                if (callback != null) {
                                    callback.onSuccess(targetFile);
                                }
                                if (listenerController.getTag().equals(TAG)) {
                                    listenerController.onSuccess(requestCacheKey, targetFile);
                                }
                            }

                            private void onFailureInternal(File targetFile, DownloadException e) {
                                if (callback != null) {
                                    callback.onFailed(targetFile, e);
                                }
                                if (listenerController.getTag().equals(TAG)) {
                                    listenerController.onFailed(requestCacheKey, targetFile, e);
                                }
                            }

                            private void onProgressInternal(int current, int total) {
                                if (callback != null) {
                                    callback.onProgress(current, total);
                                }
                                if (listenerController.getTag().equals(TAG)) {
                                    listenerController.onProgress(requestCacheKey, current, total);
                                }
                            }
                        }).build();

        // The returned task is NormalDownloader's own; the patching steps run inside its success
        // callback.
        return NormalDownloader.newRequest(normalRequest);
    }

    /**
     * Only checks that both files exist, not their content; a false result makes res -2.
     */
    private static boolean checkFileState(File original, File patchFile) {
        return original.exists() && patchFile.exists();
    }

}
