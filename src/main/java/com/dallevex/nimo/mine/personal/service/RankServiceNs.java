/*
 * Declares the retrieveCurrentLiveRank call on the nimosailui Wup servant.
 */
package com.dallevex.nimo.mine.personal.service;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wupbean.nimorank.CurrentLiveRankReq;
import com.calnorel.wupbean.nimorank.CurrentLiveRankRsp;

import io.reactivex.Observable;

import retrofit2.http.Body;

/**
 * The servant name here and each method's WupFunc value together name the remote function the
 * method calls.
 */
@NSApi(WupProtocol.class)
@WupServant(value = "nimosailui")
public interface RankServiceNs {
    @WupFunc(value = "retrieveCurrentLiveRank")
    Observable<CurrentLiveRankRsp> retrieveCurrentLiveRank(@Body CurrentLiveRankReq currentLiveRankReq);
}
