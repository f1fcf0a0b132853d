/*
 * Serves live-room state to the live feature on the streamer side and feeds viewer counts into
 * LiveFeatureSdk. init registers this object with Dispatcher for WS_RoomAttendeeChange packets.
 * handlerPacket then posts each such packet to LiveFeatureSdk.roomViewsLiveData, and
 * getRoomViewerNum reads iAttendee back from it. Room id, room type and business type come from
 * GalneNexPrefs, and the anchor id is the logged-in user's id from NLoginApi.
 */
package com.dallevex.nimogameassist.impl

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.dispatch.Dispatcher
import com.dallevex.nimo.baseapi.api.BaseFeatureApi
import com.dallevex.nimo.card_api.UserCardApi
import com.dallevex.nimo.impl.FeatureManager
import com.dallevex.nimo.live_api.ILiveApi
import com.dallevex.nimo.live_api.LiveFeatureSdk
import com.dallevex.nimo.provider.Commons
import com.dallevex.nimogameassist.api.R
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.dallevex.nimogameassist.core.util.ToastUtil2
import com.dallevex.nimogameassist.live.liveroom.LiveRoomEventBusEvent.UserNameClickEvent
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs
import com.dallevex.nimogameassist.manager.RoomModeManager
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.dallevex.nimogameassist.websocket.handler.IDistribute
import com.dallevex.nimogameassist.websocket.handler.Result
import com.calnorel.wup.nimo_buss.GetRelationShipAndFanCountRsp
import com.calnorel.wup.nimobase.WS_RoomAttendeeChange
import io.reactivex.Observable

@Keep
class LiveApiImpl : BaseFeatureApi(), ILiveApi, IDistribute {

    override fun getAnchorId(): Long = NLoginApi.getUserUdbId()

    override fun getRoomStatus(): Int = 1

    override fun getRoomFullScreen(): Boolean {
        // Full screen needs both businessType == 2 and a non-portrait room mode. For example,
        // businessType 2 in portrait gives false.
        return GalneNexPrefs.businessType.get() == 2 && !RoomModeManager.getInstance().isPortrait
    }

    override fun getMyVoiceMicStatus(): Int {
        return 0
    }

    override fun getRelationShipStatusAndCount(anchorId: Long): Observable<GetRelationShipAndFanCountRsp>? {
        return null
    }

    override fun launchLogin(activity: Activity, loginScene: Int, bundle: Bundle?) {

    }

    override fun launchLogin(fragment: Fragment, loginScene: Int, bundle: Bundle?) {

    }

    override fun showUserCard(context: Context, uid: Long, from: String, isAnchor: Boolean) {
        // The user card event is posted only when a UserCardApi feature is available; otherwise a
        // short toast shows the not-supported message. The event uses 0 as its second argument,
        // while the public-screen path repeats the uid there.
        if (FeatureManager.getFeature(UserCardApi::class.java) != null) {
            val userNameClickEvent =
                UserNameClickEvent(uid, 0, "", false, 0, isAnchor)
            EventBusUtil.post(userNameClickEvent)
        } else {
            ToastUtil2.showShortResource(R.string.br_version_not_support)
        }
    }

    override fun getRoomId(): Long {
        return GalneNexPrefs.roomId.get()
    }

    override fun getRoomType(): Long {
        return GalneNexPrefs.roomType.get()
    }
    override fun getCommonUserInfo(): Commons.UserInfo? {
        return null
    }

    override fun showGiftPanel(context: Context, from: Int) {
    }

    override fun getRoomViewerNum(): Int {
        // Stays null-safe before any attendee packet arrives: the LiveData value is null and the
        // count reported is 0.
        return LiveFeatureSdk.roomViewsLiveData.value?.iAttendee ?: 0
    }

    override fun priority(tag: String?): Int {
        return 0
    }

    override fun init() {
        // Unregistering before registering keeps repeated init calls from stacking registrations
        // of this handler.
        Dispatcher.unregister(this)
        Dispatcher.register(WS_RoomAttendeeChange::class.java,this)
    }

    override fun handlerPacket(type: Long, data: Any?, notice: Result?) {
        // Only WS_RoomAttendeeChange data is handled, and any other type falls through silently.
        // postValue hands the packet to LiveData observers on the main thread, so this may run on
        // whatever thread delivers packets.
        when(data) {
            is WS_RoomAttendeeChange -> {
                (LiveFeatureSdk.roomViewsLiveData as MutableLiveData<WS_RoomAttendeeChange>).postValue(data)
            }
        }
    }

}
