/*
 * Declares, as signatures only, the operations the view package needs from elsewhere. These cover
 * opening rooms, web pages and video screens from a Context or Activity; follow and unfollow
 * requests that return RxJava Disposables; Fragment and dialog factories shown through a
 * FragmentManager; and simple stored values. Callers depend only on this interface, so all
 * behaviour comes from whichever class implements it.
 */
package com.dallevex.nimo.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dallevex.nimo.common.service.player.IPlayerView
import com.dallevex.nimo.commons.base.BaseActivity
import com.dallevex.nimo.homepage.data.PersonalUserInfoBean
import com.dallevex.nimo.login.server.bean.UserInfo
import com.dallevex.nimo.mine.ui.personal.bean.StartPersonalPlayer
import com.dallevex.nimo.repository.home.bean.RoomBean
import com.dallevex.nimo.repository.living_room.bean.AnchorUnionResponse
import com.dallevex.nimo.minebase.bean.FollowResult
import com.calnorel.wup.newusercheckinbase.DoNewUserCheckInRsp
import com.calnorel.wup.nimo_buss.InformationFeedVo
import com.calnorel.wup.nimo_buss.LiveRoomView
import com.calnorel.wup.nimo_buss.PhotoInfo
import com.calnorel.wup.nimobase.DecorationInfo
import com.calnorel.wup.userinfocard.ClickedUserInfo
import com.calnorel.wup.userinfocard.GetUserInfoCardRsp

import io.reactivex.disposables.Disposable

import io.reactivex.functions.Consumer

interface IPersonal {
    fun isTest():Boolean
    /**
     * The result is nullable, so callers must handle the case where no room is returned.
     */
    fun getRoomBean(): RoomBean?
    fun getIsInAudioRoom(): Boolean
    fun livingRoomJumper(context: Context, from: String, roomBean: RoomBean)
    fun getLivingRoomFrom(): String
    /**
     * May return null, so callers must check the result before using it.
     */
    fun getViewModel(fragment: Fragment, index:Int):ViewModel?
    fun <T> getViewModelObserver(
        type: Int,
        flag: Int,
        viewModel: ViewModel,
        clickBlock: (data: MutableLiveData<T>) -> (Unit)
    )
    fun getOtherRoomInfo(viewModel: ViewModel, anchorId: Long, roomId: Long)
    fun jump2MessageSessionActivity(activity: BaseActivity<*,*>,userInfo: PersonalUserInfoBean)
    fun jumpLiveRoom(
        activity: FragmentActivity,
        userInfo: PersonalUserInfoBean,
        source: Long,
        isHeadClick: Int,
        sendGift: Int
    )

    fun jumpUnionInfo(
        activity: FragmentActivity,
        fragmentManager: FragmentManager,
        anchor: AnchorUnionResponse.UnionAnchor
    )
    /**
     * mCurrentIndex defaults to 0 and may be omitted; a separate overload takes a
     * StartPersonalPlayer and a cover URL instead of a feed.
     */
    fun jumpToVideoDetails(context: Context, feed: InformationFeedVo, mNum: Int, mCurrentIndex: Int = 0)
    /**
     * Success and failure arrive through separate callbacks, and the failure callback receives a
     * Disposable rather than an error.
     */
    fun getFollowDisposable(onSucceed: (Boolean) -> Unit, onFailed: (Disposable) -> Unit)
    /**
     * The result is delivered to callback, and the returned Disposable lets the caller cancel the
     * request, for example when its screen goes away.
     */
    fun followAnchor(anchorId: Long, platId: Long, processSource: Int, anchorSource: String, callback: Consumer<FollowResult>): Disposable
    /**
     * Unlike followAnchor, this method takes no platId.
     */
    fun unFollowAnchor(anchorId: Long, processSource: Int, anchorSource: String, callback: Consumer<FollowResult>): Disposable
    fun logout(reqStr: String)
    fun getUserInfo(): UserInfo?
    fun getNiMoLogPath(): String

    fun jumpToOtherPage(context: Context, uri: Uri)
    fun jumpPushSetting(context: Context)

    fun configMaxFileSize(): Long
    fun getStringValue(key: String): String

    fun flyToCategoriesList(context: Context, data: Bundle)
    fun jumpToVideoDetails(player: StartPersonalPlayer, coverUrl: String)
    fun thirdLoginUtilInit(
        activity: FragmentActivity,
        platId: Int
    )

    fun gotoLivingRoomWithMustParam(
        context: Context,
        anchorId: Long,
        roomId: Long,
        from: Int,
        jumpSource: String
    )

    fun gotoVoiceLivingRoom(activity: FragmentActivity, item: LiveRoomView, jumpSource: String)

    fun gotoLivingRoom(context: Context, intent: Intent)
    fun getAnchorId(): Long
    fun getRoomStatus(): Int
    fun invalidAnchorId(anchorId:Long):Boolean
    /**
     * All three overloads accept a nullable uri and url; the other two add a nullable Bundle or a
     * needHideTop flag.
     */
    fun gotoWebActivity(context: Context, uri: String?, url: String?)
    fun gotoWebActivity(context: Context, uri: String?, url: String?, bundle: Bundle?)
    fun gotoWebActivity(
        context: Context,
        uri: String?,
        url: String?,
        needHideTop: Boolean
    )

    /**
     * Returns a Bundle built from the URL, token and game id; it does not navigate.
     */
    fun getSpecialUrl(originUrl: String, token: String, gameId: String): Bundle
    /**
     * finishPage is optional and receives a Long when called; callers branch on the Boolean
     * result.
     */
    fun isPostVideoEnable(
        showDialog: Boolean,
        finishPage: ((Long) -> Unit)?
    ): Boolean

    fun getPages(pageName: String): String
    fun hasLogin():Boolean
    fun getGuardianRankUrl(anchorId:Long): String

    fun cardVideoFragment(videoUrl: String): Fragment
    fun webPageFragment(url: String): Fragment

    fun shareForPost(activity: BaseActivity<*, *>, userInfo:PersonalUserInfoBean, video: InformationFeedVo, mSource: String, isBackActivity: Int, sourcePosition: Int, curPosition: Int)

    /**
     * The two share overloads differ in input: this one takes a photo list with a selected
     * position, and the next one takes a share type and a feed id.
     */
    fun share(activity: BaseActivity<*, *>, userInfo:PersonalUserInfoBean, photoInfos: List<PhotoInfo>?, mClickInfo: ClickedUserInfo?, mSelectedPosition: Int, mSource:String)
    fun share(activity: BaseActivity<*, *>, userInfo:PersonalUserInfoBean, shareType: String, feedId: String)
    /**
     * Nullable, so callers must handle the case where no player view is returned.
     */
    fun getIPlayerView(context: Context): IPlayerView?
    fun getLivingWebViewDialogFactory(
        eventId: String,
        mAwardUrl: String,
        showClose: Boolean,
        fullScreen: Boolean,
        transparent: Boolean,
        bundle: Bundle? = null
    ): Fragment?

    fun showUnionBadgeDetailDialog(activity: FragmentActivity, user: ClickedUserInfo)
    /**
     * Takes the userinfocard GetUserInfoCardRsp, which is a different type from the minebase one
     * used by UserCardExtendView.
     */
    fun showMp4(activity: FragmentActivity, container: ViewGroup, rsp: GetUserInfoCardRsp)
    fun clickBlock(platId: Long, type: Int)
    fun clickBlockConfirm(roomId: Long, report: Boolean, type: Int, platId: Long, reason: String)
    fun follow(boolean: Boolean, userInfo: PersonalUserInfoBean)

    fun showWebViewFragment(
        context: Context,
        url: String,
        targetId: Int,
        title: String,
        fragmentManager: FragmentManager
    )

    /**
     * Pairs with saveFollowPushTipsShowTime, which stores the time as a Long that this method
     * reads back.
     */
    fun getFollowPushTipsShowTime(): Long
    fun saveFollowPushTipsShowTime(time: Long)
    fun isStreamer(): Boolean
    /**
     * The result comes back through callback as the anchor id, a String tips value and an open
     * flag.
     */
    fun setUpLiveNotice(
        fragmentManager: FragmentManager,
        anchorId: Long,
        staticImg: String,
        isSubscribeLive: Boolean,
        callback: (anchorId: Long, isShowTips: String, isOpen: Boolean) -> Unit
    )

    fun checkNotificationPermission(context: Activity, isShowTips: Int)
    fun showNotificationGuideDialog(activity: Activity)
    fun isHashTagTipDialogOpen(): Boolean
    fun showSignDialog(
        supportFragmentManager: FragmentManager,
        day: Int,
        signFeedBack: () -> Unit
    )

    fun showSignResultDialog(fragmentManager: FragmentManager, rsp: DoNewUserCheckInRsp)

    fun showGiftWallHalfDialog(fragmentManager: FragmentManager, anchorId: String)
    fun showFansClubHalfDialog(fragmentManager: FragmentManager)
    /**
     * The Activity overload carries a request code so a result can be returned; the Context
     * overload has none.
     */
    fun launchLogin(activity: Activity, reqCode: Int, extraFrom: Bundle)
    fun launchLogin(context: Context, extraFrom: Bundle)
    fun getSVipDecoration(gradeType: Int): DecorationInfo

    /**
     * Takes the standard activity result values, with data nullable as in onActivityResult.
     */
    fun onActivityResultForThirdLogin(requestCode: Int, resultCode: Int, data: Intent?)
    /**
     * params is typed Any and extra is a nullable Boolean, so implementations must handle both.
     */
    fun videoReporter(reportType: Int, eventName: String, params: Any, extra: Boolean?)
}
