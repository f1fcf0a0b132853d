/*
 * Subscribes and unsubscribes the current live show room for biz push messages through
 * BizPushProxy. Both methods build the same arguments: room id, lcid and type read from Properties
 * at call time, plus the user's country code. Because the values are read at call time, an
 * unsubscribe targets whatever room the properties hold when it is called.
 */
package com.dallevex.nimogameassist.ui.liveroom.bizpush

import com.dallevex.live.utils.number.NumberEx
import com.dallevex.nimogameassist.api.IConnectStateListener
import com.dallevex.nimo.login.server.bean.UserInfo
import com.dallevex.nimogameassist.live.galnenex.Properties
import com.dallevex.nimo.login.manager.UserMgr

object OpenLivePushProxy {

    fun subRoomMessage(privateKey: String?, listener: IConnectStateListener?) {
        val userInfo: UserInfo? = UserMgr.getInstance().userInfo
        var countryCode: String? = userInfo?.countryCode
        // Uses "CN" when there is no user info or no country code.
        if (countryCode == null) {
            countryCode = "CN"
        }
        BizPushProxy.instance().subLiveShowRoomMessage(
            Properties.roomId.get().toLong(),
            NumberEx.parseLong(Properties.roomLcid.get(), 0),
            countryCode,
            Properties.roomType.get().toLong(),
            privateKey, listener
        )
    }

    /**
     * Needs the same property values as the matching subscribe to address the same room.
     */
    fun unSubRoomMessage(privateKey: String?) {
        val userInfo: UserInfo? = UserMgr.getInstance().userInfo
        var countryCode: String? = userInfo?.countryCode
        if (countryCode == null) {
            countryCode = "CN"
        }
        BizPushProxy.instance().unSubLiveShowRoomMessage(
            Properties.roomId.get().toLong(),
            NumberEx.parseLong(Properties.roomLcid.get(), 0),
            countryCode,
            Properties.roomType.get().toLong(),
            privateKey
        )
    }
}
