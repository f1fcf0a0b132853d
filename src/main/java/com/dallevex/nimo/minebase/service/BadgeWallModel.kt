/*
 * Requests the badge wall entry for a target user, filling the request with the current user's id
 * from NetworkCoreManager and the given target uid. The call runs on the IO scheduler and delivers
 * its result on the Android main thread; nothing is sent until someone subscribes.
 */
package com.dallevex.nimo.minebase.service

import com.dallevex.mtp.hyns.NS
import com.dallevex.nimo.minebase.bean.badgewallservant.GetBadgeWallEntryReq
import com.dallevex.nimo.minebase.bean.badgewallservant.GetBadgeWallEntryRsp

import huya.com.network.manager.NetworkCoreManager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BadgeWallModel {

    fun getBadgeWallEntry(targetUid: Long): Observable<GetBadgeWallEntryRsp> {
        val entryReq = GetBadgeWallEntryReq().apply {
            tUserId = NetworkCoreManager.getInstance().userId
            lTargetUid = targetUid
        }

        return NS.get(BadgeWallApi::class.java)
            .getBadgeWallEntry(entryReq)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
