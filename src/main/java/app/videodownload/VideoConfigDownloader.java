/*
 * Downloads a video's asset zip and then its icon for a VideoModel, as one DownloaderManager task
 * with progress and outcome reporting. doJob registers the task, clears the task, image and icon
 * directories, starts the reporter and fetches the zip. The zip success callback unzips into the
 * task directory and chains to downloadIcon. The icon callback copies the icon directory into the
 * image directory and calls doActionAfterSuccess. Progress runs 0–50 for the zip and 50–100 for
 * the icon. Failures go through handleError plus a failed report, and doActionAfterSuccess and
 * doActionAfterFailure both remove the task from the manager.
 */
package app.videodownload;

import android.text.TextUtils;

import com.duowan.auk.util.L;
import com.duowan.live.anchor.uploadvideo.repository.model.VideoModel;
import com.dallevex.live.downloader.AbstractLoader;
import com.dallevex.live.downloader.DownloaderManager;
import com.dallevex.live.downloader.TaskEntity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.io.File;

import app.media.util.VideoEditDirs;
import app.metrics.VideoDownloadReporter;
import app.sticker.VeFileUtils;
import app.sticker.ZipUtils2;

/**
 * 视频加载model
 */
public class VideoConfigDownloader extends AbstractLoader {
    /**
     * Opened by begin in doJob and closed by an end call on success or on whichever failure path
     * is hit.
     */
    private VideoDownloadReporter reporter = new VideoDownloadReporter();
    private VideoModel model;

    public VideoConfigDownloader(VideoModel model) {
        super(null);
        this.model = model;
        // The task id comes from the model, and doJob reuses the same value as the task directory
        // path.
        String taskId = CaptionFontHelper.getVideoTaskId(model);
        mTaskEntity = (new TaskEntity.Builder()).taskId(taskId).build();
    }

    @Override
    public void doActionAfterFailure() {
        super.doActionAfterFailure();
        doActionAfterUpdateStatus();
    }

    @Override
    public void doActionAfterSuccess() {
        super.doActionAfterSuccess();
        updateItemStatus();
        reporter.end(1, 0, "", 0, "", "download/config");
    }

    private void doActionAfterUpdateStatus() {
        DownloaderManager.getInstance().removeTask(this);
    }

    @Override
    protected void doJob() {
        super.doJob();
        // Marked running before the work starts; handleError clears this flag on any failure.
        isRunning = true;
        DownloaderManager.getInstance().addTask(this);
        String taskDir = CaptionFontHelper.getVideoTaskId(model);
        String imageDir = CaptionFontHelper.getImageDir(model);
        String iconDir = CaptionFontHelper.getIconDir(model);
        // All three directories are emptied first so leftovers from an earlier attempt can't mix
        // with this download.
        VideoEditDirs.deletePath(taskDir);
        VideoEditDirs.deletePath(imageDir);
        VideoEditDirs.deletePath(iconDir);
        L.info("VideoAssetDownloader", "start download zip " + model.fileUrl);
        // Report type is 3 by default, 4 when videoSourceType is 3, and 2 when it is 5 or 6. For
        // example, videoSourceType 6 gives 2.
        int type = 3;
        if (model.videoSourceType == 3) {
            type = 4;
        } else if (model.videoSourceType == 5 || model.videoSourceType == 6) {
            type = 2;
        }
        reporter.begin(model.fileUrl, model.iconUrl, type);
        downloadAsset(model.fileUrl, taskDir);
    }

    private void downloadAsset(String url, String dir) {
        // The name is taken from model.fileUrl, which is the same value doJob passes as url. An
        // empty name falls back to the current milliseconds followed by _asset.zip.
        String fileName = CaptionFontHelper.getFileName(model.fileUrl);
        if (TextUtils.isEmpty(fileName)) {
            fileName = System.currentTimeMillis() + "_asset.zip";
        }
        String zipDir = CaptionFontHelper.getZipDir(model);
        File file = new File(zipDir + File.separator + fileName);
        // A file left at the target path is deleted so the callback writes a fresh copy.
        if (file.exists()) {
            file.delete();
        }
        GetRequest request = OkGo.<File>get(url)
                .tag(this);
        request.execute(new FileCallback(zipDir, fileName) {
            @Override
            public void downloadProgress(Progress progress) {
                // The zip fills the first half of the bar: fraction 0.4 gives mProgress 20.
                mProgress = progress.fraction * 50;
                handleProgress();
            }

            @Override
            public void onSuccess(Response<File> result) {
                try {
                    File file = result.body();
                    // The icon is fetched only after the unzip succeeds. An unzip exception skips
                    // the icon entirely and sends a download/zip failure report.
                    ZipUtils2.unzip(file, new File(dir));
                    file.delete();
                    String iconDir = CaptionFontHelper.getIconDir(model);
                    downloadIcon(model.iconUrl, iconDir, "icon.png");
                } catch (Exception e) {
                    handleError();
                    L.error("VideoAssetDownloader", "start download zip error " + e);
                    reporter.end(0, 100, e.getMessage(), 0, "", "download/zip");
                }
            }

            @Override
            public void onError(Response<File> response) {
                handleError();
                L.error("VideoAssetDownloader", "download zip fail " + model.fileUrl);
                // A null response still runs handleError but sends no report.
                if (response != null) {
                    reporter.end(0, 0, "", response.code(), "" + response.message(), "download/zip");
                }
            }
        });
    }

    private void handleProgress() {
        // Posts the base class's progress runnable through mHandler instead of running it on the
        // callback thread.
        mHandler.post(mProgressRunnable);
    }

    protected void handleError() {
        // Clears isRunning before posting the error runnable.
        isRunning = false;
        mHandler.post(mErrorRunnable);
    }

    protected void updateItemStatus() {
        // Protected hook called from doActionAfterSuccess; here it only removes the task from the
        // manager.
        doActionAfterUpdateStatus();
    }

    protected void downloadIcon(String url, final String dir, String fileName) {
        GetRequest request = OkGo.<File>get(url)
                .tag(this);
        request.execute(new FileCallback(dir, fileName) {
            @Override
            public void downloadProgress(Progress progress) {
                // The icon fills the second half: fraction 0.5 gives 50 + 25 = 75.
                mProgress = 50 + progress.fraction * 50;
                handleProgress();
            }

            @Override
            public void onSuccess(Response<File> result) {
                try {
                    String imageDir = CaptionFontHelper.getImageDir(model);
                    // Copies from the icon directory to the image directory, then deletes the icon
                    // directory, before success is reported.
                    VeFileUtils.copyFile(dir, imageDir);
                    VideoEditDirs.deletePath(dir);
                    doActionAfterSuccess();
                } catch (Exception e) {
                    handleError();
                    int code = 0;
                    String message = "";
                    // The response is checked so the report can carry its code and message.
                    // Without a response they stay 0 and empty.
                    if (result != null) {
                        code = result.code();
                        message = "" + result.message();
                    }
                    reporter.end(0, 100, e.getMessage(), code, "" + message, "download/config");
                }
            }

            @Override
            public void onError(Response<File> response) {
                handleError();
                if (response != null) {
                    reporter.end(0, 0, "", response.code(), "" + response.message(), "download/config");
                }
                L.error("VideoAssetDownloader", "download icon fail " + model.iconUrl);
            }
        });
    }
}
