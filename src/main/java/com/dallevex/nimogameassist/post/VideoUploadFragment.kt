/*
 * A fragment that, once created, requests a pre-signed upload URL through VideoPostViewModel,
 * shows a loading dialog, and uploads a local video through VideoUploadHelper when the response
 * arrives. Control runs from onCreate to initListener, which registers the upload listener and
 * observes the response. It then goes to the URL request and the observer, then uploadVideo and
 * initUpload. After that the SDK's onUploadInit callback calls startUpload, and a terminal
 * callback ends the upload. The callbacks share uploadParam, uploadFinished and the loading dialog
 * with the rest of the fragment, and each terminal callback closes that dialog.
 */
package com.dallevex.nimogameassist.post

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import app.log2.Logger2
import com.dallevex.nimogameassist.base.BaseFragment
import com.dallevex.nimogameassist.dialog.LoadingDialogHelper
import com.dallevex.sdk.uploader.UploadParam

class VideoUploadFragment : BaseFragment() {

    private val tag = "VideoUploadFragment"

    private var videoPath = ""
    /**
     * Filled from the view-model response; an empty value means no URL arrived, and uploadVideo
     * then starts nothing.
     */
    private var preSignUrl = ""
    /**
     * The server's videoId from the same response, used only in log lines.
     */
    private var videoIdFromServer = ""

    /**
     * Created in uploadVideo, then given the SDK's fid and vid in onUploadInit before startUpload
     * sends it.
     */
    private var uploadParam: UploadParam? = null
    private val uploader = VideoUploadHelper()
    private var viewModel: VideoPostViewModel? = null
    /**
     * Kept in a field because VideoUploadHelper holds only a WeakReference to it; without this
     * strong reference the listener could be collected and callbacks would be dropped.
     */
    private var uploadListener: IOnUploadListener? = null

    /**
     * True only after onFinish; every other callback except onQueryProgress resets it to false.
     */
    private var uploadFinished: Boolean = false

    /**
     * With an empty URL nothing starts: a log line is written and the loading dialog closes.
     * createUploadParam can still return null, which initUpload ignores.
     */
    private fun uploadVideo() {
        if (preSignUrl.isNotEmpty()) {
            uploadParam = uploader.createUploadParam(videoPath, preSignUrl)
            uploader.initUpload(uploadParam)
        } else {
            Logger2.D(tag, "PersonalPostVideoEditActivity : upload empty")
            LoadingDialogHelper.dismissLoading()
        }
    }

    private fun initListener() {
        uploadListener = object : IOnUploadListener {
            override fun onCancel(vid: String?) {
                Logger2.D(tag, "PersonalPostVideoEditActivity iUploadListener : onCancel vid: $vid, videoIdFromServer: ${videoIdFromServer}")
                uploadFinished = false
                LoadingDialogHelper.dismissLoading()
            }

            override fun onError(fid: String?, domain: String?, retcode: Int, errcode: Int, err: String?) {
                Logger2.D(
                    tag,
                    "PersonalPostVideoEditActivity iUploadListener : onError fid: $fid, domain: $domain, code: $retcode, retCode: $errcode, msg: $err, videoIdFromServer: $videoIdFromServer"
                )
                uploadFinished = false
                LoadingDialogHelper.dismissLoading()
            }

            override fun onFinish(fid: String?, returncode: Int, domain: String?) {
                // the pre-signed url is an upload credential, so it is not written to the log
                Logger2.D(
                    tag,
                    "PersonalPostVideoEditActivity iUploadListener : onFinish fid: $fid, domain: $domain, value: $returncode， vid:" +
                            "${uploadParam?.vid ?: ""}, uploadKey: ***, videoIdFromServer: $videoIdFromServer"
                )
                uploadFinished = true
                LoadingDialogHelper.dismissLoading()
            }

            override fun onProgress(fid: String?, progress: Int) {
                Logger2.D(tag, "PersonalPostVideoEditActivity iUploadListener : onProgress fid: $fid, progress: $progress")
                uploadFinished = false
            }

            override fun onQueryProgress(vid: String?, progress: Int) {
                Logger2.D(tag, "PersonalPostVideoEditActivity iUploadListener : onQueryProgress vid: $vid, progress: $progress")
            }

            override fun onStop(fid: String?) {
                Logger2.D(tag, "PersonalPostVideoEditActivity iUploadListener : onStop fid: $fid")
                uploadFinished = false
                LoadingDialogHelper.dismissLoading()
            }

            override fun onUploadInit(fid: String?, vid: String?) {
                Logger2.D(tag, "PersonalPostVideoEditActivity iUploadListener : onUploadInit fid: $fid, vid: $vid")
                // The SDK's fid replaces the random UUID set in createUploadParam; null ids become
                // empty strings.
                uploadParam?.fid = fid ?: ""
                uploadParam?.vid = vid ?: ""
                // Sending starts only once the SDK reports init, so the param already carries the
                // ids it assigned.
                uploader.startUpload(uploadParam)
                uploadFinished = false
            }
        }

        uploadListener?.let { uploader.setListener(it) }
        // Each emitted response starts one upload attempt; a null response or missing data leaves
        // both fields empty, which uploadVideo treats as no URL.
        viewModel?.postUploadSignedUrlRspData?.observe(this) { it ->
            preSignUrl = it?.data?.preSignUrl ?: ""
            videoIdFromServer = it?.data?.let {
                it.videoId
            } ?: ""
            uploadVideo()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(VideoPostViewModel::class.java)

        // The listener and observer are set up before the request is sent, so they are already in
        // place when the response is delivered.
        initListener()
        viewModel?.genUploadVideoPreSignedUrl()
        // The dialog is closed by uploadVideo's empty-URL branch, by onCancel, onError, onFinish
        // or onStop, or by onDestroy.
        LoadingDialogHelper.showLoadingWithCancel(activity, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the dialog if the fragment is destroyed before any closing callback arrives.
        LoadingDialogHelper.dismissLoading()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
