/*
 * Downloads a material zip for a MaterialInfo as a DownloaderManager task, extracts it into the
 * task directory and reports the outcome. doJob registers the task, clears the directory, starts
 * the reporter and fetches videoasset.zip. The success callback unzips the file, deletes the
 * archive and calls doActionAfterSuccess. A failed unzip or a request error goes through
 * handleError and sends a failed report. The private unzip rejects any entry whose path would
 * resolve outside the output directory, and it writes every .ttf entry under one fixed name.
 */
package app.videodownload;

import dimens.FileUtils3;

import com.duowan.auk.util.L;
import com.duowan.live.anchor.uploadvideo.sdk.data.MaterialInfo;
import com.dallevex.live.downloader.AbstractLoader;
import com.dallevex.live.downloader.DownloaderManager;
import com.dallevex.live.downloader.TaskEntity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.media.util.VideoEditDirs;
import app.metrics.VideoDownloadReporter;

/**
 * 视频素材下载
 */
public class VideoZipDownloader extends AbstractLoader {
    private VideoDownloadReporter reporter = new VideoDownloadReporter();
    private MaterialInfo model;

    public VideoZipDownloader(MaterialInfo model) {
        super(null);
        this.model = model;
        // The task id doubles as the download directory in doJob.
        String taskId = CaptionFontHelper.getTaskId(model);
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
        reporter.end(1, 0, "", 0, "", "download/zip");
    }

    private void doActionAfterUpdateStatus() {
        DownloaderManager.getInstance().removeTask(this);
    }

    @Override
    protected void doJob() {
        super.doJob();
        isRunning = true;
        DownloaderManager.getInstance().addTask(this);
        String taskDir = CaptionFontHelper.getTaskId(model);
        VideoEditDirs.deletePath(taskDir);
        L.info("VideoAssetDownloader", "start download zip " + model.getImageName());
        // The material's image name serves as the download URL and as the reporter's first value,
        // with report type 2.
        reporter.begin(model.getImageName(), "", 2);
        downloadZipFile(model.getImageName(), taskDir, "videoasset.zip");
    }

    private void downloadZipFile(String url, final String dir, String fileName) {
        GetRequest request = OkGo.<File>get(url)
                .tag(this);
        request.execute(new FileCallback(dir, fileName) {

            @Override
            public void downloadProgress(Progress progress) {
                // The single download spans the whole range: fraction 0.3 gives mProgress 30.
                mProgress = progress.fraction * 100;
                handleProgress();
            }

            @Override
            public void onSuccess(Response<File> result) {
                try {
                    File file = result.body();
                    // A false result means null arguments or a failed directory or file creation.
                    // It is turned into an IOException below so it takes the same error path as a
                    // thrown exception.
                    boolean suc = unzip(file.getAbsolutePath(), dir);
                    L.info("VideoAssetDownloader", "字体下载成功：" + suc);
                    // The archive is removed whether or not extraction succeeded.
                    file.delete();
                    if (!suc) {
                        throw new IOException("unzip failed");
                    }
                    doActionAfterSuccess();
                } catch (Exception e) {
                    // A null result makes body() throw into this block, which is why result is
                    // checked for null again here.
                    handleError();
                    L.error("VideoAssetDownloader", "start download zip error " + e);
                    int code = 0;
                    String message = "";
                    if (result != null) {
                        code = result.code();
                        message = "" + result.message();
                    }
                    reporter.end(0, 100, e.getMessage(), code, message, "download/zip");
                }
            }

            @Override
            public void onError(Response<File> response) {
                handleError();
                // A null response still runs handleError but sends no report.
                if (response != null) {
                    reporter.end(0, 0, "", response.code(), "" + response.message(), "download/zip");
                }
                L.error("VideoAssetDownloader", "download zip fail " + model.getImageName());
            }
        });
    }


    /**
     * 批量解压缩
     *
     * @param zipFilePath 带解压缩的文件路径
     * @param outputDir   解压缩到该目录
     * @return true 成功
     */
    private static boolean unzip(String zipFilePath, String outputDir) throws IOException {
        // Null arguments return false before anything on disk is touched.
        if (zipFilePath == null || outputDir == null) {
            return false;
        }
        List<File> unzippedFileList = new ArrayList<>();
        // Opening throws IOException for a missing or unreadable archive. The outer finally closes
        // the ZipFile on every exit, including the early false returns and thrown exceptions.
        ZipFile zipFile = new ZipFile(zipFilePath);
        try {
        Enumeration<? extends ZipEntry> entries = zipFile.entries();
        ZipEntry entry;
        while (entries.hasMoreElements()) {
            entry = entries.nextElement();
            String fileName = entry.getName();
            String filePath = outputDir + File.separator + fileName;
            filePath.trim();

            // 文件解压后需要保存的路径
            File saveFile;
            // 资源文件夹，创建文件夹，失败返回
            if (entry.isDirectory()) {
                saveFile = new File(filePath);
                // An entry such as ../x resolves outside outputDir and aborts the whole extraction
                // with an IOException. Otherwise the directory is created, or an existing one is
                // reused.
                if (!isInsideDir(new File(outputDir), saveFile)) {
                    throw new IOException("Entry is outside of the target dir: " + entry.getName());
                }
                unzippedFileList.add(saveFile);
                if (!FileUtils3.createOrExistsDir(saveFile)) {
                    return false;
                }
                continue;
            } else { // 资源文件，创建文件，失败返回
                // 字体文件统一命名
                if (fileName.endsWith(".ttf")) {
                    // The entry's folder path is dropped as well, so a font from any subfolder is
                    // written directly into outputDir.
                    fileName = "captionfont.ttf";
                }
                // The check uses the possibly renamed name, which is the same name
                // createFileWithParents builds the path from.
                if (!isInsideDir(new File(outputDir), new File(outputDir + File.separator + fileName))) {
                    throw new IOException("Entry is outside of the target dir: " + entry.getName());
                }
                saveFile = VideoEditDirs.createFileWithParents(outputDir, fileName);
                if (!FileUtils3.createOrExistsFile(saveFile)) {
                    return false;
                }
            }

            // Each file entry is streamed through a 1 KB buffer. closeQuietly in finally closes
            // both streams even when a read or write fails, and the exception still reaches the
            // caller.
            InputStream is = null;
            OutputStream os = null;
            try {
                is = new BufferedInputStream(zipFile.getInputStream(entry));
                os = new BufferedOutputStream(new FileOutputStream(saveFile));
                byte[] buffer = new byte[1024];
                int len;
                while ((len = is.read(buffer)) != -1) {
                    os.write(buffer, 0, len);
                }
                os.flush();
            } finally {
                FileUtils3.closeQuietly(is);
                FileUtils3.closeQuietly(os);
            }
        }
        // Reached only when every entry was checked and written.
        return true;
        } finally {
            zipFile.close();
        }
    }

    /**
     * Compares canonical paths, which resolve .. and symbolic links. Adding a trailing separator
     * to the prefix stops a sibling like /data/out2 from passing as inside /data/out. The
     * directory itself counts as inside.
     */
    private static boolean isInsideDir(File dir, File file) throws IOException {
        String dirPath = dir.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        String prefix = dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator;
        return filePath.equals(dirPath) || filePath.startsWith(prefix);
    }

    private void handleProgress() {
        mHandler.post(mProgressRunnable);
    }

    protected void handleError() {
        // Clears isRunning before posting the base class's error runnable through mHandler.
        isRunning = false;
        mHandler.post(mErrorRunnable);
    }

    protected void updateItemStatus() {
        // Protected hook called from doActionAfterSuccess; here it only removes the task from the
        // manager.
        doActionAfterUpdateStatus();
    }
}
