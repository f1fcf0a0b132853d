/*
 * Declares the wup call that fetches the real-time gift rank message, bound to the nimosailui
 * servant through WupProtocol.
 */
package com.dallevex.nimo.component.rank.repository.model;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.nimobase.GiftRankRsp;
import com.calnorel.wup.nimorank.RealTimeGiftMessageReq;

import io.reactivex.Observable;

import retrofit2.http.Body;

@NSApi(WupProtocol.class)
@WupServant("nimosailui")
public interface RealTimeService {

    /**
     * The request body is sent to the server function giftRealTimeRankMessage.
     */
    @WupFunc("giftRealTimeRankMessage")
    Observable<GiftRankRsp> giftRealTimeRankMessage(@Body RealTimeGiftMessageReq req);
}
