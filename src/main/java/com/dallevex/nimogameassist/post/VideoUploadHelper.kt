/*
 * Wraps UploadManager in a two-step flow: createUploadParam builds an UploadParam from a local
 * path and token, initUpload asks the manager to register it, and startUpload sends it. Callers
 * start sending only after the onUploadInit callback. The manager is built once from the init
 * block. Each of its UploadResponse callbacks is forwarded to a listener held through a
 * WeakReference, and a callback is dropped silently when no listener is set or it has been
 * collected. isTest comes from the QA-channel check and is read when the manager is constructed.
 */
package com.dallevex.nimogameassist.post

import android.text.TextUtils
import app.log2.Logger2
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.util.SystemUtil
import com.dallevex.sdk.uploader.FileUtils
import com.dallevex.sdk.uploader.UploadConfig
import com.dallevex.sdk.uploader.UploadManager
import com.dallevex.sdk.uploader.UploadParam
import com.dallevex.sdk.uploader.UploadResponse
import java.io.File
import java.lang.ref.WeakReference
import java.util.UUID
import log.core.LogManager

class VideoUploadHelper  : IVideoUploadFunction {

    companion object {
    }

    private var uploadManager: UploadManager? = null
    private var isTest = true
    private var listenerRef: WeakReference<IOnUploadListener>? = null

    private var timeoutMs = 300 * 1000L

    init {
        // Must run before initUploadManager, because isTest is passed to the UploadManager
        // constructor; the initial true is therefore never used.
        isTest = SystemUtil.isQaChannel()
        Logger2.i("VideoUploadManager", "PersonalVideoUploadManager : isTest : $isTest")
        initUploadManager()
    }

    override fun initUploadManager() {
        val config: UploadConfig = UploadConfig.Builder()
            .logPath(LogManager.getLogger(10).getLogPath())
            .multitread(2)
            .build()

        // Each forwarder reads listenerRef at call time, so a listener set after construction
        // still receives callbacks.
        uploadManager = UploadManager(App.get(), object : UploadResponse {
            override fun onCancel(vid: String?) {
                listenerRef?.get()?.onCancel(vid)
            }

            override fun onError(fid: String?, domain: String?, retcode: Int, errcode: Int, err: String?) {
                listenerRef?.get()?.onError(fid, domain, retcode, errcode, err)
            }

            override fun onFinish(fid: String?, returncode: Int, domain: String?) {
                listenerRef?.get()?.onFinish(fid, returncode, domain)
            }

            override fun onProgress(fid: String?, progress: Int) {
                listenerRef?.get()?.onProgress(fid, progress)
            }

            override fun onQueryProgress(vid: String?, progress: Int) {
                listenerRef?.get()?.onQueryProgress(vid, progress)
            }

            override fun onStop(fid: String?) {
                listenerRef?.get()?.onStop(fid)
            }

            override fun onUploadInit(fid: String?, vid: String?) {
                listenerRef?.get()?.onUploadInit(fid, vid)
            }

        }, config, isTest,true)
    }

        /**
     * 初始化上传
     */
    override fun initUpload(param: UploadParam?) {
        // A null param is ignored without any callback firing.
        param?.let {
            Logger2.D("VideoUploadManager", "PersonalVideoUploadManager : upload init")
            uploadManager?.init(it)
        }

    }

    /**
     * 初始化上传参数
     * @param videoPath 视频本地地址
     */
    override fun createUploadParam(videoPath: String?, token: String?): UploadParam? {
        // Both path and token must be non-empty; otherwise, or if any step below throws, null is
        // returned.
        if (!TextUtils.isEmpty(videoPath) && !TextUtils.isEmpty(token)) {
            try {
                val uploadParam = UploadParam()
                uploadParam.setVideoPath(videoPath)
                uploadParam.setFileName(FileUtils.getNameFromPath(videoPath))
                uploadParam.setFileSuffix(FileUtils.getSuffix(videoPath))
                uploadParam.setExtendInfo("{\"ignoreFlag\":1}") //设置元数据：ignoreFlag=1
                val file = File(videoPath!!)
                // File length is set only when the path names an existing regular file; a missing
                // file still yields a param without a length.
                if (file.exists() && file.isFile()) {
                    uploadParam.setFileLength(file.length())
                    Logger2.D(
                        "VideoUploadManager",
                        "PersonalVideoUploadManager : initUploadParam fileLength: ${uploadParam.fileLength}, fileName:${uploadParam.fileName}"
                    )
                }
                // Each param gets a random fid; the SDK's fid from onUploadInit may later replace
                // it.
                uploadParam.setFid(UUID.randomUUID().toString())
                uploadParam.setToken(token)
                uploadParam.setAppid("YOUR_UPLOAD_APP_ID")
                return uploadParam
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        return null
    }

    /**
     * 设置上传回调监听
     */
    override fun setListener(listener: IOnUploadListener) {
        // Only the latest listener is kept, and weakly, so the caller must hold a strong reference
        // for callbacks to reach it.
        listenerRef = WeakReference(listener)
    }

    /**
     * 开始上传
     */
    override fun startUpload(param: UploadParam?) {
        param?.let {
            Logger2.D("VideoUploadManager", "PersonalVideoUploadManager : upload start")
            uploadManager?.upload(it)
        }
    }
}
