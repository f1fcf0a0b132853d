/*
 * Requests the notification-permission reward for the current user through the notice permission
 * service. The call runs on the IO scheduler and the response arrives on the Android main thread.
 */
package com.dallevex.nimo.im.impl

import com.dallevex.mtp.hyns.NS
import com.dallevex.nimo.im.model.INoticePermissionModel
import com.dallevex.nimo.im.services.NoticePermissionService
import com.calnorel.wup.nimobase.GetNoticePermissionRewardReq
import com.calnorel.wup.nimobase.GetNoticePermissionRewardRsp

import huya.com.network.manager.NetworkCoreManager

import io.reactivex.Observable

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * @desc 通知权限奖励获取实现类
 */
class NoticePermissionModelImpl : INoticePermissionModel {

    override fun getNoticePermissionReward(): Observable<GetNoticePermissionRewardRsp> {

        val req = GetNoticePermissionRewardReq()
        req.tUser = NetworkCoreManager.getInstance().userId
        val networkInfo =  NetworkCoreManager.getInstance().networkInfo
        // If networkInfo is null, the null-checked call leaves sDeviceId null, and sMid below
        // copies it, so both fields then go out null; otherwise both carry the same Android id.
        req.sDeviceId = networkInfo?.getAndroidId()
        req.sMid = req.sDeviceId
        return NS.get(NoticePermissionService::class.java).getNoticePermissionReward(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
