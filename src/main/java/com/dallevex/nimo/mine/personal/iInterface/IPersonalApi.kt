/*
 * Declares the personal-page requests as RxJava Observables, keyed by user, anchor or room ids.
 * They cover the user info card, a page of aggregated videos, the personal-page schedule, the
 * anchor's game tags, a paged list of audio rooms, and booking, cancelling or querying a live
 * notice.
 */
package com.dallevex.nimo.mine.personal.iInterface

import com.dallevex.nimo.mine.personal.jce.GameListView
import com.dallevex.nimo.minebase.bean.GetUserInfoCardRsp
import com.calnorel.wupbean.nimo_buss.AggregateVideosView
import com.calnorel.wupbean.nimo_buss.BookRsp
import com.calnorel.wupbean.nimo_buss.ScheduleForPersonalPageRsp
import com.calnorel.wupbean.voiceroomclub.GetUserRoomListRsp

import io.reactivex.Observable

interface IPersonalApi {
    fun getUserCardData(uid: Long, roomId: Long): Observable<GetUserInfoCardRsp>

    fun getVideoData(anchorId: Long, pageSize: Int): Observable<AggregateVideosView>

    /**
     * bookLive, cancelBook and bookStatusQuery take the same anchorId and nextLiveNoticeTimestamp
     * pair and all return a BookRsp.
     */
    fun bookLive(anchorId: Long, nextLiveNoticeTimestamp: Long): Observable<BookRsp>

    fun cancelBook(anchorId: Long, nextLiveNoticeTimestamp: Long): Observable<BookRsp>

    fun bookStatusQuery(anchorId: Long, nextLiveNoticeTimestamp: Long): Observable<BookRsp>

    fun scheduleForPersonalPage(anchorId: Long): Observable<ScheduleForPersonalPageRsp>

    /**
     * 获取主播分区
     */
    fun getGameTagList(anchorId: Long, roomId: Long): Observable<GameListView>

    /**
     * 获取音频房间列表
     */
    fun getUserAudioRoomList(
        uid: Long,
        page: Int,
        pageSize: Int
    ): Observable<GetUserRoomListRsp>
}
