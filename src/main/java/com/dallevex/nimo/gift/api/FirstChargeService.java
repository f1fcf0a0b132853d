/*
 * Declares one remote call on the "nimojavaui" servant, named getOneDiamondLotteryStatus by its
 * @WupFunc value, with the request passed whole as the @Body.
 */
package com.dallevex.nimo.gift.api;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.nimo_buss_payment.GetOneDiamondLotteryStatusReq;
import com.calnorel.wup.nimo_buss_payment.GetOneDiamondLotteryStatusRsp;

import io.reactivex.Observable;

import kotlin.Metadata;

import retrofit2.http.Body;

    /**
     * 首次充值服务
     */
@NSApi(WupProtocol.class)
@WupServant("nimojavaui")
@Metadata
public interface FirstChargeService {
    /**
     * The response type is emitted directly through the Observable, not wrapped in NSResponse.
     */
    @WupFunc("getOneDiamondLotteryStatus")
    Observable<GetOneDiamondLotteryStatusRsp> getOneDiamondLotteryStatus(@Body GetOneDiamondLotteryStatusReq getOneDiamondLotteryStatusReq);
}
