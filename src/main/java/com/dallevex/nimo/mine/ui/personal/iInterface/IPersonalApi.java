/*
 * Declares the profile page's data reads, each returning an RxJava Observable of its response
 * type: user card, videos, game tags, audio rooms and schedule.
 */
package com.dallevex.nimo.mine.ui.personal.iInterface;

import com.calnorel.wup.nimo_buss.AggregateVideosView;
import com.calnorel.wup.nimo_buss.GameListView;
import com.calnorel.wup.nimo_buss.ScheduleForPersonalPageRsp;
import com.calnorel.wup.userinfocard.GetUserInfoCardRsp;
import com.calnorel.wup.voiceroomclub.GetUserRoomListRsp;

import io.reactivex.Observable;

import kotlin.Metadata;

@Metadata
public interface IPersonalApi {
    /**
     * lMid and userId are separate primitive longs, so neither can be null.
     */
    Observable<GetUserInfoCardRsp> getUserCardData(long lMid, long userId);

    Observable<AggregateVideosView> getVideoData(long lMid, int type);

    Observable<GameListView> getGameTagList(long lMid, long userId);

    /**
     * roomIndex and roomType are plain ints whose ranges this interface does not fix.
     */
    Observable<GetUserRoomListRsp> getUserAudioRoomList(long lMid, int roomIndex, int roomType);

    Observable<ScheduleForPersonalPageRsp> scheduleForPersonalPage(long userId);
}
