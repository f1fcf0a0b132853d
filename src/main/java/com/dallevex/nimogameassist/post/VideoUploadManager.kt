/*
 * Adapts the uploader SDK's UploadManager to IVideoUploadFunction. Construction takes the test
 * flag from the QA channel check and then creates the manager. The manager's callback forwards
 * each event to the current listener. Callers build an UploadParam with initUploadParam and pass
 * it to initUpload, upload, stop, cancel or query, each of which ignores a null param. The
 * listener is held only weakly, so the caller must keep its own reference for events to arrive.
 */
package com.dallevex.nimogameassist.post

import android.text.TextUtils

import com.dallevex.mtp.logwrapper.KLog
import com.dallevex.nimogameassist.common.log.LogManager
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

class VideoUploadManager : IVideoUploadFunction {

    /**
     * init overwrites this with SystemUtil.isQaChannel() before UploadManager receives it.
     */
    private var isTest = true
    private var mUploadMgr: UploadManager? = null
    /**
     * This is null until a listener is set and again after unRegisterListener. Callbacks read it
     * when each event fires, so swapping the listener takes effect from the next event.
     */
    private var iOnUploadListener: WeakReference<IOnUploadListener>? = null
    private var maxDuration: Long = 300 * 1000


    /**
     * isTest must be assigned before initHYUploadSdk runs, because the manager takes the value at
     * construction.
     */
    init {
        isTest = SystemUtil.isQaChannel()
        KLog.debug("VideoUploadManager", "PersonalVideoUploadManager : isTest : $isTest")
        initHYUploadSdk()
    }

    override fun initHYUploadSdk() {
        val config: UploadConfig = UploadConfig.Builder()
                .logPath(LogManager.getLog(10).getFileDirPath()) // 设置日志存储
                .multitread(2) // 设置分片上传的并发线程数
                .build()

        // Each method passes its arguments through unchanged. ?.get() drops the event when no
        // listener is set or the referent has been collected.
        val callback = object : UploadResponse {
            override fun onUploadInit(fid: String?, vid: String?) {
                iOnUploadListener?.get()?.onUploadInit(fid, vid)
            }

            override fun onProgress(fid: String?, progress: Int) {
                iOnUploadListener?.get()?.onProgress(fid, progress)
            }

            override fun onError(fid: String?, domain: String?, code: Int, retCode: Int, msg: String?) {
                iOnUploadListener?.get()?.onError(fid, domain, code, retCode, msg)
            }

            override fun onFinish(fid: String?, value: Int, domain: String?) {
                iOnUploadListener?.get()?.onFinish(fid, value, domain)
            }

            override fun onStop(fid: String?) {
                iOnUploadListener?.get()?.onStop(fid)
            }

            override fun onCancel(vid: String?) {
                iOnUploadListener?.get()?.onCancel(vid)
            }

            override fun onQueryProgress(vid: String?, progress: Int) {
                iOnUploadListener?.get()?.onQueryProgress(vid, progress)
            }
        }
        // Calling initHYUploadSdk again replaces any earlier manager, and the last constructor
        // argument is always true.
        mUploadMgr = UploadManager(App.get(), callback, config, isTest, true)
    }


    override fun setIOnUploadListener(iOnUploadListener: IOnUploadListener?) {
        // Passing null still creates a WeakReference whose get() returns null, so events are
        // dropped just as after unRegisterListener.
        this.iOnUploadListener = WeakReference(iOnUploadListener)
    }

    override fun unRegisterListener() {
        iOnUploadListener = null
    }

    override fun setMaxDuration(maxDuration: Long) {
        this.maxDuration = maxDuration
    }

    /**
     * Returns null if the path or token is empty or null, or if any step throws. Each call makes a
     * fresh random UUID fid, so two calls for the same file give different fids. The length is set
     * only when the path names an existing regular file; otherwise the param comes back without a
     * length.
     */
    override fun initUploadParam(filePath: String?, token: String?): UploadParam? {
        if (!TextUtils.isEmpty(filePath) && !TextUtils.isEmpty(token)) {
            try {
                val mediaParamWrapper = UploadParam()
                mediaParamWrapper.setVideoPath(filePath)
                mediaParamWrapper.setFileName(FileUtils.getNameFromPath(filePath))
                mediaParamWrapper.setFileSuffix(FileUtils.getSuffix(filePath))
                mediaParamWrapper.setExtendInfo("{\"ignoreFlag\":1}")
                // The !! cannot throw here, because the isEmpty check above already excluded null.
                val media = File(filePath!!)
                if (media.exists() && media.isFile) {
                    mediaParamWrapper.setFileLength(media.length())
                    KLog.info("VideoUploadManager", "PersonalVideoUploadManager : initUploadParam fileLength: ${mediaParamWrapper.getFileLength()}, fileName:${mediaParamWrapper.getFileName()}")
                }
                val fid = UUID.randomUUID().toString()
                mediaParamWrapper.setFid(fid)
                mediaParamWrapper.setToken(token)
                mediaParamWrapper.setAppid(APP_ID)
                return mediaParamWrapper
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
        return null
    }



    override fun initUpload(param: UploadParam?) {
        param?.let {
            KLog.info("VideoUploadManager", "PersonalVideoUploadManager : upload init")
            mUploadMgr?.init(it)
        }
    }

    override fun upload(param: UploadParam?) {
        param?.let {
            KLog.info("VideoUploadManager", "PersonalVideoUploadManager : upload start")
            mUploadMgr?.upload(it)
        }
    }

    override fun cancelUpload(param: UploadParam?) {
        param?.let {
            mUploadMgr?.cancelUpload(it)
        }
    }

    override fun stopUpload(param: UploadParam?) {
        param?.let {
            // Stop identifies the upload by fid alone, while cancel and query pass the whole
            // param.
            mUploadMgr?.stopUpload(it.getFid())
        }
    }

    override fun queryUpload(param: UploadParam?) {
        param?.let {
            mUploadMgr?.queryUpload(it)
        }
    }


    companion object {
        const val APP_ID: String = "YOUR_UPLOAD_APP_ID"
    }

}
