/*
 * Owns the LiveData for the live recommendation PV stat response. The data is bound to this
 * ViewModel, and its getter lets the separate success and error callbacks write to it.
 */
package com.dallevex.nimogameassist.viewmodel

import com.dallevex.nimogameassist.viewmodel.base.BaseLiveData
import com.dallevex.nimogameassist.viewmodel.base.BaseViewModel
import com.calnorel.wup.liveRecmdPVStatServant.GetLiveRecmdPVStatRsp

class LiveRecmdPVStatViewModel : BaseViewModel() {

    private val pvStatLiveData = BaseLiveData<GetLiveRecmdPVStatRsp>(this)


    fun getPvStatLiveData() = pvStatLiveData

}
