/*
 * Keeps the timeline's stickers and the on-screen rectangle overlay in step while the user edits a
 * group of stickers. Overlay callbacks (scale/rotate, touch-up, select) and setStickerImage find
 * every sticker in stickerList that shares the touched sticker's animation typeId. They then apply
 * the same change to each one: scaling, restoring an empty placeholder, or swapping in a new
 * sticker file. A sticker is looked up first on the timeline and then in the timelineStickers
 * list, which holds stickers kept outside it. initRects expects stickerList, timeline,
 * playerWindow and rectLayout to be set already; it rebuilds the overlay for a given time.
 */
package com.duowan.live.anchor.uploadvideo.changehead

import android.graphics.PointF
import app.sticker.StickerExportUtil
import app.media.util.TimelineUtil
import com.duowan.auk.util.L
import com.duowan.live.anchor.uploadvideo.sdk.data.ClipMsgInfo
import com.duowan.live.anchor.uploadvideo.sdk.data.StickerInfo
import com.duowan.live.anchor.uploadvideo.sdk.view.sticker.StickerAnimUtil
import com.duowan.live.anchor.uploadvideo.sdk.view.sticker.StickerTimelines
import com.duowan.live.anchor.uploadvideo.sdk.view.widget.DrawRect.MultipleRectLayout
import com.dallevex.svkit.edit.SvPlayerWindow
import com.dallevex.svkit.edit.SvTimeline
import com.dallevex.svkit.edit.SvTimelineSticker

class ChangeHeadStickerManager : MultipleRectLayout.OnMulRectListener {
    var stickerList: ArrayList<StickerInfo>? = null
    var originStickers: ArrayList<StickerInfo>? = null
    var timelineStickers: ArrayList<SvTimelineSticker>? = null
    var timeline: SvTimeline? = null
    /**
     * Assigning a layout makes this manager its listener, so the overlay's callbacks arrive in the
     * overrides below.
     */
    var rectLayout: MultipleRectLayout? = null
        set(value) {
            value?.mListener = this
            field = value
        }
    var playerWindow: SvPlayerWindow? = null
    var listener: ChangeHeadListener? = null
    /**
     * Holds the result of the last initRects call.
     */
    private var currentStickers: ArrayList<StickerInfo>? = null

    companion object {
        private const val TAG = "ChangeHeadStickerManager"
    }

    override fun onStickerDragged(stickerInfo: StickerInfo, prePointF: PointF, nowPointF: PointF) {
        // Dragging needs no handling here
    }

    override fun onStickerScaleRotate(
        stickerInfo: StickerInfo,
        scale: Float,
        anchor: PointF?,
        rotation: Float
    ) {
        // Every sticker with the same typeId gets the same scale, so copies in a group stay
        // matched; a null group is logged and nothing changes.
        val stickerInfos = StickerAnimUtil.filterByAnimId(stickerList, stickerInfo.stickerAnimItem?.typeId)
        if (stickerInfos == null) {
            L.error("$TAG", "onScaleAndRotate:未找到同类型贴纸")
            return
        }

        for (stickerInfo in stickerInfos) {
            scaleSticker(stickerInfo, scale, timeline)
        }
        // Passes false here, while touch-up and image replacement pass true.
        listener?.onRefeshTime(false)
    }

    override fun onStickerSelected(stickerInfo: StickerInfo) {
        // Throws if the selected sticker has no stickerAnimItem.
        listener?.onShowStickerList(true, stickerInfo.stickerAnimItem!!.typeId)
    }

    override fun onStickerTouchUp(stickerInfo: StickerInfo) {
        L.info("$TAG","onDel:stickerInfo...")
        // Each same-type sticker is reset to an empty placeholder; this needs both a group and a
        // non-null timeline.
        val stickerInfos = StickerAnimUtil.filterByAnimId(stickerList, stickerInfo.stickerAnimItem?.typeId)
        val currTimeline = timeline
        if (stickerInfos == null || currTimeline == null) {
            L.error("$TAG", "onScaleAndRotate:未找到同类型贴纸")
            return
        }

        for (stickerInfo in stickerInfos) {
            restoreSticker(stickerInfo, currTimeline)
        }
        listener?.onRefeshTime(true)
    }


    fun setStickerImage(imagePath: String, stickerPath: String) {
        // Only the overlay's current selection decides which group gets the new image; with no
        // selection the call is logged and returns.
        val stickerInfo = rectLayout?.getSelectStickerInfo()?: run {
            L.error("$TAG", "未选中贴纸")
            return
        }
        val stickerInfos = StickerAnimUtil.filterByAnimId(stickerList, stickerInfo.stickerAnimItem?.typeId)
        if (stickerInfos == null) {
            L.error("$TAG", "未找到同类型贴纸")
            return
        }
        for (stickerInfo in stickerInfos) {
            replaceSticker(stickerInfo, stickerPath, imagePath, timeline)
        }
        listener?.onRefeshTime(true)
    }

    /**
     * Returns null unless there are at least four points and a window; otherwise each canonical
     * point is mapped to view coordinates in order, so four corners give four view points.
     */
    private fun mapPointsToView(points: List<PointF>?, playerWindow: SvPlayerWindow?): List<PointF>? {
        if (points != null && points.size >= 4 && playerWindow != null) {
            val result = mutableListOf<PointF>()
            for (i in 0 until points.size) {
                val point = playerWindow.mapCanonicalToView(points[i])
                result.add(point)
            }
            return result
        }
        return null
    }


    private fun findTimelineSticker(
        timelineStickers: ArrayList<SvTimelineSticker>?,
        id: Int
    ): SvTimelineSticker? {
        // The loop has no early exit, so if two entries share an id, the last match is returned.
        var result: SvTimelineSticker? = null
        timelineStickers?.forEach {
            if (it.id == id) {
                result = it
            }
        }
        return result
    }

    private fun restoreSticker(stickerInfo: StickerInfo, timeline: SvTimeline) {
        //恢复贴纸
        val timelineSticker =
            StickerTimelines.getStickerById(stickerInfo.id, timeline)

        // With no timeline sticker for this id, the call returns before resetting any fields.
        if (timelineSticker == null) {
            L.error("$TAG", "没有对应的空贴纸")
            return
        } else {
            timeline.removeStickerById(timelineSticker.id)
            timelineStickers?.remove(timelineSticker)
        }

        // Takes scale, in/out points and a copy of the animation item from the first original
        // sticker with the same animId; a null stickerAnimItem there throws.
        originStickers?.firstOrNull { it.animId == stickerInfo.animId }?.let {
            stickerInfo.scaleFactor = it.scaleFactor
            stickerInfo.inPoint = it.inPoint
            stickerInfo.outPoint = it.outPoint
            stickerInfo.stickerAnimItem = it.stickerAnimItem!!.copy()
        }
        //生成新的贴纸
        stickerInfo.imagePath = null
        stickerInfo.packagePath = null
        // Paths were cleared just above, so the sticker added here is empty and is tracked in
        // timelineStickers as well.
        val stickerInTimeline = TimelineUtil.addEmptySticker(
            timeline,
            stickerInfo
        )
        timelineStickers?.add(stickerInTimeline)
    }

    private fun replaceSticker(stickerInfo: StickerInfo, stickerPath: String, imagePath: String, timeline: SvTimeline?) {
        var isNewSticker = false
        var existSticker =
            StickerTimelines.getStickerById(stickerInfo.id, timeline)
        // A sticker missing from the timeline is taken from the detached list and flagged, so that
        // it gets attached after a successful file swap.
        if (existSticker == null) {
            existSticker =
                findTimelineSticker(timelineStickers, stickerInfo.id)
            isNewSticker = true
        }


        if (existSticker == null) {
            L.error("$TAG", "没有对应的空贴纸")
            return
        }

        // If the file cannot be set, the paths on stickerInfo stay unchanged.
        if (!existSticker.setStickerFile(stickerPath, true)) {
            L.error("$TAG", "setStickerFile false")
            return
        }

        stickerInfo.imagePath = imagePath
        stickerInfo.packagePath = stickerPath
        // A sticker that was only in the detached list moves onto the timeline and leaves the
        // list.
        if (isNewSticker) {
            timeline?.addStickerToTimeline(existSticker)
            timelineStickers?.remove(existSticker)
        }
        return
    }


    private fun scaleSticker(stickerInfo: StickerInfo, scale: Float, timeline: SvTimeline?) {
        var timelineSticker =
            StickerTimelines.getStickerById(stickerInfo.id, timeline)
        if (timelineSticker == null) {
            timelineSticker =
                findTimelineSticker(
                    timelineStickers,
                    stickerInfo.id
                )
        }
        if (timelineSticker == null) {
            L.error("$TAG", "没有对应的贴纸缩放")
            return
        }

        // The scale is applied even to stickers the overlay does not show; only shown ones get
        // their rectangle refreshed below.
        timelineSticker.scale(scale)
        if (rectLayout?.containsSticker(stickerInfo) != true) {
            return
        }

        val rects = mapPointsToView(timelineSticker.boundingRectangleVertices, playerWindow)
        if (rects != null) {
            rectLayout?.updateStickerRect(stickerInfo, rects)
        }
    }

    /**
     * originStickers and timeline are left as they are; only the references below are cleared.
     */
    fun release() {
        playerWindow = null
        rectLayout = null
        stickerList = null
        timelineStickers = null
        currentStickers = null
        listener = null
    }

    fun getStickersAtCurrentClip(): ArrayList<StickerInfo> {
        timeline?.let { currTimeline ->
            currTimeline.videoTrack.getClipByTime(0)?.apply {
                val firstClipInfo = ClipMsgInfo(this)
                stickerList?.let {
                    return StickerExportUtil.getStickersFromTimeline(it, this, currTimeline, firstClipInfo)
                }
            }
        }
        return arrayListOf()
    }

    fun initRects(time: Long) {
        L.info("$TAG", "initCurrRect time:$time")
        // The overlay is cleared before the null check, so a null result leaves it empty.
        currentStickers = StickerAnimUtil.filterByStartTime(stickerList, time)
        rectLayout?.clearStickers()

        if (currentStickers == null) {
            L.error("$TAG", "mCurrArray is empty!")
            return
        }

        for (stickerInfo in currentStickers!!) {
            // Uses the same lookup order as scaling: first the timeline, then the detached list.
            val timelineSticker =
                StickerTimelines.getStickerById(stickerInfo.id, timeline)
                    ?: findTimelineSticker(
                        timelineStickers,
                        stickerInfo.id
                    )

            val drawRect = mapPointsToView(timelineSticker?.boundingRectangleVertices, playerWindow)
            // A sticker whose vertices cannot be mapped gets no rectangle.
            if (drawRect != null && drawRect.size >= 4) {
                rectLayout?.addSticker(stickerInfo, drawRect)
            }
        }
        // Runs once all rectangles are added.
        rectLayout?.initSelection()
    }
}
