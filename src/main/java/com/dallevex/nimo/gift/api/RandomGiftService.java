/*
 * Declares one remote call, getRandomEffectProgress, on the "xyzui" servant, with the request sent
 * as the @Body.
 */
package com.dallevex.nimo.gift.api;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.giftlist.GetRandomEffectProgressReq;
import com.calnorel.wup.giftlist.GetRandomEffectProgressRsp;

import io.reactivex.Observable;

import kotlin.Metadata;

import retrofit2.http.Body;

@NSApi(WupProtocol.class)
@WupServant("xyzui")
@Metadata
public interface RandomGiftService {

    /**
     * The reply comes as GetRandomEffectProgressRsp through an RxJava Observable, not wrapped in
     * NSResponse.
     */
    @WupFunc("getRandomEffectProgress")
    Observable<GetRandomEffectProgressRsp> getRandomEffectProgress(@Body GetRandomEffectProgressReq getRandomEffectProgressReq);
}
