/*
 * Downloads a gesture-magic item's zip into a per-item path under a shared resource directory and
 * reports progress and outcome through the inherited loader hooks. doJob registers the task with
 * DownloaderManager, deletes any existing target and starts the download. In the callback,
 * progress is stored and posted, success flows through doActionAfterSuccess to removing the task,
 * and failure posts the error runnable. Companion helpers test for an unpacked directory, mark
 * items as fully downloaded, and reconcile an item's selected state with the path stored for its
 * gesture group, announcing changes through AiGestureEvent.
 */
package com.dallevex.live.gesturemagic.model

import android.text.TextUtils
import com.duowan.auk.ArkUtils
import com.duowan.auk.util.L
import com.dallevex.live.common.api.BaseApi
import com.dallevex.live.common.api.download.DownloadCallback
import com.dallevex.live.downloader.AbstractLoader
import com.dallevex.live.downloader.DownloaderManager
import com.dallevex.live.downloader.TaskEntity
import com.dallevex.live.gesture.event.AiGestureEvent
import com.dallevex.live.gesturemagic.base.BaseResource
import com.dallevex.live.gesturemagic.bean.GestureGroup
import com.dallevex.live.gesturemagic.bean.MagicItem
import com.dallevex.live.utils.cache.MD5
import java.io.File

class GestureMagicDownloader(var magicItem: MagicItem?) : AbstractLoader(null) {


    val DIR_NAME = "GestureMagicV2";

    companion object{
        const val TAG = "GestureMagicDownloader"
        const val DIR_NAME = "GestureMagicV2";
        val resource = BaseResource(DIR_NAME)

        /**
         * Returns true only for an existing directory with at least one entry; an empty string, a
         * plain file or an empty directory all give false.
         */
        fun isExist(path: String): Boolean {
            if (TextUtils.isEmpty(path)) {
                return false
            }

            val f = File(path)
            if (f.exists() && f.isDirectory()) {
                val files = f.listFiles();
                if (files != null && files.size > 0) {
                    return true
                }
            }
            return false;
        }

        /**
         * Applies the same non-empty-directory test as isExist to the path built from the item's
         * id, md5 and URL; only on success is progress set to 100, otherwise it is left unchanged.
         */
        fun setItemProgress(item: MagicItem): Boolean {

            val path = BaseResource(DIR_NAME).getFilePath(item.id.toString() + "", item.fileMd5, item.fileUrl);

            if (TextUtils.isEmpty(path)) {
                return false
            }

            val f = File(path)
            if (f.exists() && f.isDirectory()) {
                val files = f.listFiles();
                if (files != null && files.size > 0) {
                    item.progress = 100;
                    return true;
                } else {
                    return false;
                }
            }

            return false;
        }

        /**
         * The group's stored path is matched against an md5 of the item's file URL. On a match,
         * selecting only flags the item, while deselecting clears the stored value and sends the
         * old path with the flag true. With no match, but with a stored path under this item's
         * directory that still holds files, the directory is renamed to the md5-named path, the
         * item is marked selected and complete, and the new path is stored and sent with the flag
         * false.
         */
        fun setItemSelected(item: MagicItem, group: GestureGroup, selected: Boolean) {

            val oldPath = GestureMagicConfig.getGestureGroupPathByGroup(group, BaseApi.getUserId().lUid);
            val currentmd5 = MD5.getMD5(item.fileUrl.toByteArray())


            if (!TextUtils.isEmpty(oldPath) && oldPath.contains(currentmd5)) {

                if (selected) {
                    item.isSelected = true;
                } else {
                    val sdkInfo = group.gesturemagicSdkInfo;
                    GestureMagicConfig.cleanGestureGroupValue(sdkInfo, BaseApi.getUserId().lUid);
                    ArkUtils.send(AiGestureEvent.SetAiGesturePath(AiGestureEvent.SetAiGesturePathBean(sdkInfo, oldPath, true)));
                }
                return;
            }

            if (!TextUtils.isEmpty(oldPath) && oldPath.contains(resource.getDirectoryPathByKey(item.id.toString()))
                ) {
                if (isExist(oldPath)) {
                    val newFile = resource.getFilePath(item.id.toString(), currentmd5);
                    val newFileObj = File(newFile)
                    val oldFileObj = File(oldPath)
                    // A failed rename returns before any item state, config or event changes.
                    if (!oldFileObj.renameTo(newFileObj)) {
                        L.error(TAG, "renameTo failed===name:" + item.pasterName + ",oldpath:" + oldPath + ",newpath:" + newFile);
                        return;
                    }
                    item.isSelected = true;
                    item.progress = 100;
                    GestureMagicConfig.setGestureGroupPathByItem(item, BaseApi.getUserId().lUid);
                    //更新GesturemagicSDKInfo在缓存中的值
                    val group = item.gestureGroup.gesturemagicSdkInfo;
                    // The path returned by this call is the one sent in the event below.
                    val renamePath = GestureMagicConfig.setGestureGroupPathByItem(item, BaseApi.getUserId().lUid);

                    ArkUtils.send(AiGestureEvent.SetAiGesturePath(AiGestureEvent.SetAiGesturePathBean(group, renamePath, false)))

                    L.info(TAG, "begin renameTo===name:" + item.pasterName + ",oldpath:" + oldPath + ",newpath:" + newFile);
                }

            }
        }

    }

    /**
     * onSuccess leads to doActionAfterSuccess, onProgress stores the percentage in mProgress
     * before posting it, and onFailed leads to handleError. If getDownloadApi returns null, no
     * download starts and no callback fires.
     */
    private fun downloadZipFile(url: String, parentPath: String, fileName: String) {
        BaseApi.getDownloadApi()?.downloadZip(url, parentPath, fileName, 400, "gesture_magic", object : DownloadCallback {
            override fun onSuccess(url: String, parentPath: String, fileName: String) {
                doActionAfterSuccess();
            }

            override fun onProgress(url: String, parentPath: String, fileName: String, progress: Int, currentLength: Long, totalLength: Long) {
                mProgress = progress.toFloat()
                handleProgress()
            }

            override fun onFailed(url: String, parentPath: String, fileName: String, throwable: Throwable) {
                handleError();
                L.error(TAG, "download zip fail " + magicItem?.fileUrl);
            }
        });

    }

    override fun doActionAfterFailure() {
        super.doActionAfterFailure()
        DownloaderManager.getInstance().removeTask(this);
    }

    override fun doActionAfterSuccess() {
        super.doActionAfterSuccess()
        updateItemStatus();
    }

    private fun doActionAfterUpdateStatus() {
        DownloaderManager.getInstance().removeTask(this);
    }

    var baseResource = BaseResource(DIR_NAME);

    /**
     * The task id is the item's id as text; a null item gives the text "null".
     */
    init {
        mTaskEntity = TaskEntity.Builder()
                .taskId(magicItem?.id.toString())
                .build();
    }

    /**
     * The task is marked running and registered before the download begins. A file already at the
     * target path is deleted so the download writes afresh, and the path is split into parent
     * directory and file name for the download call.
     */
    override fun doJob() {
        super.doJob()
        isRunning = true;
        DownloaderManager.getInstance().addTask(this);
        var path = baseResource.getFilePath(magicItem?.id.toString(), magicItem?.fileMd5, magicItem?.fileUrl)
        var f = File(path)
        if (f.exists()) {
            f.delete();
        }

        magicItem?.let {
            downloadZipFile(it.fileUrl, f.parent, f.name);
        }

    }

    /**
     * Clears the running flag, then posts the error runnable through mHandler so it runs on that
     * handler's thread.
     */
    protected fun handleError() {
        isRunning = false;
        mHandler.post(mErrorRunnable);
    }

    /**
     * Only removes this task from DownloaderManager.
     */
    protected fun updateItemStatus() {
        doActionAfterUpdateStatus()
    }

    private fun handleProgress() {
        mHandler.post(mProgressRunnable)
    }
}
