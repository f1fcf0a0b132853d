/*
 * Wraps the user-privilege network calls: muting a user in a room, lifting that mute, and reading
 * or setting the block relation between the current user and another user. Each method builds a
 * request object and stamps it with the current user from NetworkCoreManager. It then gets the
 * service interface from NS and returns that service's Observable, subscribed on the io scheduler
 * and observed on the Android main thread. The methods share no state, so they can be called in
 * any order, and subscribers can update views directly.
 */
package com.dallevex.nimo.repository.mine.model.impl

import com.dallevex.mtp.hyns.NS
import com.dallevex.nimo.repository.living_room.api.UserCardInfoService
import com.dallevex.nimo.repository.mine.api.UserPrivilegeServiceNimoUiNs
import com.dallevex.nimo.repository.mine.api.UserPrivilegeServiceNs
import com.dallevex.nimo.repository.mine.model.IUserPrivilegeModel
import com.calnorel.wup.nimobase.ForbidUserMessageReq
import com.calnorel.wup.nimobase.ForbidUserMessageRsp
import com.calnorel.wup.nimobase.LifBanUserMessageReq
import com.calnorel.wup.nimobase.LifBanUserMessageRsp
import com.calnorel.wup.userprivilegeteservant.GetUserBlockListReq
import com.calnorel.wup.userprivilegeteservant.GetUserBlockListRsp
import com.calnorel.wup.userprivilegeteservant.GetUserBlockStatusReq
import com.calnorel.wup.userprivilegeteservant.GetUserBlockStatusRsp
import com.calnorel.wup.userprivilegeteservant.SetUserBlockStatusReq
import com.calnorel.wup.userprivilegeteservant.SetUserBlockStatusRsp

import huya.com.network.manager.NetworkCoreManager

import io.reactivex.Observable

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class UserPrivilegeModelImpl : IUserPrivilegeModel {
    /**
     * The reason and protocol version are fixed here; only the three ids and the duration lTimeS
     * come from the caller. The service call and both scheduler steps use safe calls, so a null
     * from the service makes the whole result null, which is why the return type is nullable.
     */
    override fun forbidUserMessage(
        lAnchorUid: Long,
        lForbidUid: Long,
        lRoomId: Long,
        lTimeS: Long,
    ): Observable<ForbidUserMessageRsp>? {
        val weReq = ForbidUserMessageReq()
        weReq.setUser(NetworkCoreManager.getInstance().userId)
        weReq.lForbidUid = lForbidUid
        weReq.lRoomId = lRoomId
        weReq.lAnchorUid = lAnchorUid
        weReq.lTimeS = lTimeS
        weReq.sReason = "forbid"
        weReq.iVersion = 2
        return NS.get<UserPrivilegeServiceNimoUiNs>(UserPrivilegeServiceNimoUiNs::class.java)
            .forbidUserMessage(weReq)?.subscribeOn(
                Schedulers.io()
            )?.observeOn(
            AndroidSchedulers.mainThread()
        )
    }

    override fun getUserBlockList(): Observable<GetUserBlockListRsp> {
        val weReq = GetUserBlockListReq()
        weReq.tUser = NetworkCoreManager.getInstance().userId
        return NS.get<UserPrivilegeServiceNs>(UserPrivilegeServiceNs::class.java).getUserBlockList(
            weReq
        ).subscribeOn(
            Schedulers.io()
        ).observeOn(
            AndroidSchedulers.mainThread()
        )
    }

    override fun getUserBlockStatus(lBUid: Long): Observable<GetUserBlockStatusRsp> {
        val weReq = GetUserBlockStatusReq()
        weReq.tUser = NetworkCoreManager.getInstance().userId
        // The A side of the relation is always the current user taken from tUser, so lBUid is the
        // only id the caller chooses.
        weReq.lAUid = weReq.tUser.lUid
        weReq.lBUid = lBUid
        return NS.get<UserPrivilegeServiceNs>(UserPrivilegeServiceNs::class.java)
            .getUserBlockStatus(weReq).subscribeOn(
                Schedulers.io()
            ).observeOn(
                AndroidSchedulers.mainThread()
            )
    }

    override fun setUserBlockStatus(
        lTimeS: Long,
        lBUid: Long,
        iBlockStatus: Int,
    ): Observable<SetUserBlockStatusRsp> {
        val weReq = SetUserBlockStatusReq()
        weReq.tUser = NetworkCoreManager.getInstance().userId
        // As in getUserBlockStatus, the current user is the A side; iBlockStatus and lTimeS are
        // passed through unchanged.
        weReq.lAUid = weReq.tUser.lUid
        weReq.lBUid = lBUid
        weReq.iBlockStatus = iBlockStatus
        weReq.lTimeS = lTimeS
        return NS.get<UserPrivilegeServiceNs>(UserPrivilegeServiceNs::class.java)
            .setUserBlockStatus(weReq).subscribeOn(
                Schedulers.io()
            ).observeOn(
                AndroidSchedulers.mainThread()
            )
    }


    /**
     * 取消主播禁言
     */
    override fun unMute(
        lAnchorUid: Long,
        lForbidUid: Long,
        lRoomId: Long,
    ): Observable<LifBanUserMessageRsp?> {
        // Lifting a mute goes through UserCardInfoService rather than the privilege services. The
        // request carries only the three ids and the current user, with no reason, version or
        // duration.
        val reqBean = LifBanUserMessageReq()
        reqBean.lForbidUid = lForbidUid
        reqBean.lRoomId = lRoomId
        reqBean.lAnchorUid = lAnchorUid
        reqBean.user = NetworkCoreManager.getInstance().userId
        return NS.get<UserCardInfoService>(UserCardInfoService::class.java).lifBanUserMessage(reqBean)
            .subscribeOn(
                Schedulers.io()
            )
            .observeOn(AndroidSchedulers.mainThread())
    }
}
