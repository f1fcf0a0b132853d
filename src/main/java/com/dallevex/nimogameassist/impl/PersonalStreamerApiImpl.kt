/*
 * Implements the personal-page feature API for the streamer app. A few methods do real work by
 * handing off to the user and account managers, the follow manager, the IM service, the event bus,
 * and views or dialogs loaded by class name. Many others are empty or return fixed values. The
 * three share methods build the same share item and open a dialog class found by reflection. The
 * entrance animation runs showMp4, then getMp4View, then playMp4View: the view is created, added
 * to the container, and started on a later posted pass once a local resource path is found.
 */
package com.dallevex.nimogameassist.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import webevent.BottomWebEvent
import com.dallevex.live.service.ServiceCenter
import com.dallevex.nimo.PersonalSdk
import com.dallevex.nimo.baseapi.api.BaseFeatureApi
import com.dallevex.nimo.baseapi.api.feature.CommonFeatureApi
import com.dallevex.nimo.baseapi.listener.IJumpH5
import com.dallevex.nimo.businesscard.constant.PersonalURL
import com.dallevex.nimo.common.service.player.IPlayerView
import com.dallevex.nimo.commons.base.BaseActivity
import com.dallevex.nimo.homepage.data.PersonalUserInfoBean
import com.dallevex.nimo.impl.FeatureManager
import com.dallevex.nimo.livingroom.utils.NobleVipStyleUtil
import com.dallevex.nimo.login.LoginSdk
import com.dallevex.nimo.login.manager.AccountMgr
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.login.server.bean.UserInfo
import com.dallevex.nimo.login.thirdlogin.ThirdLoginUtil
import com.dallevex.nimo.mine.ui.personal.bean.StartPersonalPlayer
import com.dallevex.nimo.minebase.bean.config.PostVideoConfig
import com.dallevex.nimo.minebase.common.BlockReporter
import com.dallevex.nimo.minebase.service.ApiConstant
import com.dallevex.nimo.minebase.service.config.SwitchManager
import com.dallevex.nimo.player.page.CardVideoFragment
import com.dallevex.nimo.repository.api.PersonalHostUrl
import com.dallevex.nimo.repository.home.bean.RoomBean
import com.dallevex.nimo.repository.living_room.bean.AnchorUnionResponse
import com.dallevex.nimo.minebase.bean.FollowResult
import com.dallevex.nimo.user_card.mvvm.FollowMgr
import com.dallevex.nimo.utils.CommonViewUtil
import com.dallevex.nimo.utils.LanguageUtil
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.view.IPersonal
import com.dallevex.nimogameassist.base.api.NIMOBaseApi
import com.dallevex.nimogameassist.bean.SharePersonalItem
import com.dallevex.nimogameassist.bean.message.MsgConversationModel
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.dallevex.nimogameassist.core.util.SystemUtil
import com.dallevex.nimogameassist.dialog.DialogBuilder
import com.dallevex.nimogameassist.im.api.IIMApi
import com.dallevex.nimogameassist.live.web.UserWebViewFragment
import com.dallevex.nimogameassist.login.ui.StreamLoginActivity
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.dallevex.nimogameassist.utils.NimoUrlBuilder
import com.calnorel.wup.newusercheckinbase.DoNewUserCheckInRsp
import com.calnorel.wup.nimo_buss.InformationFeedVo
import com.calnorel.wup.nimo_buss.LiveRoomView
import com.calnorel.wup.nimo_buss.PhotoInfo
import com.calnorel.wup.nimobase.DecorationInfo
import com.calnorel.wup.userinfocard.ClickedUserInfo
import com.calnorel.wup.userinfocard.GetUserInfoCardRsp
import config2.DynamicConfigManagerImpl
import huya.com.network.NimoNetworkSdk
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.lang.reflect.Method
import nightshift.NightShiftViewInflater
import io.reactivex.functions.Consumer

@Keep
class PersonalStreamerApiImpl: BaseFeatureApi(), IPersonal {

    override fun init() {
        super.init()
        // The host-URL class is registered with the network SDK after the base initialisation has
        // run.
        NimoNetworkSdk.addAnalysisHostUrl(PersonalHostUrl::class.java)
    }

    override fun isTest(): Boolean {
        // Test mode follows the QA channel flag from SystemUtil, and the result is logged on every
        // call.
        val isTest: Boolean = SystemUtil.isQaChannel()
        LogUtil.i("PersonalStreamerApiImpl", "PersonalStreamerApiImpl isTest : $isTest")
        return isTest
    }

    override fun getPages(api: String): String {
        // A null or empty api name returns "" without calling the SDK. A non-empty name is passed
        // to PersonalSdk.getPages.
        return when(api.isNullOrEmpty()){
            true -> ""
            else -> if ("".length > 0) "" else PersonalSdk.getPages(api)
        }
    }

    override fun thirdLoginUtilInit(activity: FragmentActivity, loginType: Int) {
        LogUtil.i("PersonalStreamerApiImpl :", "PersonalStreamerApiImpl : : initThirdLoginByBusiness streamer, loginType: $loginType")
        // When CommonViewUtil reports the activity as invalid, ThirdLoginUtil is not initialised,
        // so the login helper is never bound to that activity.
        if (!CommonViewUtil.isInvalidActivity(activity)) {
            ThirdLoginUtil.getInstance().init(activity, loginType)
        }
    }

    override fun getAnchorId(): Long {
        // In this app the anchor id is the logged-in user's own udb id.
        return UserMgr.getInstance().userUdbId
    }

    /**
     * The result is nullable and comes straight from UserMgr, with no fallback.
     */
    override fun getUserInfo(): UserInfo? {
        return  UserMgr.getInstance().userInfo
    }

    /**
     * Only the url reaches the H5 jumper, with "" as its second argument; context, title and
     * hideTitle are ignored. If CommonFeatureApi or its jumper is not registered, the safe calls
     * make this do nothing.
     */
    override fun gotoWebActivity(context: Context, url: String?, title: String?, hideTitle: Boolean) {
        val  iCommonFeatureApi: CommonFeatureApi? = FeatureManager.getFeature(CommonFeatureApi::class.java)
        iCommonFeatureApi?.jumpH5?.jumpH5(url, "")
    }
    /**
     * Overload without hideTitle. It follows the same path: only the url is used.
     */
    override fun gotoWebActivity(context: Context, url: String?, title: String?) {
        val  iCommonFeatureApi: CommonFeatureApi? = FeatureManager.getFeature(CommonFeatureApi::class.java)
        iCommonFeatureApi?.jumpH5?.jumpH5(url, "")
    }


    override fun getNiMoLogPath(): String {
        // The log directory comes from LogPathResolver. Nothing is cached here.
        return LogPathResolver.getLogPath()
    }

    /**
     * topics, clickedUserInfo, feedId and from are ignored. The share always points at the user's
     * anchor page.
     */
    override fun share(activity: BaseActivity<*, *>, userInfoBean: PersonalUserInfoBean, topics: List<PhotoInfo>?, clickedUserInfo: ClickedUserInfo?, feedId: Int, from: String) {
        val sharePersonalItem = SharePersonalItem()
        // The action type is a fixed code and is later passed to the dialog as a string.
        sharePersonalItem.actionType = 25
        // The URL is built as base + roomId (0 if absent) + "?_theme=" + ("2" in night mode,
        // otherwise "1") + "&_lang=" + app language id. Example: room 123, night mode on, language
        // id 7 gives base + "123?_theme=2&_lang=7".
        sharePersonalItem.h5Url = PersonalHostUrl.USER_PAGER_ANCHOR_URL.serverUrl + (userInfoBean?.roomId ?: 0L) + "?_theme=" + (if (NightShiftViewInflater.getInstance().isNightModeOn) "2" else "1") + "&_lang=" + LanguageUtil.getAppLanguageId()
        sharePersonalItem.content = "${userInfoBean?.nickName ?: ""} on NimoTV"
        sharePersonalItem.udbUserIdForShareUser = userInfoBean?.udbUserId ?: 0
        sharePersonalItem.activity = activity
        try {
            // The dialog class is looked up by name. If the class is missing, or building or
            // showing the dialog throws, the error is printed and the share does nothing.
            val clz: Class<*> = Class.forName("com.dallevex.nimogameassist.dialog.ShareChoiseDialog")
            // Arguments go to the dialog in this order: content, "", Uri.EMPTY, activity, page
            // URL, action type.
            DialogBuilder.create<Any>(sharePersonalItem.activity).setDialogClass(clz, sharePersonalItem.content, "", Uri.EMPTY, sharePersonalItem.activity, sharePersonalItem.h5Url, sharePersonalItem.actionType.toString()).show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Overload for schedule sharing. scheduleDate and scheduleDesc are not used, so it builds the
     * same anchor-page share as the one above.
     */
    override fun share(activity: BaseActivity<*, *>, userInfoBean: PersonalUserInfoBean, scheduleDate: String, scheduleDesc: String) {
        val sharePersonalItem = SharePersonalItem()
        sharePersonalItem.actionType = 25
        sharePersonalItem.h5Url = PersonalHostUrl.USER_PAGER_ANCHOR_URL.serverUrl + (userInfoBean?.roomId ?: 0L) + "?_theme=" + (if (NightShiftViewInflater.getInstance().isNightModeOn) "2" else "1") + "&_lang=" + LanguageUtil.getAppLanguageId()
        sharePersonalItem.content = "${userInfoBean?.nickName ?: ""} on NimoTV"
        sharePersonalItem.udbUserIdForShareUser = userInfoBean?.udbUserId ?: 0
        sharePersonalItem.activity = activity
        try {
            val clz: Class<*> = Class.forName("com.dallevex.nimogameassist.dialog.ShareChoiseDialog")
            DialogBuilder.create<Any>(sharePersonalItem.activity).setDialogClass(clz, sharePersonalItem.content, "", Uri.EMPTY, sharePersonalItem.activity, sharePersonalItem.h5Url, sharePersonalItem.actionType.toString()).show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * post, resultUrl, feedType, fromId and from are unused. The share carries the anchor page
     * URL, not anything from the post.
     */
    override fun shareForPost(activity: BaseActivity<*, *>, userInfoBean: PersonalUserInfoBean, post: InformationFeedVo, resultUrl: String, feedType: Int, fromId: Int, from: Int) {
        val sharePersonalItem = SharePersonalItem()
        sharePersonalItem.actionType = 25
        sharePersonalItem.h5Url = PersonalHostUrl.USER_PAGER_ANCHOR_URL.serverUrl + (userInfoBean?.roomId ?: 0L) + "?_theme=" + (if (NightShiftViewInflater.getInstance().isNightModeOn) "2" else "1") + "&_lang=" + LanguageUtil.getAppLanguageId()
        sharePersonalItem.content = "${userInfoBean?.nickName ?: ""} on NimoTV"
        sharePersonalItem.udbUserIdForShareUser = userInfoBean?.udbUserId ?: 0
        sharePersonalItem.activity = activity
        try {
            val clz: Class<*> = Class.forName("com.dallevex.nimogameassist.dialog.ShareChoiseDialog")
            DialogBuilder.create<Any>(sharePersonalItem.activity).setDialogClass(clz, sharePersonalItem.content, "", Uri.EMPTY, sharePersonalItem.activity, sharePersonalItem.h5Url, sharePersonalItem.actionType.toString()).show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun flyToCategoriesList(context: Context, bundle: Bundle) {
    }

    /**
     * Room-related queries return fixed values: no room bean, status 0, no view model. Callers
     * must cope with these nulls.
     */
    override fun getRoomBean(): RoomBean? {
       return null
    }

    override fun getRoomStatus(): Int {
        return 0
    }

    override fun getViewModel(fragment: Fragment, type: Int): ViewModel? {
        return null
    }

    override fun <T> getViewModelObserver(index: Int, type: Int, viewModel: ViewModel, callback: (MutableLiveData<T>) -> Unit) {
    }

    override fun gotoLivingRoom(context: Context, intent: Intent) {
    }
    override fun livingRoomJumper(mContext: Context, mFrom: String, data: RoomBean) {

    }

    override fun gotoLivingRoomWithMustParam(context: Context, anchorId: Long, roomId: Long, position: Int, from: String) {
    }

    /**
     * The living-room source tag is always the fixed string "other".
     */
    override fun getLivingRoomFrom(): String {
        return "other"
    }

    /**
     * Hard-coded to true in this implementation.
     */
    override fun isStreamer(): Boolean {
        return true
    }

    /**
     * No anchor id is ever treated as invalid.
     */
    override fun invalidAnchorId(anchorId: Long): Boolean {
        return false
    }

    /**
     * Always reports 0. The save method below stores nothing, so this value never changes.
     */
    override fun getFollowPushTipsShowTime(): Long {
        return 0L
    }

    override fun saveFollowPushTipsShowTime(followTime: Long) {
    }

    override fun getFollowDisposable(doAction: (Boolean) -> Unit, callback: (Disposable) -> Unit) {
    }

    override fun gotoVoiceLivingRoom(activity: FragmentActivity, liveRoomView: LiveRoomView, userId: String) {
    }

    override fun getIPlayerView(context: Context): IPlayerView? {
        return null
    }

    override fun getOtherRoomInfo(roomViewModel: ViewModel, anchorId: Long, roomId: Long) {
    }

    /**
     * Always returns true, whatever the dialog state.
     */
    override fun isHashTagTipDialogOpen(): Boolean = true

    override fun getIsInAudioRoom(): Boolean {
        return false
    }

    /**
     * "1" is passed as the first argument next to the page URL.
     */
    override fun webPageFragment(url: String): Fragment {
        val fragment: UserWebViewFragment = UserWebViewFragment.newInstance("1",url)
        return fragment
    }

    override fun cardVideoFragment(url: String): Fragment {
        return CardVideoFragment.newInstance(url)
    }

    /**
     * Only param1 reaches the target. param0, the three flags and the bundle are unused, and ""
     * and 1 are passed in their place.
     */
    override fun getLivingWebViewDialogFactory(param0: String, param1: String, param2: Boolean, param3: Boolean, param4: Boolean, param5: Bundle?): Fragment? {
        try {
            val cls = Class.forName("com.dallevex.nimogameassist.live.web.UserWebViewFragment")
            // Int::class.javaObjectType asks for a boxed Integer parameter, so a getInstance
            // declared with a primitive int would not match and would throw.
            var method: Method = cls.getMethod("getInstance", String::class.java,String::class.java,Int::class.javaObjectType)
            method.isAccessible = true
            // The receiver is null, so getInstance must be static. The result is cast to Fragment.
            val result = method.invoke(null, "",param1,1) as Fragment
            return result
        } catch (e: Exception) {
            // Any lookup, invoke or cast failure is printed, and the method falls through to
            // return null.
            e.printStackTrace()
        }
        return null
    }


    override fun videoReporter(shareType: Int, from: String, item: Any, isCollect: Boolean?) {
    }

    override fun logout(nickName: String) {
        // nickName is ignored. Logout is delegated entirely to AccountMgr.
        AccountMgr.getInstance().logout()
    }
    override fun onActivityResultForThirdLogin(requestCode: Int, resultCode: Int, data: Intent?) {
        // The result goes to the same ThirdLoginUtil singleton that thirdLoginUtilInit sets up.
        ThirdLoginUtil.getInstance().onActivityResult(requestCode, resultCode, data)
    }

    override fun jump2MessageSessionActivity(activity: BaseActivity<*, *>, data: PersonalUserInfoBean) {
        // If the IM service is not registered, iimApi is null and no chat screen opens.
        val iimApi = ServiceCenter.instance().getService(IIMApi::class.java)
        val sessionModel = MsgConversationModel()
        // The session id is the viewed user's udb id, or 0 if that is absent. Picture and title
        // are left empty.
        sessionModel.setSessionId(data?.udbUserId?:0)
        sessionModel.setSPic("")
        sessionModel.setSTitle("")
        sessionModel.setISessionType(3)
        sessionModel.from = "usercard"
        iimApi?.startChatDetailActivity(activity, sessionModel, -1)
    }

    override fun showSignDialog(manager: FragmentManager, uid: Int, callback: () -> Unit) {
    }

    override fun showSignResultDialog(manager: FragmentManager, rsp: DoNewUserCheckInRsp) {
    }

    override fun getSVipDecoration(index: Int): DecorationInfo {
        // There is no bounds check. An index outside the decoration list throws.
        return NobleVipStyleUtil.getSVipDecoration()[index]
    }

    override fun checkNotificationPermission(activity: Activity, type: Int) {
    }

    override fun showNotificationGuideDialog(activity: Activity) {
    }

    override fun showUnionBadgeDetailDialog(activity: FragmentActivity, clickedUserInfo: ClickedUserInfo) {
    }

    override fun showGiftWallHalfDialog(manager: FragmentManager, anchorId: String) {
        // The URL uses the logged-in user's udb id, not the anchorId argument. manager is unused.
        val url = NimoUrlBuilder.buildGiftWallUrl(NLoginApi.getUserUdbId())
        val event = BottomWebEvent()
        event.setShow(true)
        event.setUrl(url)
        event.setType("2")
        // No dialog is shown here. The event asks whichever subscriber receives it to show a
        // bottom web panel of type "2" with this URL.
        EventBusUtil.post(event)
    }

    override fun showFansClubHalfDialog(manager: FragmentManager) {
        // Same event shape as the gift wall, but with a fixed fans-club URL.
        val url = PersonalURL.FANS_CLUB_URL
        val event = BottomWebEvent()
        event.setShow(true)
        event.setUrl(url)
        event.setType("2")
        EventBusUtil.post(event)
    }

    override fun gotoWebActivity(context: Context, url: String?, title: String?, bundle: Bundle?) {
        // Third gotoWebActivity overload. The bundle and title are dropped, and only the url is
        // forwarded.
        val jumpH5: IJumpH5? = FeatureManager.getFeature(CommonFeatureApi::class.java)?.jumpH5
        jumpH5?.jumpH5(url, "")
    }

    override fun showMp4(activity: FragmentActivity, mp4ContainerView: ViewGroup, getUserInfoCardRsp: GetUserInfoCardRsp) {
        val mp4Url = getUserInfoCardRsp.sUserEnterMP4Url
        // With no entrance-animation URL, nothing is created or added.
        if (TextUtils.isEmpty(mp4Url)) {
            return
        }
        try {
            // Returns null if the animation class cannot be built. In that case the container
            // stays untouched.
            val mp4View = getMp4View(activity, mp4Url)
            if (mp4View != null && mp4ContainerView != null) {
                // The animation view fills the container in both directions.
                mp4ContainerView.addView(mp4View, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                // start playback on a later pass of the message loop
                mp4ContainerView.postDelayed({
                    // The activity may be closed by the time the posted block runs, so it is
                    // checked again before playback.
                    if (CommonViewUtil.isInvalidActivity(activity)) {
                        return@postDelayed
                    }
                    playMp4View(activity, mp4View, mp4Url)

                }, 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads the animation view class by name and calls its single-Context constructor. mp4Url is
     * unused. Any failure is printed and null is returned.
     */
    fun getMp4View(context: Context?, mp4Url: String?): View? {
        var view: View? = null
        try {
            val clz = Class.forName("com.dallevex.nimogameassist.openlive.animation.NiMoAwesomeAnimationView")
            val constructor = clz.getConstructor(Context::class.java)
            view = constructor.newInstance(context) as View
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return view
    }

    /**
     * Looks up setMp4FilePath and start by reflection on every call. Any failure is printed and
     * nothing plays.
     */
    fun playMp4View(context: Context?, view: View?, mp4Url: String?) {
        try {
            val clz = Class.forName("com.dallevex.nimogameassist.openlive.animation.NiMoAwesomeAnimationView")
            val animationViewMethod = clz.getMethod("setMp4FilePath", String::class.java)
            // The remote URL is turned into a local file path through the streamer proxy's
            // resource lookup.
            var mLocalFilePath = NIMOBaseApi.getNimoStreamerApi().streamerProxy.getResourcePath(mp4Url)
            //动画加载失败（资源路径为空），不播放动画
            if (TextUtils.isEmpty(mLocalFilePath)) {
                return
            }
            animationViewMethod?.let {
                it.isAccessible = true
                // The file path must be set on the view before start is invoked.
                it.invoke(view, mLocalFilePath)
            }
            val startMethod = clz.getMethod("start")
            startMethod?.let {
                it.isAccessible = true
                it.invoke(view)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getGuardianRankUrl(streamerId: Long): String {
        // streamerId is ignored. Every streamer gets the same constant URL.
        return ApiConstant.GUARD_RANK_URL
    }

    override fun follow(isFollowed: Boolean, userInfoBean: PersonalUserInfoBean) {
    }

    override fun unFollowAnchor(anchorId: Long, from: Int, fromId: String, callback: Consumer<FollowResult>): Disposable {
        // The follower is the logged-in user's udb id, and from is unused. Whatever the call emits
        // becomes a success result with relationship 0 and response code 0.
        return FollowMgr.unFollowAnchorNs(anchorId, UserMgr.getInstance().userUdbId, fromId)
                .flatMap {
                    val followResult = FollowResult()
                    followResult.anchorId = anchorId
                    followResult.setSuccess(true)
                    followResult.relationShip = 0
                    followResult.responseCode = 0
                    Observable.just(followResult)
                }.subscribe({
                    callback.accept(it)
                }, {
                    // Errors are only printed, so the callback is never called on failure.
                    // Disposing the returned Disposable before emission also suppresses the
                    // callback.
                    it.printStackTrace()
                })
    }

    override fun followAnchor(anchorId: Long, roomId: Long, from: Int, fromId: String, callback: Consumer<FollowResult>): Disposable {
        // Same flow as unfollow, with roomId added. The relationship is copied from the response
        // instead of being fixed.
        return FollowMgr.followAnchorNs(anchorId, UserMgr.getInstance().userUdbId, roomId, fromId)
                .flatMap {
                    val followResult = FollowResult()
                    followResult.anchorId = anchorId
                    followResult.setSuccess(true)
                    followResult.relationShip = it.relationship
                    followResult.responseCode = 0
                    Observable.just(followResult)
                }.subscribe({
                    callback?.accept(it)
                }, {
                    it.printStackTrace()
                })
    }

    /**
     * Login state is read live from UserMgr on each call.
     */
    override fun hasLogin(): Boolean = UserMgr.getInstance().isLogged

    /**
     * This Activity-plus-type overload does nothing. Only the Context overload opens a login
     * screen.
     */
    override fun launchLogin(context: Activity, type: Int, bundle: Bundle) {
    }

    override fun launchLogin(context: Context, bundle: Bundle) {
        // LoginSdk opens the streamer login screen by its class name and passes the bundle
        // through.
        LoginSdk.flyTo(context, StreamLoginActivity::class.java.name, bundle)
    }

    override fun setUpLiveNotice(fragmentManager: FragmentManager, anchorId: Long, roomTitle: String, isSub: Boolean, callback: (anchorId: Long, roomTitle: String, isSub: Boolean) -> Unit) {
    }

    override fun showWebViewFragment(context: Context, url: String, height: Int, tab: String, childFragmentManager: FragmentManager) {

    }

    override fun jumpUnionInfo(activity: FragmentActivity, supportFragmentManager: FragmentManager, data: AnchorUnionResponse.UnionAnchor) {
    }

    override fun jumpLiveRoom(activity: FragmentActivity, userInfoBean: PersonalUserInfoBean, position: Long, from: Int, liveRoomType: Int) {
    }

    override fun jumpToVideoDetails(context: Context, item: InformationFeedVo, adapterPosition: Int, feedType: Int) {
    }

    override fun jumpToVideoDetails(info: StartPersonalPlayer, from: String) {
    }

    override fun jumpToOtherPage(context: Context, uri: Uri) {

    }

    override fun jumpPushSetting(context: Context) {
    }

    /**
     * Returns the "enable_post_video" flag, which defaults to true. checkFeedId is unused.
     */
    override fun isPostVideoEnable(checkFeedId: Boolean, maxDurationCallback: ((Long) -> Unit)?): Boolean = DynamicConfigManagerImpl.getDefault().getBoolean("enable_post_video", true).also {
        // The limit is read on every call. It defaults to 2 * 1024 * 1024 = 2097152, which is what
        // the callback receives when the config has no entry.
        val maxFileSize = DynamicConfigManagerImpl.getDefault().getLong("ab_upload_post_video_bitrate", 2 * 1024 * 1024) // 2M
        if (it) {
            // The callback runs only when posting is enabled. With the flag false it is never
            // called.
            maxDurationCallback?.invoke(maxFileSize)
        }
    }

    override fun clickBlock(userId: Long, clickWhere: Int) {
        BlockReporter.INSTANCE.clickBlock(userId,clickWhere)
    }

    override fun clickBlockConfirm(userId: Long, isBlock: Boolean, forbidType: Int, returnSecond: Long, from: String) {
        // Only userId and isBlock are reported. forbidType, returnSecond and from are dropped.
        BlockReporter.INSTANCE.clickBlockConfirm(userId,isBlock)
    }

    override fun configMaxFileSize(): Long {
        val config = SwitchManager.getInstance().getConfigBean(PostVideoConfig::class.java)
        // Returns 0 when SwitchManager has no PostVideoConfig.
        return config?.maxFileSize ?: 0L
    }

    override fun getSpecialUrl(type: String, param1: String, param2: String): Bundle {
        // A new empty Bundle is returned whatever the type and parameters.
        return Bundle()
    }

    override fun getStringValue(tag: String): String {
        // Only "KEY_HIDDEN_WEALTH" maps to a value. Any other tag gives "".
        return when(tag){
            "KEY_HIDDEN_WEALTH" ->{
                return "UserHiddenWealthValue"
            } else -> ""
        }
    }
}
