/*
 * Builds rank requests from the anchor, room and game ids, runs them through a private
 * LivingRankModel, and publishes each result through the LiveData fields that the UI observes. A
 * failed request publishes null, so observers can clear what they show instead of keeping stale
 * data. onCleared disposes compositeDisposable when the ViewModel is destroyed.
 */
package com.dallevex.nimo.mine.ui.personal.module

import androidx.lifecycle.MutableLiveData

import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.commons.base.BaseViewModel
import com.dallevex.nimo.component.rank.repository.bean.RankBean
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.repository.rank.request.RankRequest
import com.calnorel.wup.nimorank.CurrentLiveRankReq
import com.calnorel.wup.nimorank.UserRankInfo

import io.reactivex.disposables.CompositeDisposable

class PersonalAtViewModel : BaseViewModel() {
    private val mRankModel: LivingRankModel =LivingRankModel()
    val observeContributeRank=MutableLiveData<RankBean?>()
    val observeCurrentContributeRank=MutableLiveData<RankBean?>()
    val observeMineRank=MutableLiveData<UserRankInfo>()

    private var compositeDisposable:CompositeDisposable?= CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        compositeDisposable?.dispose()
    }

    fun reqContributeRankData(mAnchorId: Long, mRoomId: Long, mGameId: Long){
        var request= RankRequest().apply {
            setAnchorId(mAnchorId)
            setRoomId(mRoomId)
            setGameId(mGameId)
        }

        // The success callback stores the RankBean as it arrives, and a failure sets null.
        // Observers of observeContributeRank must therefore accept a null value.
        safeSubscribe(mRankModel.reqContributeRank(request), {
            observeContributeRank?.value = it
        }, {
            observeContributeRank?.value = null
        })
    }

    fun reqCurrentContributeRankData(mAnchorId: Long,mRoomId: Long){
        val request= CurrentLiveRankReq().apply {
            setAnchorId(mAnchorId)
            // A page holds at most 20 entries. udbUserId and user identify the current viewer, and
            // the response's personalInfo, which this method reads, sits next to the rank list.
            pageLimit=20
            udbUserId=UserMgr.getInstance().userUdbId
            user=NiMoAppApi.userId
        }

        // On success the rank list and the viewer's own rank are both pushed. On failure only
        // observeCurrentContributeRank is reset to null, so observeMineRank keeps whatever value
        // it last had.
        safeSubscribe(mRankModel.reqCurrentContributeRank(request), {
            observeCurrentContributeRank?.value = it?.rankBean
            observeMineRank?.value = it?.personalInfo

        }, {
            observeCurrentContributeRank?.value = null
        })

    }
}
