/*
 * Fetches the weekly rank entry through the NS wup service. It sends the current user and the
 * anchor, runs on the io scheduler and delivers on the Android main thread.
 */
package com.dallevex.nimo.component.rank.repository.model.impl;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.component.rank.repository.api.RankServiceNs;
import com.dallevex.nimo.component.rank.repository.model.IRankServiceModel;
import com.calnorel.wup.nimorank.RankReq;
import com.calnorel.wup.nimorank.WeekRankEntryRsp;

import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RankServiceModelImpl implements IRankServiceModel {

    @Override
    public Observable<WeekRankEntryRsp> getWeekRank(long roomId, long anchorId) {
        // The request carries the current user from NiMoAppApi and the anchor id.
        RankReq req = new RankReq();
        req.user = NiMoAppApi.getUserId();
        req.anchorId = anchorId;
        // No HttpResultFunc step is applied, so subscribers receive the WeekRankEntryRsp as the
        // server returns it.
        return NS.get(RankServiceNs.class)
                .getWeekRank(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
