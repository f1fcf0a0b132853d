/*
 * Fetches the progress of a random-effect gift by gift ID and publishes it, keeping the last reply
 * for each gift in memory. Each call first republishes the cached reply, then replaces it when a
 * reply arrives; failures are only logged.
 */
package com.dallevex.nimo.gift.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dallevex.mtp.hyns.NS
import com.dallevex.nimo.commons.base.BaseViewModel
import com.dallevex.nimo.gift.api.RandomGiftService
import com.dallevex.nimo.utils.LogUtil
import com.calnorel.wup.giftlist.GetRandomEffectProgressReq
import com.calnorel.wup.giftlist.GetRandomEffectProgressRsp
import huya.com.network.manager.NetworkCoreManager

class RandomGiftViewModel : BaseViewModel(){
    private val caches = LinkedHashMap<Int, GetRandomEffectProgressRsp>()
    val randomGiftInfo = MutableLiveData<GetRandomEffectProgressRsp>()

    fun fetchRandomGiftInfo(iGiftID: Int) {
        // For a gift not fetched before this publishes null until the request returns.
        randomGiftInfo.value = caches[iGiftID]
        val req = GetRandomEffectProgressReq()
        req.iGiftID = iGiftID
        req.setTUser(NetworkCoreManager.getInstance().getUserId())
        safeSubscribe(NS.get(RandomGiftService::class.java).getRandomEffectProgress(req), {
            // Null replies are published but never cached.
            it?.let { caches[iGiftID] = it }
            randomGiftInfo.value = it
        }, {
            LogUtil.i("RandomGiftViewModel", "error: ${it?.localizedMessage}")
        })
    }

}
