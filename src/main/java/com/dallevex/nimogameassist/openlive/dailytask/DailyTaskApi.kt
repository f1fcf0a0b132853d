/*
 * Builds the star-level and daily-task requests for the current user and sends them. Each call
 * fills a request from TAFUserInfoApi.getUserId(), gets the service interface from NS and applies
 * RxSchedulers.create() to the resulting Observable. The two star-level calls use IDailyTaskApi
 * and may return null. The daily-task call uses IDailyTaskNewApi and returns a non-null
 * Observable.
 */
package com.dallevex.nimogameassist.openlive.dailytask

import com.dallevex.mtp.hyns.NS
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi
import com.dallevex.nimogameassist.core.util.RxSchedulers
import com.dallevex.nimogameassist.openlive.dailytask.newfeat.IDailyTaskNewApi
import com.calnorel.wup.starlevelbase.GetStarLevelReq
import com.calnorel.wup.starlevelbase.GetStarLevelRsp
import com.calnorel.wup.starlevelbase.GetStarTaskReq
import com.calnorel.wup.starlevelbase.GetStarTaskRsp
import com.calnorel.wup.starlevelbase.StarLevelConfigReq
import com.calnorel.wup.starlevelbase.StarLevelConfigRsp
import io.reactivex.Observable

class DailyTaskApi {
    companion object {
        fun getStarLevelConfig(): Observable<StarLevelConfigRsp>? {
            val req = StarLevelConfigReq()
            req.tUser = TAFUserInfoApi.getUserId()
            val obs: Observable<StarLevelConfigRsp>? = NS.get<IDailyTaskApi>(IDailyTaskApi::class.java).
                    getStarLevelConfig(req)
            return obs?.compose(RxSchedulers.create<StarLevelConfigRsp>())
        }

        fun getStarLevel(): Observable<GetStarLevelRsp>? {
            val req = GetStarLevelReq()
            req.tUser = TAFUserInfoApi.getUserId()
            // The request carries both the whole user object and its lUid as a separate field,
            // each read from its own getUserId() call.
            req.lUid = TAFUserInfoApi.getUserId().lUid
            val obs: Observable<GetStarLevelRsp>? = NS.get<IDailyTaskApi>(IDailyTaskApi::class.java).
                    getStarLevel(req)
            return obs?.compose(RxSchedulers.create<GetStarLevelRsp>())
        }

        fun getDailyTaskInfo(): Observable<GetStarTaskRsp> {
            val req = GetStarTaskReq()
            req.tUser = TAFUserInfoApi.getUserId()
            req.lUid = TAFUserInfoApi.getUserId().lUid
            // The task list uses the newer interface with no null handling, unlike the two
            // star-level calls above.
            return NS.get<IDailyTaskNewApi>(IDailyTaskNewApi::class.java).
                    getDailyTaskInfo(req).compose(RxSchedulers.create())
        }
    }
}
