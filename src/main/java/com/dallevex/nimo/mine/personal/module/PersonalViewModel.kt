/*
 * Backs a personal profile page by fetching the user card, union info, videos, game channels, live
 * schedule, feed posts, audio rooms and booking state through four model objects, then pushing
 * each result into its own LiveData for the page to observe. Failed page parts are recorded twice:
 * as bits OR-ed together in observeErrorCode, and as the code of the latest failure in
 * observeBusinessErrorCode. Some requests go through the base class's safeSubscribe, while others
 * subscribe directly and hand the returned Disposable to addDisposable. All like and unlike calls
 * report through likeOrFavorRsp, and all booking calls report through bookLiveRsp, so observers
 * must read the payload to tell the calls apart.
 */
package com.dallevex.nimo.mine.personal.module

import androidx.lifecycle.MutableLiveData

import com.dallevex.nimo.EventBusManager
import com.dallevex.nimo.commons.base.BaseViewModel
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.repository.living_room.bean.AnchorUnionResponse
import com.dallevex.nimo.mine.personal.impl.AnchorUnionModelImpl
import com.dallevex.nimo.mine.personal.jce.GameListView
import com.dallevex.nimo.mine.personal.model.IAnchorUnionModel
import com.dallevex.nimo.minebase.bean.GetUserInfoCardRsp
import com.dallevex.nimo.minebase.bean.LikeOrFavorRsp
import com.dallevex.nimo.minebase.bean.LivingScheduleStatusEvent
import com.dallevex.nimo.minebase.bean.PersonalDynamicDeleteBean
import com.dallevex.nimo.minebase.bean.PersonalVideoPlayingBean
import com.dallevex.nimo.minebase.service.DemandVideoInfoModelImpl
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ToastUtil
import com.calnorel.wupbean.nimo_buss.AggregateVideosView
import com.calnorel.wupbean.nimo_buss.BookRsp
import com.calnorel.wupbean.nimo_buss.GetContentDetailReq
import com.calnorel.wupbean.nimo_buss.GetInformationFeedByAuthorIdRsp
import com.calnorel.wupbean.nimo_buss.InformationFeedVo
import com.calnorel.wupbean.nimo_buss.PostContentToFeedRsp
import com.calnorel.wupbean.nimo_buss.ScheduleForPersonalPageRsp
import com.calnorel.wupbean.voiceroomclub.GetUserRoomListRsp

import huya.com.network.api.ErrorCode

/**
 * Each public fetch method is independent and can be called in any order; callers read results
 * only from the LiveData fields, never from return values.
 */
class PersonalViewModel : BaseViewModel() {
    /**
     * These four model instances are created per view model and are the only sources of the
     * requests below.
     */
    private val personalModelImpl = PersonalModelImpl()
    private val anchorUnionModel: IAnchorUnionModel = AnchorUnionModelImpl()
    private val personalDynamicModelImpl = PersonalDynamicModelImpl()
    private val demandVideoInfoModel = DemandVideoInfoModelImpl()
    //获取用户信息
    var observeUserCardInfo = MutableLiveData<GetUserInfoCardRsp?>()
    //获取用户联盟信息
    var observeAnchorUnionResponse = MutableLiveData<AnchorUnionResponse?>()
    //获取主播视频
    var observeUserVideosInfo = MutableLiveData<AggregateVideosView?>()
    //获取游戏频道
    var observeUserGameChannel = MutableLiveData<GameListView?>()
    //获取预约直播时间
    var observeScheduleRsp = MutableLiveData<ScheduleForPersonalPageRsp?>()

    //获取个人动态
    var dynamicListData = MutableLiveData<GetInformationFeedByAuthorIdRsp?>()

    //发布个人动态
    var postDynamicData = MutableLiveData<PostContentToFeedRsp?>()

    //删除个人动态
    var deleteDynamicData = MutableLiveData<PersonalDynamicDeleteBean?>()

    //语音房间列表
    var getUserRoomListRsp = MutableLiveData<GetUserRoomListRsp?>()

    //点赞
    var likeOrFavorRsp = MutableLiveData<LikeOrFavorRsp?>()

    // bit flags of the page parts that failed to load
    var observeErrorCode = MutableLiveData<Int?>()

    /**
     * Unlike observeErrorCode, this holds a single value (1, 8, 16 or 32) that each failing
     * request overwrites, so it reflects only the most recent failure.
     */
    var observeBusinessErrorCode:MutableLiveData<Int>? =null
    //视频播放状态
    var observerVideoPlaying = MutableLiveData<PersonalVideoPlayingBean?>()

    //预约
    var bookLiveRsp = MutableLiveData<BookRsp?>()

    /**
     * Both error holders must start at 0, because the error handlers OR new bits in only inside
     * `value?.let`; with a null value, no flag would ever be recorded.
     */
    init {
        observeErrorCode?.value = 0
        observeBusinessErrorCode = MutableLiveData()
        observeBusinessErrorCode?.value = 0
    }

    /**
     * On failure, one request marks three page parts at once. Starting from 0, the flags become
     * 1|2|4 = 7; if the video bit 0x10 was already set, they become 0x17.
     */
    fun getUserData(uid: Long, roomId: Long) {
        val observable = personalModelImpl.getUserCardData(uid, roomId)
        observable?.let {
            safeSubscribe(it, { getUserInfoCardRsp ->
                observeUserCardInfo.value = getUserInfoCardRsp
            }, { error ->
                observeUserCardInfo.value = null
                // `it` here is the current flag value, not the error; the OR keeps bits set by
                // other requests that failed earlier.
                observeErrorCode.value?.let {
                    observeErrorCode.value = it or 1 or 2 or 4
                }
                observeBusinessErrorCode?.value = 1
                error?.printStackTrace()
            })
        }
    }

    /**
     * 获取用户联盟信息
     */
    fun getAnchorUnion(anchorId: Long) {
        // A failure here only clears the LiveData and does not touch either error holder, so it is
        // not counted as a failed page part.
        val observable = anchorUnionModel.getAnchorUnionData(anchorId)
        observable?.let {
            safeSubscribe(it, {rsp->
                observeAnchorUnionResponse.value = rsp
            },{ error->
                observeAnchorUnionResponse.value = null
                error?.printStackTrace()
            })
        }
    }

    /**
     * pageSize is passed through unchanged. The failure bit 0x10 and the business code 16 are the
     * same number, which keeps the two error holders consistent for this part.
     */
    fun getUserVideos(anchorId: Long, pageSize: Int) {
        val observable = personalModelImpl.getVideoData(anchorId, pageSize)
        observable?.let {
            safeSubscribe(it, { aggregateVideosView ->
                observeUserVideosInfo.value = aggregateVideosView
            }, { error ->
                observeUserVideosInfo.value = null
                observeErrorCode.value?.let {
                    observeErrorCode.value = it or 0x10
                }
                observeBusinessErrorCode?.value = 16
                error?.printStackTrace()
            })
        }
    }

    /**
     * Inside the error lambda, the inner `let` shadows `it` with the flag value, so the `it` in
     * printStackTrace after that block refers to the throwable again.
     */
    fun getGameChannel(anchorId: Long, roomId: Long) {
        val observable = personalModelImpl.getGameTagList(anchorId, roomId)
        observable?.let {
            safeSubscribe(it, {
                observeUserGameChannel.value = it
            }, {
                observeUserGameChannel.value = null
                observeErrorCode.value?.let {
                    observeErrorCode.value = it or 8
                }
                observeBusinessErrorCode?.value = 8
                it?.printStackTrace()
            })
        }
    }

    /**
     * As with the union call, a failure only posts null and leaves the error flags alone.
     */
    fun getSchedule(anchorId: Long) {
        val observable = personalModelImpl.scheduleForPersonalPage(anchorId)
        observable?.let {
            safeSubscribe(it, {
                observeScheduleRsp.value = it
            }, {
                observeScheduleRsp.value = null
            })
        }
    }

    /**
     * syncKey and count go to the model unchanged. Each call overwrites dynamicListData with the
     * latest page, so any appending of pages has to happen in the observer.
     */
    fun getInformationFeedByAuthorId(authorId: String, syncKey: String, count: Int) {
        LogUtil.i(
            "PersonalViewModel",
            "PersonalViewModel : getInformationFeedByAuthorId myId: ${UserMgr.getInstance()
                .getUserUdbId()}, authorId : $authorId"
        )
        // If the model returns null, nothing is subscribed, disposable stays null, and the later
        // `let` skips addDisposable.
        val disposable = personalDynamicModelImpl.getInformationFeedByAuthorId(authorId, syncKey, count)
            ?.subscribe({
                LogUtil.i(
                    "PersonalViewModel",
                    "PersonalViewModel : getInformationFeedByAuthorId data size : ${it?.content?.size
                        ?: "null"}, syncKey: $syncKey"
                )
                dynamicListData.value = it
            }, {
                LogUtil.i("PersonalViewModel", "PersonalViewModel : getInformationFeedByAuthorId data error")
                it.printStackTrace()
                dynamicListData.value = null
                observeErrorCode.value?.let {
                    observeErrorCode.value = it or 0x20
                }
                observeBusinessErrorCode?.value = 32
                // Unlike the other fetches, a feed failure also shows a toast built from the error
                // code that ErrorCode derives from the throwable.
                ToastUtil.showShort(ErrorCode.fromThrowable(it).toString())
            })
        disposable?.let { addDisposable(it) }
    }

    /**
     * A null contentId or authorId returns before any request, so no LiveData is posted in that
     * case.
     */
    fun delContentInFeed(position: Int, contentId: String?, authorId: String?) {
        if (contentId == null || authorId == null) {
            return
        }
        val disposable =
            personalDynamicModelImpl.delContentInFeed(contentId, authorId)?.subscribe({
                // The bean carries the caller's list position and contentId back to the observer,
                // so it can tell which item the result belongs to.
                deleteDynamicData.value = PersonalDynamicDeleteBean(it, position, contentId)
            }, {
                it.printStackTrace()
                deleteDynamicData.value = null
            })
        disposable?.let { addDisposable(it) }
    }

    /**
     * Success and failure both post an object with isLike = true and isDynamic = true; only
     * isError differs. Observers must check isError before treating the like as applied.
     */
    fun likeTopic(pageId: Long?, contentId: String?,data: InformationFeedVo?,dynamicType:Int) {
        if (contentId == null) {
            return
        }
        val disposable = personalDynamicModelImpl.likeTopic(contentId)?.subscribe({
            //成功
            LogUtil.d("PersonalViewModel", "PersonalViewModel : likeTopic")
            // data and dynamicType are not sent to the server; they are copied into the result so
            // the observer gets back the item it acted on.
            likeOrFavorRsp.value = LikeOrFavorRsp(
                UserMgr.getInstance().userUdbId,
                contentId,
                isDynamic = true,
                isLike = true,
                isError = false,
                data = data,
                dynamicType = dynamicType
            )
        }, {
            //失败
            it.printStackTrace()
            likeOrFavorRsp.value = LikeOrFavorRsp(
                UserMgr.getInstance().userUdbId,
                contentId,
                isDynamic = true,
                isLike = true,
                data = data,
                dynamicType = dynamicType,
                isError = true
            )
        })
        disposable?.let { addDisposable(it) }
    }

    /**
     * Mirrors likeTopic with isLike = false, so the result says which action the error or success
     * belongs to.
     */
    fun unLikeTopic(pageId: Long?, contentId: String?,data: InformationFeedVo?,dynamicType:Int) {
        if (contentId == null) {
            return
        }
        val disposable = personalDynamicModelImpl.unLikeTopic(contentId)?.subscribe({
            //成功
            LogUtil.d("PersonalViewModel", "PersonalViewModel : unLikeTopic")
            likeOrFavorRsp.value = LikeOrFavorRsp(
                UserMgr.getInstance().userUdbId,
                contentId,
                isDynamic = true,
                isLike = false,
                isError = false,
                data = data,
                dynamicType = dynamicType
            )
        }, {
            //失败
            it.printStackTrace()
            likeOrFavorRsp.value = LikeOrFavorRsp(
                UserMgr.getInstance().userUdbId,
                contentId,
                isDynamic = true,
                isLike = false,
                data = data,
                dynamicType = dynamicType,
                isError = true
            )
        })
        disposable?.let { addDisposable(it) }
    }

    /**
     * This path uses the demand video model, which takes a second argument: 0 for like here, and 1
     * for unlike in unLikeTopicForDemand. Results set isDynamic = false, which tells them apart
     * from feed likes sharing the same LiveData.
     */
    fun likeTopicForDemand(pageId: Long?, resourceId: String?,data: InformationFeedVo?,dynamicType:Int) {
        if (resourceId == null) {
            return
        }
        val disposable = demandVideoInfoModel.favor(resourceId, 0)?.subscribe({ bean ->
            //成功
            LogUtil.d("PersonalViewModel", "PersonalViewModel : likeTopic")
            // A response that arrives is not treated as success by itself: only code 200 counts.
            // Any other code posts an error result and shows a toast.
            if (bean.code == 200) {
                likeOrFavorRsp.value = LikeOrFavorRsp(
                    UserMgr.getInstance().userUdbId,
                    resourceId,
                    isDynamic = false,
                    isLike = true,
                    isError = false,
                    data = data,
                    dynamicType = dynamicType
                )
            } else {
                likeOrFavorRsp.value = LikeOrFavorRsp(
                    UserMgr.getInstance().userUdbId,
                    resourceId,
                    isDynamic = false,
                    isLike = true,
                    data = data,
                    isError = true,
                    dynamicType = dynamicType
                )
                // Code 15070 selects the block_08 string; every other non-200 code, and any thrown
                // error, shows photo_save_failed.
                if (bean.code == 15070){
                    ToastUtil.showShort(R.string.block_08)
                }else{
                    ToastUtil.showShort(R.string.photo_save_failed)
                }
            }
        }, {
            //失败
            it.printStackTrace()
            likeOrFavorRsp.value = LikeOrFavorRsp(
                UserMgr.getInstance().userUdbId,
                resourceId,
                isDynamic = false,
                isLike = true,
                data = data,
                dynamicType = dynamicType,
                isError = true
            )
            ToastUtil.showShort(R.string.photo_save_failed)
        })
        disposable?.let { addDisposable(it) }
    }

    /**
     * Same code checks as likeTopicForDemand with isLike = false, except that the toast is shown
     * before the LiveData is posted rather than after.
     */
    fun unLikeTopicForDemand(pageId: Long?, resourceId: String?,data: InformationFeedVo?,dynamicType:Int) {
        if (resourceId == null) {
            return
        }
        val disposable = demandVideoInfoModel.favor(resourceId, 1)?.subscribe({ bean ->
            //成功
            LogUtil.d("PersonalViewModel", "PersonalViewModel : unLikeTopic")
            if (bean.code == 200) {
                likeOrFavorRsp.value = LikeOrFavorRsp(
                    UserMgr.getInstance().userUdbId,
                    resourceId,
                    isDynamic = false,
                    isLike = false,
                    isError = false,
                    data = data,
                    dynamicType = dynamicType
                )
            } else {
                if (bean.code == 15070){
                    ToastUtil.showShort(R.string.block_08)
                }else{
                    ToastUtil.showShort(R.string.photo_save_failed)
                }
                likeOrFavorRsp.value = LikeOrFavorRsp(
                    UserMgr.getInstance().userUdbId,
                    resourceId,
                    isDynamic = false,
                    isLike = false,
                    data = data,
                    isError = true,
                    dynamicType = dynamicType
                )
            }
        }, {
            //失败
            it.printStackTrace()
            likeOrFavorRsp.value = LikeOrFavorRsp(
                UserMgr.getInstance().userUdbId,
                resourceId,
                isDynamic = false,
                isLike = false,
                data = data,
                dynamicType = dynamicType,
                isError = true
            )
            ToastUtil.showShort(R.string.photo_save_failed)
        })
        disposable?.let { addDisposable(it) }
    }

    /**
     * No request is made; this only wraps the position and play flag into a bean so observers can
     * update which video row is playing.
     */
    fun updateVideoPlaying (position: Int, startPlay : Boolean){
        observerVideoPlaying.value = PersonalVideoPlayingBean(startPlay, position)
    }

    /**
     * page and pageSize are passed through unchanged. A failure posts null and sets no error
     * flags.
     */
    fun getUserAudioRoomList(udbUserId: Long, page: Int, pageSize: Int) {
        val disposable =
            personalModelImpl.getUserAudioRoomList(udbUserId, page, pageSize)?.subscribe({
                //成功
                LogUtil.d("PersonalViewModel", "PersonalViewModel : unLikeTopic")
                getUserRoomListRsp.value = it
            }, {
                getUserRoomListRsp.value = null
                //失败
                it.printStackTrace()
            })
        disposable?.let { addDisposable(it) }
    }

    /**
     * Query, book and cancel all write to bookLiveRsp, so an observer cannot tell from the value
     * alone which call produced it. Of the three, only this one posts no schedule event.
     */
    fun bookStatusQuery(anchorId:Long, nextLiveNoticeTimestamp:Long) {
        val disposable = personalModelImpl.bookStatusQuery(anchorId, nextLiveNoticeTimestamp)
            ?.subscribe({
                //成功
                bookLiveRsp!!.value = it
            }, {
                //失败
                bookLiveRsp!!.value = null
            })
        disposable?.let {
            addDisposable(it) }
    }

    /**
     * A successful booking also broadcasts a LivingScheduleStatusEvent for this anchor; a failure
     * posts null and sends no event.
     */
    fun bookLive(anchorId:Long, nextLiveNoticeTimestamp:Long) {
        val disposable = personalModelImpl.bookLive(anchorId, nextLiveNoticeTimestamp)
            ?.subscribe({
                //成功
                bookLiveRsp!!.value = it
                    // If the response or its bookStatus is null, the event carries 1; cancelBook
                    // uses 0 in the same case.
                    EventBusManager.post(LivingScheduleStatusEvent(anchorId,it?.bookStatus?:1))
            }, {
                //失败
                bookLiveRsp!!.value = null
            })
        disposable?.let { addDisposable(it) }
    }

    /**
     * Apart from that fallback value, cancelBook follows the same flow as bookLive: it sets the
     * LiveData, then posts the event only on success.
     */
    fun cancelBook(anchorId:Long, nextLiveNoticeTimestamp:Long) {
        val disposable = personalModelImpl.cancelBook(anchorId, nextLiveNoticeTimestamp)
            ?.subscribe({ bookRsp ->
                //成功
                bookLiveRsp!!.value = bookRsp
                EventBusManager.post(LivingScheduleStatusEvent(anchorId,bookRsp?.bookStatus?:0))
            }, {
                //失败
                bookLiveRsp!!.value = null
            })
        disposable?.let { addDisposable(it) }
    }

    fun getContentDetail(req:GetContentDetailReq){

    }
}
