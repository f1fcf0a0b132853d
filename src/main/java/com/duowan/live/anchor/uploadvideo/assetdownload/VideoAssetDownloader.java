/*
 * Downloads a video effect asset zip and then its icon with OkGo, extracting the zip into the
 * asset path and copying the icon into the icon path. doJob registers the loader with
 * DownloaderManager, clears the asset, icon and temporary icon paths, and starts the zip download.
 * A successful extraction starts the icon download, and only the icon stage's success calls
 * doActionAfterSuccess. Progress is split evenly: 0 to 50 for the zip and 50 to 100 for the icon.
 * Failures in either stage go through handleError and are reported through DownloadVideoReporter.
 */
package com.duowan.live.anchor.uploadvideo.assetdownload;

import android.text.TextUtils;

import com.duowan.auk.util.L;
import com.duowan.live.anchor.uploadvideo.monitor.DownloadVideoReporter;
import com.duowan.live.anchor.uploadvideo.repository.model.VideoModel;
import com.duowan.live.anchor.uploadvideo.sdk.utils.PathUtils;
import app.sticker.VeFileUtils;
import com.duowan.live.anchor.uploadvideo.util.ZipUtils;
import com.dallevex.live.downloader.AbstractLoader;
import com.dallevex.live.downloader.DownloaderManager;
import com.dallevex.live.downloader.TaskEntity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.File;

public class VideoAssetDownloader extends AbstractLoader {
    private static final String TAG = "VideoAssetDownloader";
    private VideoModel mVideoModel;
    private DownloadVideoReporter downloadVideoReporter = new DownloadVideoReporter();

    /**
     * The task id is the asset path derived from the model, so the TaskEntity is built after the
     * model is stored.
     */
    public VideoAssetDownloader(VideoModel videoModel) {
        super(null);
        mVideoModel = videoModel;
        String path = VideoAssetUtil.getVideoAssetPath(mVideoModel);
        mTaskEntity = new TaskEntity.Builder().taskId(path).build();
    }

    private VideoAssetDownloader(TaskEntity taskEntity) {
        super(taskEntity);
    }

    @Override
    protected void doJob() {
        super.doJob();

        isRunning = true;
        DownloaderManager.getInstance().addTask(this);

        String filePath = VideoAssetUtil.getVideoAssetPath(mVideoModel);
        String iconPath = VideoAssetUtil.getVideoIconPath(mVideoModel);
        String tmpPath = VideoAssetUtil.getVideoIconTmpPath(mVideoModel);

        // All three targets are cleared, so nothing from an earlier asset or icon survives into
        // the new download.
        PathUtils.deleteFile(filePath);
        PathUtils.deleteFile(iconPath);
        PathUtils.deleteFile(tmpPath);

        L.info(TAG, "start download zip " + mVideoModel.fileUrl);

        // Maps videoSourceType to the reporter's source value: 3 becomes 4, 5 or 6 become 2, and
        // any other value keeps the default 3.
        int videoSource = 3;
        if (mVideoModel.videoSourceType == 3) {
            videoSource = 4;
        } else if (mVideoModel.videoSourceType == 5 || mVideoModel.videoSourceType == 6) {
            videoSource = 2;
        }

        downloadVideoReporter.init(mVideoModel.fileUrl, mVideoModel.iconUrl, videoSource);

        downloadZipFile(mVideoModel.fileUrl, filePath);
    }

    /**
     * Clears the running flag and posts the error runnable; removal from the manager is left to
     * doActionAfterFailure.
     */
    protected void handleError() {
        isRunning = false;
        mHandler.post(mErrorRunnable);
    }

    private void handleProgress() {
        mHandler.post(mProgressRunnable);
    }

    @Override
    public void doActionAfterSuccess() {
        super.doActionAfterSuccess();
        updateItemStatus();
        // The success report uses the download/config tag, the same tag the icon stage uses for
        // its failures.
        downloadVideoReporter.report(1, 0, "", 0, "", "download/config");
    }

    protected void updateItemStatus(){
        doActionAfterUpdateStatus();
    }

    private void doActionAfterUpdateStatus() {
        DownloaderManager.getInstance().removeTask(this);
    }

    @Override
    public void doActionAfterFailure() {
        super.doActionAfterFailure();

        DownloaderManager.getInstance().removeTask(this);
    }

    /**
     * 特效素材下载，底层使用OKHttp
     */
    private void downloadZipFile(String url, String destFileDir) {

        // When the URL yields no zip name, the name falls back to the current millisecond time
        // followed by _asset.zip.
        String assetZipName = VideoAssetUtil.getAssetZipName(mVideoModel.fileUrl);
        if (TextUtils.isEmpty(assetZipName)) {
            assetZipName = System.currentTimeMillis() + "_asset.zip";
        }

        // The zip goes to the download cache directory; destFileDir only receives the extracted
        // contents.
        String dirPath = VideoAssetUtil.getDownloadCachePath(mVideoModel);
        File path = new File(dirPath + File.separator + assetZipName);
        // 删除旧的缓存压缩包
        if (path.exists()) {
            path.delete();
        }

        OkGo.<File>get(url).tag(this).execute(new FileCallback(dirPath, assetZipName) {
            @Override
            public void onSuccess(Response<File> response) {

                try {
                    File dstFile = response.body();
                    File destFile = new File(destFileDir);
                    // An exception from extraction skips the icon download and is reported with
                    // the download/zip tag and code 0.
                    ZipUtils.unzipFile(dstFile, destFile);
                    dstFile.delete();
                    String imagePath = VideoAssetUtil.getVideoIconTmpPath(mVideoModel);

                    // The icon is fetched only after extraction has succeeded, and is saved as
                    // icon.png in the temporary icon directory.
                    downloadIcon(mVideoModel.iconUrl, imagePath, "icon.png");
                } catch (Exception e) {
                    handleError();
                    L.error(TAG, "start download zip error " + e);
                    downloadVideoReporter.report(0, 100, e.getMessage(), 0, "", "download/zip");
                }

            }

            @Override
            public void downloadProgress(Progress progress) {
                // The zip stage fills the first half of the bar, so a fraction of 0.5 posts 25.
                mProgress = progress.fraction * 50;
                handleProgress();
            }

            @Override
            public void onError(Response<File> response) {
                handleError();
                L.error(TAG, "download zip fail " + mVideoModel.fileUrl);
                if (response != null) {
                    downloadVideoReporter.report(0, 0, "", response.code(), response.message() + "", "download/zip");
                }
            }
        });
    }

    /**
     * On success, copies the temporary directory to the icon path, deletes the temporary directory
     * and then completes the task. A copy failure is reported with the response code and the
     * download/config tag.
     */
    protected void downloadIcon(String url, String destFileDir, String destFileName) {
        OkGo.<File>get(url).tag(this).execute(new FileCallback(destFileDir, destFileName) {
            @Override
            public void onSuccess(Response<File> response) {

                try {
                    String iconPath = VideoAssetUtil.getVideoIconPath(mVideoModel);
                    VeFileUtils.copyDir(destFileDir, iconPath);
                    PathUtils.deleteFile(destFileDir);
                    doActionAfterSuccess();
                } catch (Exception e) {
                    handleError();
                    int code = 0;
                    String codeMsg = "";
                    if (response != null) {
                        code = response.code();
                        codeMsg = codeMsg + response.message();
                    }
                    downloadVideoReporter.report(0, 100, e.getMessage(), code, codeMsg + "", "download/config");
                }

            }

            @Override
            public void downloadProgress(Progress progress) {
                // The icon stage fills the second half, so a fraction of 0.4 posts 0.4 × 50 + 50 =
                // 70.
                mProgress = progress.fraction * 50 + 50;
                handleProgress();
            }

            @Override
            public void onError(Response<File> response) {
                // A failed icon download fails the whole task, even though the zip has already
                // been extracted.
                handleError();

                if (response != null) {
                    downloadVideoReporter.report(0, 0, "", response.code(), response.message() + "", "download/config");
                }
                L.error(TAG, "download icon fail " + mVideoModel.iconUrl);
            }
        });
    }

}
