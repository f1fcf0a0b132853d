/*
 * Keeps change-head sticker editing in step across a timeline, a player window and an on-screen
 * multi-rect layout. Assigning mDrawLayout registers this manager as its listener, so rect clicks,
 * deletes and scale gestures come back here. Every edit spreads to all stickers in mStickerArray
 * that share the touched sticker's type id. Each sticker is found on the timeline by id, or else
 * among the placeholder stickers in mEmptyArray that are not yet on the timeline. initCurrRect
 * redraws the rects for a given time by mapping sticker bounding vertices from canonical to view
 * coordinates, and edits then notify mChangeHeadListener through onRefeshTime.
 */
package com.duowan.live.anchor.uploadvideo.changehead

import android.graphics.PointF
import com.duowan.auk.util.L
import com.duowan.live.anchor.uploadvideo.sdk.data.ClipMsgInfo
import com.duowan.live.anchor.uploadvideo.sdk.data.StickerInfo
import app.media.util.TimelineUtil
import com.duowan.live.anchor.uploadvideo.sdk.view.sticker.StickerAnimUtil
import com.duowan.live.anchor.uploadvideo.sdk.view.sticker.StickerUtil
import com.duowan.live.anchor.uploadvideo.sdk.view.widget.DrawRect.MultipleRectLayout
import com.duowan.live.anchor.uploadvideo.util.StickerExportUtil
import com.dallevex.svkit.edit.SvPlayerWindow
import com.dallevex.svkit.edit.SvTimeline
import com.dallevex.svkit.edit.SvTimelineSticker

class ChangeStickerManager : MultipleRectLayout.OnMulRectListener {

    var mLiveWindow: SvPlayerWindow? = null
    var mTimeline: SvTimeline? = null
    /**
     * 画多边形
     */
    var mDrawLayout: MultipleRectLayout? = null
        set(value) {
            // The layout is registered before it is stored, so its callbacks reach this manager;
            // assigning null registers nothing.
            value?.setMListener(this)
            field = value
        }

    var mChangeHeadListener: ChangeHeadListener? = null

    //返回的贴纸文件，最后会用来保存配置文件
    var mStickerArray: java.util.ArrayList<StickerInfo>? = null

    //原始的贴纸文件，用于恢复
    var mOriginalArray: java.util.ArrayList<StickerInfo>? = null

    //空贴纸文件
    var mEmptyArray: java.util.ArrayList<SvTimelineSticker>? = null
    //当前贴纸文件
    private var mCurrArray: java.util.ArrayList<StickerInfo>? = null

    /**
     * 释放接口引用类，防止内存泄漏
     */
    fun clearLister() {
        // Only these six references are cleared; mTimeline and mOriginalArray keep their values.
        mLiveWindow = null
        mDrawLayout = null
        mStickerArray = null
        mEmptyArray = null
        mCurrArray = null
        mChangeHeadListener = null
    }

    /**
     * 添加具有相同类型的动画贴纸
     */
    fun addAnimateStickers(imagePath: String, stickerPath: String) {
        // The target type comes from the layout's selected rect; with no layout or no selection
        // nothing changes.
        val currData: StickerInfo? = mDrawLayout?.getSelectStickerInfo()
        if (currData == null) {
            L.error(TAG, "未选中贴纸")
            return
        }
        val tmpArray = mStickerArray
        //获取匹配的具有相同类型Id的StickerInfo集合
        val stickerInfos = StickerAnimUtil.getStickerListByTypeId(tmpArray, currData.stickerAnimItem?.typeId)
        if (stickerInfos == null) {
            L.error(TAG, "未找到同类型贴纸")
            return
        }
        // Every same-type sticker gets the same paths; one that fails lookup or setStickerFile is
        // skipped and the loop goes on.
        for (data in stickerInfos) {
            onUpdateStickerImage(data, stickerPath, imagePath, mTimeline)
        }
        // true is sent here and after deletes, but false after scaling.
        mChangeHeadListener?.onRefeshTime(true)
    }

    // 根据时间生成可供绘制的矩形集合
    fun initCurrRect(time: Long) {
        L.info(TAG, "initCurrRect time:$time")
        // The current list is replaced on each call and then drawn from scratch.
        mCurrArray = StickerAnimUtil.getAnimStickerListByTime(mStickerArray, time)

        // The layout is cleared before the null check, so a time with no stickers leaves it empty.
        mDrawLayout?.clearView()

        if (mCurrArray == null) {
            L.error(TAG, "mCurrArray is empty!")
            return
        }
        for (i in mCurrArray!!.indices) {
            val data = mCurrArray!![i]
            val sticker = StickerUtil.getStickerById(data.id, mTimeline)
            var stickerView = sticker
            if (stickerView == null) {
                // A sticker that is not on the timeline falls back to its empty placeholder, so a
                // rect still appears for a sticker with no image.
                stickerView = getEmptySticker(mEmptyArray, data.id)
            }
            // A sticker with no bounding vertices, or with fewer than 4 mapped points (which
            // includes having no live window), gets no rect.
            val svTimelineStickerVertices = stickerView?.boundingRectangleVertices  ?: continue
            val stickerVertices = getAssetViewVerticesList(svTimelineStickerVertices, mLiveWindow)
            if (stickerVertices == null || stickerVertices.size < 4) continue
            mDrawLayout?.addSticker(data, stickerVertices)
        }
        // After filling, the first rect is selected; addAnimateStickers reads this selection
        // unless the user picks another.
        mDrawLayout?.selectFirstSticker()
    }

    /**
     * 清除贴纸Image路径，替换为空贴纸
     */
    private fun onDelStickerImage(data: StickerInfo, timeline: SvTimeline) {
        val sticker: SvTimelineSticker? = StickerUtil.getStickerById(data.id, timeline)
        if (sticker != null) {
            // The image-bearing sticker is taken off the timeline, and after data's fields are
            // reset a new empty sticker is built from data in its place.
            timeline.removeStickerById(sticker.id)
            // ArrayList.remove returns false when the sticker is not listed, so this only matters
            // if the found sticker was also held as a placeholder.
            mEmptyArray?.remove(sticker)

            //用原始配置中相同changeId的StickerInfo恢复属性
            mOriginalArray?.filter { it.changeId == data.changeId }?.firstOrNull()?.let {
                    data.scaleFactor = it.scaleFactor
                    data.inPoint = it.inPoint
                    data.outPoint = it.outPoint
                    data.stickerAnimItem = it.stickerAnimItem.clone()
            }

            data.imagePath = null
            data.packagePath = null
            // The new placeholder is tracked so later id lookups can find it while it is off the
            // timeline.
            val emptySticker = TimelineUtil.addEmptySticker(timeline, data)
            mEmptyArray?.add(emptySticker)
        } else {
            // Reached when data.id is not on the timeline, which includes stickers that exist only
            // as placeholders; data is left unchanged.
            L.error(TAG, "没有对应的空贴纸")
        }
    }

    /**
     * 设置贴纸Image路径
     */
    private fun onUpdateStickerImage(data: StickerInfo, stickerPath: String, imagePath: String, timeline: SvTimeline?) {
        var sticker: SvTimelineSticker? = StickerUtil.getStickerById(data.id, timeline)
        var addNew = false
        // A sticker missing from the timeline is looked up among the placeholders and flagged to
        // be added once its file is set.
        if (sticker == null) {
            sticker = getEmptySticker(mEmptyArray, data.id)
            addNew = true
        }
        if (sticker == null) {
            L.error(TAG, "没有对应的空贴纸")
            return
        }
        // If the file cannot be set, data keeps its old paths and a placeholder stays off the
        // timeline.
        if (!sticker.setStickerFile(stickerPath, true)) {
            L.error(TAG, "setStickerFile false")
            return
        }

        data.imagePath = imagePath
        data.packagePath = stickerPath
        // A sticker already on the timeline is updated in place; only a placeholder is added and
        // then removed from mEmptyArray, so it is not found there again.
        if (addNew) {
            //新增时才进行添加, 首次进入需要切换头像才添加
            timeline?.addStickerToTimeline(sticker)
            //移除空贴纸中，已放置的空贴纸
            mEmptyArray?.remove(sticker)
        }
    }

    /**
     * 获得没有图片的贴纸
     */
    private fun getEmptySticker(emptyArray: java.util.ArrayList<SvTimelineSticker>?, id: Int): SvTimelineSticker? {
        // The loop does not stop at a match, so with duplicate ids the last match wins; a null
        // list or no match gives null.
        var outSticker: SvTimelineSticker? = null
        emptyArray?.forEach { sticker ->
            if (sticker.id == id) {
                outSticker = sticker
            }
        }
        return outSticker
    }

    override fun onRectClick(stickerInfo: StickerInfo) {
        // A click asks the listener to show the sticker list with the clicked sticker's type id.
        mChangeHeadListener?.onShowStickerList(true, stickerInfo.stickerAnimItem.typeId)
    }

    /**
     * Drag gestures leave the stickers as they are.
     */
    override fun onDrag(stickerInfo: StickerInfo, prePointF: PointF, nowPointF: PointF) {
    }

    override fun onDel(stickerInfo: StickerInfo) {
        L.info(TAG, "onDel:stickerInfo...")
        val tmpArray = mStickerArray
        //获取匹配的具有相同类型Id的StickerInfo集合
        val stickerInfos = StickerAnimUtil.getStickerListByTypeId(tmpArray, stickerInfo.stickerAnimItem?.typeId)
        val timeline = mTimeline
        // Without a timeline nothing is reset, since onDelStickerImage needs one to remove
        // stickers and re-add them.
        if (stickerInfos == null || timeline == null) {
            L.error(TAG, "onScaleAndRotate:未找到同类型贴纸")
            return
        }
        // Every sticker of the type is reset, not just the one whose rect was deleted.
        for (data in stickerInfos) {
            //置空贴纸
            onDelStickerImage(data, timeline)
        }

        mChangeHeadListener?.onRefeshTime(true)
    }

    /**
     * 贴纸缩放
     */
    override fun onScaleAndRotate(stickerInfo: StickerInfo, scaleFactor: Float, anchor: PointF, rotation: Float) {

        //同步同类型贴纸的其他贴纸
        val tmpArray = mStickerArray
        //获取匹配的具有相同类型Id的StickerInfo集合
        val stickerInfos = StickerAnimUtil.getStickerListByTypeId(tmpArray, stickerInfo.stickerAnimItem?.typeId)
        if (stickerInfos == null) {
            L.error(TAG, "onScaleAndRotate:未找到同类型贴纸")
            return
        }
        // Each same-type sticker gets the same scaleFactor through updateStickerScale.
        for (data in stickerInfos) {
            updateStickerScale(data, scaleFactor, mTimeline)
        }

        mChangeHeadListener?.onRefeshTime(false)
    }

    /**
     * 贴纸缩放
     */
    private fun updateStickerScale(data: StickerInfo, scaleFactor: Float, timeline: SvTimeline?) {
        //修改贴纸范围
        var sticker: SvTimelineSticker? = StickerUtil.getStickerById(data.id, timeline)
        // Placeholders that are not on the timeline are scaled too, so placed and empty stickers
        // of this type both get the factor.
        if (sticker == null) {
            sticker = getEmptySticker(mEmptyArray, data.id)
        }
        if (sticker == null) {
            L.error(TAG, "没有对应的贴纸缩放")
            return
        }
        sticker.scale(scaleFactor)

        mDrawLayout?.let {
            // Only stickers that are drawn as rects get their rect moved to the new bounding box;
            // the others are just scaled.
            if (it.isStickerHas(data)) {
                // With no bounding box the rect is not updated, but the scale already applied
                // stays.
                val svTimelineStickerVertices = sticker.boundingRectangleVertices ?: return@let
                val stickerVertices = getAssetViewVerticesList(svTimelineStickerVertices, mLiveWindow)
                if (stickerVertices != null) {
                    mDrawLayout?.updateDrawRect(data, stickerVertices)
                }
            }
        }
    }

    //#############################坐标转换#############################

    /**
     * 将SvTimelineSticker坐标转换为view坐标
     */
    private fun getAssetViewVerticesList(verticesList: List<PointF>?, liveWindow: SvPlayerWindow?): List<PointF>? {
        // Returns null for fewer than 4 points or no window, which both callers treat as nothing
        // to draw; each point is mapped from canonical to view coordinates.
        if (verticesList == null || verticesList.size < 4 || liveWindow == null) {
            return null
        }
        val stickerVertices: MutableList<PointF> = java.util.ArrayList()
        val len = verticesList.size
        for (i in 0 until len) {
            val viewPointf = liveWindow.mapCanonicalToView(verticesList[i])
            stickerVertices.add(viewPointf)
        }
        return stickerVertices
    }

    fun getStickerFromTimeline(): java.util.ArrayList<StickerInfo> {
        mTimeline?.let {
            // Only the clip at time 0 is used; with no timeline, no such clip or no mStickerArray,
            // an empty list is returned, never null.
            val clip = it.videoTrack.getClipByTime(0)
            if (clip == null) {
                return java.util.ArrayList()
            }
            val clipMsgInfo = ClipMsgInfo(clip)
            val tmpArray = mStickerArray
            return if (tmpArray != null) {
                StickerExportUtil.getStickerFromTimeline(tmpArray, clip, it, clipMsgInfo)
            } else {
                java.util.ArrayList()
            }
        }
        return java.util.ArrayList()
    }

    companion object {
        /**
         * Log lines from this class appear under this tag rather than the class name.
         */
        private const val TAG = "ChangeHeadStickerManager"
    }
}
