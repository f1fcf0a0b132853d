/*
 * Loads the birthday activity panel for one anchor and publishes the panel data through LiveData.
 * The request runs on the IO scheduler, and its result is delivered on the main thread. A failure
 * publishes null, so observers read null as "no panel". Subscriptions are kept until onCleared
 * disposes them.
 */
package com.dallevex.nimogameassist.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dallevex.mtp.hyns.NS
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi
import com.dallevex.nimogameassist.openlive.wup.IBirthdayWupApi
import com.calnorel.wup.birthdayactivityv2.BirthdayActivityPanelInfoData
import com.calnorel.wup.birthdayactivityv2.BirthdayActivityReqV2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class BirthdayViewModel : ViewModel() {

    private val panelInfoLiveData = MutableLiveData<BirthdayActivityPanelInfoData>()

    private val compositeDisposable = CompositeDisposable()

    fun getPanelInfo() = panelInfoLiveData

    fun loadPanelInfo(anchorId: Long) {
        val req = BirthdayActivityReqV2().apply {
            this.anchorId = anchorId
            // The request carries both the anchor being viewed and the current user's id.
            this.userId = TAFUserInfoApi.getUserId()
        }
        compositeDisposable.add(
            NS.get(IBirthdayWupApi::class.java).getBirthdayActivityPanelInfo(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        panelInfoLiveData.value = it.data
                    },
                    {
                        // Null is published on error so that observers stop showing stale panel
                        // data from an earlier load.
                        panelInfoLiveData.value = null
                        it.printStackTrace()
                    }
                )
        )
    }


    override fun onCleared() {
        super.onCleared()
        // After disposal, any disposable added later is disposed at once, so loadPanelInfo has no
        // effect once the ViewModel is cleared.
        compositeDisposable.dispose()
    }
}
