/*
 * Passes the live recommendation PV stat response into the owning ViewModel's LiveData after
 * logging it. It sets value directly, so it must be invoked on the main thread.
 */
package com.dallevex.nimogameassist.viewmodel

import com.dallevex.nimo.utils.LogUtil
import com.calnorel.wup.liveRecmdPVStatServant.GetLiveRecmdPVStatRsp

// Success callback of the live recommendation PV stat request.
private class LiveRecmdPVStatOnSuccess(private val viewModel: LiveRecmdPVStatViewModel) :
    (GetLiveRecmdPVStatRsp?) -> Unit {
    override fun invoke(rsp: GetLiveRecmdPVStatRsp?) {
        LogUtil.i("getLiveRecmdPVStat", "getLiveRecmdPVStat rsp=${rsp}")
        // A null response reaches observers as null. This is the same state that the error
        // callback publishes.
        if (rsp != null) {
            viewModel.getPvStatLiveData().value = rsp
        } else {
            viewModel.getPvStatLiveData().value = null
        }
    }
}
