/*
 * Uploads one video in a full-screen dialog that the user cannot cancel, then reports the outcome
 * and closes. onCreate2 binds the upload callbacks and then asks for a pre-signed URL. The URL
 * response stores the URL and the server video id and calls startUpload, which builds the upload
 * parameters and calls initUpload. The onUploadInit callback copies the file and video ids into
 * those parameters and starts the transfer. After that, onFinish reports 1 and onCancel, onStop
 * and onError report 0, each then calling dismiss.
 */
package com.dallevex.nimogameassist.post

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import app.log2.Logger2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dallevex.nimo.imnimoimpl.R
import com.dallevex.nimogameassist.dialog.BaseDialog
import com.dallevex.nimogameassist.dialog.DialogManager
import com.dallevex.sdk.uploader.UploadParam
import io.reactivex.disposables.CompositeDisposable

class VideoUploadDialog(
    context: Context,
    dialogInfo: DialogManager.DialogParams<Any>,
    videoPath: String,
    videoUploadListener: OnVideoUploadListener?
)
    : BaseDialog<Any>(context, R.style.br_commonDialog, dialogInfo) {

    /**
     * Defaults to empty and is replaced from the constructor argument in init.
     */
    private var videoPath: String = ""
    private val disposables = CompositeDisposable()
    private val tag = "VideoUploadDialog"
    private var preSignUrl: String = ""
    /**
     * Stays empty until the URL response arrives, so a failure before then reports an empty id.
     */
    private var videoIdFromServer: String = ""
    private var preSignedUrlRequest: PreSignedUrlRepository = PreSignedUrlRepository()
    private var uploader: VideoUploadHelper = VideoUploadHelper()
    private var uploadParam: UploadParam? = null
    private var uploadSuccess: Boolean = false
    private var uploadListener: IOnUploadListener? = null
    var videoUploadListener: OnVideoUploadListener? = null
        private set

    init {
        this.videoPath = videoPath
        this.videoUploadListener = videoUploadListener
    }

    /**
     * The callbacks are bound before the request starts, so the uploader already holds the
     * listener when initUpload leads to onUploadInit.
     */
    override fun onCreate2() {
        setContentView(R.layout.dialog_post_upload)
        window?.let {
            it.decorView.setPadding(0, 0, 0, 0)
            val attributes = it.attributes
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.gravity = Gravity.CENTER
        }
        // With cancel on touch and on back both turned off, the dialog closes only when an upload
        // outcome calls dismiss.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        bindUploadListener()
        genUploadVideoPreSignedUrl()
    }

    private fun bindUploadListener() {
        uploadListener = object : IOnUploadListener {
            override fun onCancel(vid: String?) {
                Logger2.debug(
                    tag,
                    "PersonalPostVideoEditActivity iUploadListener : onCancel vid: $vid, videoIdFromServer: $videoIdFromServer"
                )
                uploadSuccess = false
                // Result 0 covers cancel, stop, error, an empty URL and a failed URL request. Result
                // 1 is sent only from onFinish.
                videoUploadListener?.onUploadResult(videoIdFromServer, 0)
                dismiss()
            }

            // Progress only logs; no result is sent until a finishing or failing callback.
            override fun onProgress(fid: String?, progress: Int) {
                Logger2.debug(
                    tag,
                    "PersonalPostVideoEditActivity iUploadListener : onProgress fid: $fid, progress: $progress"
                )
                uploadSuccess = false
            }

            override fun onQueryProgress(vid: String?, progress: Int) {
                Logger2.debug(
                    tag,
                    "PersonalPostVideoEditActivity iUploadListener : onQueryProgress vid: $vid, progress: $progress"
                )
            }

            override fun onStop(fid: String?) {
                Logger2.debug(
                    tag,
                    "PersonalPostVideoEditActivity iUploadListener : onStop fid: $fid"
                )
                uploadSuccess = false
                videoUploadListener?.onUploadResult(videoIdFromServer, 0)
                dismiss()
            }

            override fun onFinish(fid: String?, value: Int, domain: String?) {
                Logger2.debug(
                    tag,
                    "PersonalPostVideoEditActivity iUploadListener : onFinish fid: $fid, domain: $domain, value: $value， vid:${uploadParam?.vid?: ""}, uploadKey: ***, videoIdFromServer: $videoIdFromServer"
                )
                // uploadSuccess becomes true only here; every other callback except
                // onQueryProgress resets it to false.
                uploadSuccess = true
                videoUploadListener?.onUploadResult(videoIdFromServer, 1)
                dismiss()
            }

            override fun onError(fid: String?, domain: String?, code: Int, retCode: Int, msg: String?) {
                Logger2.debug(
                    tag,
                    "PersonalPostVideoEditActivity iUploadListener : onError fid: $fid, domain: $domain, code: $code, retCode: $retCode, msg: $msg, videoIdFromServer: $videoIdFromServer"
                )
                uploadSuccess = false
                videoUploadListener?.onUploadResult(videoIdFromServer, 0)
                dismiss()
            }

            override fun onUploadInit(fid: String?, vid: String?) {
                Logger2.debug(
                    tag,
                    "PersonalPostVideoEditActivity iUploadListener : onUploadInit fid: $fid, vid: $vid"
                )
                // A null id becomes an empty string before the parameters go to startUpload.
                uploadParam?.fid = fid ?: ""
                uploadParam?.vid = vid ?: ""
                uploader.startUpload(uploadParam)
                uploadSuccess = false
            }
        }
        uploadListener?.let {
            uploader.setListener(it)
        }
    }

    private fun startUpload() {
        // An empty URL, for example from a response whose data is null, ends the dialog with
        // result 0 before any upload starts.
        if (preSignUrl.isNullOrEmpty()) {
            Logger2.debug(tag, "PersonalPostVideoEditActivity : upload empty")
            videoUploadListener?.onUploadResult(videoIdFromServer, 0)
            dismiss()
        } else {
            // Here the parameters are only built and initialised; the transfer itself starts later
            // in onUploadInit.
            uploadParam = uploader.createUploadParam(videoPath, preSignUrl)
            uploader.initUpload(uploadParam)
        }
    }

    fun genUploadVideoPreSignedUrl() {
        // The request runs on io and its results arrive on the main thread, where dismiss and view
        // work are allowed. Adding it to disposables lets dismiss cancel it.
        val disposable = preSignedUrlRequest.requestPreSignedUrl().subscribeOn(
            Schedulers.io()
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe({
            // A null response or null data falls back to empty strings instead of failing the
            // subscription.
            preSignUrl = it?.data?.preSignUrl ?: ""
            videoIdFromServer = it?.data?.videoId ?: ""
            startUpload()
        }, {
            // A failed request reports 0 and closes the dialog.
            videoUploadListener?.onUploadResult(videoIdFromServer, 0)
            dismiss()
            it.printStackTrace()
        })
        disposables.add(disposable)
    }

    /**
     * Every exit goes through here. After dispose, any disposable added to disposables is
     * disposed at once, so a closed dialog cannot resume a request.
     */
    override fun dismiss() {
        super.dismiss()
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    public interface OnVideoUploadListener {
        /**
         * videoId is the id from the URL response, which is empty when that response had none or
         * never came.
         */
        public fun onUploadResult(videoId: String, uploadResult: Int)
    }
}
