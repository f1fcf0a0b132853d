/*
 * Builds a real-time gift rank request for a user id and the current user, then calls
 * RealTimeService through NS. The result is an Observable that works on the io scheduler and
 * delivers on the Android main thread.
 */
package com.dallevex.nimo.component.rank.repository.model.impl;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.component.rank.repository.model.RealTimeService;
import com.calnorel.wup.nimobase.GiftRankRsp;
import com.calnorel.wup.nimorank.RealTimeGiftMessageReq;

import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class RealTimeModelImpl {
    public final Observable<GiftRankRsp> giftRealTimeRankMessage(Long udbUserId) {
        RealTimeGiftMessageReq req = new RealTimeGiftMessageReq();
        // A null udbUserId is sent as 0 instead of throwing when it is unboxed.
        req.udbUserId = udbUserId == null ? 0L : udbUserId.longValue();
        req.user = NiMoAppApi.getUserId();
        Observable<GiftRankRsp> observable = NS.get(RealTimeService.class).giftRealTimeRankMessage(req);
        // If NS yields no observable, the method returns null, so callers must check the result
        // before subscribing.
        if (observable != null) {
            Observable<GiftRankRsp> subscribeOn = observable.subscribeOn(Schedulers.io());
            if (subscribeOn != null) {
                return subscribeOn.observeOn(AndroidSchedulers.mainThread());
            }
        }
        return null;
    }
}
