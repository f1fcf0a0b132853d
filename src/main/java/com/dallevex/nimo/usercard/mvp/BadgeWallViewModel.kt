/*
 * Starts a BadgeWallModel request and posts each response to observeBadgeWallResult, or null on
 * error.
 */
package com.dallevex.nimo.usercard.mvp

import androidx.lifecycle.MutableLiveData

import com.dallevex.nimo.commons.base.BaseViewModel
import com.calnorel.wup.badgewallservant.GetBadgeWallEntryRsp

class BadgeWallViewModel : BaseViewModel() {
    private var badgeWallModel = BadgeWallModel()

    val observeBadgeWallResult = MutableLiveData<GetBadgeWallEntryRsp?>()


    fun getBadgeWallEntry(lTargetUid: Long) {
        val d = badgeWallModel.getBadgeWallEntry(lTargetUid)
            .subscribe({
                        observeBadgeWallResult.value = it
                        },
            {
                // Posting null on failure lets observers clear the badge wall instead of keeping
                // an earlier result.
                observeBadgeWallResult.value = null
                it.printStackTrace()
            }
        )
        // The subscription is registered through addDisposable, and runCatching swallows any
        // exception that call throws.
        d?.let { runCatching { addDisposable(it) } }
    }

}
