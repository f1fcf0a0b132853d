/*
 * Connects the personal-video feature to two SDKs. On construction it configures the video-edit
 * SDK and creates one UploadManager, and its methods then open the editor and drive uploads. An
 * UploadParam built by initUploadParam carries a fresh fid and the token, and is what initUpload,
 * upload, queryUpload, stopUpload and cancelUpload pass to that manager. Upload events return
 * through one anonymous UploadResponse, which forwards each event to whichever IOnUploadListener
 * is currently set, so setIOnUploadListener and unRegisterListener decide who receives them.
 * maxDuration is shared state that is read only when the editor starts.
 */
package com.dallevex.nimo.features.edit_video

import android.app.Activity
import android.os.Build
import android.text.TextUtils

import com.dallevex.live.videoeditsdk.simple.HYSVideoEditSdk
import com.dallevex.live.videoeditsdk.simple.HYSVideoEditSdkParam
import com.dallevex.live.videoeditsdk.simple.HYSVideoEditStartParam
import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.features.edit_video.utils.DataReportForSdk
import com.dallevex.nimo.features.edit_video.utils.GlideImageLoaderForSdk
import com.dallevex.nimo.features.edit_video.utils.LoggerImplForSdk
import com.dallevex.nimo.features.edit_video.utils.LoginApiImplForSdk
import com.dallevex.nimo.features.edit_video.utils.ReportCustomErrorImplForSdk
import com.dallevex.nimo.fileupload.IOnUploadListener
import com.dallevex.nimo.fileupload.IPersonalVideoUploadFunction
import com.dallevex.nimo.impl.FeatureManager
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.view.IPersonal
import com.dallevex.sdk.uploader.FileUtils
import com.dallevex.sdk.uploader.UploadConfig
import com.dallevex.sdk.uploader.UploadManager
import com.dallevex.sdk.uploader.UploadParam
import com.dallevex.sdk.uploader.UploadResponse

import java.io.File
import java.util.UUID

class PersonalVideoUploadManager : IPersonalVideoUploadFunction {
    companion object {
        const val APP_ID = "1048593"
    }

    /**
     * The forwarding UploadResponse reads this field at every event; while it is null, events are
     * dropped.
     */
    private var iOnUploadListener: IOnUploadListener? = null
    private val personalApi = FeatureManager.getFeature(IPersonal::class.java)
    private var mUploadMgr: UploadManager? = null
    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this field and
     * personalApi must stay above init; if they were moved below it, the SDK setup would read them
     * before they are set.
     */
    private var isTest = personalApi?.isTest() ?: false
    /**
     * In milliseconds: 5 * 60 * 1000 = 300,000, which is five minutes, until setMaxDuration
     * replaces it.
     */
    private var maxDuration = 5 * 60 * 1000L

    init {
        initHYEditSdk()
        initHYUploadSdk()
    }

    override fun cancelUpload(uploadParam: UploadParam?) {
        uploadParam?:return
        mUploadMgr?.cancelUpload(uploadParam)
    }

    override fun initHYEditSdk() {
        // The logger gets the NiMo log path, or an empty string when no IPersonal feature is
        // found. 200 * 1024 * 1024 = 209,715,200 is computed as an Int, which stays below
        // Int.MAX_VALUE, and is then widened to Long.
        val param = HYSVideoEditSdkParam.Builder(NiMoAppApi.application, isTest)
                .setImageLoader(GlideImageLoaderForSdk())
                .setLoginApi(LoginApiImplForSdk())
                .setReportCustomErrorApi(ReportCustomErrorImplForSdk())
                .setLogger(LoggerImplForSdk(personalApi?.getNiMoLogPath() ?: ""))
                .setDataReportApi(DataReportForSdk())
                .setNeedEditMinSize((200 * 1024 *1024).toLong())
                .build();
        HYSVideoEditSdk.init(param);
    }

    override fun initHYUploadSdk() {
        val config = UploadConfig.Builder()
            .logPath( personalApi?.getNiMoLogPath() ?: "")
            .multitread(2)
            .build()
        // The anonymous UploadResponse below holds no listener of its own; every callback looks up
        // iOnUploadListener at call time and passes its arguments through unchanged.
        mUploadMgr = UploadManager(
            NiMoAppApi.application,
            object : UploadResponse {
            override fun onStop(fid: String?) {
                iOnUploadListener?.onStop(fid)
            }

            override fun onUploadInit(fid: String?, token: String?) {
                iOnUploadListener?.onUploadInit(fid, token)
            }

            override fun onQueryProgress(fid: String?, progress: Int) {
                iOnUploadListener?.onQueryProgress(fid, progress)
            }

            override fun onFinish(fid: String?, status: Int, extra: String?) {
                iOnUploadListener?.onFinish(fid, status, extra)
            }

            override fun onError(
                fid: String?,
                errMsg: String?,
                errCode: Int,
                retrySecond: Int,
                extra: String?
            ) {
                iOnUploadListener?.onError(fid, errMsg, errCode, retrySecond, extra)
            }

            override fun onCancel(fid: String?) {
                iOnUploadListener?.onCancel(fid)
            }

            override fun onProgress(fid: String?, progress: Int) {
                iOnUploadListener?.onProgress(fid, progress)
            }

        }, config, isTest, true)
    }

    override fun initUpload(uploadParam: UploadParam?) {
        uploadParam?.let {
            LogUtil.i("PersonalVideoUploadManager", "PersonalVideoUploadManager : upload init")
            mUploadMgr?.init(it)
        }
    }

    override fun initUploadParam(videoPath: String?, token: String?): UploadParam? {
        // A null or empty path or token yields null, so callers must check the result before
        // passing it to the upload calls.
        if(TextUtils.isEmpty(videoPath) || TextUtils.isEmpty(token)){
            return null
        }
        try {
            val uploadParam = UploadParam()
            uploadParam.apply {
                setVideoPath(videoPath)
                setFileName(FileUtils.getNameFromPath(videoPath))
                setFileSuffix(FileUtils.getSuffix(videoPath))
                // Every param built here gets this same extendInfo string.
                extendInfo = "{\"ignoreFlag\":1}"
                val videoFile = File(videoPath)
                // fileLength is set only for an existing regular file; otherwise it keeps
                // UploadParam's default.
                if(videoFile.exists() && videoFile.isFile){
                    fileLength = videoFile.length()
                    LogUtil.i("PersonalVideoUploadManager", "PersonalVideoUploadManager : initUploadParam fileLength: $fileLength, fileName:$fileName")
                }
                // Each call creates a new UUID, so two params built for the same file get
                // different fids; stopUpload later identifies the upload by this fid alone.
                fid = UUID.randomUUID().toString()
                this.token = token
                appid = APP_ID
            }
            return uploadParam
        }catch (e: Throwable){
            e.printStackTrace()
            return null
        }
    }

    override fun queryUpload(uploadParam: UploadParam?) {
        uploadParam?.let {
            mUploadMgr?.queryUpload(it)
        }
    }

    override fun setIOnUploadListener(iOnUploadListener: IOnUploadListener?) {
        this.iOnUploadListener = iOnUploadListener
    }

    /**
     * Takes effect on the next startEditActivity, which reads maxDuration when it builds the start
     * parameters.
     */
    override fun setMaxDuration(duration: Long) {
        this.maxDuration = duration
    }

    override fun startEditActivity(activity: Activity, callback: ((isSuccess: Boolean)-> Unit)?) {

        // Below Android 8.0 (API 26) the editor is not opened and the callback receives false; the
        // path that opens the editor does not invoke the callback.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            callback?.invoke(false)
            return
        }

        // Publishing is routed to PersonalPostVideoEditActivity, cover changing is off, and the
        // publish time limit is the current maxDuration in milliseconds.
        val param = HYSVideoEditStartParam.Builder()
            .setCustomPublishActivity(PersonalPostVideoEditActivity::class.java)
            .setEnableChangeCover(false)
            .setVideoPublishTimeLimit(maxDuration)
            .build()
        LogUtil.i("PersonalVideoUploadManager", "PersonalVideoUploadManager : startEditActivity maxDuration : $maxDuration")
        HYSVideoEditSdk.start(activity, param)
    }

    override fun stopUpload(uploadParam: UploadParam?) {
        uploadParam?.let {
            // Stopping goes by fid only, while cancelUpload passes the whole param.
            mUploadMgr?.stopUpload(it.fid)
        }
    }

    override fun unRegisterListener() {
        // Callbacks that arrive after this are dropped by the forwarding UploadResponse.
        this.iOnUploadListener = null
    }

    override fun upload(uploadParam: UploadParam?) {
        uploadParam?.let {
            LogUtil.i("PersonalVideoUploadManager", "PersonalVideoUploadManager : upload start")
            mUploadMgr?.upload(it)
        }
    }

}
