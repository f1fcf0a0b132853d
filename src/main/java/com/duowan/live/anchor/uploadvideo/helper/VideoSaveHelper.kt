/*
 * Exports the current timeline to a video file and passes the engine's results to a caller on the
 * main thread. startCompileWithBitrate may show a progress dialog, stores the caller's callback
 * and a weak reference to the player context, and then hands a new TimelineCallback to saveToFile.
 * That callback sends each engine event through the post methods, which run on
 * ArkValue.gMainHandler. The engine does not report success itself: postFinish schedules the
 * shared SuccessTask, which later dismisses the dialog and calls onCompileSuccess. release removes
 * that pending task, and onBackPressed stops an export that is still marked as compiling.
 */
package com.duowan.live.anchor.uploadvideo.helper

import android.app.Activity
import app.media.util.VideoCoverUtils
import app.media.util.VideoEditUtils
import app.metrics.SaveToFileReporter
import com.duowan.auk.ArkValue
import com.duowan.auk.util.L
import com.duowan.live.anchor.uploadvideo.sdk.data.TimelineData
import com.duowan.live.anchor.uploadvideo.widget.VideoUploadProgressDialog
import com.dallevex.live.videoedit.core.R
import com.dallevex.svkit.edit.PlayerContext
import com.dallevex.svkit.edit.SvVideoResolution
import com.dallevex.svkit.edit.videosave.TimelineSaveCallBack
import java.lang.ref.WeakReference
import kotlin.math.min
import kotlin.math.roundToInt

class VideoSaveHelper {

    /**
     * Held weakly so this helper does not keep the player alive; it is set on each start and read
     * by onBackPressed.
     */
    private var playerContextRef : WeakReference<PlayerContext>? = null
    private var callBack: VideoSaveCallBack? = null
    private var progressDialog: VideoUploadProgressDialog? = null
    private var saveCallback: TimelineCallback? = null
    /**
     * A single instance is reused for every export, so removeCallbacks in release can cancel
     * whichever success post is pending.
     */
    private val timeoutTask = SuccessTask(this)
    /**
     * Bitrate from the last start call; null leaves the bitrate of the chosen resolution
     * unchanged.
     */
    private var bitrateOverride: Int? = null

    fun getCallBack(): VideoSaveCallBack? {
        return this.callBack
    }

    private fun postCancel() {
        ArkValue.gMainHandler.post(object : Runnable {
            override fun run() {
                callBack?.onCompileCancel()
            }
        })
    }

    private fun postFailed(errorCode: Int, msg: String?, e: Throwable?) {
        ArkValue.gMainHandler.post(object : Runnable {
            override fun run() {
                callBack?.onCompileFailed(errorCode, msg, e)
            }
        })
    }

    private fun postFinish() {
        ArkValue.gMainHandler.post(object : Runnable {
            override fun run() {
                callBack?.onCompileFinish()
            }
        })
        // Success is reported 2000 ms after finish, so onCompileSuccess is posted after
        // onCompileFinish unless release removes it first.
        ArkValue.gMainHandler.postDelayed(this.timeoutTask, 2000)
    }

    private fun postProgress(precent: Int) {
        ArkValue.gMainHandler.post(object : Runnable {
            override fun run() {
                // The dialog text is updated before the caller is told, and both happen inside the
                // posted runnable on the main handler.
                progressDialog?.setProgressTips(
                    ArkValue.gContext.getString(R.string.ve_format_compile_progress),
                    precent
                )
                callBack?.onCompileProgress(precent)
            }
        })
    }

    /**
     * MODE_SHORT and MODE_SONG use their edit presets, and an empty clip list falls back to the
     * short preset; otherwise the timeline's own resolution is used. The bitrate and size changes
     * below are written into the object those calls return.
     */
    private fun getVideoResolution(): SvVideoResolution {
        val clipCount = TimelineData.getInstance().clipCount
        val mediaList = TimelineData.getInstance().clips
        val resoution = when {
            TimelineData.getInstance().mode == MODE_SHORT -> {
                VideoEditUtils.getEditResolution(MODE_SHORT)
            }

            TimelineData.getInstance().mode == MODE_SONG -> {
                VideoEditUtils.getEditResolution(MODE_SONG)
            }

            mediaList.isEmpty() -> {
                VideoEditUtils.getEditResolution(MODE_SHORT)
            }

            else -> {
                TimelineData.getInstance().resolution
            }
        }
        bitrateOverride?.let {
            resoution.bitrate = it
        }
        L.info("getVideoResolution bitrate=${resoution.bitrate}")
        // This is true only for exactly one clip whose shorter side is under 1000 px. For example,
        // a single 720x1280 clip keeps the base size, while two clips or a single 1080x1920 clip
        // get scaled.
        val isPicOnly =
            clipCount == 1 && min(mediaList[0].width, mediaList[0].height) < 1000

        if (isPicOnly) {
            L.info("getVideoResolution  0 width=${mediaList[0].width} height=${mediaList[0].height}")
            L.info("getVideoResolution   width=${resoution.width} height=${resoution.height}")
        } else {
            // Scale the output size up by 1.5x
            L.info("getVideoResolution  before width=${resoution.width} height=${resoution.height}")
            // Example: a base of 720x1280 becomes 1080x1920.
            resoution.width = (resoution.width * 1.5f).roundToInt()
            resoution.height = (resoution.height * 1.5f).roundToInt()
            L.info("getVideoResolution   width=${resoution.width} height=${resoution.height}")
        }
        return resoution
    }

    /**
     * Runs from SuccessTask; clearing the field makes a later start create a new dialog.
     */
    private fun postSuccess() {
        ArkValue.gMainHandler.post(object : Runnable {
            override fun run() {
                progressDialog?.dismiss()
                progressDialog = null
                callBack?.onCompileSuccess()
            }
        })
    }

    /**
     * Returns true while a timeline is loaded, first stopping the export if the callback still
     * marks it as compiling. Returns false when the context is gone or has no timeline. The let
     * block also runs when get() yields null, and the null check inside covers that case.
     */
    fun onBackPressed(): Boolean {
        L.info("VideoSaveHelper", "onBackPressed")
        playerContextRef?.get().let { playerContext ->
            if (playerContext != null && playerContext.currentTimeline != null) {
                //停止合成
                if (saveCallback?.isCompiling() == true) {
                    L.info("VideoSaveHelper", "-----stopTimlineSave---------")
                    playerContext.stopTimlineSave()
                    SaveToFileReporter.getInstance().cancelTimeout()
                    // Cleared here so a second back press does not call stopTimlineSave again.
                    saveCallback?.setCompiling(false)
                }
                return true
            }
            return false
        }
    }

    /**
     * Removes a pending success post so it does not fire after the owner is gone, and stops the
     * reporter's timeout.
     */
    fun release() {
        ArkValue.gMainHandler.removeCallbacks(timeoutTask)
        SaveToFileReporter.getInstance().cancelTimeout()
    }

    /**
     * Same as startCompileWithBitrate with no bitrate override.
     */
    fun startCompile(activity: Activity?, playerContext: PlayerContext, showDialog: Boolean, calback: VideoSaveCallBack?): String {
        return startCompileWithBitrate(activity, playerContext, showDialog, calback, null)
    }

    /**
     * A dialog is shown only when showDialog is true and an activity is given, and an existing
     * dialog is reused. Returns the path passed to saveToFile, which is empty when
     * createVideoFilePath yields null.
     */
    fun startCompileWithBitrate(activity: Activity?, playerContext: PlayerContext, showDialog: Boolean, calback: VideoSaveCallBack?, bitrate: Int?): String {
        L.info("VideoSaveHelper", "---------startCompile,---------")

        if (showDialog) {
            activity?.let {
                if (progressDialog == null) {
                    progressDialog = VideoUploadProgressDialog(it)
                    progressDialog!!.setListener(object : VideoUploadProgressDialog.Lisenter {
                        override fun cancel() {
                            // Cancelling from the dialog stops the export the same way a back
                            // press does, then drops the dialog.
                            onBackPressed()
                            progressDialog?.dismiss()
                            progressDialog = null
                        }
                    })
                }
                progressDialog?.setCancelable(false)
                progressDialog?.show()
            }
        }

        var saveFilePath = VideoCoverUtils.createVideoFilePath() ?: ""
        // Must be set before saveToFile below, because getVideoResolution reads it while building
        // that call's arguments.
        bitrateOverride = bitrate
        this.callBack = calback
        this.playerContextRef = WeakReference(playerContext)
        L.info(
            "VideoSaveHelper", "startCompile,saveToFile :%s",
            saveFilePath
        )
        // Each export gets a new callback, marked as compiling before saveToFile so a back press
        // during the export can stop it.
        saveCallback = TimelineCallback(this)
        saveCallback?.setCompiling(true)
        SaveToFileReporter.getInstance().startSaving(playerContext.duration)
        playerContext.saveToFile(
            saveFilePath, getVideoResolution(),
            saveCallback
        )
        return saveFilePath
    }


    /**
     * Receives engine events. It clears the compiling flag on cancel, failure and finish, forwards
     * each event to the helper if the helper still exists, and reports to SaveToFileReporter.
     */
    private class TimelineCallback(helper: VideoSaveHelper) : TimelineSaveCallBack {
        private var helperRef: WeakReference<VideoSaveHelper>? = null
        private var compiling = false

        fun isCompiling(): Boolean {
            return this.compiling
        }

        fun setCompiling(compiling: Boolean) {
            this.compiling = compiling
        }

        override fun onCompileCancel() {
            compiling = false
            helperRef?.get()?.postCancel()
            SaveToFileReporter.getInstance().cancelTimeout()
            L.info("VideoSaveHelper", "-----onCompileCancel-----")
        }

        override fun onCompileFailed(errorCode: Int, msg: String?, e: Throwable?) {
            compiling = false
            L.error("VideoSaveHelper", "onCompileFailed $msg")
            helperRef?.get()?.postFailed(errorCode, msg, e)
            // A result of 0 with the engine's error code marks a failure; onCompileFinish reports
            // 1 with code 0.
            SaveToFileReporter.getInstance().reportSaveResult(0, errorCode, msg)
        }

        override fun onCompileFinish() {
            compiling = false
            helperRef?.get()?.postFinish()
            L.info("VideoSaveHelper", "-----onCompileFinish-----")
            SaveToFileReporter.getInstance().reportSaveResult(1, 0, "")
        }

        override fun onCompileProgress(progress: Int) {
            helperRef?.get()?.postProgress(progress)
            // Each progress event passes the current percent to the reporter's timeout.
            SaveToFileReporter.getInstance().startTimeout(progress)
        }

        init {
            this.helperRef = WeakReference(helper)
        }
    }

    /**
     * Posted by postFinish and removed by release; it holds the helper weakly so the queued task
     * does not keep it alive.
     */
    private class SuccessTask(helper: VideoSaveHelper) : Runnable {
        private var helperRef: WeakReference<VideoSaveHelper>? = null

        override fun run() {
            helperRef?.get()?.postSuccess()
        }

        init {
            this.helperRef = WeakReference(helper)
        }
    }

    /**
     * Callers get the engine's events plus onCompileSuccess, which is posted after
     * onCompileFinish.
     */
    interface VideoSaveCallBack : TimelineSaveCallBack {
        fun onCompileSuccess()
    }

    companion object {
        /**
         * Compared against TimelineData.getInstance().mode.
         */
        private const val MODE_SHORT = 0
        private const val MODE_SONG = 1
    }
}
