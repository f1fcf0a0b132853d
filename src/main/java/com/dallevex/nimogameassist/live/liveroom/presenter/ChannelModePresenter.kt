/*
 * Fetches the message mode of one room through OpenLiveApi.getMessageMode2 and hands the response
 * to the view when iCode is 0. Any other code and any request error are only logged as errors.
 */
package com.dallevex.nimogameassist.live.liveroom.presenter

import android.content.Intent
import com.dallevex.nimogameassist.base.BasePresenter2
import com.calnorel.wup.nimobase.GetMessageModeRsp
import app.log2.Logger2
import app.push2.OpenLiveApi

class ChannelModePresenter(val channelModeView: IChannelModeView) : BasePresenter2() {

    interface IChannelModeView {
        fun showChannelMode(rsp: GetMessageModeRsp)
    }

    fun checkChannelModeState(roomId: Long) {
        val disposable = OpenLiveApi.getMessageMode2(roomId).subscribe({
            // The view is non-null here, so every zero-code response reaches it, and a failure
            // leaves its current display as it was.
            if (it.iCode != 0) {
                Logger2.error("RUDI", "getMessageMode response code:" + it.iCode)
            } else {
                channelModeView.showChannelMode(it)
            }
        }, {
            Logger2.error("RUDI", "getMessageMode error:" + it.message)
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
