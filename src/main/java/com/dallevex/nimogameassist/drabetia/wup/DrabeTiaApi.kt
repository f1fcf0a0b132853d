/*
 * Builds requests for a fan search, a paged room invite list and a room invite. Each request goes
 * through a service proxy from NS.get, and the response comes back as an Observable composed with
 * RxSchedulers.create(). All three requests carry the user id from TAFUserInfoApi. Only the search
 * request wraps it in a BaseParam with the login country code set.
 */
package com.dallevex.nimogameassist.drabetia.wup

import com.dallevex.mtp.hyns.NS
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi
import com.dallevex.nimogameassist.core.util.RxSchedulers
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.calnorel.wup.nimo_buss.BaseParam
import com.calnorel.wup.nimobase.GetRoomInviteListReq
import com.calnorel.wup.nimobase.GetRoomInviteListRsp
import com.calnorel.wup.nimobase.LiveRoomInviteReq
import com.calnorel.wup.nimobase.LiveRoomInviteRsp
import com.calnorel.wup.nimobase.UserViewTafListView
import com.calnorel.wup.tafsearchuimodel.NSimpleReq
import io.reactivex.Observable
import java.util.ArrayList

object DrabeTiaApi {

    @JvmStatic
    private fun getBaseParam(): BaseParam {
        val userId = TAFUserInfoApi.getUserId()
        // The country is written onto the user id object before it is wrapped, so the search
        // request carries it while the invite requests set no country.
        userId.sCountry = NLoginApi.getCountryCode()
        val baseParam = BaseParam()
        baseParam.userId = userId
        return baseParam
    }

    @JvmStatic
    fun searchFans(searchWord: String?): Observable<UserViewTafListView> {
        val req = NSimpleReq().apply {
            this.baseParam = getBaseParam()
            this.searchWord = searchWord
        }
        return NS.get(IFansWupService::class.java).searchFans(req)
            .compose(RxSchedulers.create())
    }

    @JvmStatic
    fun getRoomInviteList(type: Int, pos: Long, len: Int): Observable<GetRoomInviteListRsp> {
        // pos and len go straight into lPos and iLen, so paging is driven by the caller: the next
        // page starts from whatever position the caller passes.
        val req = GetRoomInviteListReq().apply {
            this.tUser = TAFUserInfoApi.getUserId()
            this.iLen = len
            this.lPos = pos
            this.iType = type
        }
        return NS.get(IDrabeTiaInviteWupService::class.java).getRoomInviteList(req)
            .compose(RxSchedulers.create())
    }

    @JvmStatic
    fun liveRoomInvite(uid: ArrayList<Long>, isFree: Boolean): Observable<LiveRoomInviteRsp> {
        val req = LiveRoomInviteReq().apply {
            this.tUser = TAFUserInfoApi.getUserId()
            this.vUid = uid
            // The server gets the flag as an int: isFree true sends 1 and false sends 0.
            this.bFree = if (isFree) 1 else 0
        }
        return NS.get(IDrabeTiaInviteWupService::class.java).liveRoomInvite(req)
            .compose(RxSchedulers.create())
    }

}
