/*
 * Converts stickers between editor StickerInfo objects and the export structures
 * VideoStickerOutInfo and VideoStickerInInfo. Times are divided by 1000.0 on the way out and
 * multiplied back with toMillis on the way in, each time passing through the StickerAnimUtil
 * rebase and restore helpers. exportStickerInfo writes the built output info as JSON and zips it.
 * parseVideoStickerInInfo and convertToStickerInfos read such a config back.
 * getStickersFromTimeline rebuilds stickers from timeline state, and buildVideoMsgInfos picks one
 * timestamp per sticker type.
 */
package app.sticker

import android.text.TextUtils
import com.duowan.auk.util.L
import com.duowan.live.anchor.uploadvideo.changehead.info.StickerOutInfo
import com.duowan.live.anchor.uploadvideo.changehead.info.VideoMsgInfo
import com.duowan.live.anchor.uploadvideo.changehead.info.VideoOutPathItem
import com.duowan.live.anchor.uploadvideo.changehead.info.VideoStickerInInfo
import com.duowan.live.anchor.uploadvideo.changehead.info.VideoStickerOutInfo
import com.duowan.live.anchor.uploadvideo.sdk.data.ClipMsgInfo
import com.duowan.live.anchor.uploadvideo.sdk.data.StickerAnimItem
import com.duowan.live.anchor.uploadvideo.sdk.data.StickerInfo
import com.duowan.live.anchor.uploadvideo.sdk.data.StickerPathItem
import com.duowan.live.anchor.uploadvideo.sdk.view.sticker.StickerAnimUtil
import com.dallevex.live.common.api.BaseApi
import com.dallevex.svkit.edit.SvTimeline
import com.dallevex.svkit.edit.SvVideoClip
import app.media.util.VideoEditDirs
import app.media.util.ZipUtils2

/**
 * 贴纸导出部分工具类
 */
object StickerExportUtil {
    private const val TAG = "StickerExportUtil"

    @JvmStatic
    fun exportStickerInfo(info: VideoStickerOutInfo, vid: Long): String {
        // The JSON goes to the config path, which is zipped into a new file in the sticker anim
        // dir; the dir is then cleared through deleteFilesExceptZip. If either dir is null,
        // nothing is zipped and "" is returned.
        val stickerInfoJson = GsonUtils.toJson(info)
        val configPath = VideoEditDirs.getStickerConfigPath()
        if (configPath != null) {
            VeFileUtils.writeFileFromStringByPath(configPath, stickerInfoJson, false)
            val zipPath = createExportZipPath(vid)
            if (zipPath != null) {
                ZipUtils2.zipPath(configPath, zipPath)
                VeFileUtils.deleteFilesExceptZip(VideoEditDirs.getStickerAnimDir())
                return zipPath
            }
        }
        return ""
    }

    @JvmStatic
    fun createExportZipPath(vid: Long): String? {
        val saveDir = VideoEditDirs.getStickerAnimDir()
        return if (saveDir != null) {
            // The name joins vid and the current time in milliseconds, so vid 42 gives
            // "<dir>/<prefix>_42_<millis>.zip", and repeated exports of one vid get distinct
            // names.
            saveDir + "/examplecorp_sticker_" + vid + "_" + System.currentTimeMillis() + ".zip"
        } else null
    }

    /**
     * 构建视频的导出信息
     * @param thumbnail 视频片段
     * @param dataList 贴纸信息
     */
    @JvmStatic
    fun buildVideoStickerOutInfo(
        thumbnail: SvVideoClip,
        dataList: ArrayList<StickerInfo>,
        w: Float,
        h: Float,
        vid: Long
    ): VideoStickerOutInfo? {
        // Clip times are divided by 1000.0, so an inPoint of 2500 is stored as 2.5; toMillis
        // further down reverses this.
        val info = VideoStickerOutInfo()
        info.vid = vid
        // The raw inPoint is kept because each sticker time below is rebased against it before
        // scaling.
        val inPoint = thumbnail.inPoint
        info.inPoint = thumbnail.inPoint / 1000.0
        info.outPoint = thumbnail.outPoint / 1000.0
        info.trimIn = thumbnail.getTrimIn() / 1000.0
        info.trimOut = thumbnail.getTrimOut() / 1000.0
        info.width = w
        info.height = h
        val sHuYaUA = BaseApi.getUserId().sHuYaUA
        // The user id's UA value falls back to "" when it is null.
        info.fromHuYaUA = sHuYaUA ?: ""
        val resultList: MutableList<StickerOutInfo> = arrayListOf()
        for (stickerInfo in dataList) {
            // Only animated stickers are exported; all others are left out of stickerList.
            if (!stickerInfo.isAnimated) {
                continue
            }
            val scaleFactor: Float = stickerInfo.getScaleFactor()
            val rotation = stickerInfo.getRotation()
            val translation = stickerInfo.getTranslation()
            val flipHorizontal = stickerInfo.isFlipHorizontal()
            val flipVertical = stickerInfo.isFlipVertical()
            val width = stickerInfo.getWidth()
            val height = stickerInfo.getHeight()
            val videoItem = StickerOutInfo()
            val pathItems: MutableList<VideoOutPathItem> = arrayListOf()
            // Stickers with the same imagePath share a typeId, and a null path gives 0;
            // convertToStickerInfos later renumbers these hashes as 1, 2 and so on.
            videoItem.typeId = stickerInfo.imagePath?.hashCode() ?: 0
            videoItem.scaleFactor = scaleFactor
            videoItem.rotation = rotation
            videoItem.translation = translation
            videoItem.flipHorizontal = flipHorizontal
            videoItem.flipVertical = flipVertical
            videoItem.width = width
            videoItem.height = height
            // Sticker and keyframe times are rebased against the clip's inPoint and trimIn before
            // being scaled.
            videoItem.inPoint = StickerAnimUtil.rebaseTime(
                stickerInfo.inPoint,
                inPoint,
                thumbnail.getTrimIn()
            ) / 1000.0
            videoItem.outPoint = StickerAnimUtil.rebaseTime(
                stickerInfo.outPoint,
                inPoint,
                thumbnail.getTrimIn()
            ) / 1000.0
            // Each path item becomes one VideoOutPathItem, in the same order.
            for (pathItem in stickerInfo.pathItems) {
                val sticker_pathItem = VideoOutPathItem()
                sticker_pathItem.rotateZ = pathItem.rotateZ
                sticker_pathItem.scale = pathItem.scale
                sticker_pathItem.translation = pathItem.translation
                sticker_pathItem.flipHorizontal = pathItem.isFlipHorizontal
                sticker_pathItem.flipVertical = pathItem.isFlipVertical
                sticker_pathItem.time =
                    StickerAnimUtil.rebaseTime(pathItem.time, inPoint, thumbnail.getTrimIn()) / 1000.0
                pathItems.add(sticker_pathItem)
            }
            videoItem.pathItems = pathItems
            resultList.add(videoItem)
        }
        info.stickerList = resultList
        // The result is never null here, even though the return type allows it.
        return info
    }

    /**
     * 从已有贴纸列表中，以id为key，获取新的时间轴的贴纸
     */
    @JvmStatic
    fun getStickersFromTimeline(stickerArray: ArrayList<StickerInfo>, thumbnail: SvVideoClip, timeline: SvTimeline, clipMsgInfo: ClipMsgInfo): ArrayList<StickerInfo> {
        val afterStickers = ArrayList<StickerInfo>()
        // Example: a trimIn of 1000, a clip inPoint of 5000, a clipMsgInfo inPoint of 3000 and a
        // trimIn of 500 give 1000-5000+3000-500 = -1500.
        val baseTime = thumbnail.getTrimIn() - thumbnail.inPoint + clipMsgInfo.inPoint - clipMsgInfo.trimIn
        L.info(TAG, "svgetStickerFromTimeline:$baseTime,trimIn ${thumbnail.getTrimIn()} ,inPoint ${thumbnail.inPoint},$clipMsgInfo")
        for (animateSticker in stickerArray) {
            // Stickers whose id is not found on the timeline are dropped, so the result can be
            // shorter than stickerArray.
            var svSticker = timeline.getStickerById(animateSticker.id)
            if (svSticker == null) {
                L.info(TAG, "svSticker is null by id:$animateSticker.animateStickerZVal")
                continue
            }
            val stickerInfo = StickerInfo()
            StickerAnimUtil.applySvStickerState(
                stickerInfo,
                svSticker,
                thumbnail,
                baseTime,
                clipMsgInfo.inPoint,
                clipMsgInfo.outPoint
            )
            // The image and package paths and the size are copied from the source entry rather
            // than from the timeline sticker.
            stickerInfo.setImagePath(animateSticker.imagePath)
            stickerInfo.setPackagePath(animateSticker.packagePath)
            stickerInfo.width = animateSticker.width
            stickerInfo.height = animateSticker.height
            var stickerAnimItem = stickerInfo.stickerAnimItem
            var animItem = animateSticker.stickerAnimItem
            // changeId is carried over from the source anim item, or is -1 when it has none;
            // videoInPoint and videoTrimIn take the clipMsgInfo values.
            stickerAnimItem.changeId = animItem?.changeId ?: -1
            stickerInfo.stickerAnimItem.videoInPoint = clipMsgInfo.inPoint
            stickerInfo.stickerAnimItem.videoTrimIn = clipMsgInfo.trimIn
            afterStickers.add(stickerInfo)
        }
        return afterStickers
    }

    @JvmStatic
    fun parseVideoStickerInInfo(path: String): VideoStickerInInfo? {
        // Returns null for empty or missing text, and also when Gson parsing throws; the exception
        // is logged.
        val configJson = VeFileUtils.readStringFromPath(path, "UTF-8")
        if (TextUtils.isEmpty(configJson)) {
            return null
        }
        try {
            return GsonUtils.fromJson(configJson, VideoStickerInInfo::class.java)
        } catch (e: Exception) {
            L.error(TAG, e)
        }
        return null
    }

    fun convertToStickerInfos(inputInfo: VideoStickerInInfo, vid: Long, clipStartTime: Long): ArrayList<StickerInfo> {
        val stickerInfos : ArrayList<StickerInfo> = ArrayList<StickerInfo>()
        // A null stickerList yields an empty list.
        val inStickers = inputInfo.stickerList ?: return stickerInfos
        val idMap = hashMapOf<Int?, Int>()
        for ((index, inSticker) in inStickers.withIndex()) {
            // Stickers without pathItems are skipped, but index still advances, so changeId stays
            // the position in the input list: for inputs [A without paths, B, C], B gets 1 and C
            // gets 2.
            val pathItems = inSticker.pathItems ?: continue
            val stickerInfo = StickerInfo()
            stickerInfo.setScaleFactor(inSticker.scaleFactor)
            stickerInfo.setRotation(inSticker.rotation)
            stickerInfo.setTranslation(inSticker.translation)
            stickerInfo.setFlipHorizontal(inSticker.flipHorizontal)
            stickerInfo.setFlipVertical(inSticker.flipVertical)
            stickerInfo.setWidth(inSticker.width)
            stickerInfo.setHeight(inSticker.height)
            // Seconds are turned back into milliseconds with toMillis, then restoreTime maps them
            // using vid and clipStartTime; keyframe times below go through the same steps.
            stickerInfo.setInPoint(StickerAnimUtil.restoreTime(inSticker.inPoint.toMillis(), vid, clipStartTime))
            stickerInfo.setOutPoint(StickerAnimUtil.restoreTime(inSticker.outPoint.toMillis(), vid, clipStartTime))

            val stickerAnimItem = StickerAnimItem()
            stickerAnimItem.videoInPoint = vid
            stickerAnimItem.videoTrimIn = clipStartTime
            val pathItems1: ArrayList<StickerPathItem> = ArrayList<StickerPathItem>()
            for (pathItem in pathItems) {
                val sticker_pathItem = StickerPathItem()
                sticker_pathItem.rotateZ = pathItem.rotateZ
                sticker_pathItem.scale = pathItem.scale
                sticker_pathItem.translation = pathItem.translation
                sticker_pathItem.isFlipHorizontal = pathItem.flipHorizontal
                sticker_pathItem.isFlipVertical = pathItem.flipVertical
                sticker_pathItem.time = StickerAnimUtil.restoreTime(pathItem.time.toMillis(),  vid, clipStartTime)
                pathItems1.add(sticker_pathItem)
            }
            stickerAnimItem.pathItems = pathItems1
            stickerInfo.setStickerAnimItem(stickerAnimItem)
            // typeIds are renumbered in order of first appearance, and a null key is allowed:
            // inputs [h1, h2, h1] become 1, 2, 1.
            var typeId = idMap[inSticker.typeId]
            if (typeId == null) {
                typeId = idMap.size + 1
                idMap[inSticker.typeId] = typeId
            }
            stickerAnimItem.typeId = typeId
            stickerAnimItem.changeId = index

            stickerInfos.add(stickerInfo)
        }
        return stickerInfos

    }

    private fun Double.toMillis(): Long {
        // Adds half a millisecond before truncating, so non-negative values round to the nearest
        // millisecond: 1.0004 gives 1000 and 1.0006 gives 1001.
        return ((this + 0.0005) * 1000L).toLong()
    }

    @JvmStatic
    fun buildVideoMsgInfos(
        stickers: List<StickerInfo>?,
        path: String?
    ): ArrayList<VideoMsgInfo> {
        // Returns an empty list when stickers is null or path is null or empty. Otherwise it
        // yields at most one entry per typeId, with index giving the sticker's position in the
        // input list.
        val msgList = ArrayList<VideoMsgInfo>()
        val timestampSet = HashSet<Long>()
        val exists = HashSet<Int>()
        stickers?.let {
            if (path.isNullOrEmpty()) {
                return@let
            }
            for ((index, stickerInfo) in it.withIndex()) {
                val stickerAnimItem = stickerInfo.stickerAnimItem ?: continue
                val pathItems = stickerAnimItem.pathItems
                if (pathItems == null) {
                    continue
                }
                var timestamp: Long? = null
                // The typeId is recorded before the timestamp is known, so a later sticker of the
                // same type is skipped even if its timestamp would differ.
                if (exists.contains(stickerAnimItem.typeId)) {
                    continue
                }
                exists.add(stickerAnimItem.typeId)
                for (pathItem in pathItems) {
                    // The range is inclusive. The first keyframe inside [inPoint, outPoint] wins;
                    // for inPoint 1000, outPoint 3000 and keyframes at 500 and 1200, the timestamp
                    // is 1200.
                    if (pathItem.time in stickerInfo.inPoint..stickerInfo.outPoint) {
                        timestamp = pathItem.time
                        break
                    }
                }
                if (timestamp == null) {
                    // With no keyframe in range, the sticker's inPoint is used.
                    timestamp = stickerInfo.inPoint
                }
                // A timestamp already taken by an earlier type produces no second entry.
                if (timestampSet.contains(timestamp)) {
                    continue
                }
                timestampSet.add(timestamp)
                val videoMsgInfo = VideoMsgInfo()
                videoMsgInfo.index = index
                videoMsgInfo.videoPath = path
                videoMsgInfo.timestamp = timestamp
                msgList.add(videoMsgInfo)
            }
        }
        return msgList
    }
}
