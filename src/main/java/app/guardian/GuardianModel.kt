/*
 * Builds a guardian-list request for one anchor and sends it through the GuardServiceNs service
 * obtained from NS.get. The returned Observable is subscribed on the RxJava io scheduler and
 * delivers results on the Android main thread.
 */
package app.guardian

import com.dallevex.mtp.hyns.NS
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi
import com.dallevex.nimogameassist.openlive.wup.model.guard.GuardServiceNs
import com.dallevex.nimogameassist.openlive.wup.model.guard.IGuideModel
import com.calnorel.wup.guardianservant.GetGuardianListReq
import com.calnorel.wup.guardianservant.GetGuardianListRsp
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class GuardianModel : IGuideModel {

    fun fetchGuardianList(lAnchorUID: Long): Observable<GetGuardianListRsp> {
        val req = GetGuardianListReq()
        req.tUser = TAFUserInfoApi.getUserId()
        req.lAnchorUID = lAnchorUID
        // The four iNeed flags are always sent as 0; only the user and anchor fields vary between
        // calls.
        req.iNeedSelfInfo = 0
        req.iNeedTopN = 0
        req.iNeedPotential = 0
        req.iNeedAchievement = 0
        return NS.get(GuardServiceNs::class.java).getGuardianList(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
