/*
 * Declares one remote call on the "nimoui" servant, whose remote name getNobleInfo is taken from
 * @WupFunc.
 */
package com.dallevex.nimo.gift.api;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.noble.GetNobleInfoReq;
import com.calnorel.wup.noble.GetNobleInfoRsp;

import io.reactivex.Observable;

import kotlin.Metadata;

import retrofit2.http.Body;

@NSApi(WupProtocol.class)
@WupServant("nimoui")
@Metadata
public interface RoyalNsService {

    @WupFunc("getNobleInfo")
    Observable<GetNobleInfoRsp> getNobleInfo(@Body GetNobleInfoReq getNobleInfoReq);
}
