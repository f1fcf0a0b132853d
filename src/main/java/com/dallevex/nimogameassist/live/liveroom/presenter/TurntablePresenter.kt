/*
 * Sends turntable data for the room id stored in GalneNexPrefs. When iCode is 0, the returned
 * RandomGamesRsp goes to the optional view. Failures and errors are only logged, tagged with the
 * status that was sent.
 */
package com.dallevex.nimogameassist.live.liveroom.presenter

import android.content.Intent
import com.dallevex.nimogameassist.base.BasePresenter2
import com.dallevex.nimogameassist.bean.TurntableData
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs
import com.calnorel.wup.randomgamesservant.RandomGamesRsp
import app.log2.Logger2
import app.push2.OpenLiveApi

class TurntablePresenter(val turntableView: ITurntableView?) : BasePresenter2() {

    interface ITurntableView {
        fun showTurntableData(rsp: RandomGamesRsp)
    }

    fun setTurntableData(turntableData: TurntableData, status: Int) {
        // The room id is read from GalneNexPrefs at call time rather than passed in. optionList is
        // copied into a new ArrayList before sending, and the second argument is always 0.
        val disposable = OpenLiveApi.startRandomGame(GalneNexPrefs.roomId.get(), 0, turntableData.title, ArrayList(turntableData.optionList), status).subscribe({
            if (it.iCode != 0) {
                Logger2.error("RUDI", "setTurntableData for " + status + " response failed,code:" + it.iCode)
            } else {
                // With a null view the response is dropped, but the success is still logged.
                turntableView?.showTurntableData(it)
                Logger2.info("RUDI", "setTurntableData for " + status + " response:" + it)
            }
        }, {
            Logger2.error("RUDI", "setTurntableData for " + status + " failed,error:" + it.message)
        })
        addDisposable(disposable)
    }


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
