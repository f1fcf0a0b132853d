/*
 * Singleton model for the current user's virtual props: one call lists them, and the other applies
 * an operation code to one prop by id. Both build a request stamped with the user id read at call
 * time, send it through the MyBackpack service from NS, and subscribe on Schedulers.io.
 */
package com.dallevex.nimo.gift.model

import com.dallevex.mtp.hyns.NS
import com.dallevex.nimo.gift.api.MyBackpack
import com.calnorel.wup.virtualprops.GetVirtualPropsListReq
import com.calnorel.wup.virtualprops.GetVirtualPropsListRsp
import com.calnorel.wup.virtualprops.OperateVirtualPropsReq
import com.calnorel.wup.virtualprops.OperateVirtualPropsRsp
import huya.com.network.manager.NetworkCoreManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The private constructor leaves instance as the only way to get this model.
 */
class MyBackpackModelImpl private constructor() {

    companion object {
        val instance: MyBackpackModelImpl by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MyBackpackModelImpl() }
    }

    fun getVirtualPropsList(): Observable<GetVirtualPropsListRsp> {

        val req = GetVirtualPropsListReq().apply {
            this.tUser = NetworkCoreManager.getInstance().userId
        }

        return NS.get(MyBackpack::class.java)
                .getVirtualPropsList(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * iOperate is passed through unchecked, and propId goes into the request through setSID.
     */
    fun operateVirtualProps(iOperate: Int, propId: String): Observable<OperateVirtualPropsRsp> {

        val req = OperateVirtualPropsReq().apply {
            this.tUser = NetworkCoreManager.getInstance().userId
            this.iOperate = iOperate
            this.setSID(propId)
        }

        // Uses the same schedulers as getVirtualPropsList, so results of both calls arrive on
        // AndroidSchedulers.mainThread().
        return NS.get(MyBackpack::class.java)
            .operateVirtualProps(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


}
