/*
 * Sets up the video editing SDK and the upload SDK on construction. Callers can then open the
 * editor, build upload parameters from a local file and token, and start, stop, cancel or query
 * uploads through one UploadManager. The test flag is computed first because both SDK setups are
 * built from it. Upload events are forwarded to a weakly held listener, and every operation taking
 * an UploadParam does nothing when it is null, which is what initUploadParam returns on bad input.
 */
package com.dallevex.nimo.mine.personal.manager

import android.app.Activity
import android.os.Build
import android.text.TextUtils

import com.dallevex.live.videoeditsdk.simple.HYSVideoEditSdk
import com.dallevex.live.videoeditsdk.simple.HYSVideoEditSdkParam
import com.dallevex.live.videoeditsdk.simple.HYSVideoEditStartParam
import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager
import com.dallevex.nimo.mine.personal.activity.PersonalPostVideoEditActivity
import com.dallevex.nimo.mine.personal.module.upload.function.IOnUploadListener
import com.dallevex.nimo.mine.personal.module.upload.function.IPersonalVideoUploadFunction
import com.dallevex.nimo.mine.personal.utils.upload.DataReportForSdk
import com.dallevex.nimo.mine.personal.utils.upload.GlideImageLoaderForSdk
import com.dallevex.nimo.mine.personal.utils.upload.LoggerImplForSdk
import com.dallevex.nimo.mine.personal.utils.upload.LoginApiImplForSdk
import com.dallevex.nimo.mine.personal.utils.upload.NiMoLogUtils
import com.dallevex.nimo.mine.personal.utils.upload.ReportCustomErrorImplForSdk
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.sdk.uploader.FileUtils
import com.dallevex.sdk.uploader.UploadConfig
import com.dallevex.sdk.uploader.UploadManager
import com.dallevex.sdk.uploader.UploadParam
import com.dallevex.sdk.uploader.UploadResponse

import java.io.File
import java.lang.ref.WeakReference
import java.util.UUID

class PersonalVideoUploadManager : IPersonalVideoUploadFunction {

    companion object {
        /**
         * Sent as the appid of every UploadParam built by initUploadParam.
         */
        const val APP_ID = "YOUR_UPLOAD_APP_ID"
    }

    /**
     * Created in initHYUploadSdk during init; calls through it are skipped while it is null.
     */
    private var mUploadMgr: UploadManager? = null
    /**
     * Defaults to true but is overwritten in init before either SDK is built, so both SDKs see the
     * computed value.
     */
    private var isTest = true
    private var iOnUploadListener: WeakReference<IOnUploadListener>?= null
    /**
     * 300,000 by default; it is read only when startEditActivity builds its start parameters, so
     * setMaxDuration affects only later editor launches.
     */
    private var maxDuration: Long = 5*60*1000

    init {
        val versionName = ComponentFeatureManager.getApplication().packageName
        // Test mode is on if the personal event reports test or the package name equals the fixed
        // test package name; otherwise it is off.
        isTest = PersonalManager.getInstance().persionalEvent.isTest || "com.dallevex.nimogameassist.test"==versionName
        LogUtil.i("PersonalVideoUploadManager","PersonalVideoUploadManager : isTest : $isTest, versionName: $versionName")
        initHYEditSdk()
        initHYUploadSdk()
    }

    override fun initHYEditSdk() {

        val mHYSVideoEditSdkParam = HYSVideoEditSdkParam
            .Builder(ComponentFeatureManager.getApplication(), isTest)
            .setImageLoader(GlideImageLoaderForSdk())
            .setLoginApi(LoginApiImplForSdk())
            .setReportCustomErrorApi(ReportCustomErrorImplForSdk())
            .setLogger(LoggerImplForSdk(NiMoLogUtils.getNiMoLogPath()))
            .setDataReportApi(DataReportForSdk())
            .build()

        HYSVideoEditSdk.init(mHYSVideoEditSdkParam)
    }

    override fun initHYUploadSdk() {
        val uploadConfig = UploadConfig.Builder()
            .multitread(2).build()
        // Each UploadResponse callback goes straight to the current listener. If none is set, it
        // was unregistered or it has been garbage-collected, the event is dropped and not
        // replayed.
        mUploadMgr = UploadManager(ComponentFeatureManager.getApplicationContext(), object : UploadResponse {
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

        }, uploadConfig, isTest, true)
    }

    override fun setIOnUploadListener(iOnUploadListener: IOnUploadListener?) {
        // Even a null listener is wrapped, and the weak reference does not keep the listener
        // alive, so the caller must hold it.
        this.iOnUploadListener = WeakReference(iOnUploadListener)
    }

    override fun unRegisterListener(){
        // After this, callbacks from the upload SDK are discarded.
        this.iOnUploadListener = null
    }

    override fun setMaxDuration(maxDuration: Long) {
        this.maxDuration = maxDuration
    }


    override fun startEditActivity(activity: Activity, callback: ((hasPermission: Boolean) -> Unit)?) {
        // On this path the callback gets false and the editor is not opened; this is the only
        // place the callback is invoked.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O){   //8.0 以下的用户，没法使用sdk
            callback?.invoke(false)

        }else{
            // The editor publishes through PersonalPostVideoEditActivity, with cover changes
            // disabled and the time limit taken from the current maxDuration.
            val startParam = HYSVideoEditStartParam.Builder()
                .setCustomPublishActivity(PersonalPostVideoEditActivity::class.java)
                .setEnableChangeCover(false)
                .setVideoPublishTimeLimit(maxDuration)
                .build()
            LogUtil.i("PersonalDynamicPostActivity","PersonalDynamicPostActivity : setListener videoTabText 4")
            LogUtil.i("PersonalVideoUploadManager","PersonalVideoUploadManager : startEditActivity maxDuration : $maxDuration")
            HYSVideoEditSdk.start(activity, startParam)
        }

    }

    override fun initUploadParam(filePath: String?, token: String?): UploadParam? {
        var param: UploadParam? = null
        try {
            // TextUtils.isEmpty is true for null, so this check also makes filePath!! below
            // non-null; an empty path or token returns null.
            if (!TextUtils.isEmpty(filePath) && !TextUtils.isEmpty(token)) {
                param = UploadParam()
                param.videoPath = filePath
                param.fileName = FileUtils.getNameFromPath(filePath)
                param.fileSuffix = FileUtils.getSuffix(filePath)
                param.extendInfo = "{\"ignoreFlag\":1}"

                val file = File(filePath!!)
                // fileLength is set only for an existing regular file; a missing file or a
                // directory leaves it unset and still yields a param.
                if (file.exists() && file.isFile) {
                    param.fileLength = file.length()
                    LogUtil.i("PersonalVideoUploadManager","PersonalVideoUploadManager : initUploadParam fileLength: ${param.fileLength}, fileName:${param.fileName}")
                }

                // A new random fid is made on each call, so building twice for one file gives two
                // ids. stopUpload identifies the upload by this fid, so reuse the same param
                // object for later calls.
                param.fid = UUID.randomUUID().toString()
                param.token = token
                param.appid = APP_ID
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            param = null
        }
        return param
    }

    override fun initUpload(param: UploadParam?) {
        param?.let {
            LogUtil.i("PersonalVideoUploadManager","PersonalVideoUploadManager : upload init")
            mUploadMgr?.init(it)
        }

    }

    override fun upload(param: UploadParam?) {
        param?.let {
            LogUtil.i("PersonalVideoUploadManager","PersonalVideoUploadManager : upload start")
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
            // Only the fid is passed here, while cancel, query, init and upload pass the whole
            // param.
            mUploadMgr?.stopUpload(it.fid)
        }
    }

    override fun queryUpload(param: UploadParam?) {
        param?.let {
            mUploadMgr?.queryUpload(it)
        }
    }
}
