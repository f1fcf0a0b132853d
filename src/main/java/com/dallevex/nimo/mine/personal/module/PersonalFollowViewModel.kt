/*
 * Exposes follower and following list results and follow or unfollow outcomes to the UI as
 * LiveData. Each list query gets an Observable from PersonalFollowModelImpl and hands it to
 * safeSubscribe from BaseViewModel. On success the response is set on followersData or
 * followingsData, and errors are only printed. Follow and unfollow delegate to FollowMgr, whose
 * callback writes the outcome into followResult. The disposable that FollowMgr returns is passed
 * to addDisposable.
 */
package com.dallevex.nimo.mine.personal.module

import androidx.lifecycle.MutableLiveData
import com.dallevex.nimo.commons.base.BaseViewModel
import com.dallevex.nimo.mine.personal.impl.FollowMgr
import com.dallevex.nimo.minebase.bean.FollowResult
import com.dallevex.nimo.utils.LogUtil
import com.calnorel.wupbean.nimo_buss.GetAnchorFollowOrFanListRsp

/**
 * Description: 关注、被关注好友列表
 */
class PersonalFollowViewModel : BaseViewModel() {
    private val TAG: String = "PersonalFollowViewModel"
    private var personalFollowImpl: PersonalFollowModelImpl? = null
    /**
     * These are created in init and are public vars, so the safe calls below skip only if a caller
     * sets one to null; observers must attach to these same instances.
     */
    var followersData: MutableLiveData<GetAnchorFollowOrFanListRsp>? = null
    var followingsData: MutableLiveData<GetAnchorFollowOrFanListRsp>? = null
    var followResult: MutableLiveData<FollowResult>? = null

    init {
        personalFollowImpl = PersonalFollowModelImpl()
        followersData = MutableLiveData()
        followingsData = MutableLiveData()
        followResult = MutableLiveData()
    }

    /**
     * 查询 粉丝列表
     */
    fun getFollowers(udbUserId: Long, pageIndex: Long, pageCount: Int, pos: Long) {

        LogUtil.d(TAG, "$TAG : getFollowers pageIndex: $pageIndex, pageCount: $pageCount")
        personalFollowImpl?.getFollowers(udbUserId, pageIndex, pageCount, pos)?.let { it ->
            safeSubscribe(it,
                { followersRsp ->
                    followersData?.value = followersRsp
                    // A null response is still set on followersData above, so observers must
                    // handle null; this check only guards the log line.
                    if (followersRsp != null) {
                        LogUtil.i(TAG, "$TAG : getFollowers size : ${followersRsp.followInfos?.size ?: 0}, fanCount: ${followersRsp.fanCount}")
                    }
                },
                { error ->
                    error?.printStackTrace()
                })
        }
    }

    /**
     * 查询 关注列表
     */
    fun getFollowing(udbUserId: Long, pageIndex: Long, pageCount: Int, pos: Long) {
        personalFollowImpl?.getFollowings(udbUserId, pageIndex, pageCount, pos)?.let { it ->
            safeSubscribe(it,
                { followingRsp ->
                    followingsData?.value = followingRsp
                    if (followingRsp != null) {
                        LogUtil.i(TAG, "$TAG : getFollowing size : ${followingRsp.followInfos?.size ?: 0}, subscribeCount: ${followingRsp.subscribeCount}")
                    }
                },
                { error -> error?.printStackTrace() })
        }
    }

    /**
     * 关注主播
     */
    fun followAnchor(anchorId: Long, roomId: Long) {
        // let only binds this view model as it, so the callback writes into this instance's
        // followResult and the disposable goes to its addDisposable.
        this@PersonalFollowViewModel.let {
            val disposable = FollowMgr.followAnchor(anchorId, roomId, "personal") { result ->
                it.followResult?.value = result
            }
            it.addDisposable(disposable)
        }
    }

    /**
     * 取消关注主播
     */
    fun unFollowAnchor(anchorId: Long) {
        this@PersonalFollowViewModel.let {
            val disposable =
                FollowMgr.unFollowAnchorNs(anchorId, "Personal") { result ->
                    it.followResult?.value = result
                }
            it.addDisposable(disposable)
        }
    }

}
