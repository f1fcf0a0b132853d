/*
 * Builds the requests behind a user's personal page: user card, videos, game tags, live schedule,
 * audio rooms and live booking. Each request goes through a service interface obtained from NS.
 * Every method fills a fresh request from the caller's ids plus values read from the
 * NetworkCoreManager singleton at call time, such as baseParam, userId and networkInfo. The first
 * four methods return the service Observable unchanged, leaving threading to the subscriber. The
 * audio room and booking methods subscribe on the IO scheduler, observe on the Android main
 * thread, and return null when the service call does.
 */
package com.dallevex.nimo.mine.personal.module

import android.util.Log
import com.dallevex.mtp.hyns.NS
import com.dallevex.nimo.mine.personal.iInterface.IPersonalApi
import com.dallevex.nimo.mine.personal.jce.GameListView
import com.dallevex.nimo.mine.personal.jce.LiveRoomParam
import com.dallevex.nimo.mine.personal.jce.VideoReq
import com.dallevex.nimo.mine.personal.service.PersonalService
import com.dallevex.nimo.mine.personal.service.UserCardInfoService
import com.dallevex.nimo.minebase.bean.GetUserInfoCardReq
import com.dallevex.nimo.minebase.bean.GetUserInfoCardRsp
import com.dallevex.nimo.utils.LanguageUtil
import com.calnorel.wupbean.nimo_buss.AggregateVideosView
import com.calnorel.wupbean.nimo_buss.BookParam
import com.calnorel.wupbean.nimo_buss.BookRsp
import com.calnorel.wupbean.nimo_buss.LiveNoticeParam
import com.calnorel.wupbean.nimo_buss.ScheduleForPersonalPageRsp
import com.calnorel.wupbean.voiceroomclub.GetUserRoomListReq
import com.calnorel.wupbean.voiceroomclub.GetUserRoomListRsp
import huya.com.network.manager.NetworkCoreManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Description: Uid查询用户卡片信息
 */
class PersonalModelImpl: IPersonalApi {

    override fun getUserCardData(uid: Long, roomId: Long): Observable<GetUserInfoCardRsp> {

        val request = GetUserInfoCardReq()
        // lClickedUid is the user whose card is requested, while tUser is the current userId taken
        // from NetworkCoreManager.
        request.lClickedUid = uid
        request.lRoomId = roomId
        request.tUser = NetworkCoreManager.getInstance().userId
        request.iVersion = 2
        request.iSource = 6

        return NS.get(UserCardInfoService::class.java).getUserInfoCard(request)
    }

    override fun getVideoData(anchorId: Long, pageSize: Int): Observable<AggregateVideosView> {

        val networkInfo = NetworkCoreManager.getInstance().networkInfo
        val request = VideoReq()
        request.anchorId = anchorId
        request.baseParam = NetworkCoreManager.getInstance().baseParam
        request.language = LanguageUtil.getAppLanguageId()
        // This is always the first page; only the page size comes from the caller, so this call
        // cannot fetch later pages.
        request.pageNum = 1
        request.pageSize = pageSize

        // With no networkInfo, the country and region codes are simply left unset on the request.
        if (networkInfo != null) {
            request.countryCode = networkInfo.locationCode

            request.regionCode = networkInfo.regionCode
            Log.e("getVideoData", "networkInfo.getRegionCode()?" + networkInfo.regionCode)
            Log.e("getVideoData", "req.countryCode" + request.countryCode)
        }

        return NS.get(PersonalService::class.java).aggregateVideos(request)
    }

    override fun getGameTagList(anchorId: Long, roomId: Long): Observable<GameListView> {

        val networkInfo = NetworkCoreManager.getInstance().networkInfo
        val request = LiveRoomParam()
        request.anchorId = anchorId
        request.roomId = roomId
        request.baseParam = NetworkCoreManager.getInstance().baseParam
        request.userId = NetworkCoreManager.getInstance().userId

        if (networkInfo != null) {
            request.countryCode = networkInfo.locationCode
            request.lcid = networkInfo.lcid.toInt()
        }
        // Language is set whether or not networkInfo exists, unlike countryCode and lcid above.
        request.language = LanguageUtil.getAppLanguageId()

        return NS.get(PersonalService::class.java).anchorGameTagList(request)
    }



    override fun scheduleForPersonalPage(anchorId: Long): Observable<ScheduleForPersonalPageRsp> {

        val request = LiveNoticeParam()
        request.anchorId = anchorId
        request.baseParam = NetworkCoreManager.getInstance().baseParam

        return NS.get(PersonalService::class.java).scheduleForPersonalPage(request)
    }

    override fun getUserAudioRoomList(
        uid: Long,
        page: Int,
        pageSize: Int
    ): Observable<GetUserRoomListRsp>? {
        val request = GetUserRoomListReq()
        request.lUid = uid
        request.iPage = page
        request.iPageSize = pageSize
        request.tUser = NetworkCoreManager.getInstance().userId
        // Unlike the methods above, threading is fixed here: the request runs on the IO scheduler
        // and results arrive on the main thread, so subscribers can touch views directly. If the
        // service returns null, the safe calls pass null back to the caller.
        return NS.get(UserCardInfoService::class.java).getUserRoomList(request)?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Builds the same BookParam as bookLive and cancelBook; the three methods differ only in which
     * service method they call.
     */
    override fun bookStatusQuery(anchorId: Long, nextLiveNoticeTimestamp: Long): Observable<BookRsp>? {

        // Inside apply, a parameter name shadows the receiver's property, so anchorId and
        // nextLiveNoticeTimestamp need this to reach the BookParam fields. baseParam has no
        // clashing parameter and can be written directly.
        val req = BookParam().apply {
            baseParam = NetworkCoreManager.getInstance().baseParam
            this.anchorId = anchorId
            this.nextLiveNoticeTimestamp = nextLiveNoticeTimestamp
        }

        return NS.get(PersonalService::class.java).bookStatusQuery(req)?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
    }

    override fun bookLive(anchorId: Long, nextLiveNoticeTimestamp: Long): Observable<BookRsp>? {

        val req = BookParam().apply {
            baseParam = NetworkCoreManager.getInstance().baseParam
            this.anchorId = anchorId
            this.nextLiveNoticeTimestamp = nextLiveNoticeTimestamp
        }

        return NS.get(PersonalService::class.java).bookLive(req)?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
    }

    override fun cancelBook(anchorId: Long, nextLiveNoticeTimestamp: Long): Observable<BookRsp>? {

        val req = BookParam().apply {
            baseParam = NetworkCoreManager.getInstance().baseParam
            this.anchorId = anchorId
            this.nextLiveNoticeTimestamp = nextLiveNoticeTimestamp
        }

        return NS.get(PersonalService::class.java).cancelBook(req)?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
    }

}
