/*
 * Builds request objects for an anchor's personal page, video, game tag, booking, union, favor and
 * user card data, and sends each one to a remote service interface, returning an RxJava
 * Observable. Each method fills a new request with its arguments plus shared session and locale
 * values read from NetworkCoreManager, NiMoAppApi and LanguageUtil. It then calls a service
 * obtained from NS.get or RetrofitManager.get. The class keeps no state of its own, so its methods
 * can be called in any order. The IPersonalApi overrides other than getUserAudioRoomList return
 * the service Observable without any scheduler, while the remaining methods subscribe on the io
 * scheduler and deliver results on the Android main thread.
 */
package com.dallevex.nimo.mine.ui.personal.module

import com.dallevex.mtp.hyns.NS
import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.mine.ui.personal.iInterface.IPersonalApi
import com.dallevex.nimo.mine.ui.personal.iInterface.PersonalService
import com.dallevex.nimo.repository.common.bean.CommonResponseBean
import com.dallevex.nimo.repository.demand.api.DemandVideoInfoService
import com.dallevex.nimo.repository.demand.request.FavorActionRequest
import com.dallevex.nimo.minebase.bean.FavorBean
import com.dallevex.nimo.repository.living_room.api.UserCardInfoService
import com.dallevex.nimo.repository.living_room.bean.AnchorUnionResponse
import com.dallevex.nimo.repository.mine.api.AnchorUnionService
import com.dallevex.nimo.repository.mine.request.AnchorUnionInfoRequest
import com.dallevex.nimo.utils.LanguageUtil
import com.calnorel.wup.nimo_buss.AggregateVideosView
import com.calnorel.wup.nimo_buss.BookParam
import com.calnorel.wup.nimo_buss.BookRsp
import com.calnorel.wup.nimo_buss.GameListView
import com.calnorel.wup.nimo_buss.LiveNoticeParam
import com.calnorel.wup.nimo_buss.LiveRoomParam
import com.calnorel.wup.nimo_buss.ScheduleForPersonalPageRsp
import com.calnorel.wup.nimo_buss.VideoReq
import com.calnorel.wup.userinfocard.GetUserInfoCardReq
import com.calnorel.wup.userinfocard.GetUserInfoCardRsp
import com.calnorel.wup.voiceroomclub.GetUserRoomListReq
import com.calnorel.wup.voiceroomclub.GetUserRoomListRsp

import huya.com.network.manager.NetworkCoreManager
import huya.com.network.manager.RetrofitManager
import huya.com.network.rx.HttpResultFunc

import io.reactivex.Observable

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.schedulers.Schedulers

class PersonalModelImpl:IPersonalApi {

    override fun scheduleForPersonalPage(anchorId: Long): Observable<ScheduleForPersonalPageRsp> {

        val param=LiveNoticeParam()
        param.anchorId=anchorId
        // The base parameter comes from NetworkCoreManager here, while getGameTagList and the
        // booking methods read it from NiMoAppApi.
        param.baseParam=NetworkCoreManager.getInstance().baseParam

        return NS.get(PersonalService::class.java).scheduleForPersonalPage(param)

    }

    override fun getVideoData(
        anchorId: Long,
        pageSize: Int
    ): Observable<AggregateVideosView> {
        val req = VideoReq()
        req.anchorId = anchorId
        req.baseParam = NetworkCoreManager.getInstance().baseParam
        req.language = LanguageUtil.getAppLanguageId()
        // The page number is fixed at 1, so only the first page is requested and pageSize alone
        // sets how many videos come back.
        req.pageNum = 1
        req.pageSize = pageSize
        req.countryCode = NiMoAppApi.locationCode
        req.regionCode = NiMoAppApi.regionCode


        return NS.get(PersonalService::class.java).aggregateVideos(req)

    }


    override fun getGameTagList(
        anchorId: Long, roomId: Long
    ): Observable<GameListView> {

        /**
         * 请求参数部分
         */
        val param = LiveRoomParam()
        param.anchorId = anchorId
        param.roomId = roomId
        param.baseParam = NiMoAppApi.baseParam
        param.userId = NetworkCoreManager.getInstance().userId
        param.countryCode = NiMoAppApi.locationCode
        param.language = LanguageUtil.getAppLanguageId()
        // parseInt throws NumberFormatException when lcid is not a decimal integer string, and
        // that exception leaves this method before any Observable is created.
        param.lcid = Integer.parseInt(NiMoAppApi.lcid)

        return NS.get(PersonalService::class.java).anchorGameTagList(param)
    }

    /**
     * bookLive is not part of IPersonalApi, so callers need this concrete class to reach it. It
     * sends the same BookParam fields as cancelBook and differs only in the service call.
     */
    fun bookLive(anchorId: Long, nextLiveNoticeTimestamp: Long): Observable<BookRsp> {

        /**
         * 请求参数部分
         */
        val param = BookParam()
        param.baseParam = NiMoAppApi.baseParam
        param.anchorId = anchorId
        param.nextLiveNoticeTimestamp = nextLiveNoticeTimestamp

        // subscribeOn moves the network call to an io thread, and observeOn hands results to the
        // main thread so subscribers can update views directly.
        return NS.get(PersonalService::class.java).bookLive(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun cancelBook(anchorId: Long, nextLiveNoticeTimestamp: Long):Observable<BookRsp>{
        /**
         * 请求参数部分
         */
        val param = BookParam()
        param.baseParam = NiMoAppApi.baseParam
        param.anchorId = anchorId
        param.nextLiveNoticeTimestamp = nextLiveNoticeTimestamp
        // The param carries the same timestamp that was used for booking, so it should identify
        // the same notice.
        return NS.get(PersonalService::class.java).cancelBook(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
    fun getAnchorUnionData(mAnchorId: Long): Observable<AnchorUnionResponse>{
        val request = AnchorUnionInfoRequest()
        request.mAnchorId = mAnchorId
        // The anchor id is sent both inside the request object and as a separate argument,
        // together with the app language and location code.
        return RetrofitManager.get(AnchorUnionService::class.java).getAnchorUnionInfo(request,mAnchorId,NiMoAppApi.languageId,NiMoAppApi.locationCode,0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
    fun favor(resourceId : String, cancel : Int): Observable<CommonResponseBean<FavorBean>> {
        val request = FavorActionRequest()
        request.resourceId = resourceId
        request.cancel = cancel
        // The map runs before observeOn, so the HttpResultFunc conversion happens on the io thread
        // and only its output reaches the main thread.
        return RetrofitManager.get(DemandVideoInfoService::class.java).favor(request).map(HttpResultFunc())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getUserCardData(lClickedUid: Long, lRoomId: Long): Observable<GetUserInfoCardRsp> {
        val req = GetUserInfoCardReq()
        req.lClickedUid = lClickedUid
        req.lRoomId = lRoomId
        req.tUser = NetworkCoreManager.getInstance().userId
        req.iVersion = 2
        req.iSource = 6

        // No scheduler is applied here, unlike getUserAudioRoomList, so the subscriber decides the
        // threads.
        return NS.get(UserCardInfoService::class.java).getUserInfoCard(req)
    }


    override fun getUserAudioRoomList(
        lUid: Long,
        iPage: Int,
        iPageSize: Int
    ): Observable<GetUserRoomListRsp>? {
        val req = GetUserRoomListReq()
        req.lUid = lUid
        req.iPage = iPage
        req.iPageSize = iPageSize
        req.tUser = NetworkCoreManager.getInstance().userId

        // The safe calls let a null from getUserRoomList pass through as the null result, which is
        // why the return type is nullable.
        return NS.get(UserCardInfoService::class.java).getUserRoomList(req)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
    }
}
