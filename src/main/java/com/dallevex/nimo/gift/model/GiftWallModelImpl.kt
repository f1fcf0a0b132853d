/*
 * Builds a gift wall entry request for one anchor and returns the remote call as an Observable
 * bound to io and main threads.
 */
package com.dallevex.nimo.gift.model

import com.dallevex.mtp.hyns.NS
import com.dallevex.nimo.gift.api.GiftWallServiceNs
import com.calnorel.wup.giftwallv2.GiftWallEntryRsp
import com.calnorel.wup.giftwallv2.GiftWallReq
import huya.com.network.manager.NetworkCoreManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class GiftWallModelImpl {
    fun getGiftWallEntry(anchorId: Long): Observable<GiftWallEntryRsp>{
        // The anchor id fills both anchorId and subUid, and user is the current network user id,
        // read at call time.
        val req = GiftWallReq().apply {
            this.anchorId = anchorId
            this.subUid = anchorId
            this.user = NetworkCoreManager.getInstance().userId
        }

        // Threads are fixed here. Callers observe on AndroidSchedulers.mainThread() and need not add schedulers.
        return NS.get(GiftWallServiceNs::class.java)
            .getGiftWallEntry(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

}
