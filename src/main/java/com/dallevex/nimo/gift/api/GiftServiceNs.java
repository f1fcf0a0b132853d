/*
 * Declares one remote call on the "nimoui" servant, emitted as an RxJava Observable.
 */
package com.dallevex.nimo.gift.api;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.fortunegiftstruct.GetSuperFortunePoolReq;
import com.calnorel.wup.fortunegiftstruct.GetSuperFortunePoolRsp;

import io.reactivex.Observable;

import retrofit2.http.Body;

@NSApi(WupProtocol.class)
@WupServant("nimoui")
public interface GiftServiceNs {
    @WupFunc(value = "getSuperFortunePool")
    Observable<GetSuperFortunePoolRsp> getFortunePool(@Body GetSuperFortunePoolReq request);

}
