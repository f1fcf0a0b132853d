/*
 * Exposes the badge wall entry result as LiveData. Each getBadgeWallEntry call subscribes to
 * BadgeWallModel, posts the response, or null on error, and hands the subscription to the base
 * view model.
 */
package com.dallevex.nimo.minebase.service

import androidx.lifecycle.MutableLiveData

import com.dallevex.nimo.commons.base.BaseViewModel
import com.dallevex.nimo.minebase.bean.badgewallservant.GetBadgeWallEntryRsp

class BadgeWallViewModel : BaseViewModel() {

    private var badgeWallModel = BadgeWallModel()

    val observeBadgeWallResult: MutableLiveData<GetBadgeWallEntryRsp> = MutableLiveData()

    fun getBadgeWallEntry(targetUid: Long) {
        val badgeWallEntry = badgeWallModel.getBadgeWallEntry(targetUid)
        val subscribe = badgeWallEntry.subscribe({
            // Setting value directly works here because the model already observes on the main
            // thread.
            observeBadgeWallResult.value = it
        }, {
            // Observers must handle null, since a failed request is signalled this way.
            observeBadgeWallResult.value = null
            it.printStackTrace()
        })

        subscribe?.runCatching {
            addDisposable(subscribe)
        }
    }
}
