/*
 * Builds block-related requests and sends them through the UserPrivilegeServiceNs service obtained
 * from NS. Each method fills tUser from NetworkCoreManager's current userId. The two per-user
 * calls also set lAUid to that user's own lUid and lBUid to the target uid, so A is the caller and
 * B is the other user. Every returned Observable subscribes on the io scheduler and delivers on
 * the Android main thread.
 */
package com.dallevex.nimo.mine.personal.model

import com.dallevex.mtp.hyns.NS
import com.dallevex.nimo.minebase.service.UserPrivilegeServiceNs
import com.calnorel.wupbean.userprivilegeteservant.GetUserBlockListReq
import com.calnorel.wupbean.userprivilegeteservant.GetUserBlockListRsp
import com.calnorel.wupbean.userprivilegeteservant.GetUserBlockStatusReq
import com.calnorel.wupbean.userprivilegeteservant.GetUserBlockStatusRsp
import com.calnorel.wupbean.userprivilegeteservant.SetUserBlockStatusReq
import com.calnorel.wupbean.userprivilegeteservant.SetUserBlockStatusRsp

import huya.com.network.manager.NetworkCoreManager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class UserPrivilegeModelImpl : IUserPrivilegeModel {
    override fun setUserBlockStatus(
        userUid: Long,
        iBlockStatus: Int
    ): Observable<SetUserBlockStatusRsp> {
        val req = SetUserBlockStatusReq()
        req.tUser =
            NetworkCoreManager.getInstance().userId
        // Read back from tUser after it is assigned, so lAUid always matches the identity sent
        // with the request.
        req.lAUid = req.tUser.lUid
        req.lBUid = userUid
        req.iBlockStatus = iBlockStatus
        return NS.get(UserPrivilegeServiceNs::class.java)
            .setUserBlockStatus(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getUserBlockStatus(userUid: Long): Observable<GetUserBlockStatusRsp> {
        val req = GetUserBlockStatusReq()
        req.tUser = NetworkCoreManager.getInstance().userId
        req.lAUid = req.tUser.lUid
        req.lBUid = userUid
        return NS.get(UserPrivilegeServiceNs::class.java)
            .getUserBlockStatus(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getUserBlockList(): Observable<GetUserBlockListRsp> {
        val req = GetUserBlockListReq()
        req.tUser = NetworkCoreManager.getInstance().userId
        // The list request carries only tUser; no target uid is set.
        return NS.get(UserPrivilegeServiceNs::class.java)
            .getUserBlockList(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


}
