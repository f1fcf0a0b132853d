/*
 * Fetches rank data for the current live room and publishes it through LiveData fields for the UI
 * to observe. Each req method builds a request from LiveFeatureSdk or the logged-in user and
 * subscribes through safeSubscribe. It sets the result on success and sets null on failure.
 * transformCurrentBean takes a response already received and publishes it with postValue instead,
 * so it can be called off the main thread. observeCurrentContributeRank and observeMineRank are
 * filled both by reqCurrentContributeRankData and by transformCurrentBean, so the later result
 * replaces the earlier one.
 */
package com.dallevex.nimo.component.rank.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dallevex.mtp.hyns.NS
import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.commons.base.BaseViewModel
import com.dallevex.nimo.component.rank.repository.api.NimoRankService
import com.dallevex.nimo.component.rank.repository.bean.CurrentRankBean
import com.dallevex.nimo.component.rank.repository.bean.RankBean
import com.dallevex.nimo.component.rank.repository.model.ILivingStarModel
import com.dallevex.nimo.component.rank.repository.model.LivingRankModel
import com.dallevex.nimo.component.rank.repository.model.impl.LivingStarRankImpl
import com.dallevex.nimo.component.rank.repository.request.RankRequest
import com.dallevex.nimo.live_api.LiveFeatureSdk
import com.dallevex.nimo.login.manager.UserMgr
import com.calnorel.wup.nimorank.CurrentLiveRankReq
import com.calnorel.wup.nimorank.CurrentLiveRankRsp
import com.calnorel.wup.nimorank.UserRankInfo
import com.calnorel.wup.nimorank.VoiceRankInfo
import com.calnorel.wup.nimorank.VoiceRankReq

import io.reactivex.disposables.CompositeDisposable

class LivingRankViewModel : BaseViewModel() {

    val observeVoiceRank = MutableLiveData<VoiceRankInfo>()

    val observeContributeRank = MutableLiveData<RankBean>()

    val observeCurrentContributeRank = MutableLiveData<RankBean>()

    val observeMineRank = MutableLiveData<UserRankInfo>()

    private val mRankModel = LivingRankModel()

    private val livingStarModel: ILivingStarModel = LivingStarRankImpl()

    private val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        compositeDisposable?.dispose()
    }

    fun reqContributeRankData() {
        val request = RankRequest()
        request.setAnchorId(LiveFeatureSdk.getAnchorId())
        request.setRoomId(LiveFeatureSdk.getRoomId())
        // The game id field is filled from the room type.
        request.setGameId(LiveFeatureSdk.getRoomType())
        // retry(3) resubscribes up to three more times, so the error callback runs only after four
        // failed attempts.
        var rankBeanObservable = mRankModel.reqContributeRank(request).retry(3)
        safeSubscribe(rankBeanObservable, {
            observeContributeRank.value = it
        }, {
            observeContributeRank.value = null
        })
    }

    fun reqCurrentContributeRankData() {
        var observable = mRankModel.reqCurrentContributeRank(CurrentLiveRankReq().apply {
            anchorId = LiveFeatureSdk.getAnchorId()
            // Asks for the first 20 entries, identified by both the user's udb id and the app user
            // id.
            pageLimit = 20
            udbUserId = UserMgr.getInstance().userUdbId
            user = NiMoAppApi.userId
        })
        safeSubscribe(observable, {
            observeCurrentContributeRank.value = it?.rankBean
            // On error only the rank LiveData is cleared; observeMineRank keeps its last value.
            observeMineRank.value = it?.personalInfo
        }, {
            observeCurrentContributeRank.value = null
        })
    }

    fun reqVoiceRank(anchorId: Long) {
        // Unlike the other requests, this one goes straight to the service interface rather than
        // through mRankModel, and it has no retry.
        var observable = NS.get(NimoRankService::class.java).voiceRankPanel(VoiceRankReq().apply {
            user = NiMoAppApi.userId
            this.anchorId = anchorId
            // Requests the first page of 10 entries.
            pageId = 0
            pageLimit = 10
            rankType = 0
            rankTimeType = 1
        })
        safeSubscribe(observable, {
            // Only the caller's personal entry is published; the ranking list in the response is
            // not used.
            observeVoiceRank.value = it?.personalInfo
        }, {
            observeVoiceRank.value = null
        })
    }

    fun transformCurrentBean(currentLiveRankRsp: CurrentLiveRankRsp) {
        var currentRankBean = CurrentRankBean()
        mRankModel.transformCurrentBean(currentRankBean ,currentLiveRankRsp)
        // postValue delivers on the main thread later; if several values are posted before that,
        // observers see only the last one.
        observeCurrentContributeRank.postValue(currentRankBean.rankBean)
        // If the response has no personalInfo, the ranks list is searched for the current user's
        // udb id. If nothing matches, observeMineRank is left unchanged.
        currentLiveRankRsp.personalInfo?.let { observeMineRank.postValue(it) } ?: run {
            var info = currentLiveRankRsp.ranks.find {
                it.udbUserId == UserMgr.getInstance().userUdbId
            }
            info?.let {
                observeMineRank.postValue(info)
            }
        }
    }
}
