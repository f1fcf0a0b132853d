/*
 * Drives the air-raid choice screen: each public method sends one OpenLiveApi request, subscribes
 * to it and passes the subscription to addDisposable. A response counts as a success only when
 * iCode is 0. The view is optional, so with a null view results are dropped and only the logs
 * remain. The calls keep no shared state and need no fixed order.
 */
package com.dallevex.nimogameassist.live.liveroom.presenter

import android.content.Intent
import com.dallevex.nimogameassist.base.BasePresenter2
import com.calnorel.wup.airraidbase.AirRaidPreviewRsp
import com.calnorel.wup.airraidbase.AirRaidUserInfo
import app.log2.Logger2
import app.push2.OpenLiveApi

class AirRaidChoicePresenter(val airRaidView: IAirRaidView?) : BasePresenter2() {

    interface IAirRaidView {
        fun showPreview(rsp: AirRaidPreviewRsp)

        fun showSearchResult(list: ArrayList<AirRaidUserInfo>?)

        fun showStartMessage(message: String?)

    }

    fun loadAirRaidPreview(uid: Long) {
        // On a non-zero code or an error, the preview is only logged and the view keeps what it
        // showed before.
        val disposable = OpenLiveApi.airRaidPreview(uid).subscribe({
            Logger2.debug("RUDI", "airRaidPreview response,code:" + it.iCode)
            if (it.iCode == 0) {
                airRaidView?.showPreview(it)
            }
        }, {
            Logger2.debug("RUDI", "airRaidPreview error:" + it.message)
        })
        addDisposable(disposable)
    }

    fun searchAirRaid(keyword: String) {
        val disposable = OpenLiveApi.airRaidSearch(keyword).subscribe({
            Logger2.debug("RUDI", "airRaidSearch response,code:" + it.iCode)
            // Search always answers the view: a non-zero code and a failure both give null, and
            // only a zero code passes vInfos.
            if (it.iCode != 0) {
                airRaidView?.showSearchResult(null)
            } else {
                airRaidView?.showSearchResult(it.vInfos)
            }
        }, {
            Logger2.debug("RUDI", "airRaidSearch error:" + it.message)
            airRaidView?.showSearchResult(null)
        })
        addDisposable(disposable)
    }

    fun startAirRaid(toId: Long, message: String) {
        val disposable = OpenLiveApi.airRaidStart(toId, message).subscribe({
            Logger2.debug("RUDI", "airRaidStart response,code:" + it.iCode)
            // Start reports to the view only on failure, with the server's sMessage or the
            // exception message; success stays silent here.
            if (it.iCode != 0) {
                airRaidView?.showStartMessage(it.sMessage)
            }
        }, {
            airRaidView?.showStartMessage(it.message)
            Logger2.debug("RUDI", "airRaidStart error:" + it.message)
        })
        addDisposable(disposable)
    }

    fun sendAirRaidAction(status: Int) {
        // The outcome is only logged and never reaches the view; status is passed through
        // unchanged.
        val disposable = OpenLiveApi.airRaidAction(status).subscribe({
            Logger2.debug("RUDI", "airRaidAction response,code:" + it.iCode)
        }, {
            Logger2.debug("RUDI", "airRaidAction error:" + it.message)
        })
        addDisposable(disposable)
    }

    /**
     * The lifecycle hooks stay empty, so all work starts from the explicit calls above.
     */
    override fun onAttached() {

    }

    override fun onDetached() {

    }

    override fun unload() {

    }

    override fun loadData() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }
}
