/*
 * Declares two remote calls on the "nimoui" servant for virtual props, one to list them and one to
 * operate on them, each taking its request as the @Body.
 */
package com.dallevex.nimo.gift.api;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.virtualprops.GetVirtualPropsListReq;
import com.calnorel.wup.virtualprops.GetVirtualPropsListRsp;
import com.calnorel.wup.virtualprops.OperateVirtualPropsReq;
import com.calnorel.wup.virtualprops.OperateVirtualPropsRsp;

import io.reactivex.Observable;

import kotlin.Metadata;

import retrofit2.http.Body;

@NSApi(WupProtocol.class)
@WupServant("nimoui")
@Metadata
public interface MyBackpack {

    /**
     * The two methods are independent, and nothing here requires listing before operating.
     */
    @WupFunc("getVirtualPropsList")
    Observable<GetVirtualPropsListRsp> getVirtualPropsList(@Body GetVirtualPropsListReq getVirtualPropsListReq);

    /**
     * Each reply is emitted as the bare response type, not wrapped in NSResponse.
     */
    @WupFunc("operateVirtualProps")
    Observable<OperateVirtualPropsRsp> operateVirtualProps(@Body OperateVirtualPropsReq operateVirtualPropsReq);
}
