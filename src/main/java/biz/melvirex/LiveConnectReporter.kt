/*
 * Subscribes to and unsubscribes from the live room's push channel, building both calls from the
 * same stored room id, parsed lcid, room type and the user's country code.
 */
package biz.melvirex

import com.dallevex.live.utils.number.NumberEx
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimogameassist.api.IConnectStateListener
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs

/**
 * 直播间推送订阅。
 */
object LiveConnectReporter {

    /** 订阅直播间推送 */
    fun connect(key: String?, listener: IConnectStateListener?) {
        val ui = UserMgr.getInstance().userInfo
        // Falls back to "CN" when there is no user info or its country code is null.
        val countryCode = ui?.countryCode ?: "CN"
        // lcid is stored as text and parsed to a long, with 0 as the fallback argument.
        BizPushProxy.getInstance().subscribeShowRoom(
            GalneNexPrefs.roomId.get(),
            NumberEx.parseLong(GalneNexPrefs.lcid.get(), 0),
            countryCode,
            GalneNexPrefs.roomType.get(),
            key,
            listener,
        )
    }

    /** 取消直播间推送订阅 */
    fun disconnect(key: String?) {
        val ui = UserMgr.getInstance().userInfo
        val countryCode = ui?.countryCode ?: "CN"
        // Passes the same room arguments and key as connect so that the matching subscription is
        // removed; no listener is needed.
        BizPushProxy.getInstance().unsubscribeShowRoom(
            GalneNexPrefs.roomId.get(),
            NumberEx.parseLong(GalneNexPrefs.lcid.get(), 0),
            countryCode,
            GalneNexPrefs.roomType.get(),
            key,
        )
    }
}
