/*
 * Wraps three WUP calls, room-invite list, room invite and fan search, each returning an
 * Observable with IoToMainTransformer applied. Every call builds its request, fills in the caller
 * from TAFUserInfoApi, gets the service proxy through NS.get and passes the request through
 * unchanged. No call subscribes; the caller must subscribe for any request to be made.
 */
package app.drabetia

import com.dallevex.mtp.hyns.NS
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi
import com.dallevex.nimogameassist.core.util.IoToMainTransformer
import com.dallevex.nimogameassist.drabetia.wup.IFansWupService
import com.dallevex.nimogameassist.drabetia.wup.IDrabeTiaInviteWupService
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.calnorel.wup.nimo_buss.BaseParam
import com.calnorel.wup.nimobase.GetRoomInviteListReq
import com.calnorel.wup.nimobase.GetRoomInviteListRsp
import com.calnorel.wup.nimobase.LiveRoomInviteReq
import com.calnorel.wup.nimobase.LiveRoomInviteRsp
import com.calnorel.wup.nimobase.UserViewTafListView
import com.calnorel.wup.tafsearchuimodel.NSimpleReq
import io.reactivex.Observable

object DrabeTiaInviteApi {

    /**
     * Used only by searchFans. It sets the login country code on the user id before attaching it.
     */
    @JvmStatic
    private fun buildBaseParam(): BaseParam {
        val baseParam = BaseParam()

        val userId = TAFUserInfoApi.getUserId()
        userId.sCountry = NLoginApi.getCountryCode()
        baseParam.userId = userId

        return baseParam
    }

    @JvmStatic
    fun getRoomInviteList(iType: Int, lPos: Long, iLen: Int) : Observable<GetRoomInviteListRsp> {
        val req = GetRoomInviteListReq()
        req.tUser = TAFUserInfoApi.getUserId()
        req.iLen = iLen

        req.lPos = lPos
        req.iType = iType

        return NS.get(IDrabeTiaInviteWupService::class.java).getRoomInviteList(req).compose(IoToMainTransformer.create())
    }

    @JvmStatic
    fun inviteToRoom(uid : ArrayList<Long> , bFree:Boolean) : Observable<LiveRoomInviteRsp> {
        val req = LiveRoomInviteReq()
        req.tUser = TAFUserInfoApi.getUserId()
        req.vUid = uid
        // The boolean is sent as an int: 1 for true, 0 for false.
        req.bFree = if(bFree){1}else{0}

        return NS.get(IDrabeTiaInviteWupService::class.java).liveRoomInvite(req).compose(IoToMainTransformer.create())
    }


    @JvmStatic
    fun searchFans(searchWord: String?) : Observable<UserViewTafListView> {
        val req = NSimpleReq()
        req.baseParam = buildBaseParam()
        req.searchWord = searchWord
        return NS.get(IFansWupService::class.java).searchFans(req).compose(IoToMainTransformer.create())
    }


}
