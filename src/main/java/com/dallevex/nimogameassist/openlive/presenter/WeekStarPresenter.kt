/*
 * Loads week-star gift data for the logged-in user through OpenLiveApi and passes the results to
 * an optional IWeekStarView. Each request uses the user's UDB id from NLoginApi, and each
 * subscription is registered with addDisposable. The lifecycle overrides do nothing, so data is
 * fetched only when a caller invokes one of the two fetch methods.
 */
package com.dallevex.nimogameassist.openlive.presenter

import android.content.Intent
import app.push2.OpenLiveApi
import com.dallevex.nimogameassist.base.BasePresenter2
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import app.log2.Logger2

/**
 * The view is nullable, so every callback goes through a safe call and results are dropped when no
 * view is set.
 */
class WeekStarPresenter(val view: IWeekStarView?) : BasePresenter2() {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    override fun onAttached() {

    }

    override fun loadData() {

    }

    override fun onDetached() {

    }

    override fun unload() {

    }


    fun fetchAnchorGiftRankInfo() {
        val observable = OpenLiveApi.getAnchorWeekGiftRank(NLoginApi.getUserUdbId(), true)
        val disposable = observable.subscribe({ rsp ->
            Logger2.logi("WeekStarPresenter", "anchorGiftInfo success,rsp:$rsp")
            // firstOrNull passes null when giftInfos is empty, so the view must handle a missing
            // gift in both the success and failure paths.
            view?.showGiftInfo(rsp.giftInfos.firstOrNull())
            view?.showAnchorGiftInfo(rsp)

        }, { throwable ->
            Logger2.loge("WeekStarPresenter", "anchorGiftInfo failed,error:${throwable.message}")
            // On failure both view methods receive null, so the failure path reaches the view
            // through the same two methods as the success path.
            view?.showGiftInfo(null)
            view?.showAnchorGiftInfo(null)

        })
        addDisposable(disposable)
    }

    fun fetchRobGiftInfo() {
        val observable = OpenLiveApi.getRobGiftPanel(NLoginApi.getUserUdbId(), true)
        val disposable = observable.subscribe({ rsp ->
            Logger2.logi("WeekStarPresenter", "startRobGiftPanel success,rsp:$rsp")
            view?.let {
                // The rob counts as started only while status equals 1. A failed request leaves
                // the state unchanged.
                it.onRobWeekGiftStatusChange(rsp.status == 1)
            }
        }, { throwable ->
            Logger2.loge("WeekStarPresenter", "startRobGiftPanel failed,error:${throwable.message}")
        })
        addDisposable(disposable)
    }

    companion object
}
