/*
 * Bridges sticker geometry between view coordinates and video coordinates for AI tracking.
 * setVideoInfo supplies the video URL and both sizes, and must come before any conversion. Two
 * matrices are built together on first use and cached until the next setVideoInfo. onAiClick maps
 * the sticker's bounding box into video pixels, sends a tracking request and reports the outcome
 * to the weakly held callback. buildPathKeys maps the returned per-frame corner positions back
 * into view space. It then turns each frame into a path key with scale, centre translation and
 * rotation.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.sticker

import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF
import android.text.TextUtils
import android.view.View
import com.duowan.HUYA.AITrackInfo
import com.duowan.HUYA.AITrackReq
import com.duowan.HUYA.AITrackRsp
import com.duowan.auk.util.L
import com.dallevex.live.common.api.BaseApi
import com.dallevex.live.ns.rxjava.WupObserver
import com.dallevex.mtp.hyns.NS
import com.dallevex.svkit.edit.SvPathKeyItem
import com.dallevex.svkit.edit.SvTimelineSticker
import com.rxjava.rxlife.RxLife
import mathutil.FloatRounder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference

class AITurnHelper {
    private var videoUrl: String? = null
    private var videoWidth = 0
    private var videoHeight = 0
    private var viewWidth = 0
    private var viewHeight = 0
    private var inverseMatrix: Matrix? = null
    private var matrix: Matrix? = null
    private var callbackRef: WeakReference<IAiResCallback>? = null

    /**
     * 此处的坐标需要转换到容器坐标系上
     */
    private fun toPoints(points: List<Int>): List<PointF> {
        // points holds four corners as eight ints, x then y. The index arithmetic visits corners
        // 0, 3, 2, 1: for i=0 it reads indices 0,1, for i=2 it reads 6,7, then 4,5, then 2,3.
        val matrix = matrix
        // A missing matrix means nothing is cached yet. createMatrix(true) builds both directions
        // and returns the video-to-view one.
        val temp = if (matrix == null) {
            createMatrix(true)
        } else {
            matrix
        }
        val dst = FloatArray(2)
        val src = FloatArray(2)
        return ArrayList<PointF>().apply {
            for (i in 0..6 step 2) {
                src[0] = points[(8 - i) % 8].toFloat()
                src[1] = points[(9 - i) % 8].toFloat()
                temp.mapPoints(dst, src)
                add(PointF(dst[0], dst[1]))
            }
        }
    }

    /**
     * Averages the four corners and moves the origin to the view centre, with y flipped so up is
     * positive. Example: view 200x100 and a corner average of (150,25) give (50,25).
     */
    private fun getCenter(points: List<PointF>): PointF {
        return PointF(
            (points[0].x + points[1].x + points[2].x + points[3].x) / 4f - viewWidth / 2f,
            -((points[0].y + points[1].y + points[2].y + points[3].y) / 4f - viewHeight / 2f)
        )
    }

    /**
     * Returns degrees from the arctangent of dx/dy between the first two points, so the result
     * lies within -90..90. When both points share the same y, the ratio is infinite and atan
     * yields ±90.
     */
    private fun getRotation(points: List<PointF>): Float {
        return (Math.atan(((points[0].x - points[1].x) / (points[0].y - points[1].y)).toDouble())
            .toFloat() * 180 / Math.PI).toFloat()
    }

    /**
     * Divides the distance between the two points by the sticker's original width. Example: points
     * (0,0) and (30,40) are 50 apart, so a width of 100 gives a scale of 0.5.
     */
    private fun getScale(leftBottom: PointF, rightBottom: PointF, initialWidth: Float): Float {
        return Math.sqrt(
            Math.pow(
                rightBottom.x - leftBottom.x.toDouble(), 2.0
            ) + Math.pow(rightBottom.y - leftBottom.y.toDouble(), 2.0)
        ).toFloat() / initialWidth
    }

    /**
     * Every call rebuilds and stores both matrices, whatever the flag. The flag only picks which
     * one is returned.
     */
    private fun createMatrix(container2Video: Boolean): Matrix {
        val matrix0 = Matrix()
        val srcPoint0 = floatArrayOf(0f, 0f)
        val srcPoint1 = floatArrayOf(videoWidth.toFloat(), videoHeight.toFloat())
        // Fits the whole video rect centred into the view, letterboxing as needed. Example:
        // 1920x1080 into 1080x1080 scales by 0.5625, so the video occupies y 236.25..843.75.
        matrix0.setRectToRect(
            RectF(
                srcPoint0[0],
                srcPoint0[1],
                srcPoint1[0],
                srcPoint1[1]
            ), RectF(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat()), Matrix.ScaleToFit.CENTER
        )
        // Mapping the video corners yields the letterboxed rectangle that the video actually
        // occupies inside the view. mapPoints accepts the same array as source and destination.
        matrix0.mapPoints(srcPoint0, srcPoint0)
        matrix0.mapPoints(srcPoint1, srcPoint1)
        matrix = matrix0
        // Maps that displayed rectangle back onto the full video rect, so view points outside the
        // picture land outside 0..videoWidth/0..videoHeight.
        inverseMatrix = Matrix().apply {
            setRectToRect(
                RectF(
                    srcPoint0[0],
                    srcPoint0[1],
                    srcPoint1[0],
                    srcPoint1[1]
                ), RectF(0f, 0f, videoWidth.toFloat(), videoHeight.toFloat()),
                Matrix.ScaleToFit.CENTER
            )
        }
        return if (!container2Video) inverseMatrix!! else matrix0
    }

    /**
     * 将容器的坐标系转换到视频坐标系
     */
    private fun toTrackPositions(points: List<PointF>): ArrayList<Int> {
        // Reuses the cached view-to-video matrix, or builds both matrices when none is cached.
        val matrix = inverseMatrix
        val temp = if (matrix == null) {
            createMatrix(false)
        } else {
            matrix
        }
        val dst = FloatArray(2)
        val src = FloatArray(2)
        return ArrayList<Int>().apply {
            // Visits corners 0, 3, 2, 1, as (4 - i/2) % 4 gives 0, 3, 2, 1. This is the same order
            // toPoints uses, and that order is its own inverse, so a box sent out and mapped back
            // keeps its corner order. Each coordinate is rounded to an int through FloatRounder.
            for (i in 0..7 step 2) {
                val point = points[(4 - i / 2) % 4]
                src[0] = point.x
                src[1] = point.y
                temp.mapPoints(dst, src)
                add(FloatRounder.round(dst[0]))
                add(FloatRounder.round(dst[1]))
            }
        }
    }

    /**
     * pathKeys = [插入点之前的path] + [追踪得到的结果]
     */
    fun buildPathKeys(
        aiList: ArrayList<AITrackInfo?>,
        tempSticker: SvTimelineSticker
    ): ArrayList<SvPathKeyItem>? {
        // An empty list, or a null first entry, yields null rather than an empty key list.
        if (aiList.size <= 0) {
            return null
        }
        val firstTrackItem = aiList[0] ?: return null
        // The first track result's timestamp marks the insertion point. Existing keys from that
        // time on are replaced by the tracked ones.
        val insertTime = firstTrackItem.timestamp

        //添加插入点之前的pathKeys
        val oldPathKeys = tempSticker.pathKeyList
        val newPathKeys = ArrayList<SvPathKeyItem>()
        // Path key time is in the unit that, multiplied by 1000, matches track timestamps. The
        // loop stops at the first key at or after the insertion point. Example: with insertTime
        // 5_000_000, a key at 4_000 is kept and one at 5_000 ends the copy.
        for (pathKey in oldPathKeys) {
            if (pathKey.time * 1000 >= insertTime) {
                break
            }
            newPathKeys.add(pathKey)
        }

        // Tracked keys inherit the horizontal flip of the last kept key, or the sticker's current
        // flip when no key precedes the insertion point.
        val initialFlipHor: Boolean = if (newPathKeys.size >= 1) {
            newPathKeys[newPathKeys.size - 1].flipHorizontal
        } else {
            tempSticker.flip[0]
        }
        val initialWidth = tempSticker.width.toFloat()
        //将追踪结果添加到pathKeys中
        for (info in aiList) {
            // Entries that are null, or lack exactly four x/y pairs, are skipped without producing
            // a key.
            if (info?.position != null && info.position.size == 8) {
                val viewPoints = toPoints(info.position)
                val pathKey = SvPathKeyItem()
                // Converts the track timestamp back to path-key units, the inverse of the *1000
                // used above.
                pathKey.time = info.timestamp / 1000
                pathKey.flipHorizontal = initialFlipHor
                // After toPoints reorders, viewPoints[3] is input corner 1, so scale is the length
                // of the edge between input corners 0 and 1.
                pathKey.scale = getScale(viewPoints[0], viewPoints[3], initialWidth)
                pathKey.translation = getCenter(viewPoints)
                pathKey.rotateZ = getRotation(viewPoints)
                newPathKeys.add(pathKey)
            }
        }
        return newPathKeys
    }

    fun onAiClick(view: View, sticker: SvTimelineSticker?, currentTime: Long): Boolean {
        // A local copy keeps the request using the URL seen at click time, even if setVideoInfo
        // runs again before the call completes.
        val videoUrl = this.videoUrl
        if (!TextUtils.isEmpty(videoUrl)) {
            if (sticker == null) {
                L.error("AITurnHelper", "贴纸对不能为空")
                return false
            }
            val inPoint = sticker.inPoint
            val outPoint = sticker.outPoint
            // The current time must lie within the sticker's in/out range, inclusive at both ends.
            if (currentTime < inPoint || currentTime > outPoint) {
                L.error("AITurnHelper", "当前时间点不能添加AI")
                return false
            }
            if (!TextUtils.isEmpty(videoUrl)) {
                val boundingRectangleVertices = sticker.boundingRectangleVertices
                // Fewer than four vertices cannot describe the box, so no request is sent.
                if (boundingRectangleVertices == null || boundingRectangleVertices.size < 4) {
                    L.error("AITurnHelper", "getBoundingRectangleVertices 返回数据错误：$boundingRectangleVertices")
                    return false
                }
                val trackPositions = toTrackPositions(boundingRectangleVertices)
                val stickerId = sticker.id
                // Times are multiplied by 1000, matching the scale buildPathKeys compares against.
                // Tracking runs from the current time to the sticker's out point.
                val req = AITrackReq().apply {
                    this.userId = BaseApi.getUserId()
                    this.videoUrl = videoUrl
                    this.startTimestamp = currentTime * 1000
                    this.endTimestamp = sticker.outPoint * 1000
                    this.trackId = stickerId
                    this.position = trackPositions
                }
                // The request runs on the io scheduler and delivers on the main thread. RxLife
                // ties the subscription to the view's lifecycle.
                NS.get(IAITurnWup::class.java)
                    .requestAiTrack(req)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(RxLife.`as`<AITrackRsp>(view))
                    .subscribe(object : WupObserver<AITrackRsp>() {
                        override fun onNext(aiTrackRsp: AITrackRsp) {
                            L.info(
                                "AITurnHelper",
                                "aiTrack:" + aiTrackRsp.msg + ",ret:" + aiTrackRsp.ret
                            )
                            // The sticker id captured before the request identifies the result. A
                            // ret of 0 counts as success, and a cleared weak reference drops the
                            // result silently.
                            callbackRef?.get()?.onTrackResult(stickerId, aiTrackRsp.ret == 0)
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            L.info("AITurnHelper", "aiTrack:onError:$e")
                            callbackRef?.get()?.onTrackResult(stickerId, false)
                        }
                    })
                // true only means the request was sent. The tracking outcome arrives later through
                // the callback.
                return true
            }
            L.error("AITurnHelper", "onAiClick videoUrl不能为空")
            return false
        }
        L.error("AITurnHelper", "onAiClick videoUrl不能为空")
        return false
    }


    fun setCallback(callback: IAiResCallback?) {
        // Only a weak reference is kept, so the caller must hold the callback strongly for results
        // to arrive.
        this.callbackRef = WeakReference(callback)
    }

    fun setVideoInfo(
        videoUrl: String?, videoWidth: Int, videoHeight: Int,
        viewWidth: Int,
        viewHeight: Int
    ) {
        this.videoUrl = videoUrl
        this.videoWidth = videoWidth
        this.videoHeight = videoHeight
        this.viewHeight = viewHeight
        this.viewWidth = viewWidth
        // Clearing these makes the next toPoints or toTrackPositions call rebuild both matrices
        // for the new sizes.
        this.inverseMatrix = null
        this.matrix = null
    }

    /**
     * trackId is the sticker id sent with the request, and result is false both for a nonzero ret
     * and for a request error.
     */
    interface IAiResCallback {
        fun onTrackResult(trackId: Int, result: Boolean)
    }

    companion object

}
