/*
 * Presenter for a personal page that loads the background wall album and merges user card data
 * into a PersonalUserInfoBean. init must run first to fetch four ViewModels scoped to the view's
 * activity. Until then every field is null, and each safe call turns the methods into silent
 * no-ops. Album loading runs on the io scheduler and is observed on the main thread. Results, or
 * null on failure, are published to the album ViewModel tagged with cacheType.
 */
package com.dallevex.nimo.mine.ui.personal.module

import androidx.lifecycle.ViewModelProviders

import com.dallevex.nimo.commons.base.presenter.AbsBasePresenter
import com.dallevex.nimo.homepage.data.PersonalUserInfoBean
import com.dallevex.nimo.mine.ui.personal.bean.BackGroundWallAlbumData
import com.dallevex.nimo.mine.ui.personal.iInterface.IPersonalView
import com.dallevex.nimo.mine.ui.viewmodel.BlockViewModel
import com.dallevex.nimo.utils.CommonViewUtil
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.vipstyle.model.SVipViewModel
import com.calnorel.wup.userinfocard.GetUserInfoCardRsp

import huya.com.network.api.ErrorCode
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

open class PersonalPresenterImpl<T> : AbsBasePresenter<IPersonalView>() {

    companion object{
        const val TAG = "PersonalPresenterImpl"
    }

    var personalAlbumViewModel: PersonalAlbumViewModel? = null

    var personalViewModel: PersonalViewModel? = null

    var blockViewModel: BlockViewModel? = null

    var sVipViewModel: SVipViewModel? = null

    fun getBatchUpdateBackGroundWallAlbum(cacheType: Int = 1, uid: Long?) {
        // A null uid is sent as 0.
        personalAlbumViewModel?.backGroundWallAlbum(uid ?: 0)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                personalAlbumViewModel?.albumMutableData?.value = BackGroundWallAlbumData(cacheType, it)
                LogUtil.d(TAG, "PersonalActivity getBackGroundWallAlbum end result : $it")
            }, {
                // The error code is used only for the log line below.
                var code = ErrorCode.fromThrowable(it)
                // On failure observers still get an entry carrying cacheType, with null data.
                personalAlbumViewModel?.albumMutableData?.value = BackGroundWallAlbumData(cacheType, null)
                it.printStackTrace()
                LogUtil.d(TAG, "PersonalActivity getBackGroundWallAlbum error code : $code")
            })?.let { addDisposable(it) }
    }

    fun init() {
        // If the view is missing or its activity is invalid, the fields stay null and later calls
        // do nothing.
        if (view != null && !CommonViewUtil.isInvalidActivity(view.getActivity())) {
            // ViewModelProviders.of(activity) returns activity-scoped instances, so these are
            // shared with other users of the same activity.
            personalAlbumViewModel = ViewModelProviders.of(view.getActivity()).get(PersonalAlbumViewModel::class.java)
            personalViewModel = ViewModelProviders.of(view.getActivity()).get(PersonalViewModel::class.java)
            blockViewModel = ViewModelProviders.of(view.getActivity()).get(BlockViewModel::class.java)
            sVipViewModel = ViewModelProviders.of(view.getActivity()).get(SVipViewModel::class.java)
        }
    }

    fun updateUserData(
        data: GetUserInfoCardRsp?, userBean: PersonalUserInfoBean?,
        callback: () -> Unit
    ){
        data?.let {
            // runCatching swallows any exception, which can leave the bean partly updated.
            runCatching {
                userBean?.let {
                    // Any nonzero iRelationShip counts as following. For example, 2 sets isFollow
                    // true, and the write happens only when the value changes.
                    if (it.isFollow != (data.iRelationShip != 0)){
                        it.isFollow = data.iRelationShip != 0
                    }
                }

                data.tClickedInfo?.let {
                    userBean?.also { bean ->
                        if (bean.roomId == 0L || bean.userId == 0L) {
                            bean.roomId = it.lNimoId
                            bean.userId = it.lNimoId
                            callback.invoke()
                        }
                        // Avatar and nickname are overwritten whenever tClickedInfo is present,
                        // whatever the ids were.
                        bean.avatarUrl = it.sAvatarUrl
                        bean.nickName = it.sNickName
                    }
                }
            }
        }
    }

    fun updateSvipData(){
        sVipViewModel?.initSVipData(true)
    }
}
