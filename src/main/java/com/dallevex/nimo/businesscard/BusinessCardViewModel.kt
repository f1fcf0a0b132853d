/*
 * Fetches a business card for a clicked uid through the service from NS. The call runs on the IO
 * scheduler, and the response is posted on the main thread into businessCardRsp. reset clears that
 * value back to null.
 */
package com.dallevex.nimo.businesscard

import androidx.lifecycle.MutableLiveData
import com.dallevex.mtp.hyns.NS
import com.dallevex.nimo.IBusinessCardService
import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.commons.base.BaseViewModel
import com.calnorel.wup.userinfocardservant.GetBusinessCardReq
import com.calnorel.wup.userinfocardservant.GetBusinessCardRsp
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BusinessCardViewModel : BaseViewModel() {

    /**
     * Null means no card is loaded yet or reset was called, so observers must handle null.
     */
    val businessCardRsp = MutableLiveData<GetBusinessCardRsp?>(null)

    fun reqBusinessCard(lClickedUid:Long){
        val req = GetBusinessCardReq()
        // The request carries the current user. If the app config is unset, this is an empty
        // default UserId.
        req.tUser =NiMoAppApi.userId
        req.lClickedUid=lClickedUid
        NS.get(IBusinessCardService::class.java).getBusinessCard(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .safeSubscribe { rsp->
                businessCardRsp.value = rsp
            }
    }

    fun reset(){
        businessCardRsp.value = null
    }

}
