/*
 * Helpers that move sticker animation keyframes between the app's StickerInfo and StickerPathItem
 * model and the editing kit's SvPathKeyItem, filter sticker lists, and keep sticker times aligned
 * with a video clip. Data goes from kit to model through applySvStickerState, which copies
 * transforms, in and out points and key points, shifting times by an offset. It goes from model to
 * kit through applyStickerAnim and toSvPathKeys. clampToClip edits a StickerInfo and its path
 * items in place after the clip's trim or timeline position has moved. The object keeps no state
 * of its own; many methods mutate the objects passed to them.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.sticker

import com.duowan.auk.util.L
import com.duowan.live.anchor.uploadvideo.sdk.data.ClipMsgInfo
import com.duowan.live.anchor.uploadvideo.sdk.data.StickerAnimItem
import com.duowan.live.anchor.uploadvideo.sdk.data.StickerInfo
import com.duowan.live.anchor.uploadvideo.sdk.data.StickerPathItem
import com.dallevex.live.utils.collections.ArrayEx
import com.dallevex.svkit.edit.SvBlurFilterSticker
import com.dallevex.svkit.edit.SvPathKeyItem
import com.dallevex.svkit.edit.SvPathMoveable
import com.dallevex.svkit.edit.SvTimeline
import com.dallevex.svkit.edit.SvTimelineSticker
import com.dallevex.svkit.edit.SvVideoClip

object StickerAnimUtil {

    @JvmStatic
    fun filterByStartTime(stickerList: ArrayList<StickerInfo>?, startTime: Long): ArrayList<StickerInfo>? {
        if (stickerList == null) {
            return null
        }
        val result = ArrayList<StickerInfo>()
        for (item in stickerList) {
            val pathItems = item.pathItems
            if (pathItems == null) {
                continue
            }
            var itemStartTime = item.inPoint
            for (pathItem in pathItems) {
                if (pathItem.time < item.inPoint || pathItem.time > item.outPoint) {
                    continue
                }
                itemStartTime = pathItem.time
                break
            }
            if (itemStartTime == startTime) {
                result.add(item)
            }
        }
        return result
    }

    @JvmStatic
    fun filterByTypeAndState(stickerList: ArrayList<StickerInfo>?, clipId: Int, withLoopState: Boolean): ArrayList<StickerInfo> {
        val result = ArrayList<StickerInfo>()
        if (stickerList == null || stickerList.size <= 0) {
            return result
        }
        for (item in stickerList) {
            if (item.isAnimated) {
                if (clipId == -1 || item.stickerAnimItem!!.videoId == clipId) {
                    // When withLoopState is false no loop filter applies; when true only stickers
                    // with isAnimLoop set are kept.
                    if (!withLoopState || withLoopState == item.isAnimLoop) {
                        result.add(item)
                    }
                }
            }
        }
        return result
    }

    @JvmStatic
    fun scalePathTimes(pathItems: MutableList<StickerPathItem>?, outputPerInputSampleRate: Double): ArrayList<Int>? {
        if (pathItems.isNullOrEmpty()) {
            return null
        }
        val result = ArrayList<Int>()
        for (pathItem in pathItems) {
            result.add(Math.floor(pathItem.time * outputPerInputSampleRate + 0.5).toInt())
        }
        return result
    }

    @JvmStatic
    fun filterByAnimId(stickerList: ArrayList<StickerInfo>?, animTypeId: Int?): ArrayList<StickerInfo>? {
        if (stickerList == null) {
            return null
        }
        val result = ArrayList<StickerInfo>()
        for (item in stickerList) {
            val animItem = item.stickerAnimItem
            // With a null animTypeId this matches stickers that have no stickerAnimItem, since the
            // safe call yields null.
            if (animTypeId == animItem?.typeId) {
                result.add(item)
            }
        }
        return result
    }

    @JvmStatic
    fun applyKeyFlip(tempSticker: SvPathMoveable, pathKeyPointIndex: Int, isLoop: Boolean): BooleanArray {
        if (tempSticker.pathKeySize <= pathKeyPointIndex) {
            return booleanArrayOf(false, false)
        }

        var flipHorizontal = false
        var flipVertical = false
        var originFlip = booleanArrayOf(false, false)
        if (pathKeyPointIndex <= 0) {
            originFlip = tempSticker.originalFlip
            flipHorizontal = originFlip[0]
            flipVertical = originFlip[1]
        } else {
            val preKeyPoint = tempSticker.getPathKeyItem(pathKeyPointIndex - 1)
            flipHorizontal = preKeyPoint.flipHorizontal
            flipVertical = preKeyPoint.flipVertical
            originFlip[0] = flipHorizontal
            originFlip[1] = flipVertical
        }

        if (isLoop) {
            tempSticker.setFlip(!flipHorizontal, flipVertical)
        } else {
            tempSticker.setFlip(flipHorizontal, flipVertical)
        }
        return originFlip
    }

    @JvmStatic
    fun applyStickerAnim(timeline: SvTimeline, info: StickerInfo): Boolean {
        L.info("StickerAnimUtil", "setAnimStickerPoint id ${info.id}")
        val sticker: SvTimelineSticker = StickerTimelines.getStickerById(info.id, timeline)
            ?: return false
        L.info("StickerAnimUtil", "setAnimStickerPoint in ${info.inPoint},out ${info.outPoint}")
        sticker.setInOutPoint(info.inPoint, info.outPoint)
        sticker.setPathKeyList(toSvPathKeys(info.pathItems))
        return true
    }

    @JvmStatic
    fun toPathItems(keyPoints: List<SvPathKeyItem>?): ArrayList<StickerPathItem>? {
        return toPathItemsWithOffset(keyPoints, 0L)
    }

    @JvmStatic
    fun toPathItemsWithOffset(pathKeys: List<SvPathKeyItem>?, timeOffset: Long): ArrayList<StickerPathItem>? {
        if (pathKeys.isNullOrEmpty()) {
            return null
        }
        val pathItems = ArrayList<StickerPathItem>()
        for (keyPoint in pathKeys) {
            val pathItem = StickerPathItem()
            pathItem.rotateZ = keyPoint.rotateZ
            pathItem.scale = keyPoint.scale
            pathItem.translation = keyPoint.translation
            pathItem.isFlipHorizontal = keyPoint.flipHorizontal
            pathItem.isFlipVertical = keyPoint.flipVertical
            pathItem.time = keyPoint.time + timeOffset
            pathItems.add(pathItem)
        }
        return pathItems
    }

    @JvmStatic
    fun toSvPathKeys(keyPoints: MutableList<StickerPathItem>?): MutableList<SvPathKeyItem> {
        if (keyPoints.isNullOrEmpty()) {
            return ArrayList()
        }
        val pathKeys = ArrayList<SvPathKeyItem>()
        for (keyPoint in keyPoints) {
            val pathKey = SvPathKeyItem()
            pathKey.rotateZ = keyPoint.rotateZ
            pathKey.scale = keyPoint.scale
            pathKey.translation = keyPoint.translation
            pathKey.flipHorizontal = keyPoint.isFlipHorizontal
            pathKey.flipVertical = keyPoint.isFlipVertical
            pathKey.time = keyPoint.time
            pathKeys.add(pathKey)
        }
        return pathKeys
    }

    /**
     * Returns -1 when the sticker has no key points, -2 when an existing key point was selected,
     * otherwise the index of the newly added key point.
     */
    @JvmStatic
    fun selectKeyPoint(tempSticker: SvPathMoveable, isLoop: Boolean, preKeyPoint: Int, keyTime: Long): Int {
        // For example, with three key points in loop mode and preKeyPoint 1, point 1 becomes
        // current and -2 is returned. With preKeyPoint 3, or outside loop mode, a new key is added
        // at keyTime and its index returned.
        var currentKeyPoint = -1
        if (tempSticker.pathKeySize <= 0) {
            return currentKeyPoint
        }

        if (isLoop && tempSticker.pathKeySize > preKeyPoint) {
            tempSticker.currentKeyPoint = preKeyPoint
            currentKeyPoint = -2
        } else {
            tempSticker.currentKeyPoint = tempSticker.addPathKeyItem(keyTime)
            currentKeyPoint = tempSticker.currentKeyPoint
        }
        return currentKeyPoint
    }

    @JvmStatic
    fun clampToClip(sticker: StickerInfo, clipMsgInfo: ClipMsgInfo) {
        val animInfo = sticker.stickerAnimItem ?: return
        val trimOffset = clipMsgInfo.trimIn - animInfo.videoTrimIn
        val inPointOffset = clipMsgInfo.inPoint - animInfo.videoInPoint
        // The duration is taken before shifting so outPoint can be rebuilt from the moved inPoint.
        val outPointOffset = sticker.outPoint - sticker.inPoint
        if (trimOffset != 0L) {
            sticker.inPoint -= trimOffset
        }
        if (inPointOffset != 0L) {
            sticker.inPoint += inPointOffset
        }
        sticker.outPoint = sticker.inPoint + outPointOffset
        // A sticker starting before the clip is cut to start at the clip's inPoint; if it lay
        // wholly before the clip it collapses to zero length there. The outPoint check below does
        // the same at the clip's end.
        if (sticker.inPoint < clipMsgInfo.inPoint) {
            sticker.inPoint = clipMsgInfo.inPoint
            if (sticker.outPoint < clipMsgInfo.inPoint) {
                sticker.outPoint = clipMsgInfo.inPoint
            }
        }
        if (sticker.outPoint > clipMsgInfo.outPoint) {
            sticker.outPoint = clipMsgInfo.outPoint
            if (sticker.inPoint > clipMsgInfo.outPoint) {
                sticker.inPoint = clipMsgInfo.outPoint
            }
        }
        // Without path items the animation is dropped entirely.
        val pathItemIter = animInfo.pathItems?.iterator()
        if (pathItemIter == null) {
            sticker.stickerAnimItem = null
            return
        }
        // Each key gets the same shift as the sticker, and keys now outside the sticker's clamped
        // range are removed through the iterator.
        while (pathItemIter.hasNext()) {
            val pathItem = pathItemIter.next()
            if (trimOffset != 0L) {
                pathItem.time -= trimOffset
            }
            if (inPointOffset != 0L) {
                pathItem.time += inPointOffset
            }
            if (pathItem.time < sticker.inPoint || pathItem.time > sticker.outPoint) {
                pathItemIter.remove()
            }
        }
        if (animInfo.pathItems.isNullOrEmpty()) {
            sticker.stickerAnimItem = null
            return
        }
        // Recording the clip's current values as the new baseline makes a repeat call with an
        // unchanged clip shift nothing.
        animInfo.videoInPoint = clipMsgInfo.inPoint
        animInfo.videoTrimIn = clipMsgInfo.trimIn
    }

    @JvmStatic
    fun copyStickerState(toList: ArrayList<StickerInfo>?, fromList: ArrayList<StickerInfo>?) {
        if (toList == null || fromList == null) {
            return
        }
        for (toItem in toList) {
            if (toItem.animId == -1) {
                continue
            }
            for (fromItem in fromList) {
                if (toItem.animId == fromItem.animId) {
                    toItem.id = fromItem.id
                    toItem.imagePath = fromItem.imagePath
                    toItem.packagePath = fromItem.packagePath
                    toItem.rotation = fromItem.rotation
                    toItem.scaleFactor = fromItem.scaleFactor
                    toItem.translation = fromItem.translation
                    toItem.isFlipHorizontal = fromItem.isFlipHorizontal
                    toItem.isFlipVertical = fromItem.isFlipVertical
                    toItem.width = fromItem.width
                    toItem.height = fromItem.height
                    val toPathItems = toItem.pathItems
                    val fromPathItems = fromItem.pathItems
                    if (toPathItems != null && fromPathItems != null && toPathItems.size == fromPathItems.size) {
                        for (i in toPathItems.indices) {
                            toPathItems[i].rotateZ = fromPathItems[i].rotateZ
                            toPathItems[i].scale = fromPathItems[i].scale
                            toPathItems[i].translation = fromPathItems[i].translation
                            toPathItems[i].isFlipHorizontal = fromPathItems[i].isFlipHorizontal
                            toPathItems[i].isFlipVertical = fromPathItems[i].isFlipVertical
                        }
                    }
                    break
                }
            }
        }
    }

    @JvmStatic
    fun updateStickerFromSv(stickerData: StickerInfo, svSticker: SvPathMoveable, clip: SvVideoClip?): StickerInfo {
        return applySvStickerState(stickerData, svSticker, clip, 0L, 0L, 0L)
    }

    @JvmStatic
    fun applySvStickerState(info: StickerInfo, svSticker: SvPathMoveable, clip: SvVideoClip?, timeOffset: Long, outPointMin: Long, outPointMax: Long): StickerInfo {
        info.translation = svSticker.translation
        info.scaleFactor = svSticker.scale
        info.rotation = svSticker.rotationZ
        // scaleX and scaleY are read only when scaleXY holds at least two values.
        if (svSticker.scaleXY != null && svSticker.scaleXY.size >= 2) {
            info.scaleX = ArrayEx.get(svSticker.scaleXY, 0, 1.0f)
            info.scaleY = ArrayEx.get(svSticker.scaleXY, 1, 1.0f)
        }
        if (svSticker is SvTimelineSticker) {
            info.inPoint = svSticker.inPoint + timeOffset
            info.outPoint = svSticker.outPoint + timeOffset
        } else if (svSticker is SvBlurFilterSticker) {
            info.inPoint = svSticker.inPoint + timeOffset
            info.outPoint = svSticker.outPoint + timeOffset
        }
        if (info.inPoint < outPointMin) {
            info.inPoint = outPointMin
        }
        if (outPointMax != 0L && info.outPoint > outPointMax) {
            info.outPoint = outPointMax
        }
        val originFlip = svSticker.originalFlip
        info.isFlipHorizontal = originFlip[0]
        info.isFlipVertical = originFlip[1]
        if (svSticker.pathKeySize < 0) {
            info.stickerAnimItem = null
            return info
        }
        // A new anim item is created only when a clip is given. Without one, an existing anim item
        // gets new path items but keeps its old video binding.
        if (info.stickerAnimItem == null && clip != null) {
            info.stickerAnimItem = StickerAnimItem()
        }
        if (info.stickerAnimItem != null) {
            // An empty key list makes pathItems null here, as toPathItemsWithOffset returns null
            // for it.
            info.stickerAnimItem!!.pathItems = toPathItemsWithOffset(svSticker.pathKeyList, timeOffset)
            if (clip != null) {
                info.stickerAnimItem!!.videoId = clip.id
                info.stickerAnimItem!!.videoInPoint = clip.inPoint
                info.stickerAnimItem!!.videoTrimIn = clip.trimIn
            }
        }
        return info
    }

    @JvmStatic
    fun updateInOutPoints(animatedSticker: SvPathMoveable, mStickerDataList: ArrayList<StickerInfo>, inPoint: Long, outPoint: Long) {
        val stickerInfo = StickerTimelines.findStickerById(animatedSticker.id, mStickerDataList)
        if (stickerInfo == null) {
            return
        }
        if (animatedSticker is SvTimelineSticker) {
            animatedSticker.setInOutPoint(inPoint, outPoint)
            stickerInfo.inPoint = inPoint
            stickerInfo.outPoint = outPoint
        } else if (animatedSticker is SvBlurFilterSticker) {
            animatedSticker.setInOutPoint(inPoint, outPoint)
            stickerInfo.inPoint = inPoint
            stickerInfo.outPoint = outPoint
        }
    }

    @JvmStatic
    fun rebaseTime(time: Long, fromBase: Long, targetBase: Long): Long {
        return time - fromBase + targetBase
    }

    @JvmStatic
    fun restoreTime(time: Long, fromBase: Long, targetBase: Long): Long {
        return time - targetBase + fromBase
    }
}
