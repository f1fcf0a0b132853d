/*
 * Reads size, orientation, duration or title of one media file and hands them to a listener as a
 * MediaInfo2. Path and type come from the MediaExtractSetting at construction. extractAsync then
 * picks one of three private readers by type inside a ThreadPoolUtil.executorAsync block; types 2
 * and 3 each open and release their own HyMediaRetriever. The constructor also opens a
 * CainMediaMetadataRetriever that release frees.
 */
package app.media3

import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.text.TextUtils
import com.duowan.auk.util.L
import com.duowan.hyvideosdk.extrator.HYVideoEditMediaExtractListener
import com.duowan.hyvideosdk.extrator.IHYVideoEditMediaExtractor
import com.duowan.live.anchor.uploadvideo.sdk.utils.HyMediaRetriever
import com.duowan.live.one.util.ThreadPoolUtil
import com.dallevex.svmetadata.CainMediaMetadataRetriever
import java.io.IOException

class VideoEditMediaExtractor(setting: MediaExtractSetting) : IHYVideoEditMediaExtractor {

    private var filePath: String = ""

    private var type: Int = 0//选中的类型 图片 视频

    companion object {
        private const val TAG = "HYVideoEditMediaExtractor"
    }

    private var retriever: CainMediaMetadataRetriever? = null

    /**
     * Guards release so the retriever is freed at most once, however often release is called.
     */
    private var released: Boolean = false

    fun getType(): Int {
        return type
    }

    init {

        filePath = setting.path

        type = setting.type

        if (TextUtils.isEmpty(filePath)) {
            L.info(TAG, "filePath is null init fail")
        } else {
            try {
                if (retriever != null) {
                    retriever?.release()
                    retriever = null
                }
                retriever = CainMediaMetadataRetriever()
                retriever!!.setDataSource(filePath)
                L.info(TAG, "init CainMediaMetadataRetriever," + retriever?.hashCode())
            } catch (e: Exception) {
                L.error(TAG, e)
                L.info(TAG, "init fail")
            }

        }

    }

    /**
     * 异步获取数据信息的入口
     */
    override fun extractAsync(callback: HYVideoEditMediaExtractListener) {

        // With an empty path no task is queued and the listener is never called.
        if (TextUtils.isEmpty(filePath)) {
            L.info(TAG, "文件地址为空")
            return
        }

        // The type is read inside the executorAsync block and the listener is called from there;
        // any type other than 1, 2 or 3 is only logged and the listener receives nothing.
        ThreadPoolUtil.executorAsync {
            if (getType() == 1) {
                extractImageInfo(callback)
            } else if (getType() == 2) {
                extractMediaInfo(callback)
            } else if (getType() == 3) {
                extractVideoInfo(callback)
            } else {
                L.info(TAG, "暂时不支持该类型的解析")
            }
        }
    }

    /**
     * 获取图片的相关数据信息
     */
    private fun extractImageInfo(listener: HYVideoEditMediaExtractListener?) {

        val mediaInfo = MediaInfo2()

        val bfOptions = BitmapFactory.Options()
        // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight without
        // allocating pixels; an unreadable file leaves them at -1.
        bfOptions.inJustDecodeBounds = true

        BitmapFactory.decodeFile(filePath, bfOptions)

        mediaInfo.width = bfOptions.outWidth
        mediaInfo.height = bfOptions.outHeight
        mediaInfo.isImage = true

        var ei: ExifInterface? = null
        try {
            ei = ExifInterface(filePath)
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // If EXIF cannot be read, isPortrait keeps MediaInfo2's initial value and only the size
        // check below can set it.
        if (ei != null) {
            // Read the image's EXIF information, which is stored as a series of key-value pairs.
            val orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90
                    || orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                // If the image is stored rotated 90 or 270 degrees, then it was probably taken
                // with the camera in portrait mode
                mediaInfo.isPortrait = true
            } else {
                mediaInfo.isPortrait = false
            }
        }

        // Rotated sources are normalised to upright size: a 4000x3000 image with EXIF rotation 90
        // becomes width 3000, height 4000.
        if (mediaInfo.isPortrait) {
            if (mediaInfo.height < mediaInfo.width) {
                val h = mediaInfo.height
                mediaInfo.height = mediaInfo.width
                mediaInfo.width = h
            }
        }

        // Regardless of EXIF, any image taller than wide is marked portrait, for example 1080x1920
        // with no rotation tag.
        if (mediaInfo.height > mediaInfo.width) {
            mediaInfo.isPortrait = true
        }

        L.info(TAG, "getImageInfo:$mediaInfo")

        listener?.onExtracted(mediaInfo)
    }

    /**
     * 获取音频的相关数据信息
     */
    private fun extractVideoInfo(listener: HYVideoEditMediaExtractListener?) {

        val mediaInfo = MediaInfo2()

        val mediaMetadataRetriever = HyMediaRetriever()

        mediaMetadataRetriever.open(filePath)

        // Only audio duration and title are filled here; width, height and isPortrait stay at
        // MediaInfo2's initial values.
        mediaInfo.duration = mediaMetadataRetriever.getAudioDuration()

        mediaInfo.title = mediaMetadataRetriever.getTitle()

        mediaMetadataRetriever.release()

        listener?.onExtracted(mediaInfo)

    }


    /**
     * 获取视频的相关数据信息
     */
    private fun extractMediaInfo(listener: HYVideoEditMediaExtractListener?) {

        val mediaInfo = MediaInfo2()

        val mediaMetadataRetriever = HyMediaRetriever()

        mediaMetadataRetriever.open(filePath)

        mediaInfo.duration = mediaMetadataRetriever.getVideoDuration()

        mediaInfo.width = mediaMetadataRetriever.getVideoWidth()
        mediaInfo.height = mediaMetadataRetriever.getVideoHeight()
        val rotation = mediaMetadataRetriever.getRotation()

        // Only 90 and 270 count as sideways; rotation 180 keeps the stored width and height.
        if (rotation == 90 || rotation == 270) {
            mediaInfo.isPortrait = true
        } else {
            mediaInfo.isPortrait = false
        }

        // A 1920x1080 stream with rotation 90 becomes 1080x1920; a stream already stored taller
        // than wide is left unswapped.
        if (mediaInfo.isPortrait) {
            if (mediaInfo.height < mediaInfo.width) {
                val h = mediaInfo.height
                mediaInfo.height = mediaInfo.width
                mediaInfo.width = h
            }
        }

        if (mediaInfo.height > mediaInfo.width) {
            mediaInfo.isPortrait = true
        }

        mediaMetadataRetriever.release()
        L.info(TAG, "getMediaInfo:$mediaInfo")
        listener?.onExtracted(mediaInfo)
    }

    /**
     * Frees only the CainMediaMetadataRetriever made in the constructor; each extract call
     * releases its own HyMediaRetriever.
     */
    override fun release() {
        if (!released) {
            released = true
            L.info(TAG, "release," + retriever?.hashCode())
            retriever?.release()
        }
    }

}
