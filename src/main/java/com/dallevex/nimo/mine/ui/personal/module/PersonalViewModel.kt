/*
 * Backs a personal profile page. Each public method starts one request through PersonalModelImpl
 * or PersonalDynamicModelImpl and puts the result, or null on failure, into its own
 * MutableLiveData for the UI to observe. When the user card, videos, game channel or dynamic feed
 * request fails, it ORs a bit into observeErrorCode, so that value builds up a record of every
 * section that broke, while observeBusinessErrorCode keeps only the latest single bit. Like and
 * unlike calls publish a LikeOrFavorRsp whose boolean flags show which path ran, which direction
 * and whether it failed, and they report to personalRepositoryApi through reportLike.
 */
package com.dallevex.nimo.mine.ui.personal.module

import androidx.lifecycle.MutableLiveData
import com.dallevex.nimo.IPersonalRepository
import com.dallevex.nimo.commons.base.BaseViewModel
import com.dallevex.nimo.entity.common.PersonalVideoPlayingBean
import com.dallevex.nimo.impl.FeatureManager
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.mine.ui.personal.bean.PersonalDynamicDeleteBean
import com.dallevex.nimo.personal.bean.LikeOrFavorRsp
import com.dallevex.nimo.personal_repository.R
import com.dallevex.nimo.repository.living_room.bean.AnchorUnionResponse
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ToastUtil
import com.calnorel.wup.nimo_buss.AggregateVideosView
import com.calnorel.wup.nimo_buss.BookRsp
import com.calnorel.wup.nimo_buss.GameListView
import com.calnorel.wup.nimo_buss.GetContentDetailReq
import com.calnorel.wup.nimo_buss.GetInformationFeedByAuthorIdRsp
import com.calnorel.wup.nimo_buss.InformationFeedVo
import com.calnorel.wup.nimo_buss.PostContentToFeedRsp
import com.calnorel.wup.nimo_buss.ScheduleForPersonalPageRsp
import com.calnorel.wup.userinfocard.GetUserInfoCardRsp
import com.calnorel.wup.voiceroomclub.GetUserRoomListRsp
import huya.com.network.api.ErrorCode
import io.reactivex.functions.Consumer

/**
 * Every LiveData here is written through value, which LiveData accepts only on the main thread, so
 * the model streams must deliver their results there.
 */
class PersonalViewModel : BaseViewModel() {

    /**
     * Looked up by interface from FeatureManager and used only for reportLike; each call goes
     * through ?., so a missing feature just skips the report.
     */
    var personalRepositoryApi = FeatureManager.getFeature(
        IPersonalRepository::class.java
    )
    /**
     * Source for booking, user card, union, video, game, schedule, audio room and favor requests.
     */
    private var personalModelImpl: PersonalModelImpl? = PersonalModelImpl()
    /**
     * Source for the dynamic feed: listing, deleting, liking and unliking posts.
     */
    private var personalDynamicModelImpl = PersonalDynamicModelImpl()
    /**
     * Gets null when the user card request fails, so observers must handle null.
     */
    var observeUserCardInfo = MutableLiveData<GetUserInfoCardRsp>()
    var observeAnchorUnionResponse = MutableLiveData<AnchorUnionResponse>()
    var observeUserVideosInfo = MutableLiveData<AggregateVideosView>()
    var observeUserGameChannel = MutableLiveData<GameListView>()
    var observeScheduleRsp = MutableLiveData<ScheduleForPersonalPageRsp>()
    var dynamicListData = MutableLiveData<GetInformationFeedByAuthorIdRsp>()
    var postDynamicData = MutableLiveData<PostContentToFeedRsp>()
    /**
     * Pairs the delete result with its list position and contentId, or null if the delete failed.
     */
    var deleteDynamicData = MutableLiveData<PersonalDynamicDeleteBean?>()
    var getUserRoomListRsp = MutableLiveData<GetUserRoomListRsp?>()


    /*
    * 点赞、取消点赞结果
    * */
    var likeOrFavorRsp = MutableLiveData<LikeOrFavorRsp?>()

    /**
     * 订阅直播结果
     */
    var bookLiveRsp = MutableLiveData<BookRsp?>()

    /**
     * 错误信息
     */
    var observeErrorCode = MutableLiveData<Int>()
    /**
     * Holds only the bit of the most recent failing section and replaces it rather than ORing it.
     * For example, it reads 0x10 after a video failure even if the user card failed earlier.
     */
    var observeBusinessErrorCode: MutableLiveData<Int>? = null
    /**
     * 主页播放视频
     */
    var observerVideoPlaying = MutableLiveData<PersonalVideoPlayingBean>()

    /**
     * Both error values start at 0. The failure handlers OR into observeErrorCode only inside
     * value?.let, so without this starting value no bit would ever be recorded.
     */
    init {
        observeErrorCode?.value = 0
        observeBusinessErrorCode = MutableLiveData()
        observeBusinessErrorCode?.value = 0
    }

    /**
     * The result goes to bookLiveRsp and to the optional onNext callback. On error, bookLiveRsp
     * gets null before onError runs. The subscription is handed to addDisposable.
     */
    fun bookLive(anchorId: Long, userId: Long, onNext: Consumer<BookRsp?>?, onError: Consumer<Throwable?>?) {
        val disposable = personalModelImpl!!.bookLive(anchorId, userId)
            .subscribe(
                {
                    bookLiveRsp?.value = it
                    onNext?.accept(it)
                },
                {
                    it.printStackTrace()
                    bookLiveRsp?.value = null
                    onError?.accept(it)
                })
        addDisposable(disposable)
    }

    /**
     * Same flow as bookLive, but for cancelling. Both publish into the same bookLiveRsp, so the
     * value alone does not tell which call produced it.
     */
    fun cancelBook(anchorId: Long, userId: Long, onNext: Consumer<BookRsp?>?, onError: Consumer<Throwable?>?) {
        val disposable = personalModelImpl!!.cancelBook(anchorId, userId)
            .subscribe(
                {
                    bookLiveRsp?.value = it
                    onNext?.accept(it)
                },
                {
                    it.printStackTrace()
                    bookLiveRsp?.value = null
                    onError?.accept(it)
                })
        addDisposable(disposable)
    }

    fun getUserData(anchorID: Long, userId: Long) {
        personalModelImpl?.getUserCardData(anchorID, userId)?.safeSubscribe({
            observeUserCardInfo?.value = it
        }, {
            observeUserCardInfo?.value = null
            // 位运算，高效记录错误
            // 0x0：没错误
            // userInfoError: 0x1:用户信息出错
            // userAchievementError: 0x2：成就出错
            // userGiftError：0x4：收到礼物出错
            // userChannelError：0x8：用户频道出错
            observeErrorCode?.value?.let {
                // One failed card request sets three bits at once. Starting from 0, the result is
                // 0x1 or 0x2 or 0x4, which is 0x7.
                observeErrorCode?.value = it.or(userInfoError)
                    .or(userAchievementError)
                    .or(userGiftError)
            }
            // Only userInfoError is stored here, even though three bits were set above.
            observeBusinessErrorCode?.value = userInfoError
            it?.printStackTrace()
        })
    }


    /**
     * Failure posts null and sets no error bit, so a union failure never shows up in
     * observeErrorCode.
     */
    fun getAnchorUnion(peesonId: Long) {
        personalModelImpl?.getAnchorUnionData(peesonId)?.safeSubscribe({
            observeAnchorUnionResponse.value = it
        }, {
            observeAnchorUnionResponse.value = null
            it?.printStackTrace()
        })
    }

    fun getUserVideos(channelId: Long, performId: Int) {
        personalModelImpl?.getVideoData(channelId, performId)?.safeSubscribe({
            observeUserVideosInfo?.value = it
        }, {
            observeUserVideosInfo?.value = null
            observeErrorCode?.value?.let {
                // Example: after a card failure (0x7), a video failure gives 0x7 or 0x10, which is
                // 0x17.
                observeErrorCode?.value = it.or(userVideoError)
            }
            observeBusinessErrorCode?.value = userVideoError
            it?.printStackTrace()
        })
    }

    fun getGameChannel(channelId: Long, performId: Long) {
        personalModelImpl?.getGameTagList(channelId, performId)?.safeSubscribe({
            observeUserGameChannel?.value = it
        }, {
            observeUserGameChannel?.value = null
            observeErrorCode?.value?.let {
                // Adds 0x8. After card and video failures this turns 0x17 into 0x1F.
                observeErrorCode?.value = it.or(userChannelError)
            }
            observeBusinessErrorCode?.value = userChannelError
            it?.printStackTrace()
        })
    }

    /**
     * A schedule failure posts null and leaves both error codes unchanged.
     */
    fun getSchedule(channelId: Long) {
        personalModelImpl?.scheduleForPersonalPage(channelId)?.safeSubscribe({
            observeScheduleRsp?.value = it
        }, {
            observeScheduleRsp?.value = null
        })
    }

    /**
     * Wraps pos and playing in a new PersonalVideoPlayingBean each time, so observers are notified
     * even when the values repeat.
     */
    fun updateVideoPlaying(pos: Int, playing: Boolean) {
        observerVideoPlaying.value = PersonalVideoPlayingBean(playing, pos)
    }


    /**
     * Loads one page of the author's dynamic feed and passes syncKey and pageIndex to the model
     * unchanged. The success log prints the content size, or "null" when there is no content list.
     */
    fun getInformationFeedByAuthorId(authorId: String?, syncKey: String?, pageIndex: Int) {
        LogUtil.i(
            "PersonalViewModel",
            "PersonalViewModel : getInformationFeedByAuthorId myId: " + UserMgr.getInstance()
                .getUserUdbId() + ", authorId : " + authorId
        )
        val subscribe = personalDynamicModelImpl?.getInformationFeedByAuthorId(
            authorId,
            syncKey,
            pageIndex
        )
            ?.subscribe({ t ->
                LogUtil.i(
                    "PersonalViewModel",
                    "PersonalViewModel : getInformationFeedByAuthorId data size : ${t?.content?.size ?: "null"}, syncKey: $syncKey"
                )
                dynamicListData?.value = t
            }, { t ->
                LogUtil.i(
                    "PersonalViewModel",
                    "PersonalViewModel : getInformationFeedByAuthorId data error"
                )
                t.printStackTrace()
                // Failure posts null, ORs in userDynamicError (0x20), records it as the business
                // error and shows a toast with the text of ErrorCode.fromThrowable for the
                // throwable.
                dynamicListData?.value = null
                observeErrorCode?.value?.let {
                    observeErrorCode?.value = it.or(userDynamicError)
                }
                observeBusinessErrorCode?.value = userDynamicError

                ToastUtil.showShort(ErrorCode.fromThrowable(t).toString())
            })
        subscribe?.let {
            addDisposable(it)
        }

    }

    fun delContentInFeed(position: Int, contentId: String?, authorId: String?) {
        // Both ids are required. If either is null the call returns without publishing, so
        // observers receive no value at all.
        if (contentId == null || authorId == null) {
            return
        }

        // The position is never sent to the model; it is only carried into
        // PersonalDynamicDeleteBean so the UI can match the result to its row.
        val subscribe = personalDynamicModelImpl?.delContentInFeed(contentId, authorId)
            ?.subscribe({ t ->
                deleteDynamicData?.value = PersonalDynamicDeleteBean(t, position, contentId)
            }, { t ->
                t.printStackTrace()
                deleteDynamicData?.value = null
            })
        subscribe?.let {
            addDisposable(it)
        }

    }

    fun getContentDetail(req: GetContentDetailReq) {
    }

    /**
     * The three arguments go to the model unchanged, and failure posts null without touching the
     * error codes.
     */
    fun getUserAudioRoomList(anchorId: Long, pageIndex: Int, lastStreamIdxIn: Int) {
        val subscribe = personalModelImpl?.getUserAudioRoomList(anchorId, pageIndex, lastStreamIdxIn)
            ?.subscribe({ t ->
                LogUtil.d("PersonalViewModel", "PersonalViewModel : unLikeTopic")
                getUserRoomListRsp?.value = t
            }, { t ->
                getUserRoomListRsp?.value = null
                t.printStackTrace()
            })
        subscribe?.let {
            addDisposable(it)
        }
    }

    /**
     * Empty contentId handling is left to the model; only null returns early. Both results carry
     * true, true as the first two flags; the third flag is false on success and true on error.
     * reportLike(pageId, 1) runs only on success.
     */
    fun likeTopic(pageId: Long?, contentId: String?, data: InformationFeedVo?, dynamicType: Int) {
        if (contentId == null) {
            return
        }
        val subscribe = personalDynamicModelImpl?.likeTopic(contentId)
            ?.subscribe({ t ->
                LogUtil.d("PersonalViewModel", "PersonalViewModel : likeTopic")
                likeOrFavorRsp?.value =
                    LikeOrFavorRsp(UserMgr.getInstance().getUserUdbId(), contentId, true, true, false, data, dynamicType)
                personalRepositoryApi?.reportLike(pageId, 1)
            }, { t ->
                t.printStackTrace()
                likeOrFavorRsp?.value =
                    LikeOrFavorRsp(UserMgr.getInstance().getUserUdbId(), contentId, true, true, true, data, dynamicType)
            })
        subscribe?.let {
            addDisposable(it)
        }
    }
    /**
     * Likes through favor with 0 instead of the feed API. Its LikeOrFavorRsp carries false as the
     * first flag, which tells it apart from likeTopic.
     */
    fun likeTopicForDemand(pageId: Long?, resourceId: String?, data: InformationFeedVo?, dynamicType: Int) {
        if (resourceId == null) {
            return
        }
        val subscribe = personalModelImpl?.favor(resourceId, 0)
            ?.subscribe({ t ->
                LogUtil.d("PersonalViewModel", "PersonalViewModel : likeTopic")
                // Only a code of 200 counts as success. Any other code publishes the response with
                // the third flag true and shows a toast: block_08 for 15070, photo_save_failed
                // otherwise. reportLike runs only in the 200 branch.
                if (t.getCode() == 200) {
                    likeOrFavorRsp?.value =
                        LikeOrFavorRsp(UserMgr.getInstance().getUserUdbId(), resourceId, false, true, false, data, dynamicType)
                    // 上报点赞
                    personalRepositoryApi?.reportLike(pageId, 1)
                } else {
                    likeOrFavorRsp?.value =
                        LikeOrFavorRsp(UserMgr.getInstance().getUserUdbId(), resourceId, false, true, true, data, dynamicType)
                    if (t.getCode() == 15070) {
                        ToastUtil.showShort(R.string.block_08)
                    } else {
                        ToastUtil.showShort(R.string.photo_save_failed)
                    }
                }
            }, { t ->
                t.printStackTrace()
                likeOrFavorRsp?.value =
                    LikeOrFavorRsp(UserMgr.getInstance().getUserUdbId(), resourceId, false, true, true, data, dynamicType)
                // A thrown error shows photo_save_failed with no code check, because no response
                // code exists in this branch.
                ToastUtil.showShort(R.string.photo_save_failed)
            })
        subscribe?.let {
            addDisposable(it)
        }
    }

    /**
     * Mirrors likeTopic with the second flag false. On success it calls reportLike(pageId, 0).
     */
    fun unLikeTopic(pageId: Long?, contentId: String?, data: InformationFeedVo?, dynamicType: Int) {
        if (contentId == null) {
            return
        }
        val subscribe = personalDynamicModelImpl?.unLikeTopic(contentId)
            ?.subscribe({ t ->
                LogUtil.d("PersonalViewModel", "PersonalViewModel : unLikeTopic")
                likeOrFavorRsp?.value =
                    LikeOrFavorRsp(UserMgr.getInstance().getUserUdbId(), contentId, true, false, false, data, dynamicType)
                personalRepositoryApi?.reportLike(pageId, 0)
            }, { t ->
                t.printStackTrace()
                likeOrFavorRsp?.value =
                    LikeOrFavorRsp(UserMgr.getInstance().getUserUdbId(), contentId, true, false, true, data, dynamicType)
            })
        subscribe?.let {
            addDisposable(it)
        }
    }

    /**
     * Unlikes through favor with 1; the result flags are false, false, then failure.
     */
    fun unLikeTopicForDemand(pageId: Long?, resourceId: String?, data: InformationFeedVo?, dynamicType: Int) {
        if (resourceId == null) {
            return
        }
        val subscribe = personalModelImpl?.favor(resourceId, 1)
            ?.subscribe({ t ->
                LogUtil.d("PersonalViewModel", "PersonalViewModel : unLikeTopic")
                // This reportLike runs before the code is checked, so it fires for every response
                // that arrives, including non-200 ones. likeTopicForDemand reports only on 200.
                personalRepositoryApi?.reportLike(pageId, 0)
                if (t.getCode() == 200) {
                    likeOrFavorRsp?.value =
                        LikeOrFavorRsp(UserMgr.getInstance().getUserUdbId(), resourceId, false, false, false, data, dynamicType)
                } else {
                    if (t.getCode() == 15070) {
                        ToastUtil.showShort(R.string.block_08)
                    } else {
                        ToastUtil.showShort(R.string.photo_save_failed)
                    }
                    likeOrFavorRsp?.value =
                        LikeOrFavorRsp(UserMgr.getInstance().getUserUdbId(), resourceId, false, false, true, data, dynamicType)
                }
            }, { t ->
                t.printStackTrace()
                likeOrFavorRsp?.value =
                    LikeOrFavorRsp(UserMgr.getInstance().getUserUdbId(), resourceId, false, false, true, data, dynamicType)
                ToastUtil.showShort(R.string.photo_save_failed)
            })
        subscribe?.let {
            addDisposable(it)
        }
    }

    companion object {

        const val RETRY_COUNT = 2

        /**
         * Each flag is a separate bit, so several can be ORed into observeErrorCode and each
         * tested on its own. For example, (code and userVideoError) != 0 means the video section
         * failed.
         */
        const val userInfoError = 0x1
        const val userAchievementError = 0x2
        const val userGiftError = 0x4
        const val userChannelError = 0x8
        const val userVideoError = 0x10
        const val userDynamicError = 0x20

    }


}
