/*
 * Requests the current user's SVIP info. The call runs on the IO scheduler and emits on the
 * Android main thread.
 */
package com.dallevex.nimogameassist.openlive.wup.model.impl

import com.dallevex.mtp.hyns.NS
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi
import com.dallevex.nimogameassist.openlive.wup.SVipService
import com.dallevex.nimogameassist.openlive.wup.model.ISVipModel
import com.calnorel.wup.svipservant.GetSVipInfoReq
import com.calnorel.wup.svipservant.GetSVipInfoRsp

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SVipModelImpl: ISVipModel {

    override fun getSVipInfo(): Observable<GetSVipInfoRsp> {
        var req = GetSVipInfoReq()
        // The user id is the only field set. getUserId() can return null, as other callers guard
        // it with ?., and it is passed on unchecked.
        req.tUserId = TAFUserInfoApi.getUserId()
        return NS.get(SVipService::class.java).getSVipInfo(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
