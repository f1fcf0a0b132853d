/*
 * Declares one remote call, getSVipInfo, on the "nimoui" servant, bound through @NSApi to
 * WupProtocol.
 */
package com.dallevex.nimo.gift.api;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.svipservant.GetSVipInfoReq;
import com.calnorel.wup.svipservant.GetSVipInfoRsp;

import io.reactivex.Observable;

import kotlin.Metadata;

import retrofit2.http.Body;

@NSApi(WupProtocol.class)
@WupServant("nimoui")
@Metadata
public interface SVipService {
    @WupFunc("getSVipInfo")
    Observable<GetSVipInfoRsp> getSVipInfo(@Body GetSVipInfoReq getSVipInfoReq);
}
