/*
 * Snaps timeline clips to each other and to the scroll position while they are trimmed or dragged.
 * A session starts with onClipAdsorptionStart for a trim, onLongAdsorptionStart for a long-press
 * drag, or resetPoints. Each of these fills mPointList with the sorted start/end pairs of other
 * clips plus a zero-width scroll point, and sets mAdsorbIndex. On each move, adsorbClip and
 * onMoveAdsorption read and update that shared state: while mAdsorbIndex points at an entry the
 * clip stays held until the finger leaves threshold, after which later calls search the list for a
 * new snap. onMoveAdsorption writes the result into TrackData.startX/endX, while adsorbClip
 * returns the new edge position.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.track

import android.content.Context
import android.graphics.PointF
import com.duowan.auk.util.L
import com.dallevex.live.utils.collections.ListEx
import app.media.util.VideoEditUtils
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class AdsorptionHelper {

    companion object {
        private const val TAG = "AdsorptionHelper"
    }

    /**
     * Limit for the trimmed edge: a left trim never returns a position below it and a right trim
     * never above it. Only onClipAdsorptionStart sets it, to the neighbouring clip's facing edge,
     * or to 0 or width when there is no neighbour.
     */
    private var mAnchorPos = 0f// 吸附起点坐标-红色框 x
    /**
     * Distance, in the same units as startX/endX, within which an edge snaps or stays snapped.
     */
    var threshold = 5f // 吸附阈值


    /**
     * Each entry holds a clip's startX in x and its endX in y; the scroll position is stored with
     * x == y. The list is kept sorted by x.
     */
    private var mPointList =
        ArrayList<PointF>()// 吸附点集合

    /**
     * Position in mPointList of the point the clip is snapped to, or -1. Every reader range-checks
     * it, so a value left over after the list is replaced just leads to a fresh search.
     */
    private var mAdsorbIndex = -1

    /**
     * 查找位于当前片段左侧（或右侧）最近的片段
     */
    private fun findAdsorbTrack(
        mTrackDataList: ArrayList<TrackData>,
        data: TrackData,
        isLeftSide: Boolean,
    ): TrackData? {
        // On the left side this picks the clip ending at or before data.startX with the greatest
        // endX; on the right, the clip starting at or after data.endX with the smallest startX. It
        // returns null when no clip lies fully on that side.
        var anchor: TrackData? = null
        for (index in mTrackDataList) {
            if (index === anchor) continue
            if (isLeftSide && data.startX >= index.endX) {
                if (anchor == null || index.endX > anchor.endX) {
                    anchor = index
                }
            } else if (!isLeftSide && data.endX <= index.startX) {
                if (anchor == null || index.startX < anchor.startX) {
                    anchor = index
                }
            }
        }
        return anchor
    }

    fun clearPoints() {
        // Only empties the list; mAdsorbIndex and mAnchorPos keep their values.
        mPointList.clear()
    }

    /**
     * 获取是否吸附自己的时候
     */
    fun onClipAdsorptionStart(
        mTrackDataList: ArrayList<TrackData>,
        trackData: TrackData,
        isLeftSide: Boolean,
        mScrollX: Float,
        width: Int,
    ) {
        L.info("onClipAdsorptionStart....isLeft=$isLeftSide,mScrollX=$mScrollX")
        var needAdsorb = false
        val pointList = ArrayList<PointF>()
        // Only the single nearest clip on the trimmed side becomes a snap point, so the edge
        // cannot snap past it. Example: trimming the left edge of a clip at 200..300 with a
        // neighbour at 100..200 gives mAnchorPos 200, and because startX equals it the clip starts
        // out snapped.
        val anchorTrackData = findAdsorbTrack(mTrackDataList, trackData, isLeftSide)
        if (anchorTrackData != null) {
            val adsorbPoint: PointF =
                PointF(anchorTrackData.startX, anchorTrackData.endX)
            pointList.add(adsorbPoint)
            if (isLeftSide) {
                mAnchorPos = adsorbPoint.y
                if (trackData.startX == mAnchorPos) {
                    needAdsorb = true
                }
            } else {
                mAnchorPos = adsorbPoint.x
                if (trackData.endX == mAnchorPos) {
                    needAdsorb = true
                }
            }
        } else {
            mAnchorPos = if (isLeftSide) 0f else width.toFloat()
        }
        val scrollBarPoint = PointF(mScrollX, mScrollX)
        // The scroll point is offered only when it lies inside the range the edge can move into:
        // right of the anchor for a left trim, left of it for a right trim.
        if (isLeftSide && mAnchorPos < mScrollX || !isLeftSide && mAnchorPos > mScrollX) {
            pointList.add(scrollBarPoint)
        }
        if (!needAdsorb) {
            if (isLeftSide) {
                if (trackData.startX == scrollBarPoint.x) {
                    needAdsorb = true
                }
            } else {
                if (trackData.endX == scrollBarPoint.y) {
                    needAdsorb = true
                }
            }
        }
        // Sorting must come before updateAdsorbIndex, because the stored index refers to positions
        // in the sorted list.
        sortPoints(pointList)
        updateAdsorbIndex(trackData, pointList, needAdsorb)
        mPointList = pointList
    }

    private fun sortPoints(pointList: MutableList<PointF>) {
        pointList.sortWith(compareBy<PointF> { it.x })
    }

    /**
     * 开始拖动片段，锁定时间轴时
     * 搜索列表，判断是否有点与起点、终点存在吸附
     */
    fun onLongAdsorptionStart(
        context: Context,
        mTrackDataList: ArrayList<TrackData>,
        trackData: TrackData,
        mScrollX: Float,
    ) {
        L.info(TAG, "onLongAdsorptionStart....mScrollX=$mScrollX")
        var needAdsorb = false
        val pointList =
            ArrayList<PointF>()
        // Removes the dragged clip from the list that was passed in, so the caller's list loses
        // that entry; every other clip contributes one point.
        val iterator = mTrackDataList.iterator()
        while (iterator.hasNext()) {
            val anchorTrackData = iterator.next()
            if (trackData == anchorTrackData) {
                //剔除自己的片段
                iterator.remove()
                continue
            }
            val adsorbPoint: PointF =
                PointF(anchorTrackData.startX, anchorTrackData.endX)
            // 保存所有的吸附点
            pointList.add(adsorbPoint)
            // Once one coinciding edge is found, later clips are still collected as points but are
            // no longer compared.
            if (needAdsorb) continue
            if (trackData.startX == adsorbPoint.x || trackData.startX == adsorbPoint.y || trackData.endX == adsorbPoint.x || trackData.endX == adsorbPoint.y) {
                // 片段本身存在吸附点
                needAdsorb = true
            }
        }

        //至少加入自定义点
        val trackPoint: PointF =
            PointF(mScrollX, mScrollX)
        // Unlike the trim case, the scroll point is always added here.
        pointList.add(trackPoint)
        if (!needAdsorb) {
            if (trackData.startX == trackPoint.x || trackData.endX == trackPoint.y) {
                needAdsorb = true
            }
        }
        sortPoints(pointList)
        updateAdsorbIndex(trackData, pointList, needAdsorb)
        mPointList = pointList
        //震动反馈
        VideoEditUtils.vibrate(context, 30L)
    }

    /**
     * 更新吸附索引
     */
    private fun updateAdsorbIndex(
        trackData: TrackData,
        pointList: List<PointF>,
        needAdsorb: Boolean,
    ) {
        // Picks the first sorted entry that shares any edge with trackData. When needAdsorb is
        // false the snap is cleared; when it is true but nothing matches, mAdsorbIndex keeps its
        // earlier value.
        if (needAdsorb && pointList.isNotEmpty()) {
            for (i in 0 until pointList.size) {
                val point = pointList[i]
                if (trackData.startX == point.x
                    || trackData.startX == point.y
                    || trackData.endX == point.x
                    || trackData.endX == point.y
                ) {
                    mAdsorbIndex = i
                    L.info(TAG, "吸附点：" + mAdsorbIndex + "," + point)
                    return
                }
            }
        } else {
            mAdsorbIndex = -1
        }
    }

    /**
     * @param data   当前操作的片段
     */
    fun onMoveAdsorption(
        context: Context,
        data: TrackData?,
        left: Float,
        right: Float,
        moveIn: Boolean,
    ): AdsorptionResult {
        val result = AdsorptionResult()
        if (data != null) {
            var adsorptionIn = false
            var adsorbOut = false
            // A valid index means the clip is already snapped, so only release is checked;
            // otherwise the list is searched for a point to snap to. With null data both result
            // flags stay false.
            if (mAdsorbIndex >= 0 && mAdsorbIndex < mPointList.size) {
                L.info(
                    TAG,
                    "onMoveAdsorption onMoveOut mAdsorptionIndex =$mAdsorbIndex"
                )
                adsorbOut = onMoveOut(data, left, right, mAdsorbIndex, mPointList)
            } else {
                L.info(
                    TAG, "onMoveAdsorption onMoveIn mAdsorptionIndex =$mAdsorbIndex"
                )
                adsorptionIn = onMoveIn(
                    context, data, left, right, moveIn
                )
            }
            result.moveIn = adsorptionIn
            result.moveOut = adsorbOut
        }
        return result
    }

    /**
     * 吸附片段左边，调整右边
     * 吸附片段右边，调整左边
     */
    fun adsorbClip(
        context: Context,
        trackData: TrackData,
        position: Float,
        isLeftSide: Boolean,
        isTyping: Boolean,
    ): Float {
        var position = position
        var needAdsorption = false
        L.info("onClipAdsorption....isLeft=$isLeftSide,first=$isTyping")
        var index = 0
        // Already snapped: the edge stays on the point while the finger is within threshold of it
        // and is released beyond that. If the edge no longer equals the point, nothing changes and
        // position passes through unchanged.
        if (mAdsorbIndex in 0 until mPointList.size) {
            //移动已有吸附点位
            val adsorbPoint = mPointList[mAdsorbIndex]
            val point = if (isLeftSide) trackData.startX else trackData.endX
            val adsorbPosition = if (isLeftSide) adsorbPoint.y else adsorbPoint.x
            if (point == adsorbPosition) {
                if (abs(adsorbPosition - position) <= threshold) {
                    position = point
                } else {
                    mAdsorbIndex = -1
                }
            }
        } else {
            //搜索可以吸附的点位
            var closestIndex = 0
            val threshold: Float = this.threshold
            var closestPoint: PointF? = null
            // Each qualifying entry overwrites the previous one, so the last match in sorted order
            // wins, not the nearest.
            for (i in 0 until mPointList.size) {
                val adsorbPoint = mPointList[i]
                // Points lying beyond the anchor are outside the trim range and are ignored.
                if (isLeftSide && adsorbPoint.y < mAnchorPos || !isLeftSide && adsorbPoint.x > mAnchorPos) {
                    continue
                }
                // 左-右  右-左
                val distance =
                    if (isLeftSide) position - adsorbPoint.y else adsorbPoint.x - position
                // Example, left trim with threshold 5 and a point ending at 200: position 203
                // gives distance 3 and snaps to 200; 206 gives 6 and is skipped; 198 gives -2 and
                // snaps, unless the point is zero-width or is already the clip's own start.
                if (distance >= 0) {
                    if (distance >= threshold) {
                        // 吸附阈值之外
                        continue
                    }
                } else {
                    // 片段本身的点过滤
                    if (adsorbPoint.x == adsorbPoint.y || isLeftSide && trackData.startX == adsorbPoint.y || !isLeftSide && trackData.endX == adsorbPoint.x) {
                        continue
                    }
                }
                closestIndex = i
                closestPoint = adsorbPoint
            }
            //可能需要设置为吸附状态
            if (closestPoint != null) {
                index = closestIndex
                needAdsorption = true
                position = if (isLeftSide) closestPoint.y else closestPoint.x
            }
        }
        if (needAdsorption) {
            mAdsorbIndex = index
            // isTyping suppresses the vibration but not the snap.
            if (!isTyping) {
                //需要吸附时震动反馈
                VideoEditUtils.vibrate(context, 30L)
                L.info(TAG, "振动：裁剪吸附")
            }
        }
        // The final clamp keeps the edge from crossing mAnchorPos; for example, a left position of
        // 190 with anchor 200 returns 200.
        return if (isLeftSide) max(position, mAnchorPos) else min(position, mAnchorPos)
    }


    /**
     * 拖动中
     * 计算拖动点和吸附点的距离，判断是否有点在吸附点范围之内
     *
     * @return 是否吸附状态，或者改动坐标
     */
    private fun onMoveOut(
        data: TrackData,
        left: Float,
        right: Float,
        adsorbIndex: Int,
        adsorbPoints: ArrayList<PointF>,
    ): Boolean {
        var left = left
        var right = right
        var adsorbed = true
        val adsorbPoint = adsorbPoints[adsorbIndex]
        // While the clip is held, the new finger coordinates are ignored and the clip keeps its
        // current startX/endX. Once the edge is pulled more than threshold away, the snap is
        // cleared and the new coordinates are applied.
        if (data.startX == adsorbPoint.y) {
            // 起点吸附在吸附点的终点上
            if (abs(left - adsorbPoint.y) <= threshold) {
                // 存在 跟随偏移
                left = data.startX
                right = data.endX
            } else {
                L.info(TAG, "onMoveOut..")
                // 拉出吸附范围-不再相吸
                mAdsorbIndex = -1
                adsorbed = false
            }
        } else if (data.endX == adsorbPoint.x) {
            // 终点吸附在吸附点的起点上
            if (abs(right - adsorbPoint.x) <= threshold) {
                // 存在 跟随偏移
                left = data.startX
                right = data.endX
            } else {
                L.info(TAG, "onMoveOut..")
                // 拉出吸附范围-不再相吸
                mAdsorbIndex = -1
                adsorbed = false
            }
        } else {
            // Neither edge still touches the point, so the new coordinates are applied, but
            // mAdsorbIndex is not cleared here.
            adsorbed = false
        }
        data.startX = left
        data.endX = right
        return adsorbed
    }

    /**
     * 拖放状态，进入阈值内
     * 计算指定片段的起始点，是否在吸附阈值之内
     *
     * @return 是否吸附状态，或者改动坐标
     */
    private fun onMoveIn(
        context: Context,
        data: TrackData,
        left: Float,
        right: Float,
        moveIn: Boolean,
    ): Boolean {
        var needAdsorption = false
        var adsorptionPoint: PointF? = null
        // findNearestPoint returns -1 when no point is within threshold; in that case the clip
        // simply follows the finger.
        val index = findNearestPoint(left, right, mPointList, threshold)
        if (index in 0 until mPointList.size) {
            adsorptionPoint = mPointList[index]
        }
        if (adsorptionPoint != null) {
            //判断是否需要调用吸附点
            needAdsorption = adsorbToPoint(adsorptionPoint, data, left, right, moveIn)
        } else {
            data.startX = left
            data.endX = right
        }
        //需要吸附时震动反馈
        if (needAdsorption) {
            VideoEditUtils.vibrate(context, 30L)
            // The index is recorded only after a successful snap, which sends the next
            // onMoveAdsorption down the onMoveOut path.
            mAdsorbIndex = index
        }
        L.info(TAG, "onMoveIn")
        return needAdsorption
    }

    /**
     * 按移动方向把片段吸附到吸附点上，并写回片段坐标
     *
     * @return 是否吸附
     */
    private fun adsorbToPoint(
        point: PointF,
        data: TrackData,
        left: Float,
        right: Float,
        moveRight: Boolean,
    ): Boolean {
        var left = left
        var right = right
        // leftDiff is the gap from the clip's end to the point's start; rightDiff is the gap from
        // the clip's start to the point's end.
        val leftDiff = point.x - right
        val rightDiff = point.y - left
        var adsorbed = false
        // Point wholly to the right: the clip's end snaps to point.x with its width kept, but only
        // when moving right. Example: clip 50..80 and point (82,150) moving right give leftDiff 2,
        // and the clip becomes 52..82.
        if (leftDiff > 0f && rightDiff > 0f) {
            if (moveRight) {
                left = point.x - (right - left)
                L.info(TAG, "------左->右吸附")
                right = point.x
                adsorbed = true
            }
        } else if (leftDiff < 0f && rightDiff < 0f) {
            // Point wholly to the left: the start moves to point.y with the width kept, but only
            // when moving left.
            if (!moveRight) {
                right = right - left + point.y
                L.info(TAG, "------右->左吸附")
                left = point.y
                adsorbed = true
            }
        } else if (leftDiff <= 0f && rightDiff >= 0f) {
            val width = right - left
            if (abs(leftDiff) <= abs(rightDiff)) {
                right = point.x
                left = right - width
                L.info(TAG, "------中间->左吸附")
            } else {
                left = point.y
                right = width + left
                L.info(TAG, "------中间->右吸附")
            }
            adsorbed = true
        } else {
            L.info(TAG, "未知移动状态：left $leftDiff,right $rightDiff,moveRight $moveRight")
        }
        // Coordinates are written even when no snap happened, so the clip still follows the
        // finger.
        data.startX = left
        data.endX = right
        return adsorbed
    }

    /**
     * Scores each point by the smaller of |x - right| and |y - left| and keeps the lowest score
     * under threshold. The scan stops at the second point within threshold: with threshold 5 and
     * successive scores 4, 2, 1 it returns the index scored 2 and never reaches the 1. It returns
     * -1 when nothing is within threshold.
     */
    private fun findNearestPoint(
        left: Float,
        right: Float,
        pointList: List<PointF>,
        threshold: Float,
    ): Int {
        //是否开始或者结束点吸附在阈值内
        var mathSize = 0
        var closestDistance = threshold
        var closestIndex = -1
        val adsorbCount = pointList.size
        for (i in 0 until adsorbCount) {
            val adsorbPoint = pointList[i]
            val leftDiff = adsorbPoint.x - right
            val rightDiff = adsorbPoint.y - left
            // 满足左右某一个就行
            val min = min(abs(leftDiff), abs(rightDiff))
            if (min < threshold) {
                mathSize++
                if (min < closestDistance) {
                    closestIndex = i
                    closestDistance = min
                }
                if (mathSize > 1) {
                    //多点吸附只处理 最邻近的点
                    return closestIndex
                }
            }
        }
        return closestIndex
    }

    fun resetPoints(
        trackData: TrackData,
        trackDatas: java.util.ArrayList<TrackData>,
        mScrollX: Float
    ) {
        // Rebuilds the points from every clip except trackData, plus the scroll point, as at the
        // start of a drag, and drops any current snap; mAnchorPos is left unchanged.
        val iterator = ListEx.iterator(trackDatas)
        val list = java.util.ArrayList<PointF>()
        while (iterator.hasNext()) {
            val trackData2 = iterator.next() as TrackData
            if (trackData == trackData2) {
                L.info(TAG, "resetPoints 同一个对象不算")
                continue
            }
            ListEx.add(list, PointF(trackData2.startX, trackData2.endX))
        }
        ListEx.add(list, PointF(mScrollX, mScrollX))
        sortPoints(list)
        mPointList = list
        mAdsorbIndex = -1
        L.info(TAG, "resetPoints pointList=" + list.toString())
    }

    /**
     * moveIn is true when this move created a snap; moveOut is true when an existing snap still
     * held the clip.
     */
    class AdsorptionResult {
        var moveIn: Boolean = false
        var moveOut: Boolean = false
    }


}
