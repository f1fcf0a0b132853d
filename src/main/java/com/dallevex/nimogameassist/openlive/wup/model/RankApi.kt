/*
 * Builds a request for one page of 20 paid-potential entries for the current user and returns the
 * IRankApi Observable as is, with no scheduler set.
 */
package com.dallevex.nimogameassist.openlive.wup.model

import com.dallevex.mtp.hyns.NS
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi
import com.dallevex.nimogameassist.openlive.wup.IRankApi
import com.calnorel.wup.nimobase.PaidPotentialListReq
import com.calnorel.wup.nimobase.PaidPotentialListRsp

import io.reactivex.Observable

class RankApi {

    fun getPaidPotentialList(pageIndex: Int): Observable<PaidPotentialListRsp> {
        val request = PaidPotentialListReq()
        request.tUserId = TAFUserInfoApi.getUserId()
        // lPid falls back to 0 when getUserId() returns null.
        request.lPid = TAFUserInfoApi.getUserId()?.lUid ?: 0L
        request.iPage = pageIndex
        request.iPageSize = 20
        return NS.get(IRankApi::class.java).getPaidPotentialList(request)
    }

}
