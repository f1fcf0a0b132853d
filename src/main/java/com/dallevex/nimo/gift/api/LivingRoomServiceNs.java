/*
 * Declares one remote call, getCurrentRoundInfo, on the "nimoui" servant; the interface carries no
 * @Metadata, unlike most alongside it.
 */
package com.dallevex.nimo.gift.api;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.supertreasureservant.GetCurrentRoundInfoReq;
import com.calnorel.wup.supertreasureservant.GetCurrentRoundInfoRsp;

import io.reactivex.Observable;

import retrofit2.http.Body;

@NSApi(WupProtocol.class)
@WupServant("nimoui")
public interface LivingRoomServiceNs {
    @WupFunc(value = "getCurrentRoundInfo")
    Observable<GetCurrentRoundInfoRsp> getCurrentRoundInfo(@Body GetCurrentRoundInfoReq getCurrentRoundInfoReq);

}
