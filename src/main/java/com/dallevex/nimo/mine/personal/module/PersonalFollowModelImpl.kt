/*
 * Builds follower and following list requests for a target user and sends them through the
 * PersonalService obtained from NS, returning its Observable without adding any schedulers. Both
 * methods fill the same request type with base parameters, target user id, page size and position,
 * and differ only in which service call they make.
 */
package com.dallevex.nimo.mine.personal.module

import com.dallevex.mtp.hyns.NS
import com.dallevex.nimo.mine.personal.iInterface.IPersonalFollowApi
import com.dallevex.nimo.mine.personal.service.PersonalService
import com.calnorel.wupbean.nimo_buss.GetAnchorFollowOrFanListReq
import com.calnorel.wupbean.nimo_buss.GetAnchorFollowOrFanListRsp
import huya.com.network.manager.NetworkCoreManager
import io.reactivex.Observable

/**
 * Description: 关注、被关注好友列表
 */
class PersonalFollowModelImpl: IPersonalFollowApi {

    override fun getFollowers(udbUserId: Long, pageIndex: Long, pageCount: Int, pos: Long): Observable<GetAnchorFollowOrFanListRsp> {

        val request = GetAnchorFollowOrFanListReq()
        // Read from the NetworkCoreManager singleton on every call, so each request carries
        // whatever base parameters are current at that moment.
        request.baseParam =  NetworkCoreManager.getInstance().baseParam
        request.targetUdbUserId = udbUserId
        request.size = pageCount
        request.pos = pos

        return NS.get(PersonalService::class.java).getAnotherAnchorFanList(request)
    }

    override fun getFollowings(udbUserId: Long, pageIndex: Long, pageCount: Int, pos: Long): Observable<GetAnchorFollowOrFanListRsp> {

        val request = GetAnchorFollowOrFanListReq()
        request.baseParam =  NetworkCoreManager.getInstance().baseParam
        request.targetUdbUserId = udbUserId
        request.size = pageCount
        request.pos = pos

        return NS.get(PersonalService::class.java).getAnotherAnchorFollowList(request)
    }
}
