/*
 * Decides whether a local video needs re-encoding and, if so, transcodes it with a progress
 * dialog, reporting the outcome through a VideoComposerCallBack. compressVideo reads width,
 * height, fps and display ratio through loadMediaInfo, which caches them by path in the shared
 * mediaInfoCache. It then checks them against the size and frame-rate limits, works out a target
 * size and reuses an earlier output file if one exists. Otherwise it encodes into a temp file, and
 * ComposeListener renames that file to the final path when encoding finishes. UI and caller
 * callbacks from the composer are posted to the main handler, and the one progressDialog field is
 * shared between compressVideo and the listener.
 */
package com.duowan.live.anchor.uploadvideo.helper

import android.content.Context
import android.util.Size
import app.metrics.ComposeReporter
import com.duowan.live.anchor.uploadvideo.assetdownload.VideoAssetUtil
import com.duowan.auk.ArkValue
import com.duowan.auk.ui.widget.ArkToast
import com.duowan.auk.util.L
import com.duowan.live.anchor.uploadvideo.widget.VideoUploadProgressDialog
import com.duowan.live.anchor.videoedit.impl.R
import com.dallevex.live.utils.collections.MapEx
import com.dallevex.svkit.edit.videosave.VideoComposer
import com.dallevex.svkit.middle.MediaInfo
import com.dallevex.svkit.videoprocessor.VideoUtil
import com.dallevex.svmetadata.CainMediaMetadataRetriever
import dimens.FileUtils2
import java.io.File

class VideoComposerHelper {

    /**
     * Exactly one of these is invoked per compressVideo call on the paths shown. onSuccess
     * receives the playable path and the width and height to use for it.
     */
    interface VideoComposerCallBack {
        fun onSuccess(path: String, videoW: Int, videoH: Int)
        fun onFailure()
        fun onCancel()
    }

    /**
     * Created lazily by compressVideo and reused across calls. It is set to null when the user
     * cancels from the dialog.
     */
    private var progressDialog: VideoUploadProgressDialog? = null

    /**
     * Only drops the reference. The dialog is not dismissed here, so a dialog that is still
     * showing stays on screen.
     */
    fun releaseProgressDialog(){
        progressDialog?.apply {
            progressDialog = null
        }
    }

    fun isCompressionNeeded(input: String): Boolean {
        return checkCompressionNeeded(input)
    }

    /**
     * Returns true when the video exceeds 1100x2000 (short x long side) or 61 fps.
     */
    fun checkCompressionNeeded(
        filePath: String,
        back: VideoComposerCallBack? = null,
        info: MediaInfo? = null
    ): Boolean {
        // A caller-supplied MediaInfo skips the metadata read. compressVideo uses this to avoid
        // looking up the same file twice.
        val mediaInfo = info ?: loadMediaInfo(filePath)
        if (mediaInfo == null) {
            back?.onFailure()
            return false
        } else {
            val maxWidth = 1100
            val maxHeight = 2000
            // Orientation is ignored by comparing short side to short side and long side to long
            // side. For example, 1440x2560 at 30 fps gives a long side of 2560, which is above
            // 2000, so the result is true.
            var videoWidth = Math.min(mediaInfo.width, mediaInfo.height)
            var videoHeight = Math.max(mediaInfo.width, mediaInfo.height)
            val videoFrameRate = mediaInfo.fps
            return if (!(videoWidth > maxWidth || videoHeight > maxHeight || videoFrameRate > 61)) {
                L.info(TAG, "需要压缩")
                false
            } else {
                L.info(TAG, "不需要压缩")
                true
            }
        }
    }

    /**
     * Results are cached by exact path string with no expiry shown. A file replaced at the same
     * path therefore keeps its old dimensions until the cache is cleared.
     */
    private fun loadMediaInfo(input: String): MediaInfo? {
        val mediaInfo: MediaInfo
        if (MapEx.containsKey(mediaInfoCache, input, false)) {
            mediaInfo = MapEx.get(mediaInfoCache, input, null)
            L.info(TAG, "forMatMap 已经有了")
        } else {
            mediaInfo = MediaInfo()
            var videoWidth = 0
            var videoHeight = 0
            var videoFrameRate = 0.0
            val retriever = CainMediaMetadataRetriever()
            retriever.setDataSource(input)

            // Each key is parsed on its own. A missing or non-numeric value leaves that field at 0
            // or 0.0 without affecting the others, and such zeros never trigger compression.
            try {
                videoWidth = Integer.parseInt(retriever.extractMetadata("video_width"))
            } catch (e: java.lang.Exception) {
            }

            try {
                videoHeight = Integer.parseInt(retriever.extractMetadata("video_height"))
            } catch (e: java.lang.Exception) {
            }

            try {
                videoFrameRate = java.lang.Double.parseDouble(retriever.extractMetadata("frame_rate"))
            } catch (e: java.lang.Exception) {
            }

            mediaInfo.fps = videoFrameRate
            mediaInfo.width = videoWidth
            mediaInfo.height = videoHeight
            mediaInfo.displayRatio = retriever.videoDisplayRatio
            MapEx.put(mediaInfoCache, input, mediaInfo)
            retriever.release()
            L.info(TAG, "forMatMap 没有，input进去")
        }
        return mediaInfo
    }

    /**
     * The flow is: metadata, limit check, target size, reuse of earlier output, then asynchronous
     * encoding. The method returns before encoding ends, and the result arrives later through
     * ComposeListener.
     */
    fun compressVideo(context: Context, filePath: String, composerCallBack: VideoComposerCallBack) {
        val mediaInfo = loadMediaInfo(filePath)
        if (mediaInfo == null) {
            L.info(TAG, "mediaFormat == null")
            composerCallBack.onFailure()
            return
        }
        var videoFirstScreenWidth = mediaInfo.width
        var videoFirstScreenHeight = mediaInfo.height
        // A file within the limits is returned as is, with its stored width and height.
        val needScale = checkCompressionNeeded(filePath, composerCallBack, mediaInfo)
        if (!needScale) {
            L.info(TAG, "不需要压缩返回")
            composerCallBack.onSuccess(filePath, videoFirstScreenWidth, videoFirstScreenHeight)
            return
        }
        val newSize: Size = VideoUtil.calculateComposeSize(mediaInfo.width, mediaInfo.height, mediaInfo.displayRatio, 1080, 1920)
        var targetWidth = newSize.width
        var targetHeight = newSize.height
        val absDegree = Math.abs(VideoUtil.getVideoRotation(filePath))
        // For 90 or 270 degrees (or the negative values, via abs), width and height are swapped.
        // For example, 1080x1920 becomes 1920x1080.
        if (absDegree == 270 || absDegree == 90) {
            val temp = targetWidth
            targetWidth = targetHeight
            targetHeight = temp
        }

        L.info(TAG, "targetWidth: $targetWidth targetHeight: $targetHeight")

        // The final path depends on the source path and the target size, so a different target
        // size produces a separate output file.
        val outPath = VideoAssetUtil.getScaleVideoPath(
            filePath,
            targetWidth,
            targetHeight
        )
        L.info(TAG, "startComposer outPath")
        // Only the renamed final file is checked here, which is why an unfinished temp file is
        // never mistaken for a finished result.
        if (FileUtils2.isFileValid(outPath)) {
            L.info(TAG, "曾经压缩成功过 直接返回 outPath =$outPath")
            composerCallBack.onSuccess(outPath, targetWidth, targetHeight)
            return
        }
        val tempOutPath = VideoAssetUtil.getScaleVideoTempPath(
            filePath,
            targetWidth,
            targetHeight
        )
        val tempFile = File(tempOutPath)
        // Leftovers from an interrupted earlier run are removed before the composer writes to the
        // same temp path. A failure to delete is only logged.
        try {
            if (tempFile.exists()) {
                tempFile.delete()
            }
        } catch (e: java.lang.Exception) {
            L.error(TAG, e)
        }
        val composer = VideoComposer(context, filePath, tempOutPath)
        if (progressDialog == null) {
            progressDialog = VideoUploadProgressDialog(context)
        }
        progressDialog?.apply {
            // Cancelling from the dialog notifies the caller first and then stops the composer.
            setListener(object : VideoUploadProgressDialog.Lisenter{
                override fun cancel() {
                    progressDialog?.dismiss()
                    progressDialog = null
                    composerCallBack.onCancel()
                    composer.cancel()
                    ComposeReporter.get().cancel()
                }
            })
            // Back press and outside touches cannot dismiss the dialog, so the listener's cancel
            // is the user's only way to abort.
            setCancelable(false)
            show()
        }
        val showProgress = {
            progressDialog?.setProgressTips(
                ArkValue.gContext.getString(R.string.ve_format_composer_progress),
                0
            )
        }
        // Shows 0 percent right away, before the composer reports any progress.
        showProgress.invoke()
        composer.setTargetWidth(targetWidth)
        composer.setTargetHeight(targetHeight)


        // Taken just before start so that costTime in onFinish measures only the encoding.
        val startTime = System.currentTimeMillis()
        ComposeReporter.get().reset()

        composer.setComposeCallback(ComposeListener(outPath, tempOutPath, startTime, composerCallBack, targetWidth, targetHeight, composer))
        composer.start()
    }

    /**
     * Inner class, so it shares progressDialog with the helper. Each terminal callback detaches
     * itself from the composer.
     */
    inner class ComposeListener(
        private val outPath: String,
        private val tempOutPath: String,
        private val startTime: Long,
        private val back: VideoComposerCallBack,
        private val targetWidth: Int,
        private val targetHeight: Int,
        private val composer: VideoComposer
    ): VideoComposer.ComposeCallback {

        override fun onCancel() {
            L.info(TAG, "compose onCancel")
            ComposeReporter.get().cancel()
            composer.setComposeCallback(null)
        }

        override fun onFailed(errorCode: Int, errorMsg: String?, throwable: Throwable?) {
            L.info(TAG, "compose error $errorMsg")
            // A null errorMsg becomes the text "null" through the string concatenation.
            ComposeReporter.get().report(0, errorCode, errorMsg + "", 0)
            // The dialog, toast and caller callback run on the main looper, whatever thread the
            // composer calls from.
            ArkValue.gMainHandler.post {
                progressDialog?.dismiss()
                ArkToast.show(R.string.ve_scale_fail)
                back.onFailure()
            }
            composer.setComposeCallback(null)
        }

        override fun onFinish() {
            L.info(TAG, "compose onFinish outPath $outPath")
            // The encoded file appears at outPath only after this rename, and its validity decides
            // between success and failure.
            FileUtils2.renameFile(tempOutPath, outPath)
            val fileValid = FileUtils2.isFileValid(outPath)
            val costTime = System.currentTimeMillis() - startTime
            ArkValue.gMainHandler.post {
                progressDialog?.dismiss()
                if (fileValid) {
                    ComposeReporter.get().report(1, 0, "", costTime)
                    back.onSuccess(outPath, targetWidth, targetHeight)
                } else {
                    ComposeReporter.get().report(0, -1, "本地文件不存在", 0)
                    ArkToast.show(R.string.ve_scale_fail)
                    L.error(TAG, "视频转码失败，视频不存在")
                    back.onFailure()
                }
            }
            composer.setComposeCallback(null)
        }

        /**
         * Each progress value is posted separately, so dialog updates keep the order the composer
         * sends them in.
         */
        override fun onProgress(progress: Int) {
            ArkValue.gMainHandler.post {
                progressDialog?.setProgressTips(
                    ArkValue.gContext.getString(R.string.ve_format_composer_progress),
                    progress
                )
                ComposeReporter.get().startProgressTimer(progress)
            }
        }
    }

    companion object {
        private const val TAG = "VideoComposerHelper"

        /**
         * A static map shared by every helper instance, so metadata read by one instance is reused
         * by the others.
         */
        @JvmField
        val mediaInfoCache = HashMap<String, MediaInfo>()
    }
}
