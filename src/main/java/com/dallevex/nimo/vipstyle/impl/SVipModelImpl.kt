/*
 * Builds a GetSVipInfoReq from the network manager's current user id and lcid, then sends it
 * through the SVipService obtained from NS. The call runs on the IO scheduler and delivers its
 * result on the Android main thread.
 */
package com.dallevex.nimo.vipstyle.impl

import android.text.TextUtils
import io.reactivex.schedulers.Schedulers
import com.dallevex.mtp.hyns.NS
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.vipstyle.model.ISVipModel
import com.dallevex.nimo.vipstyle.service.SVipService
import com.calnorel.wup.svipservant.GetSVipInfoReq
import com.calnorel.wup.svipservant.GetSVipInfoRsp
import huya.com.network.manager.NetworkCoreManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class SVipModelImpl : ISVipModel {

    override fun getSVipInfo(): Observable<GetSVipInfoRsp> {
        val req = GetSVipInfoReq().apply{
            tUserId = NetworkCoreManager.getInstance().userId
            val lcid = NetworkCoreManager.getInstance().networkInfo.lcid
            if(!TextUtils.isEmpty(lcid) ){
                try {
                    // An empty lcid is skipped. A non-numeric lcid throws in toInt, which is
                    // caught and logged, and the request goes out without iLcId being set.
                    iLcId = lcid.toInt()
                    LogUtil.w("SVIP","getSVipInfo req lcid:${lcid}")
                }catch (e: Exception){
                    LogUtil.w("SVIP","lcid cast exception:${e}")
                }
            }
        }

        return NS.get(SVipService::class.java).getSVipInfo(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
