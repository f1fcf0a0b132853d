/*
 * Applies AI gesture effects to a beauty stream and mirrors the applied ones in a caller-owned
 * concurrent map from class name to path. setAiGesture applies or clears one gesture from an
 * event, while setLastAIGestures restores the saved paths for the current user and game. Both
 * methods keep the map consistent with what was sent to the stream. Panel display and feature
 * reporting are passed on to other helpers.
 */
package com.dallevex.live.gesturemagic.impl

import android.content.Context
import android.text.TextUtils

import com.duowan.live.helper.BeautyPanelManager

import com.dallevex.live.beauty.base.api.IBeautyStream
import com.dallevex.live.common.api.BaseApi
import com.dallevex.live.common.api.features.FeaturesReportApi
import com.dallevex.live.gesture.api.IGestureDismissListener
import com.dallevex.live.gesture.api.IGestureService
import com.dallevex.live.gesture.event.AiGestureEvent
import com.dallevex.live.gesturemagic.model.GestureMagicConfig
import com.dallevex.live.gesturemagic.utils.GestureMagicHelper
import com.dallevex.live.service.AbsService
import com.dallevex.live.service.InitServiceType

import java.util.concurrent.ConcurrentHashMap

/**
 * 该服务包含：
 * 1. 设置魔法手势效果
 * 2. 将魔法手势存入map集合中
 * 3. 展示魔法手势面板
 * 4. 魔法手势上报
 */

@InitServiceType(type = "ASYN")
class GestureService : AbsService(), IGestureService {

    override fun setAiGesture(
        stream: IBeautyStream?,
        setAiGesturePath: AiGestureEvent.SetAiGesturePath,
        cacheAiGesturePathBeanMap: ConcurrentHashMap<String, String>
    ) {
        // With no bean in the event, nothing happens. The inlined return leaves setAiGesture when
        // stream is null, so the cache is left unchanged.
        setAiGesturePath.mSetAiGesturePathBean?.let { it ->
            run {
                if(stream == null)
                    return
                stream.switchQuateBex()
                stream.setAiGesture(GestureMagicConfig.getGestureKey(it.strClassName), it.strClassNamePath, it.isClear)
                // A clear removes the entry, so the map keeps only active gestures. Otherwise the
                // new path replaces any earlier one for that class name.
                if (it.isClear) {
                    cacheAiGesturePathBeanMap.remove(it.strClassName)
                } else {
                    cacheAiGesturePathBeanMap.put(it.strClassName, it.strClassNamePath)
                }
            }
        }
    }

    override fun setLastAIGestures(
        stream: IBeautyStream?,
        cacheAiGesturePathBeanMap: ConcurrentHashMap<String, String>,
        onlyCache: Boolean
    ) {
        val gameId = BeautyPanelManager.getInstance().gameId.toInt()
        val uid = BaseApi.getUserId().lUid
        for (className in GestureMagicConfig.SDK_KEY_ARRAY) {
            val path: String = GestureMagicConfig.getGestureGroupPath(className, uid, gameId)
            val key = GestureMagicConfig.getGestureKey(className)
            // A class name with no saved path is skipped, and any existing cache entry for it
            // stays as it is.
            if (!TextUtils.isEmpty(path)) {
                cacheAiGesturePathBeanMap[className] = path
                if (!onlyCache) {
                    // If stream is null, the method returns at the first class name that has a
                    // path, after caching that path. Later class names are then neither cached nor
                    // applied.
                    if (stream == null)
                        return
                    stream.setAiGesture(key, path, false)
                }
            }
        }
    }

    override fun showGestureMagicPanel(context: Context, dismissListener: IGestureDismissListener?) {
        // The wrapper lets a null dismissListener pass, and a dismissal is then simply ignored.
        GestureMagicHelper.showGestureMagicPanel(context, object : IGestureDismissListener {
            override fun onDismiss() {
                dismissListener?.onDismiss()
            }
        })
    }

    override fun useGestureMagicReport() {
        // The SSMF report is sent only when BaseApi returns a FeaturesReportApi instance.
        if (BaseApi.getApi(FeaturesReportApi::class.java) != null) {
            BaseApi.getApi(FeaturesReportApi::class.java).report("SSMF", false)
        }
    }
}
