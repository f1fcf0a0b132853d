/*
 * Groups three remote calls on the "xyzui" servant: activating a customized gift, and reading its
 * history and its progress. Each one takes its request object as the @Body and emits the typed
 * response through an RxJava Observable.
 */
package com.dallevex.nimo.gift.api;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.giftlist.ActiveCustomizeGiftReq;
import com.calnorel.wup.giftlist.ActiveCustomizeGiftRsp;
import com.calnorel.wup.giftlist.GetCustomizeGiftHistoryReq;
import com.calnorel.wup.giftlist.GetCustomizeGiftHistoryRsp;
import com.calnorel.wup.giftlist.GetCustomizeGiftProgressReq;
import com.calnorel.wup.giftlist.GetCustomizeGiftProgressRsp;

import io.reactivex.Observable;

import kotlin.Metadata;

import retrofit2.http.Body;

/**
 * 定制礼物相关接口
 */
@NSApi(WupProtocol.class)
@WupServant("xyzui")
@Metadata
public interface CustomGiftService {

    /**
     * No call order is imposed here, and each method sends its own request independently of the
     * others.
     */
    @WupFunc("activeCustomizeGift")
    Observable<ActiveCustomizeGiftRsp> activeCustomizeGift(@Body ActiveCustomizeGiftReq req);

    @WupFunc("getCustomizeGiftHistory")
    Observable<GetCustomizeGiftHistoryRsp> getCustomizeGiftHistory(@Body GetCustomizeGiftHistoryReq req);

    @WupFunc("getCustomizeGiftProgress")
    Observable<GetCustomizeGiftProgressRsp> getCustomizeGiftProgress(@Body GetCustomizeGiftProgressReq req);
}
