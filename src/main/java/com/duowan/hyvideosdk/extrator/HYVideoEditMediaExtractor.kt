/*
 * Reads metadata for one media file chosen by a HYVideoEditMediaExtractSetting. The constructor
 * copies the path and type and opens a CainMediaMetadataRetriever on that path. The synchronous
 * getters and getScaledFrameAtTime all read from that shared retriever, and they return 0, "" or
 * null when the path is empty or no retriever was created. extractAsync instead picks the image,
 * video or music routine by mediaType; each routine gathers data on its own through a
 * HyMediaRetriever or BitmapFactory and ExifInterface, fills a MediaInfo2 and passes it to the
 * listener. release frees the shared retriever, so it belongs after the last getter call.
 */
package com.duowan.hyvideosdk.extrator

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.text.TextUtils

import app.media3.MediaInfo2
import com.duowan.auk.util.L
import com.duowan.live.anchor.uploadvideo.sdk.utils.HyMediaRetriever
import com.duowan.live.one.util.ThreadPoolUtil
import com.dallevex.svmetadata.CainMediaMetadataRetriever

import java.io.File
import java.io.IOException

public class HYVideoEditMediaExtractor(setting: HYVideoEditMediaExtractSetting) : IHYVideoEditMediaExtractor {


    /**
     * Copied from the setting in init. When it is empty, every reader returns its empty result.
     */
    var filePath: String


    /**
     * Compared with MEDIA_TYPE_IMG, MEDIA_TYPE_VIDEO and MEDIA_TYPE_MUSIC in extractAsync; the
     * default 0 matches none of them.
     */
    var mediaType: Int = 0

    /**
     * Shared by the synchronous getters. It is null only when the path is empty or the constructor
     * threw. If setDataSource throws, the object stays assigned.
     */
    var mediaMetadataRetriever: CainMediaMetadataRetriever? = null

    /**
     * Set by the first release call and never cleared.
     */
    var isReleasing: Boolean = false


    companion object {
        const val TAG = "HYVideoEditMediaExtractor"
        public const val MEDIA_TYPE_IMG = 1 //图片
        public const val MEDIA_TYPE_VIDEO = 2 //视频
        public const val MEDIA_TYPE_MUSIC = 3 // 音乐
    }

    /**
     * A failure to open is only logged and the object is still built. Callers see the failure only
     * through the getters returning their empty values.
     */
    init {
        filePath = ""
        filePath = setting.filePath
        mediaType = setting.mediaType
        if (TextUtils.isEmpty(filePath)) {
            L.info(TAG, "filePath is null init fail")
        } else {
            try {
                if (mediaMetadataRetriever != null) {
                    mediaMetadataRetriever!!.release()
                    mediaMetadataRetriever = null
                }
                mediaMetadataRetriever = CainMediaMetadataRetriever()
                mediaMetadataRetriever!!.setDataSource(filePath)
                L.info(TAG, "init CainMediaMetadataRetriever," + mediaMetadataRetriever?.hashCode())
            } catch (e: Exception) {
                L.error(TAG, e)
                L.info(TAG, "init fail")
            }
        }

    }


    /**
     * An empty path returns before anything is scheduled, and an unsupported type only logs;
     * neither case ever calls the callback. The type dispatch runs inside the Runnable given to
     * ThreadPoolUtil.executorAsync, so the callback is called from there and not directly by
     * extractAsync.
     */
    override fun extractAsync(callback: HYVideoEditMediaExtractListener) {
        if (TextUtils.isEmpty(filePath)) {
            L.info(TAG, "文件地址为空");
            return;
        }
        ThreadPoolUtil.executorAsync(Runnable() {
            if (mediaType == MEDIA_TYPE_IMG) {
                getImageInfo(callback);
            } else if (mediaType == MEDIA_TYPE_VIDEO) {
                getVideoInfo(callback);
            } else if(mediaType == MEDIA_TYPE_MUSIC){
                getMusicInfo(callback);
            } else {
                L.info(TAG, "暂时不支持该类型的解析");
            }

        })
    }


    /**
     * Opens a fresh HyMediaRetriever on filePath instead of using the shared retriever, and fills
     * only the duration and title.
     */
    private fun getMusicInfo(callback: HYVideoEditMediaExtractListener?) {
        val info: MediaInfo2 = MediaInfo2();
        val retriever: HyMediaRetriever = HyMediaRetriever();
        retriever.open(filePath);
        info.duration = retriever.audioDuration;
        info.title = retriever.title;
        retriever.release();
        if (callback != null) {
            callback.onExtracted(info);
        }
    }

    /**
     * 获取视频信息
     */
    private fun getVideoInfo(callback: HYVideoEditMediaExtractListener?) {
        // Follows the same fresh-retriever pattern as getMusicInfo. The rotation decides the
        // portrait flag and may swap the reported width and height.
        val info: MediaInfo2 = MediaInfo2();
        val retriever: HyMediaRetriever = HyMediaRetriever();
        retriever.open(filePath);
        info.duration = retriever.videoDuration;
        info.width = retriever.videoWidth;
        info.height = retriever.videoHeight;
        
        // Example: rotation 90 with 1920x1080 sets isPortrait, the sizes swap to width 1080 and
        // height 1920, and the last check keeps the flag true. Rotation 0 with 720x1280 starts as
        // false but becomes true at the height > width check.
        val videoRotation = retriever.rotation
        if (videoRotation == 90 || videoRotation == 270) {
            //rotated by a quarter turn
            info.isPortrait = true
        } else {
            info.isPortrait = false
        }
        if (info.isPortrait && info.height < info.width) {
            //repair width / height
            val temp = info.height;
            info.height = info.width;
            info.width = temp;
        }
        if (info.height > info.width) {
            //taller than wide counts as portrait
            info.isPortrait = true
        }
        retriever.release();
        L.info(TAG, "getMediaInfo:" + info);
        if (callback != null)
            callback.onExtracted(info);
    }

    /**
     * 获取图片信息
     */
    private fun getImageInfo(callback: HYVideoEditMediaExtractListener?) {
        // inJustDecodeBounds makes decodeFile read only the dimensions into opt, without building
        // a Bitmap. If decoding fails, BitmapFactory leaves the dimensions at -1.
        val info = MediaInfo2()
        val opt = BitmapFactory.Options()
        opt.inJustDecodeBounds = true
        BitmapFactory.decodeFile(filePath, opt)
        info.width = opt.outWidth
        info.height = opt.outHeight
        info.isImage = true

        // If EXIF cannot be read, isPortrait is left as MediaInfo2 set it. The only
        // change is the height > width check below.
        var exif: ExifInterface? = null
        try {
            exif = ExifInterface(filePath)
        } catch (e: IOException) {
            e.printStackTrace()
        }

        if (null != exif) {
            val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED)
            // Only the 90 and 270 EXIF rotations mark the image as portrait. Every other value,
            // including the undefined default, clears the flag before the size checks. Example: a
            // 4000x3000 file tagged ROTATE_90 ends as width 3000, height 4000 and portrait.
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90, ExifInterface.ORIENTATION_ROTATE_270 ->
                    info.isPortrait = true
                else ->
                    info.isPortrait = false
            }
        }
        if (info.isPortrait && info.height < info.width) {
            //repair width / height
            val temp = info.height
            info.height = info.width
            info.width = temp
        }
        if (info.height > info.width) {
            //taller than wide counts as portrait
            info.isPortrait = true
        }
        L.info(TAG, "getImageInfo:" + info)
        if (callback != null)
            callback.onExtracted(info)
    }


    /**
     * Reads from the shared retriever opened in init. Returns null only when that retriever was
     * never created.
     */
    fun getScaledFrameAtTime(timeUs: Long, width: Int, height: Int): Bitmap? {
        return if (mediaMetadataRetriever != null) {
            mediaMetadataRetriever!!.getScaledFrameAtTime(timeUs, width, height)
        } else null
    }

    /**
     * Only the first call releases the shared retriever. Later calls return at once because
     * isReleasing is never reset.
     */
    override fun release() {
        if (isReleasing) {
            return
        }
        isReleasing = true
        L.info(TAG, "release," + mediaMetadataRetriever?.hashCode())
        if (mediaMetadataRetriever != null) {
            mediaMetadataRetriever!!.release()
        }
    }

    /**
     * Returns 0 for an empty path, a missing retriever, a missing video_width key or a value that
     * is not an Int. The key is queried twice: once for the null check and once to parse it.
     */
    fun getVideoWidth(): Int {
        if (TextUtils.isEmpty(filePath)) {
            L.info(TAG, "文件地址为空")
            return 0
        }
        if (mediaMetadataRetriever == null) {
            return 0
        }
        var width = 0
        if (mediaMetadataRetriever!!.extractMetadata("video_width")
                == null) {
            return 0
        }
        try {
            width = mediaMetadataRetriever!!.extractMetadata("video_width")!!.toInt()
        } catch (e: Exception) {

        }

        return width
    }

    /**
     * Follows the same rules as getVideoWidth, using the video_height key.
     */
    fun getVideoHeight(): Int {
        if (TextUtils.isEmpty(filePath)) {
            L.info(TAG, "文件地址为空")
            return 0
        }
        if (mediaMetadataRetriever == null) {
            return 0
        }
        var height = 0
        if (mediaMetadataRetriever!!.extractMetadata("video_height")
                == null) {
            return 0
        }
        try {
            height = mediaMetadataRetriever!!.extractMetadata("video_height")!!.toInt()
        } catch (e: Exception) {

        }

        return height
    }

    /**
     * Follows the same rules, using the rotate key. The value is returned as stored, for example
     * 90, with no normalising.
     */
    fun getVideoRotation(): Int {
        if (TextUtils.isEmpty(filePath)) {
            L.info(TAG, "文件地址为空")
            return 0
        }
        if (mediaMetadataRetriever == null) {
            return 0
        }
        var rotate = 0
        if (mediaMetadataRetriever!!.extractMetadata("rotate")
                == null) {
            return 0
        }
        try {
            rotate = mediaMetadataRetriever!!.extractMetadata("rotate")!!.toInt()
        } catch (e: Exception) {
        }

        return rotate
    }

    /**
     * The safe-call chain turns a missing duration key into null, which becomes 0. A non-numeric
     * value is logged and also gives 0, because duration keeps its initial 0L.
     */
    fun getVideoDuration(): Long {
        if (TextUtils.isEmpty(filePath)) {
            L.info(TAG, "文件地址为空")
            return 0
        }
        if (mediaMetadataRetriever == null) {
            return 0
        }
        var duration: Long? = 0L
        try {
            duration = mediaMetadataRetriever
                    ?.extractMetadata("duration")
                    ?.toLong()
        } catch (e: Exception) {
            L.error(TAG, "getVideoDuration: $filePath", e)
        }
        return duration ?: 0
    }

    /**
     * Works like getVideoDuration, using the audio_duration key.
     */
    fun getAudioDuration(): Long {
        if (TextUtils.isEmpty(filePath)) {
            L.info(TAG, "文件地址为空")
            return 0
        }
        if (mediaMetadataRetriever == null) {
            return 0
        }
        var duration: Long? = 0L
        try {
            duration = mediaMetadataRetriever
                    ?.extractMetadata("audio_duration")
                    ?.toLong()
        } catch (e: Exception) {
            L.error(TAG, "getAudioDuration: $filePath", e)
        }
        return duration ?: 0
    }

    /**
     * Example: 1,000,000 bytes at a bitrate of 800,000 gives 8,000,000 * 1000 / 800,000 = 10000.
     * A missing bitrate (NPE) or a zero bitrate (ArithmeticException) is caught and
     * returns 0.
     */
    fun getDurationByBitRate(): Int {
        if (TextUtils.isEmpty(filePath)) {
            L.info(TAG, "文件地址为空")
            return 0
        }
        if (mediaMetadataRetriever == null) {
            return 0
        }
        var duration = 0
        try {
            // File.length gives 0 for a missing file, so the result is then 0 rather than an
            // error.
            val srcFile = File(filePath)
            val fileSize = srcFile.length()
            // file size in bits divided by the bitrate, in milliseconds
            duration = (fileSize * 8 * 1000 / mediaMetadataRetriever!!.extractMetadata(CainMediaMetadataRetriever
                    .METADATA_KEY_BITRATE)!!.toLong()).toInt()

        } catch (e: Exception) {

        }

        return duration
    }

    /**
     * Returns "" for an empty path, a missing retriever, or a missing or failing title key.
     * Despite the nullable return type, it never returns null.
     */
    fun getTitle(): String? {
        if (TextUtils.isEmpty(filePath)) {
            L.info(TAG, "文件地址为空")
            return ""
        }
        if (mediaMetadataRetriever == null) {
            return ""
        }
        var title: String = ""
        try {
            title = mediaMetadataRetriever!!.extractMetadata(CainMediaMetadataRetriever.METADATA_KEY_TITLE)!!
        } catch (e: Exception) {

        }

        return title
    }
}
