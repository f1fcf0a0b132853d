/*
 * Reads and updates the push-notification switch status through the push setting service. Both
 * calls run on the IO scheduler and deliver their results on the Android main thread. Only the
 * status read retries on failure.
 */
package com.dallevex.nimo.im.model

import com.dallevex.mtp.hyns.NS
import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager
import com.dallevex.nimo.im.services.PushSettingServiceNs
import com.dallevex.nimo.utils.CommonUtil
import com.calnorel.wup.nimo_buss.OnOrOffParam
import com.calnorel.wup.nimo_buss.SwitchStatusParam
import com.calnorel.wup.nimo_buss.SwitchStatusView

import huya.com.network.manager.NetworkCoreManager

import io.reactivex.Observable

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

public class PushSettingModel {


    public fun getSwitchStatus(): Observable<SwitchStatusView> {
        val req = SwitchStatusParam()
        req.baseParam = NetworkCoreManager.getInstance().baseParam
        // The device id is the Android id taken from the component context.
        req.deviceId = CommonUtil.getAndroidId(ComponentFeatureManager.getContext())
        // retry(2) re-subscribes up to twice after an error, each time reusing the same req, so
        // there are at most three attempts; the third error reaches the subscriber.
        return NS.get(PushSettingServiceNs::class.java).getSwitchStatus(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retry(2)
    }


    /**
     * The caller builds the whole OnOrOffParam: unlike getSwitchStatus, no base parameters or
     * device id are filled in here, and failures are not retried.
     */
    public fun setNotificationOnOrOff(request: OnOrOffParam): Observable<SwitchStatusView> {
        return ( NS.get(PushSettingServiceNs::class.java) )
            .setNotificationOnOrOff(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    }

}
