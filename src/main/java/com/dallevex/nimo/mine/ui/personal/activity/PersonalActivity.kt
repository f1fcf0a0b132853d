/*
 * Shows one user's profile screen: a collapsing header and toolbar above a four-page pager, plus
 * actions for following, live-on notices, blocking, muting, reporting, sharing, sign-in and the
 * photo album. getBundleExtras reads the target user into personalUserInfoData, which nearly every
 * method reads. initViewsAndEvents finds the views, builds the pager and fragments and registers
 * the sign-in and push-status observers. loadData registers initObserver and then asks the
 * presenter's view models for the user card and album, whose observers fill the header, toolbar
 * and use view. Two notice flags are shared between the push-status observers and the follow
 * option dialog, and EventBus subscribers refresh the album, follow count and album top image.
 */
package com.dallevex.nimo.mine.ui.personal.activity

import android.content.Context
import android.content.Intent
import android.graphics.PointF
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.dallevex.nimo.PersonalSdk
import com.dallevex.nimo.common.SwitchConfig.business.PersonalABTestManager
import com.dallevex.nimo.common.base.BaseShareActivity
import com.dallevex.nimo.common.utils.PersonalJsUrlBuilder
import com.dallevex.nimo.common.widget.FollowOptionDialog
import com.dallevex.nimo.commons.base.BaseFragmentKt
import com.dallevex.nimo.commons.utils.StatusBarUtil
import com.dallevex.nimo.commons.views.widget.BubbleLayout
import com.dallevex.nimo.commons.views.widget.titlendicator.MagicIndicator
import com.dallevex.nimo.commons.views.widget.titlendicator.ViewPagerHelper
import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.CommonNavigator
import com.dallevex.nimo.component.rank_api.IMysteryApi
import com.dallevex.nimo.event.EventCenter
import com.dallevex.nimo.event.ExitLiveRoomEvent
import com.dallevex.nimo.event.PersonalAlbumUpdateEvent
import com.dallevex.nimo.event.PersonalFollowEvent
import com.dallevex.nimo.homepage.data.PersonalUserInfoBean
import com.dallevex.nimo.impl.FeatureManager
import com.dallevex.nimo.login.api.ui.ILoginSdkApi
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.login.server.bean.UserInfo
import com.dallevex.nimo.mine.ui.personal.adapter.PersonalPagerTitleAdapter
import com.dallevex.nimo.mine.ui.personal.adapter.PersonalViewAdapter
import com.dallevex.nimo.mine.ui.personal.bean.BackGroundWallAlbumData
import com.dallevex.nimo.mine.ui.personal.event.PersonalAlbumTopEvent
import com.dallevex.nimo.mine.ui.personal.fragment.PersonalAboutFragment
import com.dallevex.nimo.mine.ui.personal.fragment.PersonalDynamicFragment
import com.dallevex.nimo.mine.ui.personal.fragment.PersonalScheduleFragment
import com.dallevex.nimo.mine.ui.personal.fragment.PersonalVideoFragment
import com.dallevex.nimo.mine.ui.personal.iInterface.IPersonalView
import com.dallevex.nimo.mine.ui.personal.module.PersonalPresenterImpl
import com.dallevex.nimo.mine.ui.personal.module.PersonalPushStatusViewModel
import com.dallevex.nimo.mine.ui.personal.view.PersonalBlockMaskViewHelper
import com.dallevex.nimo.mine.ui.personal.view.PersonalHeaderView
import com.dallevex.nimo.mine.ui.personal.view.PersonalToolbar
import com.dallevex.nimo.mine.ui.personal.view.PersonalUseView
import com.dallevex.nimo.personal.util.PersonalDataReport
import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimo.repository.api.PersonalHostUrl
import com.dallevex.nimo.repository.living_room.bean.AnchorUnionResponse
import com.dallevex.nimo.usercard.ui.UserBanOtherDialog
import com.dallevex.nimo.usersign.UserSignDialogViewModel
import com.dallevex.nimo.usersystem.util.PersonalUtil
import com.dallevex.nimo.utils.CommonViewUtil
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimo.utils.ToastUtil
import com.dallevex.nimo.view.IPersonal
import com.calnorel.wup.nimo_buss.BackGroundWallAlbumRsp
import com.calnorel.wup.nimo_buss.PhotoInfo
import com.calnorel.wup.userinfocard.GetUserInfoCardRsp

import huya.com.image.manager.ImageLoadManager

import io.reactivex.disposables.Disposable

import java.lang.ref.WeakReference

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements IPersonalView itself, so the presenter built by createPresenter reports back to this
 * activity. The View.OnClickListener onClick is empty; clicks arrive through the toolbar, header
 * and mask listeners set in initPersonalInfo and showBlockedMaskStatus.
 */
class PersonalActivity : BaseShareActivity<IPersonalView, PersonalPresenterImpl<IPersonalView>>(), View.OnClickListener, IPersonalView {

    /**
     * The profile being viewed, taken from the "user_info" extra. It can stay null: most requests
     * then fall back to id 0, while share, jumpLiveRoom and the notice actions return without
     * doing anything.
     */
    internal var personalUserInfoData: PersonalUserInfoBean? = null
    private var mCommonNavigator: CommonNavigator? = null

    private var viewPagerAdapter: PersonalViewAdapter? = null
    private var personalToolbar: PersonalToolbar? = null
    internal var headerLayout: PersonalHeaderView? = null
    internal var aboutFragment: PersonalAboutFragment? = null
    internal var dynamicFragment: PersonalDynamicFragment? = null
    internal var videoFragment: PersonalVideoFragment? = null
    internal var scheduleFragment: PersonalScheduleFragment? = null
    private var personalUseView: PersonalUseView? = null
    private var magicIndicator: MagicIndicator? = null
    private var viewPager: ViewPager? = null
    private var appBarLayout: AppBarLayout? = null
    private var personalPagerTitleAdapter: PersonalPagerTitleAdapter? = null
    private var collapsingToolbarLayout: CollapsingToolbarLayout? = null
    private var mp4ContainerLayout: FrameLayout? = null
    private var viewStubBlockedMask: ViewStub? = null

    private var mBlockedMaskView: View? = null

    private var rootView: FrameLayout? = null
    /**
     * Ordinal of the entry source. It is compared against PersonalUtil.FromEnum values only when
     * building the show report in initObserver.
     */
    private var from: Int = 0
    /**
     * Holds the pending new-user check-in request so onDestroy can dispose it.
     */
    private var mDisposableSignIn: Disposable? = null

    /**
     * Copied from the user card's iIsAnchor, with 0 when missing. queryLivePushStatus only queries
     * when it equals 1.
     */
    private var isAnchor: Int = 0

    private val loginApi = FeatureManager.getFeature(ILoginSdkApi::class.java)
    private val personalApi = FeatureManager.getFeature(IPersonal::class.java)

    private var userSignDialogViewModel: UserSignDialogViewModel? = null

    private var pushStatusViewModel: PersonalPushStatusViewModel? = null

    /**
     * Starts true, is overwritten in onCreate with whether app notifications are enabled, and is
     * then replaced by switchStatus == 1 from the push-status observers.
     */
    private var isLiveOnNoticeOpen = true

    /**
     * This streamer's own live-on switch. The follow option dialog shows notices as on only when
     * this flag and isLiveOnNoticeOpen are both true.
     */
    private var isCurStreamerLiveOnNoticeOpen = true

    /**
     * Kept so the query observer can update the dialog while it is added. openStreamerNotice and
     * closeStreamerNotice use it to dismiss the dialog.
     */
    private var followOptionDialog: FollowOptionDialog? = null
    /**
     * When true, jumpLiveRoom returns without navigating.
     */
    private var fromStreamer = false
    private var followNoticeTips: BubbleLayout? = null
    /**
     * Inflated at most once by showFollowNoticeTips, which then sets this field to null and keeps
     * the inflated view in followNoticeTips.
     */
    private var stubFollowNoticeTips: ViewStub? = null

    override fun getCustomToolBar(): Int = -1

    override fun createPresenter() = PersonalPresenterImpl<IPersonalView>()

    /**
     * Reads three optional extras. Any Throwable is swallowed, so a bad bundle leaves the
     * defaults: a null user, from 0 and fromStreamer false.
     */
    override fun getBundleExtras(bundle: Bundle?) {
        super.getBundleExtras(bundle)
        try {
            if (bundle != null) {
                if (bundle.containsKey("user_info")) {
                    val serializable = bundle.getSerializable("user_info")
                    // The type check comes before the cast, so a "user_info" extra of another type
                    // leaves personalUserInfoData null instead of throwing ClassCastException. A
                    // null value passes the check and assigns null.
                    if (serializable == null || serializable is PersonalUserInfoBean) {
                        personalUserInfoData = bundle.getSerializable("user_info") as PersonalUserInfoBean?
                    }
                }
                if (bundle.containsKey("from")) {
                    from = bundle.getInt("from")
                }
                if (bundle.containsKey("from_streamer")) {
                    fromStreamer = bundle.getBoolean("from_streamer")
                }
            }
        } catch (e: Throwable) {
        }
    }

    override fun isShowToolBar(): Boolean = false

    override fun isApplyStatusBarTranslucency(): Boolean = false

    override fun getStatusColor(): Int = -1

    override fun getContentViewLayoutID(): Int = R.layout.activity_personal

    override fun isBindEventBusHere(): Boolean = true

    override fun onEventComing(eventCenter: EventCenter<*>?) {
    }

    override fun onNetworkDisConnected() {
    }

    override fun addFragmentToBack(): Boolean = false

    /**
     * Needs findViews to have run first; otherwise personalToolbar and appBarLayout are null and
     * every step silently does nothing.
     */
    private fun initToolBar() {
        StatusBarUtil.immersiveStatusBar(this, 0f)
        StatusBarUtil.setHeightAndPadding(this, personalToolbar)
        initAppBarLayout()
    }

    private fun initAppBarLayout() {
        // The toolbar's listener is told about each header offset change, so the toolbar can react
        // as the header collapses and expands.
        appBarLayout?.addOnOffsetChangedListener(personalToolbar?.appBarStateChangeListener)
    }

    /**
     * The adapter starts without pages. initFragment later supplies the fragments and calls
     * notifyDataSetChanged on the navigator, so this must run before initFragment.
     */
    private fun initViewPager() {
        viewPagerAdapter = PersonalViewAdapter(supportFragmentManager)
        viewPager?.adapter = viewPagerAdapter
        viewPager?.let {
            ViewPagerHelper.bind(magicIndicator, it)
        }
        personalPagerTitleAdapter = PersonalPagerTitleAdapter(viewPager, viewPagerAdapter)
        mCommonNavigator = CommonNavigator(this)
        mCommonNavigator?.isReselectWhenLayout = false
        mCommonNavigator?.isSkimOver = false
        mCommonNavigator?.isAdjustMode = true
        mCommonNavigator?.adapter = personalPagerTitleAdapter
        personalPagerTitleAdapter?.setIPageTitleClickListener(object : PersonalPagerTitleAdapter.IPageTitleClickListener {
            override fun onClick(context: Context?, index: Int, currentPosition: Int) {
                // Tapping the already selected second tab (index 1, the dynamic fragment) scrolls
                // its list back to the top. Reselecting any other tab does nothing.
                if (index == currentPosition && index == 1) {
                    dynamicFragment?.recyclerViewScrollToTop()
                }
            }
        })
        magicIndicator?.setNavigator(mCommonNavigator)

        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Indices follow the list order given to setFragmentData: 0 about, 1 dynamic, 2 video,
            // 3 schedule. Selecting a page calls needUpdate on that page's fragment.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        aboutFragment?.needUpdate()
                    }
                    1 -> {
                        dynamicFragment?.needUpdate()
                    }
                    2 -> {
                        videoFragment?.needUpdate()
                    }
                    3 -> {
                        scheduleFragment?.needUpdate()
                    }
                }
            }

        })
    }

    /**
     * Each lookup is nullable. A missing id leaves its field null, and the later ?. calls then
     * skip that view without an error.
     */
    private fun findViews() {
        rootView = findViewById(R.id.rl_root_view)
        appBarLayout = findViewById(R.id.appbar_layout)
        collapsingToolbarLayout = findViewById(R.id.collapse_layout)
        headerLayout = findViewById(R.id.header_layout)
        personalToolbar = findViewById(R.id.toolbar)
        magicIndicator = findViewById(R.id.tab_home)
        viewPager = findViewById(R.id.view_pager)
        personalUseView = findViewById(R.id.use_view)
        mp4ContainerLayout = findViewById(R.id.mp4_view_layout)
        viewStubBlockedMask = findViewById(R.id.view_stub_blocked_mask)
        stubFollowNoticeTips = findViewById(R.id.stub_follow_notice_tips)
    }

    /**
     * Reads personalUserInfoData, so getBundleExtras must have filled it before this runs. The
     * schedule fragment takes only the two ids, each falling back to 0.
     */
    private fun initFragment() {

        aboutFragment = PersonalAboutFragment.newInstance(personalUserInfoData)
        videoFragment = PersonalVideoFragment.newInstance(personalUserInfoData)
        scheduleFragment = PersonalScheduleFragment.newInstance(personalUserInfoData?.udbUserId
                ?: 0, personalUserInfoData?.roomId ?: 0)
        dynamicFragment = PersonalDynamicFragment.newInstance(personalUserInfoData)

        // A limit of 4 pages on each side covers every page among four, so once a fragment is
        // created the pager does not destroy it when the user switches tabs.
        viewPager?.offscreenPageLimit = 4
        // The order of this list fixes the tab indices that onPageSelected, the title click
        // listener and changToPositionUpdate depend on.
        viewPagerAdapter?.setFragmentData(listOf<BaseFragmentKt>(aboutFragment!!, dynamicFragment!!, videoFragment!!, scheduleFragment!!))
        mCommonNavigator?.notifyDataSetChanged()
    }

    override fun getLoadingTargetView(): View? {
        return findViewById(R.id.rl_root_view)
    }


    /**
     * The observers in initObserver are registered before getUserData is requested, and both ids
     * fall back to 0 when the bean is null.
     */
    override fun loadData() {
        presenter?.init()
        initObserver()
        initPersonalInfo()
        presenter?.updateSvipData()
        presenter?.personalViewModel?.getUserData(personalUserInfoData?.udbUserId ?: 0, personalUserInfoData?.roomId
                ?: 0)
        // The album is requested and observed only while the "personal_album" AB value is 1, which
        // is also its default. Otherwise personalAlbumEvent's updates reach no observer here.
        if (PersonalABTestManager.getIntValue("personal_album", 1) == 1) {
            presenter?.getBatchUpdateBackGroundWallAlbum(1, personalUserInfoData?.udbUserId)
            // Each album value hands its from field and photoInfos to the header. Values whose
            // albumData is null are ignored.
            presenter?.personalAlbumViewModel?.albumMutableData?.observe(this, Observer { data ->
                data?.let {
                    it.albumData?.let { albumData ->
                        headerLayout?.getAlum(it.from, albumData.photoInfos)
                    }
                }
            })
        }
    }

    /**
     * The order matters: views must exist before the pager, and the pager adapter must exist
     * before initFragment fills it.
     */
    override fun initViewsAndEvents() {
        findViews()
        initViewPager()
        initToolBar()
        initFragment()
        headerLayout?.setUserUdbId(personalUserInfoData?.udbUserId, personalUserInfoData?.roomId)
        personalUseView?.setActivity(this)
        personalUseView?.setData(personalUserInfoData)

        // Turns the bean's tab name into an index, defaulting to "AboutPage". The elvis binds
        // tighter than <, so with no adapter the bound is 0 and nothing is selected. An index of
        // -1 or 4 or more is ignored, which leaves the pager on page 0.
        val currentPosition = PersonalUtil.getNowTab(personalUserInfoData?.currentTabPosition ?: "AboutPage")
        if (currentPosition >= 0 && currentPosition < viewPagerAdapter?.count ?: 0) {
            viewPager?.setCurrentItem(currentPosition)
        }

        userSignDialogViewModel = ViewModelProviders.of(this).get(UserSignDialogViewModel::class.java)
        // The sign dialog opens only for values with sourceType 3 and show true. Its callback runs
        // newUserSignIn.
        userSignDialogViewModel?.getObserveDailyShowDialog()?.observe(this, Observer {
            it?.let {
                if (it.sourceType == 3 && it.show) {
                    personalApi?.showSignDialog(supportFragmentManager, 3) {
                        newUserSignIn()
                    }
                }
            }
        })

        // 直播通知推送相关
        pushStatusViewModel = ViewModelProviders.of(this).get(PersonalPushStatusViewModel::class.java)
        // Both flags are read from status fields equal to 1. An open dialog is updated only while
        // it is added, so a dismissed instance is left untouched.
        pushStatusViewModel?.getQueryNoticeStatus()?.observe(this, Observer {
            it?.let {
                isLiveOnNoticeOpen = it.switchStatus == 1
                isCurStreamerLiveOnNoticeOpen = it.anchorPushSwitchStatus == 1
                personalUseView?.setLiveOnPushStatus(isLiveOnNoticeOpen, isCurStreamerLiveOnNoticeOpen)
                if (followOptionDialog != null && followOptionDialog?.isAdded == true) {
                    followOptionDialog?.updatePushOpenStatus(isLiveOnNoticeOpen, isCurStreamerLiveOnNoticeOpen)
                }
            }
        })

        // This result carries only this streamer's switch, as a Boolean. The toast text follows
        // the new value.
        pushStatusViewModel?.getOperateNoticeStatus()?.observe(this, Observer {
            it?.let {
                isCurStreamerLiveOnNoticeOpen = it
                personalUseView?.setLiveOnPushStatus(isLiveOnNoticeOpen, isCurStreamerLiveOnNoticeOpen)
                if (isCurStreamerLiveOnNoticeOpen) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.open_notification_success_toast_tips))
                } else {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.close_notification_success_toast_tips))
                }
            }
        })

        // After closing the other streamers' notices, the open-success toast appears only when
        // both flags are on; any other mix shows the close text.
        pushStatusViewModel?.getCloseAllExcludeCurStreamer()?.observe(this, Observer {
            it?.let {
                isLiveOnNoticeOpen = it.switchStatus == 1
                isCurStreamerLiveOnNoticeOpen = it.anchorPushSwitchStatus == 1
                personalUseView?.setLiveOnPushStatus(isLiveOnNoticeOpen, isCurStreamerLiveOnNoticeOpen)
                if (isCurStreamerLiveOnNoticeOpen && isLiveOnNoticeOpen) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.open_notification_success_toast_tips))
                } else {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.close_notification_success_toast_tips))
                }
            }
        })
    }

    /**
     * Every observer here writes into views, so findViews must already have run. All of them are
     * tied to this activity's lifecycle.
     */
    private fun initObserver() {
        presenter?.personalViewModel?.observeUserCardInfo?.observe(this, Observer {
            // Called before the null check, so an earlier error view is cleared even when the card
            // value is null.
            hideException()
            it?.let {
                try {
                    // A card saying this user is blocked by the viewed user inflates the mask, but
                    // the rest of the card is still applied below.
                    if (it.iBlockedByClickedUid == 1) {
                        showBlockedMaskStatus()
                    }

                    // Stored both on the activity and on the bean before updateUserData and
                    // setData, so they see the current anchor flag.
                    isAnchor = it.tClickedInfo?.iIsAnchor ?: 0

                    personalUserInfoData?.isAnchor = isAnchor

                    // The presenter receives a callback that holds only weak references to this
                    // activity and the card (see UpdateUserDataCallback).
                    presenter?.updateUserData(it, personalUserInfoData, UpdateUserDataCallback(this@PersonalActivity, it))
                    personalUseView?.setData(personalUserInfoData)

                    setPersonInfo(it)
                    showMp4(it)
                    // The bubble show is queued with zero delay so it runs after this observer
                    // returns, and the hide is queued 3000 ms later.
                    if (checkFollowTips()) {
                        postDelayed({
                            showFollowNoticeTips()
                        }, 0L)
                        postDelayed({
                            hideFollowNoticeTips()
                        }, 3000L)
                    }

                    // Maps the entry source to a report value. FROM_LIVE passes its own ordinal,
                    // community gives 2, community post 4, personal 5, follow tab 6, and anything
                    // else the FROM_OTHER ordinal. For example, a from equal to
                    // FROM_PERSONAL.ordinal reports 5.
                    PersonalDataReport.showReport(personalUserInfoData?.udbUserId, UserMgr.getInstance().userUdbId, it.tClickedInfo?.iIsAnchor
                            ?: 0, if (from == PersonalUtil.FromEnum.FROM_LIVE.ordinal) {
                        from
                    } else if (from == PersonalUtil.FromEnum.FROM_COMMUNITY.ordinal) {
                        2
                    } else if (from == PersonalUtil.FromEnum.FROM_PERSONAL.ordinal) {
                        5
                    } else if (from == PersonalUtil.FromEnum.FROM_FOLLOW_TAB.ordinal) {
                        6
                    } else if (from == PersonalUtil.FromEnum.FROM_COMMUNITY_POST.ordinal) {
                        4
                    } else {
                        PersonalUtil.FromEnum.FROM_OTHER.ordinal
                    }, headerLayout?.userLevelData ?: 0)
                } catch (e: Throwable) {
                }
            }
        })

        // Only error code 1 shows the error view. Its retry button repeats getUserData with the
        // same ids; other codes are ignored.
        presenter?.personalViewModel?.observeBusinessErrorCode?.observe(this, Observer {
            it?.let {
                if (it == 1) {
                    toggleShowError(true, null, View.OnClickListener {
                        presenter?.personalViewModel?.getUserData(personalUserInfoData?.udbUserId
                                ?: 0, personalUserInfoData?.roomId ?: 0)
                    })
                }
            }
        })

        // Acts only on code 200 with data. A guildId of exactly 0 stops here, while a null guildId
        // still opens the union info.
        presenter?.personalViewModel?.observeAnchorUnionResponse?.observe(this, Observer {
            it?.let {
                val data = it.data
                if (it.code == 200 && data != null) {
                    if (data.guildId != null && data.guildId == 0L)
                        return@Observer
                    jumpUnionInfo(data)
                }
            }
        })

        // Applies only to changes for the viewed user. iBlockStatus 1 sets the flag to true; null
        // or any other value sets it to false.
        presenter?.blockViewModel?.observeUserBlockChangeBean?.observe(this, Observer {
            if (it.udbUserId == personalUserInfoData?.udbUserId) {
                headerLayout?.let { layout ->
                    layout.iBlockedClickedUid = it.iBlockStatus != null && it.iBlockStatus == 1
                }
            }
        })

        // A successful forbid (iCode 0) for the viewed user marks them chat-banned. The observer
        // on the lift-ban response clears the same flag.
        presenter?.blockViewModel?.observeForbidRsp?.observe(this, Observer {
            if (personalUserInfoData != null) {
                if (it?.lForbidUid == personalUserInfoData?.udbUserId && it?.iCode == 0) {
                    headerLayout?.iIsChatBannedInRoom = true
                }
            }
        })

        presenter?.blockViewModel?.observeLifBanUserMessageRsp?.observe(this, Observer {
            if (personalUserInfoData != null) {
                if (it?.lForbidUid == personalUserInfoData?.udbUserId && it?.iCode == 0) {
                    headerLayout?.iIsChatBannedInRoom = false
                }
            }
        })
    }

    /**
     * Any non-null result data is first handed to the third-party login handler, whatever the
     * request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.let {
            personalApi?.onActivityResultForThirdLogin(requestCode, resultCode, it)
        }
        // 2028 is the request code album() uses for the edit screen. Its result 1000 refreshes the
        // header and toolbar, but only on the viewer's own profile.
        if (requestCode == 2028 && resultCode == 1000) {
            if (isUserSelf()) {
                updateInfoAfterEdited()
            }
        } else if (requestCode == 2035 && resultCode == 1000) {
            // Result 1000 from request 2035 moves the pager to the dynamic tab and may force that
            // tab to reload.
            changToPositionUpdate(PersonalUtil.getNowTab("DynamicPage"))
        } else if (requestCode == 2040 && UserMgr.getInstance().isLogged) {
            // Runs for any result code, but only once the user is logged in.
            newUserSignIn()
        }
    }

    companion object {
        const val TAG = "PersonalActivity"

        /**
         * Bit-mask test that is true when every bit of flag is set in value. Example: value 6
         * (binary 110) with flag 2 gives 6 and 2 = 2, so true; with flag 1 it gives 0, so false. A
         * null on either side gives false, and flag 0 gives true for any non-null value.
         */
        fun getIsError(value: Int?, flag: Int?): Boolean {
            return value != null && flag != null && (value and flag) == flag
        }

        /**
         * Runs block only when both arguments are non-null. Because block may itself return null,
         * a null result does not show which case happened.
         */
        fun <T1, T2, R> safeLet(first: T1?, second: T2?, block: (T1, T2) -> R?): R? {
            return if (first != null && second != null) block(first, second) else null
        }
    }

    /**
     * A logged-out user is sent to login with request code 2040. onActivityResult calls this again
     * once login has succeeded.
     */
    fun newUserSignIn() {
        if (!UserMgr.getInstance().isLogged) {
            val bundle = Bundle().apply {
                putString("from", "new_user_sign_mine_item")
            }
            personalApi?.launchLogin(this@PersonalActivity, 2040, bundle)
            return
        }
        if (userSignDialogViewModel != null) {
            // The returned disposable is kept for onDestroy. The error consumer is empty, so a
            // failed request produces neither a toast nor a log.
            mDisposableSignIn = userSignDialogViewModel?.doNewUserCheckIn()?.subscribe({ rsp ->
                rsp?.let {
                    LogUtil.i(TAG, "doNewUserCheckIn rsp=$rsp")
                    when (it.iCode) {
                        0 -> {
                            // 签到成功
                            personalApi?.showSignResultDialog(supportFragmentManager, rsp)
                        }
                        1700 -> {
                            // 用户已经签到
                            ToastUtil.show(ResourceUtils.getString(R.string.check_in_newuser17), 1)
                        }
                        else -> {
                            LogUtil.e(TAG, "sign in error, see error below: code=%s, msg=%s", it.iCode, it.sMessage)
                        }
                    }

                    // Any non-zero code, including 1700, queries the check-in status again with
                    // source 3.
                    if (rsp.iCode != 0) {
                        userSignDialogViewModel?.getNewUserCheckInStatus(3)
                    }
                }
            }, { })
        }

    }

    /**
     * Passed to the presenter as a plain function. It holds only weak references, so a pending
     * callback keeps neither the activity nor the card alive; if either has been collected, invoke
     * does nothing.
     */
    internal class UpdateUserDataCallback(personalActivity: PersonalActivity, rsp: GetUserInfoCardRsp) : () -> Unit {

        private val weakReferenceI: WeakReference<PersonalActivity> = WeakReference(personalActivity)
        private val weakReferenceRsp: WeakReference<GetUserInfoCardRsp> = WeakReference(rsp)

        override fun invoke() {
            weakReferenceI.get()?.let { personalActivity ->

                val headerLayoutArg: PersonalHeaderView? = personalActivity.headerLayout
                val toolbarArg: PersonalToolbar? = personalActivity.personalToolbar

                val info: UserInfo? = UserMgr.getInstance().userInfo
                // The refresh needs the logged-in UserInfo and a card whose tClickedInfo is
                // present; otherwise nothing changes.
                if (info == null || weakReferenceRsp.get() == null || weakReferenceRsp.get()?.tClickedInfo == null)
                    return

                // Picks the avatar frame URL. It starts from the card's sDynamicAvatarBoxUrl,
                // tAvatarBox's URL replaces it when tAvatarBox exists, and an iScene of 1 outside
                // an audio room empties it. Example: tAvatarBox with iScene 1 while not in an
                // audio room yields "".
                val boxUrl: String? = weakReferenceRsp.get()?.tClickedInfo?.let {
                    var avtUrl = it.sDynamicAvatarBoxUrl
                    if (it.tAvatarBox != null) {
                        avtUrl = it.tAvatarBox?.sDynamicAvatarBoxUrl
                        if (it.tAvatarBox?.iScene == 1) {
                            if (!(personalActivity.personalApi?.getIsInAudioRoom() ?: false)) {
                                avtUrl = ""
                            }
                        }
                    }
                    avtUrl
                }

                info.let {
                    // The avatar and nickname from the logged-in user's info are applied only when
                    // they differ from the card's values, while sex is always applied. A null
                    // nickname is never applied.
                    if (!TextUtils.equals(it.avatarUrl, weakReferenceRsp.get()?.tClickedInfo?.sAvatarUrl)) {
                        toolbarArg?.setViewAvatar(it.avatarUrl, boxUrl ?: "")
                        headerLayoutArg?.setViewAvatar(it.avatarUrl, boxUrl ?: "", false)
                    }
                    headerLayoutArg?.setViewSex(it.sex)
                    if (it.nickName != null && !TextUtils.equals(it.nickName, weakReferenceRsp.get()?.tClickedInfo?.sNickName)) {
                        toolbarArg?.setViewNickName(it.nickName)
                        headerLayoutArg?.setViewNickName(it.nickName, false)
                    }
                }


            }
        }
    }

    /**
     * Does the same work as UpdateUserDataCallback but reads the card currently held in the
     * LiveData and passes the mystery flag to the header. It does nothing if no card has arrived
     * yet.
     */
    private fun updateInfoAfterEdited() {
        presenter?.personalViewModel?.observeUserCardInfo?.value?.let { userCard ->
            val headerLayoutArg: PersonalHeaderView? = headerLayout
            val toolbarArg: PersonalToolbar? = personalToolbar

            val info: UserInfo? = UserMgr.getInstance().userInfo
            if (info == null || userCard.tClickedInfo == null)
                return

            // True only when the logged-in info's udbUserId matches UserMgr's current id and the
            // mystery feature reports itself open.
            val isMysteryModel = (info.udbUserId != null && info.udbUserId == UserMgr.getInstance().userUdbId) &&
                    FeatureManager.getFeature(IMysteryApi::class.java).isMysteryOpen
            val boxUrl: String? = userCard.tClickedInfo?.let {
                var avtUrl = it.sDynamicAvatarBoxUrl
                if (it.tAvatarBox != null) {
                    avtUrl = it.tAvatarBox?.sDynamicAvatarBoxUrl
                    if (it.tAvatarBox?.iScene == 1) {
                        if (!(personalApi?.getIsInAudioRoom() ?: false)) {
                            avtUrl = ""
                        }
                    }
                }
                avtUrl
            }

            info.let {
                if (!TextUtils.equals(it.avatarUrl, userCard.tClickedInfo?.sAvatarUrl)) {
                    toolbarArg?.setViewAvatar(it.avatarUrl, boxUrl ?: "")
                    headerLayoutArg?.setViewAvatar(it.avatarUrl, boxUrl ?: "", isMysteryModel)
                }
                headerLayoutArg?.setViewSex(it.sex)
                if (it.nickName != null && !TextUtils.equals(it.nickName, userCard.tClickedInfo?.sNickName)) {
                    toolbarArg?.setViewNickName(it.nickName)
                    headerLayoutArg?.setViewNickName(it.nickName, isMysteryModel)
                }
            }
        }
    }

    /**
     * Skipped when the mp4 container was not found in the layout.
     */
    private fun showMp4(rsp: GetUserInfoCardRsp) {
        mp4ContainerLayout?.let { personalApi?.showMp4(this, it, rsp) }
    }

    private fun setPersonInfo(data: GetUserInfoCardRsp) {
        personalToolbar?.setToolbarInfo(data)
        headerLayout?.setHeaderInfo(presenter, data)
    }

    /**
     * A null or out-of-range position does nothing. Exceptions are swallowed, so a failure leaves
     * the current tab unchanged.
     */
    private fun changToPositionUpdate(position: Int?) {
        position?.let {
            try {
                if (it >= 0 && it < viewPagerAdapter?.count ?: 0) {
                    when (position) {
                        PersonalUtil.getNowTab("AboutPage") -> {
                        }
                        // Only the dynamic tab does extra work: it forces a reload when
                        // isHasNotFirstVisitable is true. The other branches are empty.
                        PersonalUtil.getNowTab("DynamicPage") -> {
                            dynamicFragment?.let {
                                if (it.isHasNotFirstVisitable()) {
                                    it.forceUpdate(true)
                                }
                            }
                        }
                        PersonalUtil.getNowTab("VideoPage") -> {
                        }
                        PersonalUtil.getNowTab("SchedulePage") -> {
                        }
                    }
                    // Switches the page only when it differs, so onPageSelected does not fire for
                    // the tab already shown.
                    if (viewPager?.currentItem != position) {
                        viewPager?.currentItem = it
                    }
                }
            } catch (e: Throwable) {
            }
        }
    }


    override fun onNetworkConnected(type: Int) {
    }

    override fun onClick(v: View?) {
    }


    /**
     * A logged-out user is sent to login with request code 2029. On the viewer's own profile this
     * does nothing.
     */
    private fun unMuteUser() {
        if (!UserMgr.getInstance().isLogged) {
            val bundle = Bundle().apply {
                putString("from", "me_unmute")
            }
            personalApi?.launchLogin(this@PersonalActivity, 2029, bundle)
            return
        }

        if (isUserSelf()) return

        if (personalUserInfoData != null) {
            val udbUserId = (personalUserInfoData?.udbUserId
                    ?: 0)
            presenter?.blockViewModel?.unMute(UserMgr.getInstance().userUdbId, udbUserId, UserMgr.getInstance().userId)
        }
    }

    /**
     * Needs login and a viewed user other than the viewer. blockStatus 1 opens the confirm dialog;
     * any other value is sent directly as the new status with 0 as the first argument. clickBlock
     * is reported in both cases.
     */
    private fun blockUser(blockStatus: Int) {
        if (!UserMgr.getInstance().isLogged) {
            val bundle = Bundle().apply {
                putString("from", "me_block")
            }
            personalApi?.launchLogin(this@PersonalActivity, 2029, bundle)
            return
        }

        if (isUserSelf()) return

        if (personalUserInfoData != null) {
            val udbUserId = (personalUserInfoData?.udbUserId
                    ?: 0)
            if (blockStatus == 1) {
                blockUserConfirm(udbUserId)
            } else {
                presenter?.blockViewModel?.setUserBlockStatus(0, udbUserId, blockStatus)
            }

            personalApi?.clickBlock(udbUserId, blockStatus)
        }
    }

    /**
     * In the dialog's submit, isSessionBan 1 calls forbidMessage and 2 calls setUserBlockStatus,
     * both passing lTicketId and forbidPeriod. Other values send nothing, but the confirm is still
     * reported while logged in. The dialog is dismissed whether or not the user is logged in.
     */
    private fun blockUserConfirm(udbUserId: Long) {
        if (CommonViewUtil.isInvalidActivity(this)) return
        val dialog = UserBanOtherDialog(this)
        dialog.setIOnClickListener(object : UserBanOtherDialog.IOnClickListener {
            override fun submit(isSessionBan: Int, forbidPeriod: Long, lTicketId: Long) {
                if (UserMgr.getInstance().isLogged) {
                    when (isSessionBan) {
                        1 -> {
                            presenter?.blockViewModel?.forbidMessage(UserMgr.getInstance().userUdbId, lTicketId, UserMgr.getInstance().userId, forbidPeriod)
                        }

                        2 -> {
                            presenter?.blockViewModel?.setUserBlockStatus(forbidPeriod, lTicketId, 1)
                        }
                    }
                    personalApi?.clickBlockConfirm(udbUserId, true, isSessionBan, forbidPeriod, "personal")
                }
                dialog.dismiss()
            }
        })
        dialog.show(udbUserId)
    }

    /**
     * False when the use view is missing.
     */
    fun hasFollow(): Boolean {
        return personalUseView?.isFollow ?: false
    }

    override fun getActivity(): PersonalActivity {
        return this
    }

    /**
     * False when logged out or when no profile bean was given.
     */
    private fun isUserSelf() =
            if (UserMgr.getInstance().isLogged && personalUserInfoData != null) personalUserInfoData?.udbUserId == UserMgr.getInstance().userUdbId else false


    /**
     * Wires the toolbar and header listeners; several header actions share the private jump
     * methods below.
     */
    private fun initPersonalInfo() {
        personalToolbar?.initData(personalUserInfoData)
        personalToolbar?.onToolbarClickListener = object : PersonalToolbar.OnToolbarClickListener {
            override fun onBackClick(v: View?) {
                onBackPressed()
            }

            override fun toLivingRoom(v: View?) {
                jumpLiveRoom()
            }

            override fun toMore(v: View?) {
                jumpMore()
            }
        }
        headerLayout?.onHeaderViewClickListener = object : PersonalHeaderView.OnHeaderViewClickListener {

            // Opens the image album with one item, the avatar URL ("" when null), at position 0
            // with is_uri false. A failure to start it is swallowed.
            override fun onHeadClick(f: PointF?) {
                try {
                    val intent = Intent(this@PersonalActivity, PersonalDynamicImageAlbumActivity::class.java)
                    val bundle = Bundle()
                    bundle.putStringArrayList("picture_list", arrayListOf(
                            personalUserInfoData?.avatarUrl ?: ""
                    ))
                    bundle.putInt("nowPosition", 0)
                    bundle.putBoolean("is_uri", false)
                    intent.putExtras(bundle)
                    startActivity(intent)
                } catch (e: Throwable) {
                }
            }

            override fun onUnionClick(v: View) {
                // The reply arrives through observeAnchorUnionResponse in initObserver, which
                // decides whether to open the union info.
                presenter?.personalViewModel?.getAnchorUnion(personalUserInfoData?.udbUserId
                        ?: 0)
            }

            // Both AB values must equal 1, and each defaults to 1 when unset.
            override fun onAlbumClick(v: ViewGroup?, type: Int?) {
                val isOpen = PersonalABTestManager.getIntValue("album_can_see", 1)
                if (PersonalABTestManager.getIntValue("personal_album", 1) == 1 && isOpen == 1) {
                    navToPersonalAlbum(type)
                }
            }

            override fun jumpLiveRoom() {
                this@PersonalActivity.jumpLiveRoom()
            }

            // Maps menu types: 0 more, 1 share, 2 report, 3 blockUser(1), 4 blockUser(0), 5
            // unmute. Unknown types do nothing, and exceptions are swallowed.
            override fun onMore(type: Int) {
                try {
                    when (type) {
                        0 -> jumpMore()
                        1 -> jumpShare()
                        2 -> jumpReportUser()
                        3 -> blockUser(1)
                        4 -> blockUser(0)
                        5 -> unMuteUser()
                    }
                } catch (e: Throwable) {
                }
            }
        }
    }

    /**
     * A null type becomes position 0. The request code 0 matches no branch in onActivityResult.
     */
    private fun navToPersonalAlbum(type: Int? = 0) {
        PersonalSdk.flyToForResult(activity, PersonalSdk.getPages("PERSONAL_ALBUM_ACTIVITY"), Bundle().apply {
            putLong("udbUserId", personalUserInfoData?.udbUserId ?: 0)
            putInt("position", type ?: 0)
        },0)
    }

    /**
     * On the viewer's own profile this shares instead of reporting. Otherwise it opens the report
     * page with reportedUid (or "0") and a fixed roomId of "0".
     */
    private fun jumpReportUser() {
        if (isUserSelf()) {
            share()
            return
        }
        PersonalJsUrlBuilder().initUrl(PersonalHostUrl.newReport.getServerUrl())
                .addParams("reportedUid", personalUserInfoData?.udbUserId?.toString() ?: "0")
                .addParams("roomId", "0")
                .gotoWebActivity(this, "")
    }

    /**
     * On the viewer's own profile the share action opens the edit screen through album() instead.
     */
    private fun jumpShare() {
        if (isUserSelf()) {
            album()
        } else {
            share()
        }
    }

    /**
     * Copies the cached album photos into an ArrayList because the extra must be a parcelable
     * ArrayList. Request 2028 brings the result back to onActivityResult. It does nothing when
     * logged out.
     */
    private fun album() {
        if (UserMgr.getInstance().isLogged) {
            val photoList = arrayListOf<PhotoInfo>()
            val cacheList = getAlbumData()
            photoList.addAll(cacheList)

            PersonalSdk.flyToForResult(this@PersonalActivity, PersonalSdk.getPages("PRIVACY_PERSONAL_INFO_EDIT"),
                    Bundle().apply { putParcelableArrayList("photoList", photoList) }, 2028)

            PersonalDataReport.normalReport(
                    "usr/click/porfile/edit",
                    personalUserInfoData?.udbUserId,
                    UserMgr.getInstance().userUdbId
            )

        }
    }

    /**
     * The local val shadows the field so it is non-null below. The share title is built from the
     * nickname, or "" when it is null.
     */
    private fun share() {
        val personalUserInfoData = personalUserInfoData ?: return
        personalApi?.share(this, personalUserInfoData, getAlbumData(), presenter?.personalViewModel?.observeUserCardInfo?.value?.tClickedInfo, 25
                , "${personalUserInfoData?.nickName ?: ""} on NimoTV")

    }

    /**
     * Public overload that shares with a schedule date and description; it returns early when
     * there is no profile bean.
     */
    fun share(scheduleDate: String, scheduleDesc: String) {
        val personalUserInfoData = personalUserInfoData ?: return
        personalApi?.share(this, personalUserInfoData, scheduleDate, scheduleDesc)
    }

    /**
     * Returns an empty list when the album has not loaded or when reading it throws.
     */
    private fun getAlbumData(): List<PhotoInfo> {
        try {
            return presenter?.personalAlbumViewModel?.albumMutableData?.value?.albumData?.photoInfos
                    ?: arrayListOf()
        } catch (e: Throwable) {
        }
        return arrayListOf()
    }

    private fun jumpUnionInfo(data: AnchorUnionResponse.UnionAnchor) {
        // Skipped when CommonViewUtil.isInvalidActivity reports this activity as invalid.
        if (CommonViewUtil.isInvalidActivity(this)) return
        personalApi?.jumpUnionInfo(getActivity(), supportFragmentManager, data)
    }

    /**
     * The room type fields stay 0 when no card has loaded yet. The bean is required, and
     * fromStreamer blocks the jump entirely.
     */
    private fun jumpLiveRoom() {
        if (fromStreamer) {
            return
        }
        var lRoomType = 0L
        var iTemplateType = 0
        var iBusinessType = 0
        presenter?.personalViewModel?.observeUserCardInfo?.value?.tClickedInfo?.let {
            lRoomType = it.lRoomType
            iTemplateType = it.iTemplateType
            iBusinessType = it.iBusinessType
        }
        val personalUserInfoData = personalUserInfoData ?: return
        personalApi?.jumpLiveRoom(getActivity(), personalUserInfoData, lRoomType, iTemplateType, iBusinessType)
    }

    private fun jumpMore() {
        headerLayout?.showMoreDialog(supportFragmentManager,"")

    }

    /**
     * A ViewStub can be inflated only once, so the stub field is set to null after inflating. A
     * later call finds no stub, leaves the helper null and neither re-sets listeners nor shows the
     * mask again.
     */
    private fun showBlockedMaskStatus() {
        var mPersonalBlockMaskViewHelper: PersonalBlockMaskViewHelper? = null

        viewStubBlockedMask?.let {
            val maskView = it.inflate()
            mBlockedMaskView = maskView
            viewStubBlockedMask = null
            mPersonalBlockMaskViewHelper = PersonalBlockMaskViewHelper(maskView)
        }

        mPersonalBlockMaskViewHelper?.run {
            onToolbarClickListener = object : PersonalBlockMaskViewHelper.OnBlockMaskToolbarClickListener {
                override fun onBackClick(v: View) {
                    onBackPressed()
                }

                override fun toMore(v: View) {
                    jumpMore()
                }
            }
            show()
        }
    }

    /**
     * 检测是否显示开启关注直播通知的小气泡
     */
    private fun checkFollowTips(): Boolean {
        // Shows the bubble only to a non-streamer who follows this user while app notifications
        // are disabled, and at most once per 5 days (432,000,000 ms). With no saved time the
        // default 0 passes the check.
        if (personalApi?.isStreamer() == true) {
            return false
        }
        if (!hasFollow()) {
            return false
        }
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            return false
        }
        val followPushTipsShowTime = personalApi?.getFollowPushTipsShowTime() ?: 0L
        return System.currentTimeMillis() - followPushTipsShowTime >= 5 * 24 * 60 * 60 * 1000L
    }

    /**
     * Reuses the bubble once it exists; the first call inflates it, loads the avatar, sets the
     * text and makes a tap open the push settings.
     */
    private fun showFollowNoticeTips() {
        if (followNoticeTips != null) {
            followNoticeTips?.visibility = View.VISIBLE
        } else {
            stubFollowNoticeTips?.let {
                followNoticeTips = it.inflate() as BubbleLayout
                stubFollowNoticeTips = null
                followNoticeTips?.visibility = View.VISIBLE
                val tvTips = followNoticeTips?.findViewById<TextView>(R.id.tv_tips)
                val avatar = followNoticeTips?.findViewById<ImageView>(R.id.iv_avatar)
                personalUserInfoData?.apply {
                    ImageLoadManager.getInstance().with(this@PersonalActivity).url(avatarUrl).into(avatar)
                }
                tvTips?.text = ResourceUtils.getString(R.string.not_open_notification_bubble_tips1)
                followNoticeTips?.setOnClickListener {
                    personalApi?.jumpPushSetting(this)
                }
            }
        }
        // Saved on every show, which restarts the 5-day window checked by checkFollowTips.
        personalApi?.saveFollowPushTipsShowTime(System.currentTimeMillis())
    }

    private fun hideFollowNoticeTips() {
        followNoticeTips?.visibility = View.GONE
    }


    /**
     * Queries only when app notifications are enabled, the viewed user is an anchor and is
     * followed. The result updates both flags through the query observer.
     */
    fun queryLivePushStatus() {
        if (NotificationManagerCompat.from(this).areNotificationsEnabled() && isAnchor == 1 && hasFollow()) {
            personalUserInfoData?.let {
                pushStatusViewModel?.queryLiveOnNoticeStatus(it.udbUserId)
            }
        }
    }

    /**
     * Closes the live-on notices of all other streamers, keeping this streamer's.
     */
    private fun openOnlyOneStreamerLiveOnPush() {
        personalUserInfoData?.let {
            pushStatusViewModel?.closeAllLiveOnNoticeExcludeStreamer(it.udbUserId)
        }
    }

    /**
     * Creates a new dialog on each call and replaces the field. Its initial notice state is on
     * only when both flags are true. Nothing happens when the activity is invalid or the bean is
     * null.
     */
    fun showFollowOptionDialog() {
        if (CommonViewUtil.isInvalidActivity(activity))
            return
        personalUserInfoData?.let {
            PersonalDataReport.followNotificationEntranceClickReport(it.udbUserId)
            followOptionDialog = FollowOptionDialog.getInstance(it.nickName, it.avatarUrl, isLiveOnNoticeOpen && isCurStreamerLiveOnNoticeOpen)
            followOptionDialog?.run {
                setActionListener(object : FollowOptionDialog.OnActionListener {
                    override fun doOpenNotice() {
                        PersonalDataReport.followOptionDialogClickReport(personalUserInfoData!!.udbUserId, "enable_notification")
                        openStreamerNotice()
                    }

                    override fun doCloseNotice() {
                        PersonalDataReport.followOptionDialogClickReport(personalUserInfoData!!.udbUserId, "disable_notification")
                        closeStreamerNotice()
                    }

                    override fun doUnFollow() {
                        PersonalDataReport.followOptionDialogClickReport(personalUserInfoData!!.udbUserId, "unfollow")
                        followOptionDialog?.dismissAllowingStateLoss()
                        personalUseView?.follow(false)
                    }
                })
            }
            followOptionDialog?.show(activity.supportFragmentManager, "FollowOptionDialog")
        }
    }

    /**
     * With notifications disabled, this opens the push settings and leaves the dialog open.
     * Otherwise, if live-on notices are on globally, only this streamer is switched on; if they
     * are off, all other streamers are closed while this one is kept.
     */
    private fun openStreamerNotice() {
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            if (isLiveOnNoticeOpen) {
                operateLiveOnPushStatus(true)
            } else {
                openOnlyOneStreamerLiveOnPush()
            }
            followOptionDialog?.dismissAllowingStateLoss()
        } else {
            personalApi?.jumpPushSetting(this@PersonalActivity)
        }
    }

    /**
     * Sends a close request only when notifications are enabled and this streamer's notices are
     * on. The dialog is dismissed in every case.
     */
    private fun closeStreamerNotice() {
        if (NotificationManagerCompat.from(this).areNotificationsEnabled() && isCurStreamerLiveOnNoticeOpen) {
            operateLiveOnPushStatus(false)
        }
        followOptionDialog?.dismissAllowingStateLoss()
    }

    /**
     * The result comes back through getOperateNoticeStatus, which updates the flag and shows the
     * toast.
     */
    private fun operateLiveOnPushStatus(followOnAnchor: Boolean) {
        personalUserInfoData?.let {
            pushStatusViewModel?.openLiveOnNotice(it.udbUserId, followOnAnchor)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        personalApi?.thirdLoginUtilInit(this, 2)
        // Seeds the global flag from the system notification setting before any query result
        // replaces it.
        isLiveOnNoticeOpen = NotificationManagerCompat.from(this).areNotificationsEnabled()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExitLiveRoomEvent(event: ExitLiveRoomEvent) {
        LogUtil.d(TAG, "onExitLiveRoomEvent: from=${event.from}")
        // Only exits reported with from 3 re-query the check-in status, which can reopen the sign
        // dialog through the daily-dialog observer.
        if (event.from == 3) {
            userSignDialogViewModel?.getNewUserCheckInStatus(3)
        }
    }

    /**
     * Volume keys are also passed to the dynamic fragment, then to the default handling, so the
     * system volume still changes.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            dynamicFragment?.onKeyAudioChange()
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Accepts the update only when the event's user is both the logged-in user and the viewed
     * user, which means the viewer's own profile.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun personalAlbumEvent(event: PersonalAlbumUpdateEvent?) {
        event?.let { ev ->
            try {
                if (ev.dataList != null && headerLayout != null) {
                    if (CommonViewUtil.isInvalidActivity(this@PersonalActivity)) {
                        return@let
                    }
                    if (ev.udbUserId == null || ev.udbUserId != UserMgr.getInstance().userUdbId || ev.udbUserId != personalUserInfoData?.udbUserId) {
                        return@let
                    }
                    val photoList = arrayListOf<PhotoInfo>()
                    photoList.addAll(ev.dataList!!)
                    // Builds a new response that keeps the previous album's udbUserId (0 when
                    // none). Setting the LiveData value re-runs the album observer from loadData,
                    // which passes the photos to the header; EventBus on the MAIN thread makes the
                    // direct value set allowed.
                    val rsp = BackGroundWallAlbumRsp()
                    rsp.udbUserId = presenter?.personalAlbumViewModel?.albumMutableData?.value?.albumData?.udbUserId
                            ?: 0
                    rsp.photoInfos = photoList
                    presenter?.personalAlbumViewModel?.albumMutableData?.value = BackGroundWallAlbumData(ev.from, rsp)
                }
            } catch (e: Throwable) {
            }
        }
    }

    /**
     * The header banner stops auto-playing before the activity pauses and starts again in
     * onResume; a failure in either call is swallowed.
     */
    override fun onPause() {
        headerLayout?.let {
            try {
                it.setAutoPlayBanner(false)
            } catch (e: Throwable) {
            }
        }
        super.onPause()
    }


    override fun onResume() {
        headerLayout?.let {
            try {
                it.setAutoPlayBanner(true)
            } catch (e: Throwable) {
            }
        }
        super.onResume()
    }

    override fun onDestroy() {
        // Disposing the check-in request stops its callback from showing dialogs or toasts after
        // the activity is gone.
        super.onDestroy()
        mDisposableSignIn?.dispose()
        mDisposableSignIn = null

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun personalFollowListEvent(event: PersonalFollowEvent?) {
        event?.let {
            // Passes the follow-list event to the header so its follow count can be updated.
            headerLayout?.updateFollowNumFromFollowList(it)
        }
    }

    /**
     * Passes the new top image URL to the header, skipping it when the header is missing or the
     * activity is invalid. Exceptions are swallowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun personalAlbumTopEvent(event: PersonalAlbumTopEvent?) {
        event?.let { ev ->
            try {
                if (headerLayout != null) {
                    if (CommonViewUtil.isInvalidActivity(this@PersonalActivity)) {
                        return@let
                    }
                    headerLayout?.updateTopUrl(ev.url)
                }
            } catch (e: Throwable) {
            }
        }
    }

}
