/*
 * Asks the server for the one-diamond lottery status and publishes the reply through a LiveData
 * for observers. The request carries the shared base parameters, runs on an IO thread and delivers
 * on the main thread. Each call adds one subscription to a composite container that is cleared
 * when the view model is cleared.
 */
package com.dallevex.nimo.gift.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dallevex.mtp.hyns.NS
import com.dallevex.nimo.gift.api.FirstChargeService
import com.calnorel.wup.nimo_buss_payment.GetOneDiamondLotteryStatusReq
import com.calnorel.wup.nimo_buss_payment.GetOneDiamondLotteryStatusRsp
import huya.com.network.manager.NetworkCoreManager
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FirstChargeViewModel : ViewModel() {

    /**
     * Holds every in-flight request so onCleared can drop them all; clear disposes them but leaves
     * the container usable.
     */
    private var mCompositeDisposable = CompositeDisposable()

    val oneDiamondLotteryStatusLiveData = MutableLiveData<GetOneDiamondLotteryStatusRsp>()

    fun getOneDiamondLotteryStatus() {
        val oneDiamondLotteryStatusReq = GetOneDiamondLotteryStatusReq()
        val baseParam = NetworkCoreManager.getInstance().baseParam
        oneDiamondLotteryStatusReq.baseParam = baseParam
        val observable = NS.get(FirstChargeService::class.java)
            .getOneDiamondLotteryStatus(oneDiamondLotteryStatusReq)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val subscribe = observable.subscribe({
            oneDiamondLotteryStatusLiveData.value = it
        }, {
            // A failed request publishes null, so observers see null in place of any earlier
            // status.
            oneDiamondLotteryStatusLiveData.value = null
        });
        mCompositeDisposable.add(subscribe)
    }

    override fun onCleared() {
        super.onCleared()
        mCompositeDisposable.clear()
    }

}
