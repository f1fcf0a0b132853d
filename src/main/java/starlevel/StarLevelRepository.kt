/*
 * Wraps three star-level requests: each builds a request stamped with the current user id, sends
 * it through the API looked up with NS.get and applies the RxSchedulers.create() transformer to
 * the result.
 */
package starlevel

import com.dallevex.mtp.hyns.NS
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi
import com.dallevex.nimogameassist.core.util.RxSchedulers
import com.dallevex.nimogameassist.openlive.dailytask.IDailyTaskApi
import com.dallevex.nimogameassist.openlive.dailytask.newfeat.IDailyTaskNewApi
import com.calnorel.wup.starlevelbase.GetStarLevelReq
import com.calnorel.wup.starlevelbase.GetStarTaskReq
import com.calnorel.wup.starlevelbase.StarLevelConfigReq

class StarLevelRepository {
    companion object {
        fun fetchStarTasks() = NS.get(IDailyTaskNewApi::class.java).run {
            val req = GetStarTaskReq()
            req.tUser = TAFUserInfoApi.getUserId()
            // lUid is taken from the same user id object that fills tUser.
            req.lUid = TAFUserInfoApi.getUserId().lUid
            getDailyTaskInfo(req)
        }.compose(
            RxSchedulers.create()
        )

        fun fetchStarLevel() = NS.get(IDailyTaskApi::class.java).run {
            val req = GetStarLevelReq()
            req.tUser = TAFUserInfoApi.getUserId()
            req.lUid = TAFUserInfoApi.getUserId().lUid
            getStarLevel(req)
        }?.compose(
            RxSchedulers.create()
        )

        fun fetchStarLevelConfig() = NS.get(IDailyTaskApi::class.java).run {
            // Unlike the two requests above, only tUser is set; lUid keeps the request's default.
            val req = StarLevelConfigReq()
            req.tUser = TAFUserInfoApi.getUserId()
            getStarLevelConfig(req)
        }?.compose(
            RxSchedulers.create()
        )
    }
}
