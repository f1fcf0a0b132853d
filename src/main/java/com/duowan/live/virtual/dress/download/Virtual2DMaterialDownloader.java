/*
 * Downloads one 2D dress material archive through the platform DownloadApi and reports progress,
 * errors and success through the AbstractLoader machinery. Building the loader from
 * Virtual2DDownloaderData creates a TaskEntity keyed by hashKey and installs the wrapper as the
 * base listener, so every listener added later is fanned out from it. doJob registers the task
 * with DownloaderManager, clears the target path and starts the request. Progress and errors are
 * posted through mHandler, and success is posted to the main looper, after which the task is
 * removed from the manager. A static zip helper extracts entries and skips any that would land
 * outside the target directory.
 */
package com.duowan.live.virtual.dress.download;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.duowan.auk.util.L;
import com.dallevex.live.common.api.BaseApi;
import com.dallevex.live.common.api.download.DownloadApi;
import com.dallevex.live.downloader.AbstractLoader;
import com.dallevex.live.downloader.DownloaderManager;
import com.dallevex.live.downloader.TaskEntity;
import com.dallevex.live.virtualbase.delegate.VirtualThreadDelegate;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class Virtual2DMaterialDownloader extends AbstractLoader {
    private static final String TAG = "Virtual2DMaterialDownlo";
    /**
     * Set only by the data constructor; doJob reads downLoadDir, fileUrl and name from it.
     */
    private Virtual2DDownloaderData downloaderData;
    /**
     * Fan-out listener that the data constructor installs as the base listener; addLoaderListener
     * and setLoaderListener both append to it instead of replacing it.
     */
    private Virtual2DMaterialLoaderWrapper wrapper = new Virtual2DMaterialLoaderWrapper();

    public Virtual2DMaterialDownloader(TaskEntity task) {
        super(task);
    }

    /**
     * Plain holder of request parameters; downloadItem fills name, hashKey and the last segment of
     * downLoadDir with the same material key.
     */
    public static class Virtual2DDownloaderData {
        public String fileUrl;
        public String version;
        public String downLoadDir;
        public String hashKey;
        public String name;

        public Virtual2DDownloaderData() {
        }

        public void setDownLoadDir(String downLoadDir) {
            this.downLoadDir = downLoadDir;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public void setHashKey(String hashKey) {
            this.hashKey = hashKey;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }

    protected void handleError() {
        // The flag is cleared before posting, so isRunning is already false by the time
        // mErrorRunnable runs on mHandler's thread.
        isRunning = false;
        mHandler.post(mErrorRunnable);
    }

    protected void updateItemStatus() {
        doActionAfterUpdateStatus();
    }

    private void doActionAfterUpdateStatus() {
        DownloaderManager.getInstance().removeTask(this);
    }

    public void addLoaderListener(LoaderListener loaderListener) {
        wrapper.addDownloadListener(loaderListener);
    }

    @Override
    public void doActionAfterFailure() {
        super.doActionAfterFailure();
        // Failure ends with removeTask here, and success reaches the same call through
        // updateItemStatus, so both outcomes unregister the loader.
        DownloaderManager.getInstance().removeTask(this);

    }

    @Override
    public void doActionAfterSuccess() {
        super.doActionAfterSuccess();
        updateItemStatus();

    }

    @Override
    protected void doJob() {
        super.doJob();
        isRunning = true;
        DownloaderManager.getInstance().addTask(this);

        // Removes whatever sits at the target path first; File.delete works only on a plain file
        // or an empty directory, and its result is not checked.
        File f = new File(downloaderData.downLoadDir);
        if (f.exists()) {
            f.delete();
        }
        // Only the DownloadApi path is started from here; the material name also serves as the
        // downloaded file name.
        downloadZipFileApi(downloaderData.fileUrl, downloaderData.downLoadDir, downloaderData.name);
    }

    /**
     * Alternate path through OkGo, which doJob does not call. Unlike
     * downloadZipFileApi, it unzips the fetched file itself on success.
     */
    protected void downloadZipFile(final String url, final String downLoadDir, final String fileName) {
        L.info(TAG, "downloadZipFile dir=" + downLoadDir + "-fileName=" + fileName);
        ((GetRequest) OkGo.get(url).tag(this)).execute(new FileCallback(downLoadDir, fileName) {
            @Override
            public void downloadProgress(Progress progress) {
                // OkGo reports fraction as 0.0–1.0, so it is scaled to percent: a fraction of 0.25
                // becomes 25.
                mProgress = progress.fraction * 100;
                handleProgress();
            }

            @Override
            public void onSuccess(Response<File> response) {
                // Extraction and deletion of the archive are moved onto the IO executor, away from
                // the callback thread.
                VirtualThreadDelegate.executeIoRunnable(new Runnable() {
                    @Override
                    public void run() {
                        onHandlerOnSuccess(response, downLoadDir);
                    }
                });
            }

            @Override
            public void onError(Response<File> response) {
                handleError();
            }

        });
    }

    /**
     * When no DownloadApi is available, this logs and runs the error path.
     */
    private void downloadZipFileApi(final String url, final String downLoadDir, final String fileName) {
        DownloadApi downloadApi = BaseApi.getDownloadApi();
        if (downloadApi == null) {
            L.info(TAG, "downloadZipFile: downloadApi == null");
            handleError();
            return;
        }

        downloadApi.downloadZip(url, downLoadDir, fileName, 400, 2, "virtual", new com.dallevex.live.common.api.download.DownloadCallback() {
            @Override
            public void onFailed(String url, String downloadPath, String filePath, Throwable throwable) {
                handleError();
            }

            @Override
            public void onProgress(String url, String downloadPath, String filePath, int progress, long current,
                    long total) {
                // The API's int progress is stored as is, without the scaling the OkGo path
                // applies.
                mProgress = progress;
                handleProgress();
            }

            @Override
            public void onSuccess(String url, String downloadPath, String filePath) {
                // Success goes to the IO executor first; onHandlerOnSuccess then posts it back to
                // the main looper.
                VirtualThreadDelegate.executeIoRunnable(new Runnable() {
                    @Override
                    public void run() {
                        onHandlerOnSuccess(downLoadDir);
                    }
                });
            }
        });

    }

    /**
     * Unzips the fetched archive into downLoadDir, deletes the archive, then posts success to the
     * main thread; if extraction throws, no success is posted.
     */
    private void onHandlerOnSuccess(Response<File> response, String downLoadDir) {
        try {
            File file = response.body();
            unZipFolder(file.getAbsolutePath(), downLoadDir);
            file.delete();
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    doActionAfterSuccess();

                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Does no extraction of its own; it only moves doActionAfterSuccess onto the main looper, so
     * listeners get success on the main thread.
     */
    private void onHandlerOnSuccess(String downLoadDir) {
        try {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    doActionAfterSuccess();
                }
            });
        } catch (Exception e) {

        }
    }

    @Override
    public void setLoaderListener(LoaderListener loaderListener) {
        wrapper.addDownloadListener(loaderListener);
    }

    private void handleProgress() {
        // Posting to mHandler delivers progress on that handler's thread rather than on the
        // download callback thread.
        mHandler.post(mProgressRunnable);
    }

    public Virtual2DMaterialDownloader(Virtual2DDownloaderData downloaderData) {
        super(null);
        this.downloaderData = downloaderData;
        // The task id equals hashKey, which downloadItem sets to the material key, so the task is
        // identified by that key.
        TaskEntity taskEntity = new TaskEntity.Builder().taskId(downloaderData.hashKey).build();
        mTaskEntity = taskEntity;
        // The base setter is used on purpose, because this class's override only appends to the
        // wrapper and would leave the base listener unset.
        super.setLoaderListener(wrapper);
    }

    /**
     * Streams the archive entry by entry: directory entries become folders, and file entries are
     * copied in 1024-byte chunks. An entry of either kind is skipped when it resolves outside
     * outPathString.
     */
    public static void unZipFolder(String zipFileString, String outPathString)
            throws Exception {
        ZipInputStream inZip = new ZipInputStream(new FileInputStream(zipFileString));
        ZipEntry zipEntry;
        String szName;

        try {
        while ((zipEntry = inZip.getNextEntry()) != null) {
            szName = zipEntry.getName();
            // Directory names end with a slash, so the last character is dropped: "hair/" becomes
            // "hair".
            if (zipEntry.isDirectory()) {
                //获取部件的文件夹名
                szName = szName.substring(0, szName.length() - 1);
                File folder = new File(outPathString + File.separator + szName);
                // An entry such as "../x" resolves outside the target and is skipped with
                // continue, so the rest of the archive is still extracted.
                if (!checkZipPathSecurity(folder, outPathString)) {
                    continue;
                }
                folder.mkdirs();
            } else {
                File file = new File(outPathString + File.separator + szName);
                if (!checkZipPathSecurity(file, outPathString)) {
                    continue;
                }

                if (file.getParentFile() != null && !file.getParentFile().exists()) { // 如果不存在,先创建文件夹
                    file.getParentFile().mkdirs();
                }
                // createNewFile simply returns false for an existing file, and the
                // FileOutputStream below truncates it.
                file.createNewFile();
                FileOutputStream out = new FileOutputStream(file);
                try {
                    int len;
                    byte[] buffer = new byte[1024];
                    // read returns -1 at the end of the current entry, not of the whole archive,
                    // so each loop copies exactly one entry.
                    while ((len = inZip.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                        out.flush();
                    }
                } finally {
                    out.close();
                }
            }
        }
        } finally {
            inZip.close();
        }
    }

    /**
     * Accepts a path only if its canonical form equals the canonical destination or lies beneath
     * it; canonicalising resolves ".." and symbolic links before the comparison.
     */
    private static boolean checkZipPathSecurity(File file, String canonicalDestPath) {
        String canonicalPath = null;
        try {
            canonicalPath = file.getCanonicalPath();
            String destPath = new File(canonicalDestPath).getCanonicalPath();
            // The trailing separator keeps a sibling from passing: with destination /cache/a,
            // /cache/ab/x.png fails the prefix /cache/a/, while /cache/a/x.png passes.
            String destPrefix = destPath.endsWith(File.separator) ? destPath : destPath + File.separator;
            if (!canonicalPath.equals(destPath) && !canonicalPath.startsWith(destPrefix)) {
                Log.e("FileUtil", "SecurityException filename: " +file.getName());
                return false;
            }
        } catch (IOException e) {
            // A path that cannot be canonicalised is rejected as if it were outside.
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public Virtual2DMaterialLoaderWrapper getWrapper() {
        // Returns the same wrapper the loader reports through, so listeners can also be attached
        // from outside.
        return wrapper;
    }
}
