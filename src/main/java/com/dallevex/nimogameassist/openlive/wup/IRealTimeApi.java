/*
 * Declares one call that sends a nimorank RealTimeGiftMessageReq to giftRealTimeRankMessage on
 * nimosailui, and emits a GiftRankRsp from nimobase through an RxJava Observable.
 */
package com.dallevex.nimogameassist.openlive.wup;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import io.reactivex.Observable;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.calnorel.wup.nimobase.GiftRankRsp;
import com.calnorel.wup.nimorank.RealTimeGiftMessageReq;

@NSApi(WupProtocol.class)
public interface IRealTimeApi {

    @WupFunc(value = "giftRealTimeRankMessage", servant = "nimosailui")
    Observable<GiftRankRsp> giftRealTimeRankMessage(RealTimeGiftMessageReq req);
}
