/*
 * Looks up video stickers on the editing timeline and in a parallel list of ClipStickerInfo
 * records, and keeps the two in step. Records are matched by comparing their videoId with the
 * timeline sticker's id. updateClipStickerBySv is what writes that id into a record. When a
 * sticker's in or out point is dragged, updateVideoStickerInOutPoint scales the change by the
 * sticker's speed, adjusts its trim, and writes the same values into the matching record.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.videolivesticker

import android.graphics.RectF
import com.duowan.live.anchor.uploadvideo.sdk.data.ClipStickerInfo
import com.dallevex.svkit.edit.PlayerContext
import com.dallevex.svkit.edit.SvTimeline
import com.dallevex.svkit.edit.SvTimelineVideoSticker

object LiveStickerUtil {

    /**
     * Returns null when no timeline is given; otherwise returns whatever the timeline returns for
     * that id.
     */
    @JvmStatic
    fun getVideoStickerById(id: Int, timeline: SvTimeline?): SvTimelineVideoSticker? {
        return timeline?.getVideoStickerById(id)
    }

    /**
     * 获取sticker id获取sticker信息
     */
    @JvmStatic
    fun selectVideoStickerById(
        mPlayerContext: PlayerContext,
        mTimeline: SvTimeline, id: Int
    ): SvTimelineVideoSticker? {
        // Only stickers present at the player's current position are searched, so a sticker with a
        // matching id that is not there at this moment yields null.
        val currentPosition = mPlayerContext.currentPosition
        val videoStickerByTimelinePosition =
            mTimeline.getVideoStickerByTimelinePosition(currentPosition)
        if (videoStickerByTimelinePosition.size > 0) {
            var selectIndex = -1
            // Linear scan where the first sticker with the id wins; an empty list or no match
            // leaves selectIndex at -1 and returns null.
            for (i in videoStickerByTimelinePosition.indices) {
                val stickerTemp = videoStickerByTimelinePosition[i]
                if (stickerTemp.id == id) {
                    selectIndex = i
                    break
                }
            }
            return if (selectIndex >= 0) {
                videoStickerByTimelinePosition[selectIndex]
            } else null
        }
        return null
    }

    /**
     * 获取sticker id获取在原有数组中的index
     */
    @JvmStatic
    fun getVideoStickerIndex(
        id: Int,
        dataList: ArrayList<ClipStickerInfo>?
    ): Int {
        // Null and empty lists both give -1, the same result as not found, so a caller must check
        // for index >= 0 before indexing.
        if (dataList == null || dataList.isEmpty()) {
            return -1
        }
        for (index in dataList.indices) {
            val stickerInfo = dataList[index]
            // Returns the first match; any later record with the same videoId is never reached.
            if (id == stickerInfo.videoId) {
                return index
            }
        }
        return -1
    }

    /**
     * 获取sticker数据
     */
    @JvmStatic
    fun getVideoSticker(id: Int, dataList: ArrayList<ClipStickerInfo>?): ClipStickerInfo? {
        // Same first-match lookup by videoId as getVideoStickerIndex, but returns the record
        // itself; a null list, an empty list or no match gives null.
        if (dataList != null && !dataList.isEmpty()) {
            for (info in dataList) {
                if (info.videoId == id) {
                    return info
                }
            }
        }
        return null
    }



    /**
     * 更新sticker的inPoint outPoint
     *
     * @param clipType 1 修改inPoint，2 修改outPoint
     */
    @JvmStatic
    fun updateVideoStickerInOutPoint(
        sticker: SvTimelineVideoSticker,
        mStickerDataList: ArrayList<ClipStickerInfo>,
        inPoint: Long,
        outPoint: Long,
        clipType: Int
    ) {
        // When the sticker has no record in the list nothing is changed at all, not even the in
        // and out points.
        val index: Int = getVideoStickerIndex(sticker.id, mStickerDataList)
        if (index >= 0) {
            val stickerTemp = mStickerDataList[index]
            //  更新到原数据纪录，先改整个时长，再改inpoint outpoint
            val speed = sticker.speed
            // clipType 1 retimes only trimIn and 2 only trimOut; any other value leaves trim alone
            // but still applies the new in and out points below.
            when (clipType) {
                1 -> {
                    // Speed converts a timeline shift into a source shift: with inPoint 2000 moved
                    // to 3000, speed 1.5 and trimIn 400, the offset 1000 gives trimIn 400 + 1500 =
                    // 1900; below 0 is clamped to 0, and at or past trimOut to trimOut minus 1000.
                    val inPointOffset = inPoint - sticker.inPoint
                    val trimIn = sticker.trimIn + (inPointOffset * speed).toLong()
                    var correctValue = trimIn
                    if (trimIn < 0) {
                        correctValue = 0L
                    } else if (trimIn >= sticker.trimOut) {
                        correctValue = sticker.trimOut - 1000
                    }
                    // The clamped value, not the raw one, goes to both the sticker and the record
                    // so they agree.
                    sticker.changeTrimInPoint(correctValue, true)
                    stickerTemp.trimIn = correctValue
                }
                2 -> {
                    // Mirror of the in case: outPoint 8000 moved to 7000 at speed 1 with trimOut
                    // 9000 gives 8000; the result is capped at the record's duration and kept at
                    // least 1000 past trimIn.
                    val outPointOffset = outPoint - sticker.outPoint
                    val trimOut = sticker.trimOut + (outPointOffset * speed).toLong()
                    var correctValue = trimOut
                    if (correctValue > stickerTemp.duration) {
                        correctValue = stickerTemp.duration
                    } else if (correctValue <= sticker.trimIn) {
                        correctValue = sticker.trimIn + 1000
                    }
                    sticker.changeTrimOutPoint(correctValue, true)
                    stickerTemp.trimOut = correctValue
                }
                else -> {}
            }
            // Trim is changed before the timeline range, and both in and out points are set on
            // every call whatever the clipType.
            sticker.setInPointOutPoint(inPoint, outPoint)
            stickerTemp.inPoint = inPoint
            stickerTemp.outPoint = outPoint
        }
    }

    @JvmStatic
    fun updateClipStickerBySv(
        clipInfo: ClipStickerInfo,
        tempSticker: SvTimelineVideoSticker
    ) {
        // The sticker id becomes videoId, the key every lookup above matches on.
        clipInfo.videoId = tempSticker.id
        clipInfo.trimIn = tempSticker.trimIn
        clipInfo.trimOut = tempSticker.trimOut
        clipInfo.inPoint = tempSticker.inPoint
        clipInfo.outPoint = tempSticker.outPoint
        clipInfo.scale = tempSticker.scale
        clipInfo.translation = tempSticker.translation
        clipInfo.rotation = tempSticker.rotationZ
        // getCutRectF is handed the record's rect rather than returning one, so a full unit-square
        // rect is created first when the record has none; an existing rect is passed as it is.
        if (clipInfo.cropRectF == null) {
            clipInfo.cropRectF = RectF(0f, 0f, 1f, 1f)
        }
        tempSticker.getCutRectF(clipInfo.cropRectF)
    }
}
