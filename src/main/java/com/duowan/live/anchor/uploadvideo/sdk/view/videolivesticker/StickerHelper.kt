/*
 * Provides static helpers that link ClipStickerInfo records to timeline stickers through their
 * videoId. They also copy a sticker's geometry and timing into its record, and resize a sticker's
 * trim range when its clip on the timeline is dragged. Lookups scan the list in order and return
 * the first match. adjustStickerTrim finds the record first and changes nothing at all when there
 * is none.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.videolivesticker

import android.graphics.RectF

import com.duowan.live.anchor.uploadvideo.sdk.data.ClipStickerInfo
import com.dallevex.svkit.edit.SvTimeline
import com.dallevex.svkit.edit.SvTimelineVideoSticker

object StickerHelper {

    @JvmStatic
    fun findStickerById(videoId: Int,stickerDataList :ArrayList<ClipStickerInfo>?):ClipStickerInfo?{
        if (stickerDataList != null && stickerDataList.isNotEmpty()){
            stickerDataList.forEach { data ->
                if (data.videoId == videoId){
                    return data
                }
            }
        }
        return null
    }

    @JvmStatic
    fun findVideoStickerById(videoId: Int,timeLine : SvTimeline?) : SvTimelineVideoSticker?{
        // Null when there is no timeline.
        return timeLine?.getVideoStickerById(videoId)
    }

    @JvmStatic
    fun indexOfStickerById(videoId: Int,stickerDataList :ArrayList<ClipStickerInfo>?):Int{
        if (stickerDataList != null && stickerDataList.isNotEmpty()){
            stickerDataList.forEachIndexed { index, data ->
                if (videoId == data.videoId){
                    return index
                }
            }
        }
        return -1
    }
/**
     * 将Sticker的数据复制到StickerInfo中
     */
    @JvmStatic
    fun copyStickerToClip(clipInfo: ClipStickerInfo, tempSticker: SvTimelineVideoSticker) {
        clipInfo.videoId = tempSticker.id
        clipInfo.trimIn = tempSticker.trimIn
        clipInfo.trimOut = tempSticker.trimOut
        clipInfo.inPoint = tempSticker.inPoint
        clipInfo.outPoint = tempSticker.outPoint
        clipInfo.scale = tempSticker.scale
        clipInfo.translation = tempSticker.translation
        clipInfo.rotation = tempSticker.rotationZ
        // Defaults to the full normalized area, so getCutRectF always receives a non-null rect.
        if (clipInfo.cropRectF == null) {
            clipInfo.cropRectF = RectF(0f, 0f, 1f, 1f)
        }
        tempSticker.getCutRectF(clipInfo.cropRectF)
    }
/**
     * 调整sticker的trim及inPoint，outPoint
     */
    @JvmStatic
    fun adjustStickerTrim(
        sticker: SvTimelineVideoSticker,
        stickerDataList: ArrayList<ClipStickerInfo>,
        inPoint: Long,outPoint: Long,resizeType : Int
    ) {
        // resizeType 1 moves the head, 2 moves the tail, and any other value only stores the new
        // in/out points.
        val stickerInfo = findStickerById(sticker.id,stickerDataList)
        stickerInfo?.let {
            val videoSpeed = sticker.speed
            when(resizeType){
                // 调整头部
                1 -> {
                    // Timeline movement is scaled by speed into source time. For example, trimIn
                    // 2000, inPoint 5000 to 6000 at speed 2 gives 2000 + 1000 × 2 = 4000.
                    var trimIn = sticker.trimIn + ((inPoint - sticker.inPoint) * videoSpeed).toLong()
                    trimIn = when {
                        // The result is clamped to 0 at the bottom and kept 1000 below trimOut at
                        // the top.
                        trimIn < 0 -> 0
                        trimIn >= sticker.trimOut -> {
                            sticker.trimOut - 1000
                        }
                        else -> trimIn
                    }
                    sticker.changeTrimInPoint(trimIn, true)
                    stickerInfo.trimIn = trimIn
                }
                // 调整尾部
                2 -> {
                    // For example, trimOut 8000, outPoint 10000 to 9000 at speed 1 gives 7000.
                    var trimOut = sticker.trimOut + ((outPoint - sticker.outPoint) * videoSpeed).toLong()

                    when {
                        // Capped at the record's duration, and kept at least 1000 above trimIn.
                        trimOut > stickerInfo.duration -> {
                            trimOut = stickerInfo.duration
                        }
                        trimOut <= sticker.trimIn -> {
                            trimOut = sticker.trimIn + 1000
                        }
                    }
                    sticker.changeTrimOutPoint(trimOut, true)
                    stickerInfo.trimOut = trimOut
                }
            }
            // The new timeline points are written to both the sticker and its record, whichever
            // end moved.
            sticker.setInPointOutPoint(inPoint, outPoint)
            stickerInfo.inPoint = inPoint
            stickerInfo.outPoint = outPoint
        }
    }


}
