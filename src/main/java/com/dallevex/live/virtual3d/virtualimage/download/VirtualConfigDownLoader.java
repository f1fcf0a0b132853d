/*
 * Downloads a zipped avatar config for one version and name, then finds the actor_config.json and
 * virtualActor_images.json files under the extracted folder and passes their paths to
 * VirtualConfigDataManager in a VirtualConfigEvent. doJob builds the target directory and calls
 * downloadZipFileApi, which goes through the shared DownloadApi. Progress and errors are posted to
 * the base loader's mHandler runnables, and success moves to an IO thread to scan the folder. A
 * second route uses OkGo directly, unzips the archive itself with a path-prefix check on each
 * entry, then deletes the archive.
 */
package com.dallevex.live.virtual3d.virtualimage.download;

import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.duowan.auk.util.L;
import com.dallevex.live.common.api.BaseApi;
import com.dallevex.live.common.api.download.DownloadApi;
import com.dallevex.live.common.api.download.DownloadCallback;
import com.dallevex.live.downloader.AbstractLoader;
import com.dallevex.live.downloader.TaskEntity;
import com.dallevex.live.virtual3d.virtualimage.edit.util.VirtualConfigDataManager;
import com.dallevex.live.virtualbase.constant.VirtualResourceBaseConstant;
import com.dallevex.live.virtualbase.delegate.VirtualLog;
import com.dallevex.live.virtualbase.delegate.VirtualThreadDelegate;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;

import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;

/**
 * 虚拟形象数据下载
 */
public class VirtualConfigDownLoader extends AbstractLoader {

    private static final String TAG = "VirtualConfig";

    /**
     * Used both as the download file name and as the subfolder under the version directory that
     * gets scanned for the JSON files.
     */
    private String mSIdolEngName = "";
    private int version;
    private final String mUrl;

    /**
     * Only the task entity comes from the caller, so mUrl and mSIdolEngName stay empty and version
     * stays 0.
     */
    public VirtualConfigDownLoader(TaskEntity taskEntity) {
        super(taskEntity);
        mUrl = "";
    }

    public VirtualConfigDownLoader(String url, int version, String sIdolEngName) {
        super(null);
        mUrl = url;
        mSIdolEngName = sIdolEngName;
        // The URL doubles as the task id, so two loaders built for the same URL carry the same id;
        // this sets the base class field after super(null).
        mTaskEntity = new TaskEntity.Builder()
                .taskId(url)
                .build();
        this.version = version;
    }

    /**
     * Rejects an entry when its canonical path does not start with dirPath, or when the canonical
     * path cannot be resolved.
     */
    private static boolean checkZipPathSecurity(File destinationFile, String dirPath) {
        try {
            String canonicalPath = destinationFile.getCanonicalPath();
            // The check is a plain string prefix test on the resolved path: with dirPath "/cfg/3",
            // an entry "../x" resolves to "/cfg/x" and is rejected, while "a/b.json" resolves to
            // "/cfg/3/a/b.json" and passes.
            if (!canonicalPath.startsWith(dirPath)) {
                Log.e("FileUtil", "SecurityException filename: " + destinationFile.getName());
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    protected void doJob() {
        super.doJob();
        String fileUrl = mUrl;
        // For example, base path P and version 12 give "P/12", so each version extracts into its
        // own folder.
        String downLoadDir = VirtualResourceBaseConstant.getVirtualConfigPath() + File.separator + version;
        String name = mSIdolEngName;
        L.info(TAG, "doJob fileUrl %s downLoadDir %s name %s", fileUrl, downLoadDir, name);
        //下载文件
        downloadZipFileApi(fileUrl, downLoadDir, name);
    }

    /**
     * 下载远程压缩文件并解压保存。
     */
    private void downloadZipFile(String url, final String dir, final String fileName) {
        ((GetRequest) OkGo.get(url).tag(this))
                .execute(new FileCallback(dir, fileName) {
                    @Override
                    public void downloadProgress(Progress progress) {
                        //这里回调下载进度
                        mProgress = progress.fraction * 100;
                    }

                    @Override
                    public void onSuccess(final Response<File> response) {
                        // Unzipping and listing files block, so they run on an IO thread rather
                        // than in the callback.
                        VirtualThreadDelegate.executeIoRunnable(new Runnable() {
                            @Override
                            public void run() {
                                onHandleSuccessResp(response, dir);
                            }
                        });
                    }

                    @Override
                    public void onError(Response<File> response) {
                        if (null != response) {
                            VirtualLog.error(TAG, "downloadZipFile msg=" + response.message());
                        }
                        VirtualLog.error(TAG, "downloadZipFile msg=");
                    }
                });
    }

    /**
     * Unzips the archive into dir, scans dir/mSIdolEngName for the two JSON files, posts the
     * event, then deletes the archive; any Throwable is only logged, so a failure before the post
     * means no event is sent.
     */
    private void onHandleSuccessResp(Response<File> response, String dir) {

        VirtualLog.info(TAG, "onHandleSuccessResp");
        try {
            File file = response.body();
            String absolutePath = file.getAbsolutePath();
            // Only used in the log line below.
            boolean isUiHandler = Looper.getMainLooper() == Looper.myLooper();
            unZipFolder(file.getAbsolutePath(), dir);

            //拼装路径
            String fromFile = "";
            String virtualActorImagesFilePath = "";
            File configFile = new File(dir, mSIdolEngName);
            // If the folder is missing or empty, both paths stay "" and the event is still posted
            // with empty paths.
            if (configFile.isDirectory()) {
                String[] list = configFile.list();
                if (list != null && list.length > 0) {
                    for (int i = 0; i < list.length; i++) {
                        VirtualLog.debug(TAG, "file name = " + list[i]);
                        // Matching uses contains, so a name such as "x_actor_config.json" also
                        // matches; when several names match, the last one in the listing wins, and
                        // File.list gives no guaranteed order.
                        if (!TextUtils.isEmpty(list[i]) && list[i].contains("actor_config.json")) {
                            fromFile = configFile.getAbsolutePath() + File.separator + list[i];
                        } else if (!TextUtils.isEmpty(list[i]) && list[i].contains("virtualActor_images.json")) {
                            virtualActorImagesFilePath = configFile.getAbsolutePath() + File.separator + list[i];
                        }
                    }
                }
            }
            VirtualConfigDataManager.onHandleConfigEvent(new VirtualConfigEvent(version, fromFile, virtualActorImagesFilePath));

            // The archive is deleted only after the event is posted, and only on this OkGo route.
            file.delete();
            VirtualLog.info("mProgress", "onSuccess: absolutePath = " + absolutePath + " -- isUiHandler = " + isUiHandler +
                    " -- " +
                    "fromFile= " + fromFile +
                    " -- virtualActorImagesFilePath = " + virtualActorImagesFilePath +
                    " - destFilePath= "
            );
        } catch (Throwable e) {
            e.printStackTrace();
            VirtualLog.info(TAG, "error = " + e.getMessage());
        }

    }

    /**
     * Entries rejected by checkZipPathSecurity are skipped. The streams are closed even when
     * extraction fails.
     */
    private static void unZipFolder(String zipFileString, String outPathString) throws Exception {
        ZipInputStream inZip = new ZipInputStream(new FileInputStream(zipFileString));
        ZipEntry zipEntry;
        String szName = "";
        try {
        while ((zipEntry = inZip.getNextEntry()) != null) {
            szName = zipEntry.getName();
            if (zipEntry.isDirectory()) {
                //获取文件夹名
                szName = szName.substring(0, szName.length() - 1);
                File folder = new File(outPathString + File.separator + szName);
                if (!checkZipPathSecurity(folder, outPathString)) {
                    continue;
                }
                folder.mkdirs();
            } else {
                File file = new File(outPathString + File.separator + szName);
                if (!checkZipPathSecurity(file, outPathString)) {
                    continue;
                }
                // Parents are created here because a file entry can come before the entry for its
                // directory, or the archive may have no directory entry at all.
                if (file.getParentFile() != null) {
                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }
                }
                // FileOutputStream truncates the file, so an entry already extracted by an earlier
                // run is overwritten, not appended to.
                file.createNewFile();
                //获取文件的输出流
                FileOutputStream out = new FileOutputStream(file);
                try {
                    int len;
                    byte[] buffer = new byte[1024];
                    //读取（字节）字节到缓冲区
                    while ((len = inZip.read(buffer)) != -1) {
                        //从缓冲区（0）位置写入（字节）字节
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
     * Without a DownloadApi a log entry is written and the error path runs.
     */
    protected void downloadZipFileApi(String url, final String dir, final String fileName) {
        DownloadApi downloadApi = BaseApi.getDownloadApi();
        if (downloadApi == null) {
            L.info(TAG, "downloadZipFile: downloadApi == null");
            handleError();
            return;
        }
        // Progress arrives as an int that is stored in mProgress as it is. On success,
        // dir/fileName is scanned directly with no unzip step in this class.
        downloadApi.downloadZip(url, dir, fileName, 400, 2, "virtual", new DownloadCallback() {
            @Override
            public void onFailed(String taskUrl, String path, String name, Throwable throwable) {
                handleError();
            }

            @Override
            public void onProgress(String taskUrl, String path, String name, int progress, long current, long total) {
                mProgress = progress;
                handleProgress();
            }

            @Override
            public void onSuccess(String taskUrl, String path, String name) {
                VirtualThreadDelegate.executeIoRunnable(new Runnable() {
                    @Override
                    public void run() {
                        onHandlerOnSuccess(dir);
                    }
                });
            }
        });
    }

    /**
     * isRunning is cleared before mErrorRunnable is posted, so the loader is already marked as
     * stopped when that runnable runs on mHandler's thread.
     */
    private void handleError() {
        isRunning = false;
        mHandler.post(mErrorRunnable);
    }

    private void handleProgress() {
        mHandler.post(mProgressRunnable);
    }

    /**
     * Runs the same scan as onHandleSuccessResp, but without unzipping, deleting or a try/catch.
     */
    private void onHandlerOnSuccess(String dir) {

        L.info(TAG, "onHandlerOnSuccess dir=%s", dir);

        //拼装路径
        String fromFile = "";
        String virtualActorImagesFilePath = "";

        File configFile = new File(dir, mSIdolEngName);
        if (configFile.isDirectory()) {
            String[] list = configFile.list();
            if (list != null && list.length > 0) {
                for (int i = 0; i < list.length; i++) {
                    VirtualLog.debug(TAG, "file name = " + list[i]);
                    if (!TextUtils.isEmpty(list[i]) && list[i].contains("actor_config.json")) {
                        fromFile = configFile.getAbsolutePath() + File.separator + list[i];
                    } else if (!TextUtils.isEmpty(list[i]) && list[i].contains("virtualActor_images.json")) {
                        virtualActorImagesFilePath = configFile.getAbsolutePath() + File.separator + list[i];
                    }
                }
            }
        }
        // Posted even when neither JSON file was found, in which case both paths are "".
        VirtualConfigDataManager.onHandleConfigEvent(new VirtualConfigEvent(version, fromFile, virtualActorImagesFilePath));
    }
}
