/*
 * Converts animated video stickers between the editor's StickerInfo form and the out and in info
 * objects stored as JSON. On export, getStickerAnimOutPut turns millisecond sticker and keyframe
 * times into seconds relative to the clip. stickerExport then writes that object as JSON and zips
 * it into the sticker animation directory. On import, readStickerInput parses the JSON, and
 * getStickerListByVideoStickerInInfo turns seconds back into rounded milliseconds and renumbers
 * sticker types. The two image-list methods pick one frame timestamp per distinct sticker type,
 * and getStickerFromTimeline rebuilds sticker records from the live timeline.
 */
package com.duowan.live.anchor.uploadvideo.util

import android.text.TextUtils
import com.duowan.auk.util.L
import com.duowan.live.anchor.uploadvideo.changehead.info.StickerInInfo
import com.duowan.live.anchor.uploadvideo.changehead.info.StickerOutInfo
import com.duowan.live.anchor.uploadvideo.changehead.info.VideoMsgInfo
import com.duowan.live.anchor.uploadvideo.changehead.info.VideoOutPathItem
import com.duowan.live.anchor.uploadvideo.changehead.info.VideoStickerInInfo
import com.duowan.live.anchor.uploadvideo.changehead.info.VideoStickerOutInfo
import com.duowan.live.anchor.uploadvideo.sdk.data.ClipMsgInfo
import com.duowan.live.anchor.uploadvideo.sdk.data.StickerAnimItem
import com.duowan.live.anchor.uploadvideo.sdk.data.StickerInfo
import com.duowan.live.anchor.uploadvideo.sdk.data.StickerPathItem
import com.duowan.live.anchor.uploadvideo.sdk.utils.PathUtils
import com.duowan.live.anchor.uploadvideo.sdk.utils.ZipUtils
import com.duowan.live.anchor.uploadvideo.sdk.view.sticker.StickerAnimUtil
import com.dallevex.live.common.api.BaseApi
import com.dallevex.svkit.edit.SvPathMoveable
import com.dallevex.svkit.edit.SvTimeline
import com.dallevex.svkit.edit.SvVideoClip

object StickerExportUtil {

    /**
     * Multiplier from seconds to milliseconds on import.
     */
    private const val MILLI_VAL: Long = 1000
    /**
     * Divisor giving seconds as a Double on export.
     */
    private const val SECOND_VAL = 1000.0

    private const val MILLI_DOUBLE_ADD = 0.0005 // 秒->毫秒 精度提高


    /**
     * 多个Clip绑定多个多个视频贴纸
     *
     * @param dataList
     * @param vid
     * @return 视频贴纸导出信息
     */
    @JvmStatic
    fun getStickerAnimOutPut(
        thumbnail: SvVideoClip, dataList: ArrayList<StickerInfo>,
        width: Float, height: Float, vid: Long
    ): VideoStickerOutInfo {
        val videoInfo = VideoStickerOutInfo()
        // The clip's inPoint and trimIn are passed to getAbsVideoPointTime for every sticker and
        // keyframe time before division by 1000 gives seconds.
        val inPoint = thumbnail.inPoint
        val inPoint2 = thumbnail.trimIn
        videoInfo.vid = vid
        // 传入视频，使用相对时间 毫秒转换成double
        videoInfo.inPoint = thumbnail.inPoint / SECOND_VAL
        videoInfo.outPoint = thumbnail.outPoint / SECOND_VAL
        videoInfo.trimIn = thumbnail.trimIn / SECOND_VAL
        videoInfo.trimOut = thumbnail.trimOut / SECOND_VAL
        videoInfo.width = width
        videoInfo.height = height
        // A null value from the API is stored as an empty string.
        videoInfo.fromHuYaUA = BaseApi.getUserId().sHuYaUA ?: ""
        val stickerList = java.util.ArrayList<StickerOutInfo>()
        dataList.forEach {
            // Only stickers flagged as animated are exported; this return skips one lambda
            // iteration, not the method.
            if (!it.isAnimSticker) {
                return@forEach
            }
            val stickerInfo =
                StickerOutInfo()
            // The type is the hash of the image path, or 0 without one, so stickers sharing an
            // image share a type; import later renumbers these hashes as 1, 2, 3 in order of
            // appearance.
            stickerInfo.typeId = it.imagePath?.hashCode() ?: 0
            stickerInfo.scaleFactor = it.scaleFactor
            stickerInfo.rotation = it.rotation
            stickerInfo.translation = it.translation
            stickerInfo.flipHorizontal = it.isFlipHorizontal
            stickerInfo.flipVertical = it.isFlipVertical
            stickerInfo.width = it.width
            stickerInfo.height = it.height
            //扯平至相对的视频時間
            stickerInfo.inPoint =
                StickerAnimUtil.getAbsVideoPointTime(it.inPoint, inPoint, inPoint2) / SECOND_VAL
            stickerInfo.outPoint =
                StickerAnimUtil.getAbsVideoPointTime(it.outPoint, inPoint, inPoint2) / SECOND_VAL
            val pathItems =
                java.util.ArrayList<VideoOutPathItem>()
            // Each keyframe keeps its transform values, and only its time is shifted and converted
            // to seconds, the same way as the sticker's in and out points.
            it.pathItems.forEach { pathItem ->
                val pathItemOut = VideoOutPathItem()
                pathItemOut.rotateZ = pathItem.rotateZ
                pathItemOut.scale = pathItem.scale
                pathItemOut.translation = pathItem.translation
                pathItemOut.flipHorizontal = pathItem.isFlipHorizontal
                pathItemOut.flipVertical = pathItem.isFlipVertical
                pathItemOut.time =
                    StickerAnimUtil.getAbsVideoPointTime(pathItem.time, inPoint, inPoint2) / SECOND_VAL
                pathItems.add(pathItemOut)
            }
            stickerInfo.pathItems = pathItems
            stickerList.add(stickerInfo)
        }
        videoInfo.stickerList = stickerList
        return videoInfo
    }

    /**
     * 解析视频贴纸动画信息(整体文件进行解析)
     *
     * @param inputInfo
     * @return
     */
    fun getStickerListByVideoStickerInInfo(
        inputInfo: VideoStickerInInfo,
        videoInPoint: Long, videoTrimIn: Long
    ): ArrayList<StickerInfo> {
        val stickerInfoList = java.util.ArrayList<StickerInfo>()
        // A file with no sticker list yields an empty list rather than null.
        if (inputInfo.stickerList == null) {
            return stickerInfoList
        }
        val typeTempMap = HashMap<Int, Int>()
        var index = 0
        val iterator = inputInfo.stickerList.listIterator()
        while (iterator.hasNext()) {
            val inStiker: StickerInInfo = iterator.next()
            // Stickers without keyframes are dropped, but index still advances so changeId keeps
            // each sticker's position in the input list.
            if (inStiker.pathItems == null) {
                index++
                continue
            }
            val stickerInfo = StickerInfo()
            stickerInfo.scaleFactor = inStiker.scaleFactor
            stickerInfo.rotation = inStiker.rotation
            stickerInfo.translation = inStiker.translation
            stickerInfo.isFlipHorizontal = inStiker.flipHorizontal
            stickerInfo.isFlipVertical = inStiker.flipVertical
            stickerInfo.width = inStiker.width
            stickerInfo.height = inStiker.height
            // Seconds from the file become rounded milliseconds, then pass with the clip's inPoint
            // and trimIn through getTrackPointTime; keyframe times get the same treatment.
            stickerInfo.inPoint = StickerAnimUtil.getTrackPointTime(
                toMilliByDouble(inStiker.inPoint),
                videoInPoint, videoTrimIn
            )
            stickerInfo.outPoint = StickerAnimUtil.getTrackPointTime(
                toMilliByDouble(inStiker.outPoint),
                videoInPoint, videoTrimIn
            )
            // The clip's inPoint and trimIn are stored on the anim item alongside the keyframes.
            stickerInfo.stickerAnimItem = StickerAnimItem()
            stickerInfo.stickerAnimItem.videoInPoint = videoInPoint
            stickerInfo.stickerAnimItem.videoTrimIn = videoTrimIn
            val pathItemList = ArrayList<StickerPathItem>()
            inStiker.pathItems?.forEach { it: VideoOutPathItem ->
                val pathItem = StickerPathItem()
                pathItem.rotateZ = it.rotateZ
                pathItem.scale = it.scale
                pathItem.translation = it.translation
                pathItem.isFlipHorizontal = it.flipHorizontal
                pathItem.isFlipVertical = it.flipVertical
                pathItem.time =
                    StickerAnimUtil.getTrackPointTime(toMilliByDouble(it.time),
                        videoInPoint, videoTrimIn
                    )
                pathItemList.add(pathItem)
            }
            stickerInfo.stickerAnimItem.pathItems = pathItemList
            // Type ids are renumbered by first appearance: inputs 7731, 7731, 42 become 1, 1, 2,
            // because each new key gets the map's size plus one.
            var typeIdTemp = inStiker.typeId
            var typeId = typeTempMap[typeIdTemp]
            if (typeId == null) {
                typeId = typeTempMap.size + 1
                typeTempMap[typeIdTemp] = typeId
            }
            typeIdTemp = typeId
            stickerInfo.stickerAnimItem.typeId = typeIdTemp
            // changeId is the sticker's position in the input list, counting skipped entries.
            stickerInfo.stickerAnimItem.changeId = index
            stickerInfoList.add(stickerInfo)
            index++
        }
        return stickerInfoList
    }

    /**
     * 秒转毫秒 并精度提高
     */
    private fun toMilliByDouble(sTime: Double): Long {
        // Adding half a millisecond before truncating rounds to the nearest millisecond: 0.9999 s
        // gives 1000.4 and so 1000 ms, where truncating alone would give 999.
        return ((sTime + MILLI_DOUBLE_ADD) * MILLI_VAL).toLong()
    }

    /**
     * 获取所有贴纸图片列表
     *
     * @param stickerList
     * @return
     */
    @JvmStatic
    fun getVideoImageByStickerList(stickerList: List<StickerInfo>?, filePath: String?): ArrayList<VideoMsgInfo> {
        val videos: ArrayList<VideoMsgInfo> = ArrayList<VideoMsgInfo>()
        // A null list or a null or empty file path returns an empty list.
        if (stickerList == null || filePath.isNullOrEmpty()) {
            return videos
        }
        val checkSet: HashSet<Int> = HashSet<Int>()
        val checkTimeSet: HashSet<Long> = HashSet<Long>()
        var index: Int = 0
        // index counts every sticker, skipped ones included, so each result's index points into
        // stickerList.
        stickerList.listIterator().forEach {
            val stickerAnimItem = it.stickerAnimItem
            if (stickerAnimItem?.pathItems != null) {
                val pathItemList: List<StickerPathItem> = stickerAnimItem.pathItems!!
                //先检查typeId是否重复
                if (!checkSet.contains(stickerAnimItem.typeId)) {
                    checkSet.add(stickerAnimItem.typeId)
                    var getTime: Long? = null
                    //找出第一个合适的yuv时机
                    loop@ for (pathItem in pathItemList) {
                        if (pathItem.time >= it.inPoint && pathItem.time <= it.outPoint) {
                            //取第一段合适的
                            getTime = pathItem.time
                            break@loop
                        }
                    }
                    //没有合适的时间点则取inPoint
                    if (getTime == null) {
                        getTime = it.inPoint
                    }
                    // Two types landing on the same timestamp produce one entry, keeping the first
                    // type's index.
                    if (!checkTimeSet.contains(getTime)) {
                        checkTimeSet.add(getTime)
                        val videoMsgInfo = VideoMsgInfo()
                        videoMsgInfo.index = index
                        videoMsgInfo.videoPath = filePath
                        videoMsgInfo.timestamp = getTime
                        videos.add(videoMsgInfo)
                    }
                }

            }
            index++
        }
        return videos
    }


    /**
     * 导出，贴纸对应贴纸信息
     *
     * @param info
     * @param vid
     * @return
     */
    @JvmStatic
    fun stickerExport(
        info: VideoStickerOutInfo,
        vid: Long
    ): String {
        // The whole info object is serialized before any file is touched.
        val json: String = VeJsonUtil.toJson(info)

        // 生成临时的json
        val tempFile = PathUtils.getStickerAnimPath()
        var returnZipPath = ""
        // If the temp file or zip path is unavailable, the method returns an empty string, the
        // only failure signal it gives.
        if (tempFile != null) {
            VeFileUtils.writeFileFromString(tempFile, json, false)
            val outZipPath = getZipPath(vid)
            if (outZipPath != null) {
                // The zip is placed in the sticker animation directory before that directory is
                // cleared of every non-zip file, so the new zip survives the cleanup.
                ZipUtils.zipFile(tempFile, outZipPath)

                //删除目录下除了zip的差的文件
                VeFileUtils.deleteFileButZipInDir(PathUtils.getStickerAnimDirPath())
                returnZipPath = outZipPath
            }
        }

        return returnZipPath
    }

    /**
     * zip的路径
     *
     * @param vid
     * @return
     */
    @JvmStatic
    fun getZipPath(vid: Long): String? {
        // Returns null when the directory is unavailable; the current time in the name makes
        // exports of the same vid at different milliseconds get different files.
        val exportPath = PathUtils.getStickerAnimDirPath() ?: return null
        return exportPath + "/huya_sticker_" +
                vid + "_" +
                System.currentTimeMillis() + ".zip"
    }


    @JvmStatic
    fun readStickerInput(path: String): VideoStickerInInfo? {
        val vidInput = VeFileUtils.readFile2String(path, "UTF-8")
        var inputInfo: VideoStickerInInfo? = null
        // An empty or unread file returns null without parsing; a parse exception is logged and
        // also yields null.
        if (TextUtils.isEmpty(vidInput)) {
            return inputInfo
        }
        try {
            inputInfo = VeJsonUtil.fromJson<VideoStickerInInfo>(
                vidInput,
                VideoStickerInInfo::class.java
            )
        } catch (e: java.lang.Exception) {
            L.error("StickerExportUtil", e)
        }
        return inputInfo
    }

    @JvmStatic
    fun getVideoImageList(stickerList: List<StickerInInfo>?, filePath: String?): java.util.ArrayList<VideoMsgInfo> {
        val videos: java.util.ArrayList<VideoMsgInfo> = java.util.ArrayList<VideoMsgInfo>()
        // Same guard as getVideoImageByStickerList: a null list or a null or empty path gives an
        // empty list.
        if (stickerList == null || filePath == null || filePath.isEmpty()) {
            return videos
        }
        val checkSet: MutableSet<Int> = HashSet()
        val checkTimeSet: MutableSet<Long> = HashSet()
        var index = 0
        val iterator = stickerList.listIterator()
        while (iterator.hasNext()) {
            val it: StickerInInfo = iterator.next()

            if (it.pathItems != null) {
                val pathItemList: List<VideoOutPathItem>? = it.pathItems
                //先检查typeId是否重复
                if (!checkSet.contains(it.typeId)) {
                    checkSet.add(it.typeId)
                    // Defaults to the sticker's inPoint in milliseconds; keyframe times are
                    // compared while still in seconds and converted only when chosen, so keyframes
                    // 0.4 and 1.2 with range 1.0..3.0 give 1200 ms.
                    var getTime: Long = toMilliByDouble(it.inPoint) //秒需要转换成毫秒
                    //找出第一个合适的yuv时机
                    loop@ for (pathItem in pathItemList!!) {
                        if (pathItem.time >= it.inPoint && pathItem.time <= it.outPoint) {
                            //取第一段合适的
                            getTime = toMilliByDouble(pathItem.time)
                            break@loop
                        }
                    }
                    // Distinct types sharing a timestamp yield a single entry.
                    if (!checkTimeSet.contains(getTime)) {
                        checkTimeSet.add(getTime)
                        val videoMsgInfo = VideoMsgInfo()
                        videoMsgInfo.index = index
                        videoMsgInfo.videoPath = filePath
                        videoMsgInfo.timestamp = getTime
                        videos.add(videoMsgInfo)
                    }
                }

            }
            // Advances for every sticker, so each index refers to the position in stickerList.
            index++
        }
        return videos
    }

    /**
     * 获取SV里面的动画信息
     */
    @JvmStatic
    fun getStickerFromTimeline(
        stickerArray: java.util.ArrayList<StickerInfo>, thumbnail: SvVideoClip, timeline: SvTimeline,
        clipMsgInfo: ClipMsgInfo
    ): java.util.ArrayList<StickerInfo> {
        val newStickerList = java.util.ArrayList<StickerInfo>()
        //保存剪播放器时，做相对时间偏移补正
        val offsetTime = thumbnail.trimIn - thumbnail.inPoint + clipMsgInfo.inPoint - clipMsgInfo.trimIn
        L.info("StickerExportUtil", "svgetStickerFromTimeline:" + offsetTime + ",trimIn " + thumbnail.trimIn + " ,inPoint " + thumbnail.inPoint + "," + clipMsgInfo)
        for (stickerInfo in stickerArray) {
            val svSticker = timeline.getStickerById(stickerInfo.id)
            // Stickers no longer found on the timeline are logged and left out, so the result can
            // be shorter than stickerArray.
            if (svSticker == null) {
                L.info("StickerExportUtil", "svSticker is null by id:" + stickerInfo + ".animateStickerZVal")
                continue
            }
            val newStickerInfo = StickerInfo()
            // The cast throws ClassCastException if the timeline sticker is not an SvPathMoveable.
            StickerAnimUtil.updateStickerData(newStickerInfo, svSticker as SvPathMoveable, thumbnail, offsetTime, clipMsgInfo.inPoint, clipMsgInfo.outPoint)
            // Image, package path and size come from the old record rather than the timeline
            // sticker.
            newStickerInfo.imagePath = stickerInfo.imagePath
            newStickerInfo.packagePath = stickerInfo.packagePath
            newStickerInfo.width = stickerInfo.width
            newStickerInfo.height = stickerInfo.height
            // A missing anim item on the old record gives changeId -1; videoInPoint and
            // videoTrimIn take the clip record's values.
            newStickerInfo.stickerAnimItem.changeId = stickerInfo.stickerAnimItem?.changeId ?: -1
            newStickerInfo.stickerAnimItem.videoInPoint = clipMsgInfo.inPoint
            newStickerInfo.stickerAnimItem.videoTrimIn = clipMsgInfo.trimIn
            newStickerList.add(newStickerInfo)
        }
        return newStickerList
    }

}
