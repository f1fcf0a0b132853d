/*
 * Gives other modules one static entry point to live-room state. Five MutableLiveData holders
 * carry room info, room id, badge list, attendee changes and entrance settings, and exitLiveRoom
 * resets them together. Most queries and UI actions look up the ILiveApi feature from
 * FeatureManager on every call and forward to it. When no implementation is registered they return
 * a fixed default (-1, 0 or false) or do nothing. Two listener lists relay mic-queue and link
 * status: the owner of that state calls the notify methods, and listeners receive the value
 * synchronously on the calling thread.
 */
package com.dallevex.nimo.live_api

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.dallevex.nimo.impl.FeatureManager
import com.dallevex.nimo.live_api.info.RoomInfo
import com.dallevex.nimo.live_api.listener.IAudioLinkStatusListener
import com.dallevex.nimo.live_api.listener.IAudioMicStatusListener
import com.calnorel.wup.entranceconfigservant.EntranceSetting
import com.calnorel.wup.nimo_buss.GetBadgeInfoListRsp
import com.calnorel.wup.nimobase.WS_RoomAttendeeChange

/**
 * 直播间公共数据服务，模块之间可以谨慎使用
 *
 */
object LiveFeatureSdk {
    //直播间类型
    const val LIVING_ROOM_TYPE_GAME = 1
    const val LIVING_ROOM_TYPE_SHOW = 2
    const val LIVING_ROOM_TYPE_VOICE = 3
    const val LIVING_ROOM_TYPE_PK = 21

    @JvmStatic
    val roomInfoLiveData = MutableLiveData<RoomInfo>() //房间信息
    @JvmStatic
    val roomIdLiveData = MutableLiveData<Long>() //房间id信息
    @JvmStatic
    val roomBadgeLiveData = MutableLiveData<GetBadgeInfoListRsp>() //标签榜信息
    @JvmStatic
    val roomViewsLiveData = MutableLiveData<WS_RoomAttendeeChange>() //观众数变化
    @JvmStatic
    val entranceOnlineLiveData = MutableLiveData<EntranceSetting>() //直播间禁言状态

    /**
     * Plain ArrayLists: notify iterates over a snapshot, so a listener may be added or removed
     * from inside a notify callback.
     */
    private val audioMicStatusListeners = ArrayList<IAudioMicStatusListener>()
    private val audioLinkStatusListeners = ArrayList<IAudioLinkStatusListener>()

    fun enterLiveRoom() {
    }

    fun exitLiveRoom() {
        // Assigning value uses LiveData.setValue, which must run on the main thread, so
        // exitLiveRoom has to be called from it; each observer then receives the reset value.
        roomInfoLiveData.value = null
        // The room id is reset to -1 rather than null, the same value getRoomId returns when no
        // ILiveApi is registered.
        roomIdLiveData.value = -1
        roomBadgeLiveData.value = null
        roomViewsLiveData.value = null
        entranceOnlineLiveData.value = null
    }

    /**
     * 获取房间类型 LIVING_ROOM_TYPE_GAME 等
     *
     * @return -1默认
     */
    @JvmStatic
    fun getRoomType(): Long {
        // The feature is looked up on each call, not cached in this object; a null lookup
        // short-circuits to -1.
        val service = FeatureManager.getFeature(ILiveApi::class.java) ?: return -1
        return service.getRoomType()
    }
    /**
     * 仅在在房间内有效
     *
     * @return 人数
     */
    @JvmStatic
    fun getRoomViewerNum(): Int {
        // Without a registered service the viewer count reads as 0.
        val service = FeatureManager.getFeature(ILiveApi::class.java) ?: return 0
        return service.getRoomViewerNum()
    }

    /**
     * 仅在在房间内有效
     *
     *
     * 当前房间  屏幕模式
     *
     * @return true 全屏
     */
    @JvmStatic
    fun getRoomFullScreen(): Boolean {
        // A missing service reads as not full-screen.
        val service = FeatureManager.getFeature(ILiveApi::class.java) ?: return false
        return service.getRoomFullScreen()
    }

    /**
     * 这个是当前直播间主播的id 而不是观众自己的ID
     * 仅在在房间内有效
     * @return 主播ID
     */
    @JvmStatic
    fun getAnchorId(): Long{
        val service = FeatureManager.getFeature(ILiveApi::class.java) ?: return -1
        // anchorId is read as a property of the service, unlike the other getters.
        return service.anchorId;
    }

    /**
     * 当前直播间的房间id
     *
     * @return -1默认
     */
    @JvmStatic
    fun getRoomId(): Long {
        val service = FeatureManager.getFeature(ILiveApi::class.java) ?: return -1
        return service.getRoomId()
    }

    /**
     * @desc 展示用户卡片
     * @param context
     * @param uid 用户的uid
     * @param from
     * @param pull_h5: 是否强制拉起h5名片
     */
    @JvmStatic
    fun showUserCard(context: Context, uid: Long, from: String, pull_h5: Boolean) {
        // With no service the call returns silently, so the caller gets no signal that no card was
        // shown.
        val service = FeatureManager.getFeature(ILiveApi::class.java) ?: return
        service.showUserCard(context, uid, from, pull_h5)
    }
    /**
     * 进入登录页
     *
     * @param activity
     */
    @JvmStatic
    fun launchLogin(activity: Activity, requestCode: Int, reportBundle: Bundle?){
        val service = FeatureManager.getFeature(ILiveApi::class.java) ?: return
        service.launchLogin(activity,requestCode,reportBundle)
    }

    /**
     * 进入登录页
     *
     * @param fragment
     */
    @JvmStatic
    fun launchLogin(fragment: Fragment, requestCode: Int, reportBundle: Bundle?){
        val service = FeatureManager.getFeature(ILiveApi::class.java) ?: return
        service.launchLogin(fragment,requestCode,reportBundle)
    }

    /**
     * 身份，用户身份：
     * 1-管理员
     * 3-普通观众
     *
     * @return -1默认
     */
    @JvmStatic
    fun getRoomStatus(): Int {
        // The -1 fallback is neither of the identity codes 1 or 3 listed above.
        val service = FeatureManager.getFeature(ILiveApi::class.java) ?: return -1
        return service.getRoomStatus()
    }

    /**
     * 当前用户的排麦情况，如果我没有排麦10，排麦则11，空闲则12,上麦中13
     *
     * @return 0默认
     */
    @JvmStatic
    fun getMyVoiceMicStatus(): Int {
        // The 0 fallback lies outside the 10 to 13 codes listed above.
        val service = FeatureManager.getFeature(ILiveApi::class.java) ?: return 0
        return service.getMyVoiceMicStatus()
    }

    //用于检测排麦连麦是否存在及状态变更
    fun addAudioMicStatusListener(listener: IAudioMicStatusListener?) {
        if(null != listener) {
            // A fresh listIterator sits before index 0, so add inserts at the head and the newest
            // listener is notified first. There is no duplicate check, so adding one instance
            // twice makes it run twice per notification.
            val it = audioMicStatusListeners.listIterator()
            it.add(listener)
        }
    }

    fun removeAudioMicStatusListener(listener: IAudioMicStatusListener?) {
        if(null != listener) {
            // Scans the whole list and removes every element equal to listener, so earlier
            // duplicates all go; an absent listener leaves the list unchanged.
            val it = audioMicStatusListeners.listIterator()
            while(it.hasNext()) {
                if(listener == it.next()) {
                    it.remove()
                }
            }
        }
    }

    fun notifyAudioMicStatusChange(status: Int) {
        // Callbacks run on the caller's thread in list order, that is most recently added first.
        for (ins in audioMicStatusListeners.toList()) {
            ins.onAudioMicStatusChange(status)
        }
    }

    fun addAudioLinkStatusListener(listener: IAudioLinkStatusListener?) {
        if(null != listener) {
            // As with mic listeners, insertion is at the head and duplicates are kept.
            val it = audioLinkStatusListeners.listIterator()
            it.add(listener)
        }
    }

    fun removeAudioLinkStatusListener(listener: IAudioLinkStatusListener?) {
        if(null != listener) {
            // Removes every equal entry, not just the first.
            val it = audioLinkStatusListeners.listIterator()
            while(it.hasNext()) {
                if(listener == it.next()) {
                    it.remove()
                }
            }
        }
    }

    fun notifyAudioLinkStatusListener(isLinked: Boolean) {
        // Listeners are told synchronously, newest first.
        for (ins in audioLinkStatusListeners.toList()) {
            ins.onAudioLinkStatusChange(isLinked)
        }
    }

    /**
     * 显示直播间打赏面板
     *
     * @param context 上下文 Activity
     * @param tab      打开直播间打赏面板tab
     */

    @JvmStatic
    fun showGiftPanel(context: Context, tab: Int) {
        // Does nothing when no ILiveApi is registered.
        val service = FeatureManager.getFeature(ILiveApi::class.java) ?: return
        service.showGiftPanel(context, tab)
    }
}
