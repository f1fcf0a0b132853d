/*
 * Downloads one AI module resource described by an AiModuleResBean. doJob registers the loader
 * with DownloaderManager, deletes any file already at the target path and starts a zip download
 * into that path's folder. The download callbacks route progress to mProgress and a posted
 * runnable. Success goes through doActionAfterSuccess, which removes the task from the manager.
 * Failure goes through handleError, which clears isRunning and posts the error runnable on
 * mHandler.
 */
package com.duowan.live.aimodule.downloader;

import com.duowan.auk.util.L;
import com.duowan.live.aimodule.bean.AiModuleResBean;
import com.duowan.live.aimodule.util.AiModuleFileUtils;
import com.dallevex.live.common.api.BaseApi;
import com.dallevex.live.common.api.download.DownloadCallback;
import com.dallevex.live.downloader.AbstractLoader;
import com.dallevex.live.downloader.DownloaderManager;
import com.dallevex.live.downloader.TaskEntity;

import java.io.File;

public class AiModuleDownloader extends AbstractLoader {
    private static final String TAG = "AiModuleDownloader";
    public AiModuleResBean mAiModuleResBean;

    private AiModuleDownloader(TaskEntity taskEntity) {
        super(taskEntity);
    }

    /**
     * The bean and its URL must be non-null, because the URL becomes the task id right away; the
     * parent is built with no entity, and mTaskEntity is then set here.
     */
    public AiModuleDownloader(AiModuleResBean aiModuleResBean){
        super(null);
        mAiModuleResBean = aiModuleResBean;
        mTaskEntity = new TaskEntity.Builder().taskId(mAiModuleResBean.getAiModuleResUrl()).build();
    }

    @Override
    protected void doJob() {
        super.doJob();
        isRunning = true;
        DownloaderManager.getInstance().addTask( this );

        // The bean maps to a fixed file path, and any old file there is removed first so that a
        // stale copy cannot remain if the download fails. The result of delete is ignored.
        String aiModuleFilePath = AiModuleFileUtils.getAiModuleFilePath(mAiModuleResBean);
        File aiModuleFile = new File(aiModuleFilePath);
        if(aiModuleFile.exists()){
            aiModuleFile.delete();
        }
        // The target path is split back into its folder and file name, since the download API
        // takes them separately.
        downloadZipFile(mAiModuleResBean.getAiModuleResUrl(),
            aiModuleFile.getParent(),aiModuleFile.getName());

    }

    protected void handleError(){
        isRunning = false;
        mHandler.post( mErrorRunnable );
    }

    private void handleProgress() {
        mHandler.post( mProgressRunnable );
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
        DownloaderManager.getInstance().removeTask( this );
    }

    @Override
    public void doActionAfterFailure() {
        super.doActionAfterFailure();
        DownloaderManager.getInstance().removeTask( this );
    }

    private void downloadZipFile(final String zipUrl, String aimoduleTmpPath, String fileName){
        L.info(TAG, "url:%s,dir:%s,fileName:%s",zipUrl,aimoduleTmpPath,fileName);
        BaseApi.getDownloadApi().downloadZip(zipUrl, aimoduleTmpPath, fileName, 300, "aimodule", new DownloadCallback() {
            @Override
            public void onSuccess(String url, String dirPath, String fileName) {
                doActionAfterSuccess();
            }

            @Override
            public void onFailed(String url, String dirPath, String fileName, Throwable t) {
                handleError();
                L.error(TAG, "download zip fail " + mAiModuleResBean.getAiModuleResUrl());
            }

            @Override
            public void onProgress(String url, String dirPath, String fileName, int progress, long current, long total) {
                // The value is stored before posting so that the runnable reads the latest
                // progress on the handler's thread.
                mProgress = progress;
                handleProgress();
            }
        });
    }
}
