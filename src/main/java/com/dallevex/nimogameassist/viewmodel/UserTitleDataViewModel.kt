/*
 * Requests the title data for an anchor on behalf of the current user and publishes it only if the
 * response is about that same anchor. Work runs on the IO scheduler, and results arrive on the
 * main thread. Mismatches and errors post null, and the subscription is handed to the base
 * ViewModel's tracking.
 */
package com.dallevex.nimogameassist.viewmodel

import com.dallevex.nimo.utils.LogUtil
import com.dallevex.mtp.hyns.NS
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi
import com.dallevex.nimogameassist.viewmodel.base.BaseLiveData
import com.dallevex.nimogameassist.viewmodel.base.BaseViewModel
import com.dallevex.nimogameassist.viewmodel.usertitle.UserTitleServiceApi
import com.calnorel.wup.nimobase.GetUserTitleReq
import com.calnorel.wup.nimobase.GetUserTitleRsp
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class UserTitleDataViewModel : BaseViewModel() {

    private val userTitleLiveData = BaseLiveData<GetUserTitleRsp>(this)

    fun getUserTitleLiveData() = userTitleLiveData

    fun loadUserTitleData(anchorUid: Long) {
        val req = GetUserTitleReq().apply {
            this.lUid = anchorUid
            this.tUser = TAFUserInfoApi.getUserId()
        }
        val disposable =
            NS.get(UserTitleServiceApi::class.java).getUserTitle(req).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    {
                        LogUtil.i("getUserTitle", "getUserTitle rsp=${it}")
                        // The anchor check accepts a response only when its title's lUid matches
                        // the request and is non-zero. For example, request 123 with a response of
                        // 123 is published, and a response of 0 posts null. If tUserTitle is
                        // missing, null == 123 is false, so null is posted. If anchorUid is 0,
                        // nothing is ever published.
                        if (it?.tUserTitle?.lUid == anchorUid && it?.tUserTitle?.lUid != 0L) {
                            // postValue queues the update for the main thread instead of setting
                            // it at once, even though this callback already runs there.
                            userTitleLiveData.postValue(it)
                        } else {
                            userTitleLiveData.postValue(null)
                        }
                    }, {
                        userTitleLiveData.postValue(null)
                    }
                )
        addDisposable(disposable)
    }

}
