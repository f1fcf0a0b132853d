/*
 * Fetches the current round info for the signed-in user and exposes it through currentRoundInfo,
 * along with a cached feature flag read from GiftAbTestManager.
 */
package com.dallevex.nimo.gift.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dallevex.mtp.hyns.NS
import com.dallevex.nimo.commons.base.BaseViewModel
import com.dallevex.nimo.gift.api.LivingRoomServiceNs
import com.dallevex.nimo.gift.manager.GiftAbTestManager
import com.dallevex.nimo.utils.LogUtil
import com.calnorel.wup.supertreasureservant.GetCurrentRoundInfoReq
import com.calnorel.wup.supertreasureservant.RoundGiftInfo
import huya.com.network.manager.NetworkCoreManager

class ElfTreasureViewModel : BaseViewModel() {

    /**
     * Created without thread synchronization on first access, while isElfTreasureOpen below uses
     * the default synchronized lazy and is read only once per ViewModel.
     */
    val currentRoundInfo by lazy(LazyThreadSafetyMode.NONE) { MutableLiveData<RoundGiftInfo>() }
    val isElfTreasureOpen by lazy { GiftAbTestManager.isElfTreasureOpen() }

    fun fetchCurrentRoundInfo() {
        val req = GetCurrentRoundInfoReq()
        req.tUserId = NetworkCoreManager.getInstance().userId
        val observable = NS.get(LivingRoomServiceNs::class.java).getCurrentRoundInfo(req)
        safeSubscribe(observable, {
            currentRoundInfo.value = it?.tRoundInfo
        }, {
            // Errors are only logged, so currentRoundInfo keeps its last value.
            LogUtil.i("ElfTreasureViewModel", "error: ${it?.localizedMessage}")
        })
    }
}
