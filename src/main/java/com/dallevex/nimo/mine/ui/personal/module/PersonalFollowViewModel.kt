/*
 * Holds LiveData for follower pages, following pages and follow or unfollow outcomes. It fills the
 * two page streams by fetching through PersonalFollowModelImpl with safeSubscribe. Follow actions
 * go to the IPersonal feature looked up from FeatureManager, and its callback result is written
 * into followResult. Fetch errors are only printed.
 */
package com.dallevex.nimo.mine.ui.personal.module

import androidx.lifecycle.MutableLiveData
import com.dallevex.nimo.commons.base.BaseViewModel
import com.dallevex.nimo.impl.FeatureManager
import com.dallevex.nimo.minebase.bean.FollowResult
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.view.IPersonal
import com.calnorel.wup.nimo_buss.GetAnchorFollowOrFanListRsp

class PersonalFollowViewModel : BaseViewModel() {

    private var personalFollowImpl: PersonalFollowModelImpl? = PersonalFollowModelImpl()
    /**
     * This can be null when FeatureManager supplies no IPersonal, and then both follow methods
     * return without doing anything.
     */
    var personalApi: IPersonal? = FeatureManager.getFeature(IPersonal::class.java) as IPersonal?
    var followersData: MutableLiveData<GetAnchorFollowOrFanListRsp>? = MutableLiveData()
    var followingsData: MutableLiveData<GetAnchorFollowOrFanListRsp>? = MutableLiveData()
    var followResult: MutableLiveData<FollowResult>? = MutableLiveData()

    fun getFollowers(userId : Long, pageIndex: Long, pageCount: Int, lastId: Long) {
        LogUtil.d("PersonalFollowViewModel", "PersonalFollowViewModel : getFollowers pageIndex: $pageIndex, pageCount: $pageCount")
        personalFollowImpl?.getFollowers(userId, pageIndex, pageCount,lastId)?.let {
            // setValue may receive a null response. Only the log line is guarded against null.
            safeSubscribe (it,{ data: GetAnchorFollowOrFanListRsp? ->
                followersData?.setValue(data)
                data?.let {
                    // The logged size is 0 when followInfos is null.
                    LogUtil.i("PersonalFollowViewModel", "PersonalFollowViewModel : getFollowers size : ${data.followInfos?.size ?: 0}, fanCount: ${data.fanCount}")
                }
            },{ t: Throwable? ->
                t?.printStackTrace()
            })
        }
    }


    /**
     * Mirrors getFollowers, but fills followingsData and logs subscribeCount instead of fanCount.
     */
    fun getFollowing(userId: Long,pageIndex: Long, pageCount: Int, lastId: Long) {
        personalFollowImpl?.getFollowings(userId, pageIndex, pageCount,lastId)?.let {
            safeSubscribe(it,{ data: GetAnchorFollowOrFanListRsp? ->
                followingsData?.setValue(data)
                data?.let {
                    LogUtil.i("PersonalFollowViewModel", "PersonalFollowViewModel : getFollowing size : ${data.followInfos?.size ?: 0}, subscribeCount: ${data.subscribeCount}")
                }
            },{ t: Throwable? ->
                t?.printStackTrace()
            })
        }
    }

    fun followAnchor(anchorId : Long, uid : Long) {
        personalApi ?: return
        // The fixed arguments 4 and "Personal" are passed through unchanged. The returned
        // disposable is tied to this view model, and the callback's FollowResult goes to
        // followResult.
        addDisposable(personalApi!!.followAnchor(anchorId, uid,
                4, "Personal") {
            followResult?.setValue(it)
        })
    }

    fun unFollowAnchor(anchorId : Long) {
        personalApi ?: return
        // Unlike followAnchor, no uid is passed. The outcome goes to the same followResult stream,
        // so observers cannot tell follow and unfollow results apart by stream.
        addDisposable(personalApi!!.unFollowAnchor(anchorId,
                4, "Personal"){
            followResult?.setValue(it)
        })
    }
}
