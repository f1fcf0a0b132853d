/*
 * Fetches the badge wall entry for a target user. The request carries the current user from
 * NetworkCoreManager and the target id, goes through the BadgeWallApi service from NS, runs on the
 * io scheduler and reports on the Android main thread.
 */
package com.dallevex.nimo.usercard.mvp

import com.dallevex.mtp.hyns.NS
import com.calnorel.wup.badgewallservant.GetBadgeWallEntryReq
import com.calnorel.wup.badgewallservant.GetBadgeWallEntryRsp

import huya.com.network.manager.NetworkCoreManager

import io.reactivex.Observable

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BadgeWallModel {

    fun getBadgeWallEntry(lTargetUid: Long): Observable<GetBadgeWallEntryRsp> {
        val getBadgeWallEntryReq = GetBadgeWallEntryReq()
        getBadgeWallEntryReq.tUserId = NetworkCoreManager.getInstance().userId
        getBadgeWallEntryReq.lTargetUid = lTargetUid
        return NS.get(BadgeWallApi::class.java).getBadgeWallEntry(getBadgeWallEntryReq)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
