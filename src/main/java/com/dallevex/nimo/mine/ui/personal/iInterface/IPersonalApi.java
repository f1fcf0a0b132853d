package com.dallevex.nimo.mine.ui.personal.iInterface;

import com.calnorel.wup.nimo_buss.AggregateVideosView;
import com.calnorel.wup.nimo_buss.GameListView;
import com.calnorel.wup.nimo_buss.ScheduleForPersonalPageRsp;
import com.calnorel.wup.userinfocard.GetUserInfoCardRsp;
import com.calnorel.wup.voiceroomclub.GetUserRoomListRsp;

import io.reactivex.l;

import kotlin.Metadata;

/**
 * Every call except scheduleForPersonalPage takes lMid first; keep that argument order.
 */
@Metadata
public interface IPersonalApi {
    l<GetUserInfoCardRsp> getUserCardData(long lMid, long userId);

    l<AggregateVideosView> getVideoData(long lMid, int type);

    l<GameListView> getGameTagList(long lMid, long userId);

    /**
     * roomIndex and roomType are both ints, so swapping them compiles silently.
     */
    l<GetUserRoomListRsp> getUserAudioRoomList(long lMid, int roomIndex, int roomType);

    l<ScheduleForPersonalPageRsp> scheduleForPersonalPage(long userId);
}
