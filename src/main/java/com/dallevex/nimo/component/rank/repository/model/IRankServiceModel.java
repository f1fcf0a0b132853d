package com.dallevex.nimo.component.rank.repository.model;

import com.calnorel.wup.nimorank.WeekRankEntryRsp;

import io.reactivex.l;

public interface IRankServiceModel {
    /**
     * The implementation adds the current user id to the request itself.
     */
    l<WeekRankEntryRsp> getWeekRank(long roomId, long anchorId);
}
