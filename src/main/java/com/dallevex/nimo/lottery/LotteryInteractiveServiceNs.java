package com.dallevex.nimo.lottery;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.giftluckybagservant.GetGiftLuckyBagReq;
import com.calnorel.wup.giftluckybagservant.GetGiftLuckyBagRsp;

import io.reactivex.Observable;

import retrofit2.http.Body;

/**
 * The gift lucky bag of a room, asked of the UI servant as the other room services are.
 */
@NSApi(WupProtocol.class)
@WupServant("nimoui")
public interface LotteryInteractiveServiceNs {
    @WupFunc("getGiftLuckyBag")
    Observable<GetGiftLuckyBagRsp> getGiftLuckyBag(@Body GetGiftLuckyBagReq request);
}
