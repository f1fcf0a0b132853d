/*
 * Declares Wup protocol calls on one servant for the weekly rank entry and the current live rank,
 * returned as RxJava Observables. Each remote function comes from its WupFunc value, not from the
 * Java method name, so getWeekRank calls weekRankEntry.
 */
package com.dallevex.nimo.component.rank.repository.api;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.nimorank.CurrentLiveRankReq;
import com.calnorel.wup.nimorank.CurrentLiveRankRsp;
import com.calnorel.wup.nimorank.RankReq;
import com.calnorel.wup.nimorank.WeekRankEntryRsp;

import io.reactivex.Observable;

import retrofit2.http.Body;

@NSApi(WupProtocol.class)
@WupServant("nimosailui")
public interface RankServiceNs {

    @WupFunc("weekRankEntry")
    Observable<WeekRankEntryRsp> getWeekRank(@Body RankReq rankReq);

    //最新直播榜单
    @WupFunc("retrieveCurrentLiveRank")
    Observable<CurrentLiveRankRsp> retrieveCurrentLiveRank(@Body CurrentLiveRankReq rankReq);
}
