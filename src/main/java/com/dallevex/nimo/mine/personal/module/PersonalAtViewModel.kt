/*
 * Loads contribution rankings for a streamer through LivingRankModel and publishes them to
 * LiveData for the UI. Each request method builds its request object and hands the Observable to
 * BaseViewModel.safeSubscribe with a success and an error callback. Those callbacks are the only
 * writers of the LiveData and set null on error, so observers see a failed load as an empty value.
 */
package com.dallevex.nimo.mine.personal.module

import androidx.lifecycle.MutableLiveData

import com.dallevex.nimo.commons.base.BaseViewModel
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.component.rank.repository.bean.RankBean
import com.dallevex.nimo.minebase.bean.RankRequest
import com.calnorel.wupbean.nimorank.CurrentLiveRankReq
import com.calnorel.wupbean.nimorank.UserRankInfo

import io.reactivex.disposables.CompositeDisposable

class PersonalAtViewModel : BaseViewModel() {

    private val mRankModel = LivingRankModel()

    val observeContributeRank = MutableLiveData<RankBean?>()

    val observeCurrentContributeRank = MutableLiveData<RankBean?>()

    val observeMineRank = MutableLiveData<UserRankInfo?>()

    private var compositeDisposable: CompositeDisposable? = CompositeDisposable()

    fun reqContributeRankData(anchorId: Long, roomId: Long, gameId: Long) {
        val request = RankRequest()
        request.anchorId = anchorId
        request.roomId = roomId
        request.gameId = gameId

        safeSubscribe(
            mRankModel.reqContributeRank(request),
            { rankBean ->
                observeContributeRank.value = rankBean
            },
            {
                // A failure replaces any earlier ranking with null instead of leaving stale data
                // visible.
                observeContributeRank.value = null
            }
        )
    }

    fun reqCurrentContributeRankData(anchorId: Long, roomId: Long) {
        val request = CurrentLiveRankReq()
        request.anchorId = anchorId
        // Page size of 20 entries; the requesting user is the account currently held by UserMgr.
        request.pageLimit = 20
        request.udbUserId = UserMgr.getInstance().getUserUdbId()

        safeSubscribe(
            mRankModel.reqCurrentContributeRank(request),
            { rankBean ->
                observeCurrentContributeRank.value = rankBean?.rankBean
                observeMineRank.value = rankBean?.personalInfo
            },
            {
                // Only the list is reset on error; observeMineRank keeps whatever value it last
                // held.
                observeCurrentContributeRank.value = null
            }
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes this class's own CompositeDisposable when the ViewModel is destroyed.
        compositeDisposable?.dispose()
    }
}
