/*
 * Fetches the guardian ranking for the given anchor on behalf of the current user. It runs the
 * call on the IO scheduler and delivers the response on the Android main thread.
 */
package com.dallevex.nimogameassist.openlive.wup.model.guard

import com.dallevex.mtp.hyns.NS
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi
import com.calnorel.wup.guardianservant.GetGuardianListReq
import com.calnorel.wup.guardianservant.GetGuardianListRsp

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 守护排行榜
 */

class GuideModelImpl: IGuideModel {

    override fun getGuardianList(anchorUid: Long): Observable<GetGuardianListRsp> {
        var req: GetGuardianListReq = GetGuardianListReq()
        req.tUser = TAFUserInfoApi.getUserId()
        req.lAnchorUID = anchorUid
        // Together with the three flags below, a 0 here restricts the request to the plain
        // guardian list.
        req.iNeedSelfInfo = 0 // 不需要返回守护自己信息
        req.iNeedTopN = 0 // 不需要靓号用户列表信息
        req.iNeedPotential =0 // 不需要潜力守护列表信息
        req.iNeedAchievement = 0 // 不需要成就排行榜信息
        return NS.get(GuardServiceNs::class.java).getGuardianList(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
