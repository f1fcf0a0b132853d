/*
 * Downloads one resource zip through DownloadApi into a target directory and reports through
 * AbstractLoader's callbacks. doJob registers the task with DownloaderManager, clears the target
 * path and starts the download. Success continues on an IO thread, which writes version and MD5
 * text files into dir/name/ and then posts doActionAfterSuccess to the main looper, where the task
 * is unregistered. Failure sets isRunning false and posts the inherited error runnable. Every
 * listener goes through one Virtual2DModelLoaderWrapper, installed as the base listener each time
 * one is added.
 */
package com.dallevex.virtual2dsession.business.download;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.duowan.auk.util.L;
import com.dallevex.live.common.api.BaseApi;
import com.dallevex.live.common.api.download.DownloadApi;
import com.dallevex.live.common.api.download.DownloadCallback;
import com.dallevex.live.downloader.AbstractLoader;
import com.dallevex.live.downloader.DownloaderManager;
import com.dallevex.live.downloader.TaskEntity;
import com.dallevex.live.virtualbase.constant.VirtualResourceConstant;
import com.dallevex.live.virtualbase.delegate.VirtualThreadDelegate;

import java.io.File;
import java.io.FileOutputStream;

/**
 * ModelItemDownloader
 */

public class ModelItemDownloader extends AbstractLoader {

    private static final String TAG = "ModelItemDownloader";
    private ModelItemDownloaderData downloaderData;
    private Virtual2DModelLoaderWrapper wrapper = new Virtual2DModelLoaderWrapper();

    private ModelItemDownloader(TaskEntity taskEntity) {
        super(taskEntity);
    }

    /**
     * Does not replace earlier listeners: the wrapper becomes the base listener and this one is
     * appended to its fan-out list.
     */
    @Override
    public void setLoaderListener(LoaderListener listener) {
        super.setLoaderListener(wrapper);
        wrapper.addDownloadListener(listener);
    }

    public void addRawLoaderListener(LoaderListener listener) {
        super.setLoaderListener(wrapper);
        wrapper.addDownloadListener(listener);
    }

    /**
     * The UI listener goes through the wrapper's UI slot rule, which removes the entry at index 1
     * once two or more listeners exist.
     */
    public void addUiListener(LoaderListener listener) {
        super.setLoaderListener(wrapper);
        wrapper.addUiDownloadListener(listener);
    }

    /**
     * hashKey must be set first, since it becomes the TaskEntity's task id; the base class is
     * built with a null entity and mTaskEntity is assigned afterwards.
     */
    public ModelItemDownloader(ModelItemDownloaderData downloaderData) {
        super(null);
        mTaskEntity = new TaskEntity.Builder()
                .taskId(downloaderData.hashKey)
                .build();

        this.downloaderData = downloaderData;
    }

    @Override
    protected void doJob() {
        super.doJob();
        isRunning = true;
        DownloaderManager.getInstance().addTask(this);

        // An existing file at the target path is deleted before downloading; File.delete removes a
        // directory only if it is empty.
        File file = new File(downloaderData.downLoadDir);
        if(file.exists()) {
            file.delete();
        }
        String fileUrl = downloaderData.fileUrl;
        String downLoadDir = downloaderData.downLoadDir;
        String name = downloaderData.name;
        L.info(TAG, "doJob fileUrl %s downLoadDir %s name %s", fileUrl,downLoadDir,name);
        downloadZipFile(downloaderData.fileUrl,downLoadDir,name);

    }

    /**
     * Marks the job stopped and hands error reporting to the inherited handler's error runnable.
     */
    protected void handleError() {
        isRunning = false;
        mHandler.post(mErrorRunnable);
    }

    private void handleProgress() {
        mHandler.post(mProgressRunnable);
    }

    /**
     * Runs on the main looper, posted from onHandlerOnSuccess after the version and MD5 files are
     * written.
     */
    @Override
    public void doActionAfterSuccess() {
        super.doActionAfterSuccess();
        updateItemStatus();
    }

    protected void updateItemStatus() {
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

    protected void downloadZipFile(String url, String downLoadDir,String itemName) {
        DownloadApi downloadApi = BaseApi.getDownloadApi();
        // With no DownloadApi, a log entry is written and the error path runs.
        if (downloadApi == null) {
            L.error(TAG, "downloadZipFile: downloadApi == null");
            handleError();
            return;
        }
        int bufferSize = 400;
        int retryTimes = 3;
        String bizKey = "virtual";

        downloadApi.downloadZip(url, downLoadDir, itemName, bufferSize, retryTimes, bizKey, new DownloadCallback() {
            @Override
            public void onSuccess(String url, String dir, String name) {
                // File writing moves off the download callback onto an IO thread; the captured
                // downLoadDir is used, not the dir reported back.
                VirtualThreadDelegate.executeIoRunnable(new Runnable() {
                    @Override
                    public void run() {
                        onHandlerOnSuccess(downLoadDir);
                    }
                });
            }

            @Override
            public void onFailed(String url, String path, String name, Throwable throwable) {
                handleError();
            }

            @Override
            public void onProgress(String url, String path, String name, int progress, long current, long total) {
                mProgress = progress;
                Log.d(TAG ,"downloadProgress: ");
                handleProgress();
            }
        });
    }

    private void onHandlerOnSuccess(String dir){
        //写入版本号与MD5文件后回调成功
        try {
            String modelJsonPath = null;
            // contains means dir must be a substring of the 2D cache path string; in that case
            // dir/name/name.model3.json is only checked and logged, never required.
            if (VirtualResourceConstant.getVirtual2DCachePath().contains(dir)) {
                modelJsonPath = (dir + File.separator + downloaderData.name + File.separator + downloaderData.name + ".model3.json");
                File file = new File(modelJsonPath);
                if (!file.exists()) {
                    L.info(TAG, "modelJsonPath not exist "  +  "modelJsonPath " + modelJsonPath);
                }
            }else if (VirtualResourceConstant.getVirtualBkgCachePath().contains(dir)) {

            }
            // Both text files land in dir/name/ and are written whichever branch ran above,
            // including when neither matched.
            writeTxtToFile(downloaderData.version, dir + File.separator + downloaderData.name + File.separator, VirtualResourceConstant.getVersion2DFileName());
            writeTxtToFile(downloaderData.MD5, dir + File.separator + downloaderData.name + File.separator, VirtualResourceConstant.getVersion3DMD5FileName());
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    doActionAfterSuccess();
                }
            });
        }catch (Exception e) {

        }
    }

    /**
     * Overwrites filePath+version with strcontent in the platform default charset. filePath must
     * end in a separator because the two are joined directly: "x/m/" + "v.txt" gives "x/m/v.txt".
     * makeFilePath first creates the folder and an empty file, which is deleted and recreated
     * before writing; the parent mkdirs also creates deeper missing folders. Failures are logged,
     * not thrown.
     */
    private void writeTxtToFile(String strcontent, String filePath,String version){

        makeFilePath(filePath, version);
        String strFilePath = filePath+version;
        try {
            File file = new File(strFilePath);
            if (file.exists()) {
                file.delete();
            }
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(file);
            try {
                fos.write(strcontent.getBytes());
            } finally {
                // 关闭
                fos.close();
            }
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }


    /**
     * 生成文件
     */
    private File makeFilePath(String filePath, String fileName) {
        File file = null;
        // Creates only the last folder level via mkdir, swallowing errors; if its parent is
        // missing, createNewFile below fails and prints its stack trace.
        makeRootDirectory(filePath);
        try {
            file = new File(filePath + fileName);
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    private static void makeRootDirectory(String filePath) {
        File file = null;
        try {
            file = new File(filePath);
            if (!file.exists()) {
                file.mkdir();
            }
        } catch (Exception e) {

        }
    }


    /**
     * Plain holder for one download job; fields are read directly, and downLoadDir is both the
     * download target and the path doJob deletes first.
     */
    public static class ModelItemDownloaderData {
        public String fileUrl;
        public String downLoadDir;
        public String hashKey;
        public String name;
        public String version;
        public String MD5;

        public void setMD5(String MD5) {
            this.MD5 = MD5;
        }
        public void setHashKey(String hashKey) {
            this.hashKey = hashKey;
        }
        public void setName(String name) {
            this.name = name;
        }
        public void setDownLoadDir(String downLoadDir) {
            this.downLoadDir = downLoadDir;
        }
        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }
        public void setVersion(String version){
            this.version = version;
        }
    }
}
