/*
 * Downloads and unpacks a zipped model through DownloadApi as an AbstractLoader task. doJob
 * registers the task with DownloaderManager, deletes the target path and starts the download.
 * ModelDownloadCallback stores progress and posts the base class's progress and error runnables.
 * On success, onHandlerOnSuccess runs off the main thread and writes the two version files into
 * downloadDir/name/. It then posts doActionAfterSuccess to the main looper, which removes the
 * task. Failure also removes the task. Every listener setter registers listenerHolder with the
 * base class and stores the caller's listener inside it.
 */
package app.virtual.download;

import android.os.Handler;
import android.os.Looper;

import com.duowan.auk.util.L;
import com.dallevex.live.common.api.BaseApi;
import com.dallevex.live.common.api.download.DownloadApi;
import com.dallevex.live.downloader.AbstractLoader;
import com.dallevex.live.downloader.DownloaderManager;
import com.dallevex.live.downloader.TaskEntity;
import com.dallevex.live.virtualbase.constant.VirtualResourceConstant;

import java.io.File;
import java.io.FileOutputStream;

public class ModelItemDownloader extends AbstractLoader {

    private ModelDownloadConfig config;

    /**
     * This holder is what the base class actually calls. The public setters only change which
     * listeners it holds.
     */
    private ListenerHolder listenerHolder = new ListenerHolder();

    public ModelItemDownloader(ModelDownloadConfig config) {

        super(null);

        // The task entity is built from the config's taskId only.
        mTaskEntity = new TaskEntity.Builder()
                .taskId(config.taskId)
                .build();
        this.config = config;
    }

    @Override
    public void doActionAfterFailure() {
        super.doActionAfterFailure();
        // A failed download is removed from the manager just as a successful one is.
        DownloaderManager.getInstance().removeTask(this);
    }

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
    protected void doJob() {
        super.doJob();
        // isRunning is set before registering, and handleError clears it.
        isRunning = true;
        DownloaderManager.getInstance().addTask(this);
        File file = new File(config.downloadDir);
        // File.delete removes a directory only when it is empty.
        if (file.exists()) {
            file.delete();
        }
        L.info("ModelItemDownloader", "doJob fileUrl %s downLoadDir %s name %s", config.fileUrl, config.downloadDir, config.name);
        downloadZipFile(config.fileUrl, config.downloadDir, config.name);
    }

    protected void downloadZipFile(String url, final String downloadDir, String name) {
        DownloadApi downloadApi = BaseApi.getDownloadApi();
        // With no DownloadApi, a log entry is written and the error path runs.
        if (downloadApi != null) {
            // The callback keeps downloadDir so that success handling writes into the same
            // directory.
            downloadApi.downloadZip(url, downloadDir, name, 400, 3, "virtual", new ModelDownloadCallback(this, downloadDir));
        } else {
            L.error("ModelItemDownloader", "downloadZipFile: downloadApi == null");
            // With no DownloadApi, the error runnable is posted just as for a failed download.
            handleError();
        }
    }

    final void setProgress(float progress) {
        // The int percentage from the callback is stored in the base class's float field.
        mProgress = progress;
    }

    final void handleProgress() {
        // The base progress runnable runs on mHandler, which reports mProgress to listeners.
        mHandler.post(mProgressRunnable);
    }

    protected void handleError() {
        isRunning = false;
        mHandler.post(mErrorRunnable);
    }

    final void onHandlerOnSuccess(String downloadDir) {
        try {
            // This is a substring check of the 2D cache path against downloadDir. For that path, a
            // missing model3.json is only logged and does not stop success.
            if (VirtualResourceConstant.getVirtual2DCachePath().contains(downloadDir)) {
                // For example, dir "/c" and name "m" give "/c/m/m.model3.json".
                String modelJsonPath = downloadDir + File.separator + config.name + File.separator + config.name + ".model3.json";
                File jsonFile = new File(modelJsonPath);
                if(!jsonFile.exists()){
                    L.info("ModelItemDownloader", "modelJsonPath not exist modelJsonPath " + modelJsonPath);
                }
            } else if (VirtualResourceConstant.getVirtualBkgCachePath().contains(downloadDir)) {
                //背景资源目录无需额外处理
            }
            //记录文件的版本
            writeTextFile(config.version2Md5, downloadDir + File.separator + config.name + File.separator, VirtualResourceConstant.getVersion2DFileName());
            writeTextFile(config.version3Md5, downloadDir + File.separator + config.name + File.separator, VirtualResourceConstant.getVersion3DMD5FileName());

            // Success listeners and task removal run on the main thread.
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
     * The dir and file are concatenated directly, so dir must end with a separator. Errors are
     * printed, and the File is returned even when creation failed.
     */
    private File createFile(String dir, String file) {
        ensureDirectory(dir);
        File createFile = null;
        try {
            createFile = new File(dir + file);
            if (!createFile.exists()) {
                createFile.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return createFile;
    }

    /**
     * mkdir creates only the last path level. Parents that are still missing are created later by
     * writeTextFile's mkdirs.
     */
    private static void ensureDirectory(String dir) {
        try {
            File file = new File(dir);
            if (!file.exists())
                file.mkdir();
        } catch (Exception e) {
        }
    }

    /**
     * Replaces the file's contents with info, encoded in the platform default charset.
     * Delete-then-create ensures no old bytes remain. Any exception, including a null info, is
     * caught and logged.
     */
    private void writeTextFile(String info, String filePath, String filename) {
        String filenameTemp = "";
        createFile(filePath, filename);
        filenameTemp = filePath + filename;
        try {
            File fileinfo = new File(filenameTemp);
            if (fileinfo.exists()) {
                fileinfo.delete();
            }
            if (!fileinfo.exists()) {
                // This covers parents that ensureDirectory's single-level mkdir could not create.
                fileinfo.getParentFile().mkdirs();
                fileinfo.createNewFile();
            }
            FileOutputStream out = new FileOutputStream(fileinfo);
            try {
                out.write(info.getBytes());
            } finally {
                out.close();
            }
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    public void setDownloadListener(LoaderListener loaderListener) {
        // Every setter registers the holder, so the last call to any of them leaves the base class
        // pointing at listenerHolder.
        super.setLoaderListener(listenerHolder);
        listenerHolder.setListener(loaderListener);
    }

    public void setFinishListener(LoaderListener finishListener) {
        // The finish listener is held separately from the main listener. Setting one does not
        // clear the other.
        super.setLoaderListener(listenerHolder);
        listenerHolder.setFinishListener(finishListener);
    }

    @Override
    public void setLoaderListener(LoaderListener loaderListener) {
        super.setLoaderListener(listenerHolder);
        listenerHolder.setListener(loaderListener);
    }

    /**
     * A mutable value holder for one download. The fields are public and also set through plain
     * setters, and it is read by the constructor, doJob and onHandlerOnSuccess.
     */
    public static class ModelDownloadConfig {
        /**
         * This becomes the TaskEntity id when the downloader is constructed.
         */
        public String taskId;
        public String name;
        /**
         * This path is deleted before the download and also serves as the root for the model and
         * version files.
         */
        public String downloadDir;
        public String fileUrl;
        // 2D模型的md5版本
        public String version2Md5;
        // 3D模型的md5版本
        public String version3Md5;


        public void setDownloadDir(String downloadDir) {
            this.downloadDir = downloadDir;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public void setVersion3Md5(String version3Md5) {
            this.version3Md5 = version3Md5;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setVersion2Md5(String version2Md5) {
            this.version2Md5 = version2Md5;
        }
    }
}
