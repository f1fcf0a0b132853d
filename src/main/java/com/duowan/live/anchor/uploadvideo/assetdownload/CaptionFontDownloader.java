/*
 * Downloads a caption font zip over HTTP with OkGo, extracts it into the font's asset directory
 * and reports the outcome through DownloadVideoReporter. doJob registers the loader with
 * DownloaderManager, clears the destination, starts the report and launches the download. The OkGo
 * callback then posts progress, extracts the zip and ends in either doActionAfterSuccess or
 * handleError. doActionAfterSuccess and doActionAfterFailure each remove the loader from
 * DownloaderManager. Extraction gives any .ttf entry a fixed name and rejects entries that resolve
 * outside the target directory.
 */
package com.duowan.live.anchor.uploadvideo.assetdownload;

import com.duowan.auk.util.L;
import com.duowan.live.anchor.uploadvideo.monitor.DownloadVideoReporter;
import com.duowan.live.anchor.uploadvideo.sdk.data.CaptionFontBean;
import com.duowan.live.anchor.uploadvideo.sdk.utils.PathUtils;
import com.dallevex.live.downloader.AbstractLoader;
import com.dallevex.live.downloader.DownloaderManager;
import com.dallevex.live.downloader.TaskEntity;
import app.sticker.VeFileUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class CaptionFontDownloader extends AbstractLoader {
    private static final String TAG = "VideoAssetDownloader";
    private CaptionFontBean mCaptionFontBean;
    private DownloadVideoReporter downloadVideoReporter = new DownloadVideoReporter();

    /**
     * The task id is the font's asset path, which needs the bean, so the TaskEntity is built here
     * after the bean is stored rather than passed to super.
     */
    public CaptionFontDownloader(CaptionFontBean captionFontBean) {
        super(null);
        mCaptionFontBean = captionFontBean;
        String path = VideoAssetUtil.getCaptionFontAssetPath(mCaptionFontBean);
        mTaskEntity = new TaskEntity.Builder().taskId(path).build();
    }

    private CaptionFontDownloader(TaskEntity taskEntity) {
        super(taskEntity);
    }

    @Override
    protected void doJob() {
        super.doJob();

        // The loader is marked running and registered before the network call starts; the matching
        // removeTask happens in doActionAfterSuccess or doActionAfterFailure.
        isRunning = true;
        DownloaderManager.getInstance().addTask(this);

        String filePath = VideoAssetUtil.getCaptionFontAssetPath(mCaptionFontBean);
        // Clears whatever is at the destination path before downloading into it.
        PathUtils.deleteFile(filePath);

        L.info(TAG, "start download zip " + mCaptionFontBean.getFontUrl());

        downloadVideoReporter.init(mCaptionFontBean.getFontUrl(), "", 2);

        // The zip is saved into the same directory it is extracted into and is deleted once
        // extraction has run.
        downloadZipFile(mCaptionFontBean.getFontUrl(), filePath, "videoasset.zip");
    }

    /**
     * Only clears the running flag and posts the error runnable to mHandler; it does not itself
     * remove the task from DownloaderManager.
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
        // Success is reported only after the base class handling has run and the task has been
        // removed from the manager.
        downloadVideoReporter.report(1, 0, "", 0, "", "download/zip");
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
     * 字幕字体下载，底层使用OKHttp
     *
     */
    private void downloadZipFile(String url, String destFileDir, String destFileName) {
        OkGo.<File>get(url).tag(this).execute(new FileCallback(destFileDir, destFileName) {
            @Override
            public void onSuccess(Response<File> response) {

                try {
                    File dstFile = response.body();
                    // A false return from unzipFile is reported as an error below.
                    boolean suc = unzipFile(dstFile.getAbsolutePath(), destFileDir);
                    L.info(TAG, "字体下载成功：" + suc);
                    // 删除zip
                    dstFile.delete();
                    if (!suc) {
                        throw new IOException("unzip failed");
                    }

                    doActionAfterSuccess();
                } catch (Exception e) {
                    handleError();
                    L.error(TAG, "start download zip error " + e);
                    // Code and message default to 0 and an empty string when there is no response;
                    // this path passes 100 as the second report argument, while network failures
                    // in onError pass 0.
                    int code = 0;
                    String codeMsg = "";
                    if (response != null) {
                        code = response.code();
                        codeMsg = codeMsg + response.message();
                    }
                    downloadVideoReporter.report(0, 100, e.getMessage(), code, codeMsg, "download/zip");
                }

            }

            @Override
            public void downloadProgress(Progress progress) {
                // OkGo's fraction runs from 0 to 1 and this single stage maps it straight onto 0
                // to 100, so a fraction of 0.25 posts 25.
                mProgress = progress.fraction * 100;
                handleProgress();
            }

            @Override
            public void onError(Response<File> response) {
                handleError();
                if (response != null) {
                    downloadVideoReporter.report(0, 0, "", response.code(), response.message() + "", "download/zip");
                }
                L.error(TAG, "download zip fail " + mCaptionFontBean.getFontUrl());
            }
        });
    }

    /**
     * Returns false for null arguments or when a directory or file cannot be created, and true
     * after every entry is written. It throws IOException for an unreadable archive or an entry
     * outside filePath. The ZipFile is closed in every case.
     */
    private static boolean unzipFile(String fileName, String filePath)
            throws IOException {

        if (fileName == null || filePath == null) {
            return false;
        }

        Enumeration<?> entries;
        ZipFile zipFile = new ZipFile(fileName);
        try {
        entries = zipFile.entries();

        List<File> folderList = new ArrayList<>();
        while (entries.hasMoreElements()) {
            ZipEntry entry = (ZipEntry) entries.nextElement();
            String entryName = entry.getName();
            // Directory entries are placed by plain concatenation under filePath; file entries go
            // through PathUtils.getRealFileName instead.
            String tempPath = filePath + File.separator + entryName;
            tempPath.trim();
            if (entry.isDirectory()) {
                File f = new File(tempPath);
                checkInsideDir(filePath, f, entryName);
                folderList.add(f);
                if (!VeFileUtils.createOrExistsDir(f)) {
                    return false;
                }
            } else {
                // 字体文件统一命名
                if (entryName.endsWith(".ttf")) {
                    // Every .ttf entry maps to this same file, so if a zip holds several fonts,
                    // the last one written is the one kept.
                    entryName = "captionfont.ttf";
                }
                File f = PathUtils.getRealFileName(filePath, entryName);
                // The containment check runs before the file is created, so a rejected entry
                // leaves no file behind.
                checkInsideDir(filePath, f, entryName);
                if (!VeFileUtils.createOrExistsFile(f)) {
                    return false;
                }
                BufferedInputStream in = null;
                BufferedOutputStream out = null;
                try {
                    in = new BufferedInputStream(zipFile.getInputStream(entry));
                    out = new BufferedOutputStream(new FileOutputStream(f));
                    byte[] buffer = new byte[1024];
                    int count;
                    // Copies in 1 KB chunks until read returns -1; both streams are closed quietly
                    // in the finally block, even when the copy throws.
                    while ((count = in.read(buffer)) != -1) {
                        out.write(buffer, 0, count);
                    }
                    out.flush();
                } finally {
                    VeFileUtils.closeQuietly(in);
                    VeFileUtils.closeQuietly(out);
                }
            }
        }

        return true;
        } finally {
            zipFile.close();
        }
    }

    /**
     * Compares canonical paths, so .. segments are resolved first. With dirPath /data/fonts, an
     * entry ../x resolves to /data/x, which neither equals /data/fonts nor starts with
     * /data/fonts/, so it throws. The trailing separator in the prefix stops a sibling such as
     * /data/fontsX from passing.
     */
    private static void checkInsideDir(String dirPath, File f, String entryName) throws IOException {
        String basePath = new File(dirPath).getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        String path = f.getCanonicalPath();
        if (!path.equals(basePath) && !path.startsWith(prefix)) {
            throw new IOException("Invalid zip entry: " + entryName);
        }
    }

}
