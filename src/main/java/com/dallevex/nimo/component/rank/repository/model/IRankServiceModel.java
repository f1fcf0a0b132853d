/*
 * Declares the weekly rank entry call for a room and anchor.
 */
package com.dallevex.nimo.component.rank.repository.model;

import com.calnorel.wup.nimorank.WeekRankEntryRsp;

import io.reactivex.Observable;

public interface IRankServiceModel {
    Observable<WeekRankEntryRsp> getWeekRank(long roomId, long anchorId);
}
