/*
 * A WUP-protocol interface registered through NSApi that sends a CurrentLiveRankReq to the
 * servant's retrieveCurrentLiveRank function and emits the CurrentLiveRankRsp through an
 * Observable.
 */
package com.dallevex.nimo.mine.ui.personal.module;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.nimorank.CurrentLiveRankReq;
import com.calnorel.wup.nimorank.CurrentLiveRankRsp;

import io.reactivex.Observable;

import retrofit2.http.Body;

@NSApi(
        value = WupProtocol.class
)
@WupServant("nimosailui")
public interface RankServiceNs {
    @WupFunc("retrieveCurrentLiveRank")
    Observable<CurrentLiveRankRsp> retrieveCurrentLiveRank(@Body CurrentLiveRankReq request);
}
