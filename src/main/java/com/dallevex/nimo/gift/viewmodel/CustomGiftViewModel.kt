/*
 * Sends three custom-gift requests for the current user and publishes each response to its own
 * LiveData. The requests activate a gift, read an anchor's customization history and read a gift's
 * progress. Each method builds its request with the user id from NetworkCoreManager, runs the call
 * on the io scheduler and delivers on the main thread, so LiveData.value is set from the main
 * thread as it requires. A failed call posts null, so observers treat null as an error. All
 * subscriptions share one CompositeDisposable that onCleared clears.
 */
package com.dallevex.nimo.gift.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import com.dallevex.mtp.hyns.NS
import com.dallevex.nimo.gift.api.CustomGiftService
import com.calnorel.wup.giftlist.ActiveCustomizeGiftReq
import com.calnorel.wup.giftlist.ActiveCustomizeGiftRsp
import com.calnorel.wup.giftlist.GetCustomizeGiftHistoryReq
import com.calnorel.wup.giftlist.GetCustomizeGiftHistoryRsp
import com.calnorel.wup.giftlist.GetCustomizeGiftProgressReq
import com.calnorel.wup.giftlist.GetCustomizeGiftProgressRsp
import huya.com.network.manager.NetworkCoreManager
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class CustomGiftViewModel : ViewModel() {

    private val compositeDisposable = CompositeDisposable()
    val customGiftList = MutableLiveData<GetCustomizeGiftHistoryRsp>()
    val customGiftProgress = MutableLiveData<GetCustomizeGiftProgressRsp?>()
    val activeCustomGiftResult = MutableLiveData<ActiveCustomizeGiftRsp?>()

    /**
     * Repeated calls start independent requests; whichever finishes last decides the value
     * observers end up with.
     */
    fun activeCustomGift(lAnchorUID: Long, iGiftID: Int, iCustomizeType: Int) {
        val params = ActiveCustomizeGiftReq()
        params.tUser = NetworkCoreManager.getInstance().userId
        params.lAnchorUID = lAnchorUID
        params.iGiftID = iGiftID
        params.iCustomizeType = iCustomizeType

        compositeDisposable.add(
            NS.get(CustomGiftService::class.java).activeCustomizeGift(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ activeCustomGiftResult.value = it }, {
                    activeCustomGiftResult.value = null
                })
        )
    }

    fun getCustomGiftHistory(lAnchorUID: Long) {
        val params = GetCustomizeGiftHistoryReq()
        params.tUser = NetworkCoreManager.getInstance().userId
        params.lAnchorUID = lAnchorUID

        compositeDisposable.add(
            NS.get(CustomGiftService::class.java).getCustomizeGiftHistory(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ customGiftList.value = it }, {
                    customGiftList.value = null
                })
        )
    }

    fun getCustomGiftProgress(iGiftID: Int) {
        val params = GetCustomizeGiftProgressReq()
        params.tUser = NetworkCoreManager.getInstance().userId
        // Unlike the other two requests, this one carries no anchor id.
        params.iGiftID = iGiftID

        compositeDisposable.add(
            NS.get(CustomGiftService::class.java).getCustomizeGiftProgress(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ customGiftProgress.value = it }, {
                    customGiftProgress.value = null
                })
        )
    }

    override fun onCleared() {
        // Clearing disposes pending requests so no callback writes to LiveData after the ViewModel
        // is cleared; it runs before super.onCleared.
        compositeDisposable.clear()
        super.onCleared()
    }
}
