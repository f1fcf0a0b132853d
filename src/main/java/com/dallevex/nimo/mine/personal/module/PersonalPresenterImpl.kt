/*
 * Presenter for a personal profile page that loads data and writes results into view models or
 * beans instead of returning them. init must run first: it fills the four view model fields, and
 * until then every other call reaches them through safe calls and does nothing. The background
 * wall album request runs on the io scheduler and posts its outcome to the album live data on the
 * main thread. updateUserData merges a user info card response into the page's user bean and into
 * the global user level, and updateSvipData hands off to the SVIP view model.
 */
package com.dallevex.nimo.mine.personal.module

import androidx.lifecycle.ViewModelProviders
import com.dallevex.nimo.commons.base.presenter.AbsBasePresenter
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.mine.personal.bean.PersonalUserInfoBean
import com.dallevex.nimo.mine.personal.iInterface.IPersonalView
import com.dallevex.nimo.minebase.bean.BackGroundWallAlbumData
import com.dallevex.nimo.minebase.bean.GetUserInfoCardRsp
import com.dallevex.nimo.utils.CommonViewUtil
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.vipstyle.model.SVipViewModel
import huya.com.network.api.ErrorCode
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PersonalPresenterImpl<T> : AbsBasePresenter<IPersonalView>() {

    companion object {
        const val TAG = "PersonalPresenterImpl"
    }

    var personalAlbumViewModel : PersonalAlbumViewModel? = null

    var personalViewModel: PersonalViewModel? = null

    var blockViewModel: BlockViewModel ?= null

    var sVipViewModel: SVipViewModel? = null

    fun init() {
        // Returning here leaves every view model null, so the later methods that use them quietly
        // do nothing.
        if (view == null || CommonViewUtil.isInvalidActivity(view?.activity))
            return

        // Each view model is scoped to the activity, so other components that ask the same
        // activity for the same class share the instance.
        personalAlbumViewModel =
            ViewModelProviders.of(view?.activity!!).get(PersonalAlbumViewModel::class.java)

        personalViewModel =
            ViewModelProviders.of(view?.activity!!).get(PersonalViewModel::class.java)

        blockViewModel =
            ViewModelProviders.of(view?.activity!!).get(BlockViewModel::class.java)

        sVipViewModel =
            ViewModelProviders.of(view?.activity!!).get(SVipViewModel::class.java)
    }

    fun getBatchUpdateBackGroundWallAlbum(from: Int = 1, currentUdbUserId: Long?) {
        // A null user id is sent as 0. Success posts the result and failure posts null, both
        // tagged with from, so observers get one value for each request.
        val disposable = personalAlbumViewModel?.backGroundWallAlbum(currentUdbUserId?: 0)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ result ->
                personalAlbumViewModel?.albumMutableData?.setValue(
                    BackGroundWallAlbumData(
                        from,
                        result
                    )
                )
                LogUtil.d(TAG, "PersonalActivity getBackGroundWallAlbum end result : $result")
            })
            { t ->
                val errorCode: Int = ErrorCode.fromThrowable(t)
                personalAlbumViewModel?.albumMutableData?.setValue(
                    BackGroundWallAlbumData(
                        from,
                        null
                    )
                )
                t.printStackTrace()
                LogUtil.d(TAG, "PersonalActivity getBackGroundWallAlbum error code : $errorCode")
            }
        // When the album view model is null there is no subscription, so nothing is added.
        disposable?.let { addDisposable(it) }
    }

    /**
     * 更新用户数据
     */
    fun updateUserData(
        getUserInfoCardRsp: GetUserInfoCardRsp?,
        personalUserInfoData: PersonalUserInfoBean?,
        callback: () -> Unit
    ) {
        getUserInfoCardRsp?.let {
            // An exception thrown in this block is caught and dropped, so the merge can stop
            // partway with only some fields updated.
            runCatching {
                personalUserInfoData?.let {
                    // 是否关注
                    if (personalUserInfoData.isFollow != (getUserInfoCardRsp.iRelationShip != 0)) {
                        personalUserInfoData.isFollow = getUserInfoCardRsp.iRelationShip != 0
                    }
                }

                val tClickedInfo =
                    it.tClickedInfo ?: return@let
                personalUserInfoData?.let { personalUserInfoData ->
                    if (personalUserInfoData.roomId == 0L || personalUserInfoData.userId == 0L) {
                        //获取用户信息只有一个nimoid，有roomid又有userid;
                        personalUserInfoData.roomId = tClickedInfo.lNimoId
                        personalUserInfoData.userId = tClickedInfo.lNimoId
                        // The callback runs only when roomId or userId was 0, after both ids are
                        // set and before the avatar and nickname are copied.
                        callback()
                    }
                    personalUserInfoData.avatarUrl = tClickedInfo.sAvatarUrl
                    personalUserInfoData.nickName = tClickedInfo.sNickName
                }

                if (it.vPrivilegeInfo?.isNotEmpty() == true) {
                    // Only the first entry of type 7 is used, and its Long lValue is truncated to
                    // Int. There is no change when UserMgr has no user info.
                    it.vPrivilegeInfo?.firstOrNull { item -> item.iType == 7 }?.let { item ->
                        UserMgr.getInstance().userInfo?.userLevel = item.lValue.toInt()
                    }
                }
            }
        }
    }

    /**
     * 更新svip数据
     */
    fun updateSvipData(){
        // Does nothing if init has not run.
        sVipViewModel?.initSVipData(true)
    }

}
