/*
 * Shows a user's personal page: a collapsing header and toolbar above a four-tab pager (about,
 * dynamic, video, schedule) whose content comes from a presenter and its view models.
 * getBundleExtras seeds personalUserInfoData from the launch extras. initViewsAndEvents then
 * builds the views, the pager and the fragments from that data, and loadData attaches LiveData
 * observers and starts the user-card and album requests. Each user-card response is merged into
 * personalUserInfoData by the presenter and pushed to every fragment, the header, the toolbar and
 * the bottom view, and it may also show a blocked mask or an entry MP4. Header and toolbar clicks
 * lead to the live room, share, report, block and album screens, while event-bus handlers and
 * activity results refresh the album, avatar, nickname or dynamic tab when those screens change
 * data.
 */
package com.dallevex.nimo.mine.personal.activity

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
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import nightshift.NightShiftManager
import com.dallevex.nimo.common.widget.dialog.CommonTextDialog
import com.dallevex.nimo.common.widget.dialog.base.BaseCommonDialog
import com.dallevex.nimo.commons.base.BaseActivity
import com.dallevex.nimo.commons.base.BaseFragmentKt
import com.dallevex.nimo.commons.utils.StatusBarUtil
import com.dallevex.nimo.commons.views.widget.titlendicator.MagicIndicator
import com.dallevex.nimo.commons.views.widget.titlendicator.ViewPagerHelper
import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.CommonNavigator
import com.dallevex.nimo.event.EventCenter
import com.dallevex.nimo.impl.FeatureManager
import com.dallevex.nimo.login.LoginSdk
import com.dallevex.nimo.login.api.ui.ILoginSdkApi
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.login.server.bean.UserInfo
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.mine.personal.adapter.PersonalPagerTitleAdapter
import com.dallevex.nimo.mine.personal.adapter.PersonalViewAdapter
import com.dallevex.nimo.repository.living_room.bean.AnchorUnionResponse
import com.dallevex.nimo.mine.personal.bean.BlockChangeBean
import com.dallevex.nimo.mine.personal.bean.PersonalUserInfoBean
import com.dallevex.nimo.mine.personal.bean.SharePersonalItem
import com.dallevex.nimo.mine.personal.constdata.PersonalServerHost
import com.dallevex.nimo.mine.personal.fragment.PersonalAboutFragment
import com.dallevex.nimo.mine.personal.fragment.PersonalDynamicFragment
import com.dallevex.nimo.mine.personal.fragment.PersonalScheduleFragment
import com.dallevex.nimo.mine.personal.fragment.PersonalVideoFragment
import com.dallevex.nimo.mine.personal.iInterface.IPersonalView
import com.dallevex.nimo.mine.personal.manager.PersonalManager
import com.dallevex.nimo.mine.personal.module.PersonalPresenterImpl
import com.dallevex.nimo.mine.personal.utils.PersonalDataReport
import com.dallevex.nimo.mine.personal.utils.PersonalUtil
import com.dallevex.nimo.mine.personal.view.PersonalBlockMaskViewHelper
import com.dallevex.nimo.mine.personal.view.PersonalHeaderView
import com.dallevex.nimo.mine.personal.view.PersonalToolbar
import com.dallevex.nimo.mine.personal.view.PersonalUseView
import com.dallevex.nimo.minebase.bean.BackGroundWallAlbumData
import com.dallevex.nimo.minebase.bean.BackGroundWallAlbumRsp
import com.dallevex.nimo.minebase.bean.GetUserInfoCardRsp
import com.dallevex.nimo.minebase.bean.PersonalAlbumTopEvent
import com.dallevex.nimo.minebase.bean.PersonalAlbumUpdateEvent
import com.dallevex.nimo.minebase.bean.PersonalCloseActivityEvent
import com.dallevex.nimo.minebase.bean.PersonalFollowEvent
import com.dallevex.nimo.minebase.bean.PhotoInfo
import com.dallevex.nimo.minebase.common.BlockReporter
import com.dallevex.nimo.utils.JsUrlBuilder
import com.dallevex.nimo.utils.CommonViewUtil
import com.dallevex.nimo.utils.LanguageUtil
import com.dallevex.nimo.utils.ResourceUtils
import org.greenrobot.eventbus.Subscribe

/**
 * 个人主页
 */
class PersonalActivity :
    BaseActivity<IPersonalView?, PersonalPresenterImpl<IPersonalView?>?>(), View.OnClickListener,
    IPersonalView {
    private var rootView: LinearLayout? = null

    private var appBarLayout: AppBarLayout? = null

    private var collapsingToolbarLayout: CollapsingToolbarLayout? = null

    var headerLayout: PersonalHeaderView? = null

    private var personalToolbar: PersonalToolbar? = null

    private var magicIndicator: MagicIndicator? = null

    private var viewPager: ViewPager? = null

    private var viewPagerAdapter: PersonalViewAdapter? = null

    /**
     * The four fragment fields are created together in initFragment and are placed in the adapter
     * in the order about, dynamic, video, schedule, so their pager indexes are 0, 1, 2 and 3. The
     * index switches in initViewPager depend on that order.
     */
    var aboutFragment: PersonalAboutFragment? = null
    var videoFragment: PersonalVideoFragment? = null
    var scheduleFragment: PersonalScheduleFragment? = null
    private var personalUseView: PersonalUseView? = null
    var dynamicFragment: PersonalDynamicFragment? = null
    /**
     * The displayed user's data, shared by every part of the page. It comes from the launch
     * extras, is filled further by presenter.updateUserData on each card response, and is read for
     * ids, room and nickname throughout. It may stay null, in which case ids fall back to 0L.
     */
    var personalUserInfoData: PersonalUserInfoBean? = null
    private var iLoginApi: ILoginSdkApi? = null

    /**
     * Raw entry source from the "from" extra, 0 when the extra is absent. It is only compared with
     * PersonalUtil.FromEnum ordinals when the page-show report is built.
     */
    private var from = 0
    private var mBlockedMaskView: View? = null
    /**
     * The stub can inflate only once, so showBlockedMaskStatus sets this to null after inflating;
     * later calls see null and create nothing.
     */
    private var viewStubBlockedMask: ViewStub? = null
    private var mp4ContainerLayout: FrameLayout? = null
    private var mCommonNavigator: CommonNavigator? = null
    private var personalPagerTitleAdapter: PersonalPagerTitleAdapter? = null

    //abTest相关属性
    private var isPostVideoEnable = false

    //上传视频码率
    private var uploadPostVideoBitrate = 0

    /**
     * The login feature is fetched at construction so blockUser can launch login without looking
     * it up again.
     */
    init {
        iLoginApi = FeatureManager.getFeature(ILoginSdkApi::class.java)
    }

    /**
     * Reads the launch extras before the views are built, since initViewsAndEvents and
     * initFragment already need personalUserInfoData.
     */
    protected override fun getBundleExtras(extras: Bundle?) {
        super.getBundleExtras(extras)
        if (extras != null) {
            // Everything runs in runCatching, so a malformed extra stops the remaining reads
            // silently and leaves the defaults (null data, from 0, post video off, bitrate 0).
            runCatching {
                if (extras.containsKey("user_info")) {
                    val `object` = extras.getSerializable("user_info")
                    // The bean is kept only when the stored value is null or really a
                    // PersonalUserInfoBean. A value of any other type leaves personalUserInfoData
                    // untouched instead of failing on the cast.
                    if (`object` == null || `object` is PersonalUserInfoBean) {
                        personalUserInfoData =
                            extras.getSerializable("user_info") as PersonalUserInfoBean?
                    }
                }
                if (extras.containsKey("from")) {
                    from = extras.getInt("from")
                }
                // These two AB-test values are passed to personalUseView in initViewsAndEvents and
                // are not read anywhere else in this class.
                isPostVideoEnable = extras.getBoolean(IS_POST_VIDEO_ENABLE, false)
                uploadPostVideoBitrate = extras.getInt(UPLOAD_POST_VIDEO_BITRATE, 0)

            }
        }
    }

    protected override fun getContentViewLayoutID(): Int {
        return R.layout.activity_personal
    }

    override fun getCustomToolBar(): Int {
        return -1
    }

    override fun addFragmentToBack(): Boolean {
        return false
    }

    override fun isApplyStatusBarTranslucency(): Boolean {
        return false
    }

    override fun getStatusColor(): Int {
        return -1
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    private fun setTransparentStatusBar() {
        try {
            StatusBarUtil.revertImmersionModeNone(this)
            StatusBarUtil.setTransparentForWindow(this, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Binds every view field. It must run before any other init step, because those steps
     * dereference these fields with safe calls and would silently do nothing if the fields were
     * still null.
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
    }

    /**
     * The order matters: initViewPager creates the adapter and mCommonNavigator that initFragment
     * fills and notifies, and the tab-index bounds check below needs the adapter's fragment count.
     */
    protected override fun initViewsAndEvents() {
        findViews()
        initViewPager()
        initToolBar()
        initFragment()
        headerLayout?.setUserUdbId(personalUserInfoData?.udbUserId, personalUserInfoData?.roomId)
        personalUseView?.setActivity(this)
        personalUseView?.setData(personalUserInfoData)
        personalUseView?.updateABTestData(isPostVideoEnable, uploadPostVideoBitrate)
        // With no stored tab the page opens on "AboutPage". The index from PersonalUtil.getNowTab
        // is used only if it falls within the adapter's count, so an unknown name or a negative
        // result keeps the default page.
        val currentTabPosition: String = personalUserInfoData?.currentTabPosition ?: "AboutPage"
        val `in` = PersonalUtil.getNowTab(currentTabPosition)
        if (`in` >= 0 && `in` < (viewPagerAdapter?.count ?: 0)) {
            viewPager?.currentItem = `in`
        }
    }

    /**
     * Connects the pager, the MagicIndicator and a CommonNavigator that draws titles from
     * PersonalPagerTitleAdapter. Fragments are not added yet; initFragment supplies them and calls
     * notifyDataSetChanged on the navigator.
     */
    private fun initViewPager() {
        viewPagerAdapter = PersonalViewAdapter(supportFragmentManager)
        viewPager?.setAdapter(viewPagerAdapter)
        viewPager?.let { ViewPagerHelper.bind(magicIndicator, it) }


        personalPagerTitleAdapter = PersonalPagerTitleAdapter(viewPager, viewPagerAdapter)

        mCommonNavigator = CommonNavigator(this)
        // Adjust mode is on, and the reselect and skim-over behaviours are off for the tab titles.
        mCommonNavigator!!.setReselectWhenLayout(false)
        mCommonNavigator!!.setSkimOver(false)
        mCommonNavigator!!.setAdjustMode(true)
        mCommonNavigator!!.setAdapter(personalPagerTitleAdapter)

        personalPagerTitleAdapter?.setIPageTitleClickListener(object :
            PersonalPagerTitleAdapter.IPageTitleClickListener {
            override fun onClick(context: Context?, index: Int, lastIndex: Int) {
                // A click on the tab that is already selected (index equals lastIndex) on index 1,
                // the dynamic tab, scrolls its list to the top. Reselecting any other tab does
                // nothing.
                if (index == lastIndex) {
                    if (index == 1) {
                        dynamicFragment?.recyclerViewScrollToTop()
                    }
                }
            }
        })

        magicIndicator?.setNavigator(mCommonNavigator)

        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            // Each newly selected page index calls needUpdate on the fragment at that position,
            // using the 0–3 order set in initFragment. Indexes outside 0–3 are ignored.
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

                    else -> {}
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * Builds the four fragments from personalUserInfoData and hands them to the adapter. The
     * schedule fragment takes only ids, with 0L when data is missing, and the dynamic fragment is
     * created with an extra argument of 1.
     */
    private fun initFragment() {
        aboutFragment = PersonalAboutFragment.newInstance(personalUserInfoData)
        videoFragment = PersonalVideoFragment.newInstance(personalUserInfoData)
        scheduleFragment =
            PersonalScheduleFragment.newInstance(
                personalUserInfoData?.udbUserId ?: 0L,
                personalUserInfoData?.roomId ?: 0L
            )
        dynamicFragment = PersonalDynamicFragment.newInstance(personalUserInfoData, 1)
        // With four pages and a limit of 4, ViewPager keeps every page alive, so switching tabs
        // does not recreate fragments.
        viewPager?.setOffscreenPageLimit(4)
        // The list order defines the tab indexes that onPageSelected, the title click listener and
        // PersonalUtil.getNowTab lookups rely on.
        viewPagerAdapter?.setFragmentData(mutableListOf<BaseFragmentKt>(
            aboutFragment!!,
            dynamicFragment!!,
            videoFragment!!,
            scheduleFragment!!
        ))

        mCommonNavigator?.notifyDataSetChanged()
    }

    override fun getLoadingTargetView(): View? {
        return findViewById<View?>(R.id.rl_root_view)
    }

    /**
     * Observers are attached in initObserver before getUserData runs, so the card response is
     * handled by the code set up there. The album request uses page 1 for the displayed user.
     */
    override fun loadData() {
        presenter?.init()
        initObserver()
        initPersonalInfo()
        presenter?.updateSvipData()
        //页面的请求逻辑；
        presenter?.getPersonalViewModel()?.getUserData(
            personalUserInfoData?.udbUserId ?: 0L,
            personalUserInfoData?.roomId ?: 0L
        )

        presenter?.getBatchUpdateBackGroundWallAlbum(1, personalUserInfoData?.udbUserId)
        // Fires for both the server album result and the locally rebuilt value that
        // personalAlbumEvent sets. Either way the header receives the source tag and the photo
        // list, and null data or a null albumData is skipped.
        presenter?.getPersonalAlbumViewModel()?.albumMutableData
            ?.observe(this, Observer { backGroundWallAlbumData: BackGroundWallAlbumData? ->
                if (backGroundWallAlbumData != null && backGroundWallAlbumData.albumData != null) {
                    headerLayout?.getAlum(backGroundWallAlbumData.from, backGroundWallAlbumData.albumData.photoInfos)
                }
            })

    }


    override fun createPresenter(): PersonalPresenterImpl<IPersonalView?> {
        return PersonalPresenterImpl()
    }

    private fun initToolBar() {
        // The status bar is made immersive and the toolbar gets padding for it, so the header
        // scrolls under a see-through bar.
        StatusBarUtil.immersiveStatusBar(this, 0f)
        StatusBarUtil.setHeightAndPadding(this, personalToolbar)
        initAppBarLayout()
    }

    private fun initAppBarLayout() {
        // The toolbar supplies its own offset listener, so the way it reacts to the app bar
        // collapsing lives inside PersonalToolbar.
        appBarLayout?.addOnOffsetChangedListener(personalToolbar?.getAppBarStateChangeListener())

        // 头像位置要等工具栏测量出高度后再设置
        personalToolbar?.let { toolbar ->
            toolbar.post {
                headerLayout?.setAvatarMarginTop(toolbar.height)
            }
        }
    }

    /**
     * Registers four observers: the user card, the business error code, the anchor union lookup
     * and block-status changes. All are tied to this activity's lifecycle through observe(this,
     * …).
     */
    private fun initObserver() {
        presenter?.getPersonalViewModel()?.observeUserCardInfo
            ?.observe(this, Observer { getUserInfoCardRsp: GetUserInfoCardRsp? ->
                hideException()
                // A null card only hides the error view. A non-null card updates the whole page
                // inside runCatching, so a failure partway through skips the remaining steps,
                // including the report, without crashing.
                if (getUserInfoCardRsp != null) {
                    runCatching {
                        // A value of 1 means the viewer is blocked by this user, and the mask is
                        // laid over the page before any data is applied.
                        if (getUserInfoCardRsp.iBlockedByClickedUid == 1) {
                            showBlockedMaskStatus()
                        }

                        // The callback runs after the presenter has merged the card into
                        // personalUserInfoData. It then sends the updated bean to all four
                        // fragments and refreshes the header ids and both block flags.
                        presenter?.updateUserData(getUserInfoCardRsp, personalUserInfoData) {
                            aboutFragment?.updatePersonalUserInfoData(
                                personalUserInfoData
                            )
                            videoFragment?.updatePersonalUserInfoData(personalUserInfoData)
                            scheduleFragment?.updatePersonalUserInfoData(personalUserInfoData)
                            dynamicFragment?.updatePersonalUserInfoData(personalUserInfoData)
                            headerLayout?.setUserUdbId(
                                personalUserInfoData?.udbUserId,
                                personalUserInfoData?.roomId
                            )
                            headerLayout?.setIBlockedByClickedUid(getUserInfoCardRsp.iBlockedByClickedUid == 1)
                            headerLayout?.setIBlockedClickedUid(getUserInfoCardRsp.iBlockedClickedUid == 1)
                        }
                        // Receives the merged data right after updateUserData returns.
                        personalUseView?.setData(personalUserInfoData)

                        setPersonInfo(getUserInfoCardRsp)

                        //初始化 Mp4数据
                        showMp4(getUserInfoCardRsp)

                        val UdbUserId = personalUserInfoData?.udbUserId
                        val curUdbId: Long = UserMgr.getInstance().userUdbId
                        val isAnchor: Int = getUserInfoCardRsp.tClickedInfo?.iIsAnchor ?: 0

                        // Maps the entry source to the report value. Live and other keep their own
                        // ordinals, while community, personal, follow tab and community post send
                        // the fixed values 2, 5, 6 and 4. For example, from equal to
                        // FROM_PERSONAL.ordinal reports 5.
                        var reportFrom = 0
                        if (from == PersonalUtil.FromEnum.FROM_LIVE.ordinal) {
                            reportFrom = PersonalUtil.FromEnum.FROM_LIVE.ordinal
                        } else if (from == PersonalUtil.FromEnum.FROM_COMMUNITY.ordinal) {
                            reportFrom = 2
                        } else if (from == PersonalUtil.FromEnum.FROM_PERSONAL.ordinal) {
                            reportFrom = 5
                        } else if (from == PersonalUtil.FromEnum.FROM_FOLLOW_TAB.ordinal) {
                            reportFrom = 6
                        } else if (from == PersonalUtil.FromEnum.FROM_COMMUNITY_POST.ordinal) {
                            reportFrom = 4
                        } else {
                            reportFrom = PersonalUtil.FromEnum.FROM_OTHER.ordinal
                        }

                        // Sent on every card response, so a retried request reports again. The
                        // level falls back to 0 when the header is missing.
                        PersonalDataReport.showReport(
                            UdbUserId,
                            curUdbId,
                            isAnchor,
                            reportFrom,
                            headerLayout?.userLevelData ?: 0
                        )
                    }
                }
            })

        presenter?.getPersonalViewModel()?.observeBusinessErrorCode
            ?.observe(this, Observer { it: Int? ->
                if (it != null) {
                    // Only error code 1 shows the error view. Its retry action repeats the same
                    // getUserData call that loadData makes; other codes are ignored.
                    if (it == 1) {
                        toggleShowError(true, null) { v: View? ->
                            presenter?.getPersonalViewModel()?.getUserData(
                                personalUserInfoData?.udbUserId ?: 0L, personalUserInfoData?.roomId ?: 0L
                            )
                        }
                    }
                }
            })

        presenter?.getPersonalViewModel()?.observeAnchorUnionResponse
            ?.observe(this, Observer { anchorUnionResponse: AnchorUnionResponse? ->
                if (anchorUnionResponse != null) {
                    // The lookup is started by onUnionClick. Only a 200 code with data continues.
                    if (anchorUnionResponse.code == 200 && anchorUnionResponse.data != null) {
                        // The jump happens unless guildId is exactly 0: a null guildId still opens
                        // the union page, and 0L suppresses it.
                        if (anchorUnionResponse.data.guildId == null || anchorUnionResponse.data.guildId != 0L) {
                            jumpUnionInfo(anchorUnionResponse.data)
                        }

                    }
                }
            })

        presenter?.getBlockViewModel()?.observeUserBlockChangeBean
            ?.observe(this, Observer { userBlockChangeBean: BlockChangeBean ->
                if (userBlockChangeBean.udbUserId == personalUserInfoData?.udbUserId) {
                    headerLayout?.setIBlockedClickedUid(userBlockChangeBean.iBlockStatus == 1)
                }
            })

    }

    /**
     * Inflates and shows the blocked mask once. After the first call the stub is null, the helper
     * stays null and nothing is shown again, so repeated card responses do not stack masks.
     */
    private fun showBlockedMaskStatus() {
        var blockMaskViewHelper: PersonalBlockMaskViewHelper? = null
        if (viewStubBlockedMask != null) {
            val maskView = viewStubBlockedMask!!.inflate()
            mBlockedMaskView = maskView
            viewStubBlockedMask = null
            blockMaskViewHelper = PersonalBlockMaskViewHelper(maskView)
        }

        // The mask has its own back and more buttons, which lead to the same actions as the normal
        // toolbar.
        if (blockMaskViewHelper != null) {
            blockMaskViewHelper.setOnToolbarClickListener(object :
                PersonalBlockMaskViewHelper.OnBlockMaskToolbarClickListener {
                override fun onBackClick(view: View) {
                    onBackPressed()
                }

                override fun toMore(view: View) {
                    jumpMore()
                }
            })
            blockMaskViewHelper.show()
        }
    }

    /**
     * Fills the toolbar from the initial data and wires toolbar and header clicks to the jump,
     * share, report and block helpers below.
     */
    private fun initPersonalInfo() {
        personalToolbar?.initData(personalUserInfoData)
        personalToolbar?.setOnToolbarClickListener(object : PersonalToolbar.OnToolbarClickListener {
            override fun onBackClick(v: View) {
                onBackPressed()
            }

            override fun toLivingRoom(view: View) {
                jumpLiveRoom()
            }

            override fun toMore(view: View) {
                jumpMore()
            }
        })
        headerLayout?.setOnHeaderViewClickListener(object : PersonalHeaderView.OnHeaderViewClickListener {
            override fun toLivingRoom(view: View) {
                jumpLiveRoom()
            }

            // Menu types: 0 more dialog, 1 share, 2 report, 3 block (status 1), 4 unblock (status
            // 0). Any other value does nothing, and failures are swallowed by runCatching.
            override fun onMore(type: Int) {
                runCatching {
                    when (type) {
                        0 -> {
                            jumpMore()
                        }

                        1 -> {
                            jumpShare()
                        }

                        2 -> {
                            jumpReportUser()
                        }

                        3 -> {
                            blockUser(1)
                        }

                        4 -> {
                            blockUser(0)
                        }

                        else -> {}
                    }
                }
            }

            // Opens the image album with a single picture, the avatar URL or an empty string,
            // starting at position 0 with is_uri false.
            override fun onHeadClick(pointF: PointF?) {
                runCatching {
                    val intent = Intent(this@PersonalActivity, PersonalDynamicImageAlbumActivity::class.java)
                    val bundle = Bundle()   //创建Bundle对象
                    val list = ArrayList<String?>()
                    list.add(personalUserInfoData?.avatarUrl ?: "")
                    bundle.putStringArrayList("picture_list", list)
                    bundle.putInt("nowPosition", 0)
                    bundle.putBoolean("is_uri", false)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }

            override fun onAlbumClick(bannerView: ViewGroup?, position: Int?) {
                navToPersonalAlbum()
            }

            // Only starts the lookup; the navigation happens in the observeAnchorUnionResponse
            // observer once the response passes its checks.
            override fun onUnionClick(view: View) {
                presenter?.getPersonalViewModel()?.getAnchorUnion(personalUserInfoData?.udbUserId ?: 0L)
            }
        })
    }

    private fun setPersonInfo(getUserInfoCardRsp: GetUserInfoCardRsp) {
        personalToolbar?.setToolbarInfo(getUserInfoCardRsp)
        headerLayout?.setHeaderInfo(presenter, getUserInfoCardRsp)
    }

    /**
     * A card without an entry MP4 URL adds nothing. Otherwise the view is created by the personal
     * event, filled into mp4ContainerLayout at full size, and played in a deferred step.
     */
    private fun showMp4(getUserInfoCardRsp: GetUserInfoCardRsp) {
        val sUserEnterMP4Url = getUserInfoCardRsp.sUserEnterMP4Url
        if (TextUtils.isEmpty(sUserEnterMP4Url)) {
            return
        }
        try {
            val mp4View = PersonalManager.getInstance().getPersionalEvent()
                ?.getMp4View(this, sUserEnterMP4Url)
            if (mp4View != null && mp4ContainerLayout != null) {
                mp4ContainerLayout!!.addView(
                    mp4View,
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                )
                // Playback is posted with a zero delay rather than run inline, and the posted code
                // checks again that the activity is still valid, because it runs after this method
                // returns.
                postDelayed({
                    if (CommonViewUtil.isInvalidActivity(activity)) {
                        return@postDelayed
                    }
                    val event = PersonalManager.getInstance().getPersionalEvent()
                    event?.playMp4View(this, mp4View, sUserEnterMP4Url)
                }, 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Banner autoplay runs only while the page is in the foreground: it is enabled here and
     * disabled in onPause. Errors from the header are swallowed.
     */
    override fun onResume() {
        if (headerLayout != null) {
            runCatching { headerLayout!!.setAutoPlayBanner(true) }
        }
        super.onResume()
    }

    override fun onPause() {
        if (headerLayout != null) {
            runCatching { headerLayout!!.setAutoPlayBanner(false) }
        }
        super.onPause()
    }

    /**
     * Returns the current album photos from the album LiveData, or a new empty list when any part
     * of the chain is null or throws, so callers never receive null.
     */
    fun getAlbumData(): List<PhotoInfo> {
        try {
            val photoInfos: List<PhotoInfo>? =
                presenter?.getPersonalAlbumViewModel()?.albumMutableData?.value?.albumData?.photoInfos
            return photoInfos ?: ArrayList<PhotoInfo>()
        } catch (e: Throwable) {
        }
        return ArrayList<PhotoInfo>()
    }

    /**
     * Without personalUserInfoData nothing happens; otherwise the room id is handed to the
     * personal event for navigation.
     */
    private fun jumpLiveRoom() {
        if (personalUserInfoData != null) {
            val roomId = personalUserInfoData!!.roomId
            PersonalManager.getInstance().getPersionalEvent()?.jumpLiveRoom(this, roomId)
        }
    }

    private fun jumpMore() {
        headerLayout?.showMoreDialog(supportFragmentManager, "")
    }

    //跳到分享
    private fun jumpShare() {
        // On the viewer's own page, share opens the album or info screen instead; any other user's
        // page gets the share sheet.
        if (isUserSelf()) {
            album()
        } else {
            share()
        }
    }


    private fun jumpUnionInfo(unionAnchor: AnchorUnionResponse.UnionAnchor) {
        PersonalManager.getInstance().getPersionalEvent()?.jumpUnionInfo(this, unionAnchor)
    }

    private fun navToPersonalAlbum() {
        PersonalAlbumActivity.launch(this, personalUserInfoData?.udbUserId ?: 0L)
    }

    /**
     * On the viewer's own page, report falls back to sharing. For others, it opens the report web
     * page with reportedUid set to the user id (0 if unknown) and roomId always "0".
     */
    private fun jumpReportUser() {
        if (isUserSelf()) {
            share()
        } else {
            val jsUrlBuilder = JsUrlBuilder()
            jsUrlBuilder.initBaseUrl(PersonalServerHost.NEW_REPORT).addParams(
                "reportedUid",
                (personalUserInfoData?.udbUserId ?: 0L).toString()
            ).addParams("roomId", 0.toString() + "")
                .gotoWebActivity(this, "")
        }
    }

    /**
     * iBlockStatus 1 blocks and 0 unblocks. Logged-out viewers are sent to login tagged
     * "me_block", and blocking yourself is ignored.
     */
    private fun blockUser(iBlockStatus: Int) {
        if (!UserMgr.getInstance().isLogged) {
            val b = Bundle()
            b.putString("from", "me_block")
            if (UserMgr.getInstance().isLogged) {
                LoginSdk.logout("sdk personal block")
            }
            iLoginApi?.launchLogin(this, b)
            return
        }
        if (isUserSelf()) {
            return
        }

        if (personalUserInfoData != null) {
            val udbUserId = personalUserInfoData!!.udbUserId
            // Only blocking asks for confirmation first; unblocking sets the status at once.
            if (iBlockStatus == 1) {
                blockUserConfirm(udbUserId)
            } else {
                presenter?.getBlockViewModel()?.setUserBlockStatus(udbUserId, iBlockStatus)
            }

            // The click is reported for both block and unblock, and it is reported before any
            // dialog result is known.
            BlockReporter.clickBlock(udbUserId, iBlockStatus)
        }
    }

    /**
     * Returns early when the activity is no longer valid, so no dialog is shown on a finishing
     * activity. Confirming sets block status 1 and reports true; cancelling reports false. Either
     * button dismisses the dialog.
     */
    private fun blockUserConfirm(udbUserId: Long) {
        if (CommonViewUtil.isInvalidActivity(this)) {
            return
        }
        val centerDialog =
            CommonTextDialog(this).setMessage(ResourceUtils.getString(this, R.string.block_03))
                .setPositiveButtonText(ResourceUtils.getString(this, R.string.confirm))
        centerDialog.setDialogButtonClickListener(object : BaseCommonDialog.DialogButtonClickListener {
            override fun onPositiveButtonClick(dialog: BaseCommonDialog, v: View) {
                presenter?.getBlockViewModel()
                    ?.setUserBlockStatus(udbUserId, 1)
                BlockReporter.clickBlockConfirm(udbUserId, true)
                dialog.dismissDialog()
            }

            override fun onNegativeButtonClick(dialog: BaseCommonDialog, v: View) {
                BlockReporter.clickBlockConfirm(udbUserId, false)
                dialog.dismissDialog()
            }
        })
        centerDialog.setCancelable(true).show()
    }

    /**
     * album page
     */

    private fun album() {
        // Does nothing when logged out. Otherwise it copies the current album photos into a
        // parcelable list and starts the info screen with request code 2028, which
        // onActivityResult handles.
        if (UserMgr.getInstance().isLogged) {
            val list: ArrayList<PhotoInfo> = ArrayList<PhotoInfo>()
            list.addAll(getAlbumData())

            val bundle = Bundle()
            bundle.putParcelableArrayList("photoList", list)
            PersonalManager.getInstance().getPersionalEvent()
                ?.lunchPersonalInfoActivity(this, bundle, 2028)
        }
    }

    /**
     * Builds the share item with action type 25 and an H5 URL of PERSON_URL + roomId + theme +
     * language. For example, room 123 in day mode gives …123?_theme=1&_lang= followed by the app
     * language id. Night mode uses _theme=2.
     */
    fun share() {
        val sharePersonalItem = SharePersonalItem()
        sharePersonalItem.setActionType(25)
        val stringBuffer = StringBuffer(
            PersonalServerHost.PERSON_URL
        )
        stringBuffer.append(personalUserInfoData?.roomId ?: 0L)
        stringBuffer.append(
            "?_theme=" + (if (NightShiftManager.getInstance().isCurrentNightModel) "2" else "1")
        )
        val appLanguageId = LanguageUtil.getAppLanguageId()
        stringBuffer.append("&_lang=$appLanguageId")
        val nickName = personalUserInfoData?.nickName ?: ""
        // The share text is the nickname followed by " on NimoTV", or just that suffix when no
        // nickname is known.
        sharePersonalItem.setContent("$nickName on NimoTV")
        sharePersonalItem.setH5Url(stringBuffer.toString())
        sharePersonalItem.setUdbUserIdForShareUser(personalUserInfoData?.udbUserId ?: 0L)

        sharePersonalItem.setActivity(this)
        PersonalManager.getInstance().getPersionalEvent()?.showShare(sharePersonalItem)

    }

    /**
     * Result code 1000 from request 2028 (the screen opened by album) refreshes the avatar and
     * nickname on the viewer's own page. Result 1000 from request 2035 switches to the dynamic tab
     * and reloads it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2028 && resultCode == 1000) {
            if (isUserSelf()) {
                updateInfoAfterEdited()
            }
        } else if (requestCode == 2035 && resultCode == 1000) {
            changToPositionUpdate(PersonalUtil.getNowTab("DynamicPage"))
        }
    }

    /**
     * Does nothing for null or for an index outside the adapter's range. Of the four tabs, only
     * the dynamic tab does extra work, and the page is changed only when it differs from the
     * current one.
     */
    private fun changToPositionUpdate(position: Int?) {
        if (position != null) {
            runCatching {
                val timeInt = position
                if (timeInt >= 0 && timeInt < (viewPagerAdapter?.count ?: 0)) {
                    if (timeInt == PersonalUtil.getNowTab("AboutPage")) {
                    } else if (timeInt == PersonalUtil.getNowTab("DynamicPage")) {
                        // forceUpdate runs only when the fragment's isHasNotFirstVisitable flag is
                        // set.
                        if (dynamicFragment != null && dynamicFragment!!.isHasNotFirstVisitable) {
                            dynamicFragment!!.forceUpdate(true)
                        }
                    } else if (timeInt == PersonalUtil.getNowTab("VideoPage")) {
                    } else if (timeInt == PersonalUtil.getNowTab("SchedulePage")) {
                    }
                    if (viewPager?.currentItem != timeInt) {
                        viewPager?.currentItem = timeInt
                    }
                }
            }
        }
    }

    /**
     * True only when someone is logged in, the page data exists, and its udbUserId matches the
     * logged-in user's id.
     */
    private fun isUserSelf(): Boolean {
        if (UserMgr.getInstance().isLogged && personalUserInfoData != null && personalUserInfoData!!.udbUserId == UserMgr.getInstance().userUdbId) {
            return true
        }
        return false
    }


    /**
     * Handles album edits sent on the event bus. They apply only when the event's user, the
     * logged-in user and the displayed user are the same id; a null id or any mismatch is ignored.
     */
    @Subscribe
    fun personalAlbumEvent(personalAlbumUpdateEvent: PersonalAlbumUpdateEvent?) {
        if (personalAlbumUpdateEvent == null) {
            return
        }
        runCatching {
            if (personalAlbumUpdateEvent.dataList != null && headerLayout != null && !CommonViewUtil.isInvalidActivity(this)) {
                val udbUserId: Long? = personalAlbumUpdateEvent.udbUserId
                val curUdbId: Long = UserMgr.getInstance().userUdbId
                if (udbUserId == null || udbUserId != curUdbId || udbUserId != personalUserInfoData?.udbUserId) {
                    return
                }

                val photoInfos: ArrayList<PhotoInfo?> = ArrayList<PhotoInfo?>()
                // The event's list is copied into a new ArrayList, so the album value does not
                // share the event's list.
                photoInfos.addAll(personalAlbumUpdateEvent.dataList!!)

                val backGroundWallAlbumRsp = BackGroundWallAlbumRsp()
                // The user id is carried over from the current album value, and is 0L when there
                // is none yet.
                backGroundWallAlbumRsp.udbUserId =
                    presenter?.getPersonalAlbumViewModel()?.albumMutableData?.value?.albumData?.udbUserId ?: 0L
                backGroundWallAlbumRsp.photoInfos = photoInfos // 没有对原数据源，产生影响


                // Setting the value triggers the album observer registered in loadData, which
                // passes the new photos to the header.
                presenter?.getPersonalAlbumViewModel()?.albumMutableData
                    ?.setValue(
                        BackGroundWallAlbumData(
                            personalAlbumUpdateEvent.from,
                            backGroundWallAlbumRsp
                        )
                    )

            }
        }
    }

    /**
     * Finishes the page only for events with type 1; other types are ignored, and failures are
     * printed.
     */
    @Subscribe
    fun personalFinish(personalCloseActivityEvent: PersonalCloseActivityEvent?) {
        if (personalCloseActivityEvent == null) {
            return
        }
        runCatching {
            //关闭当前页面
            if (personalCloseActivityEvent.type == 1) {
                finish()
            }
        }.onFailure { e -> e.printStackTrace() }
    }

    /**
     * Replaces the header's top image URL when the activity is still valid.
     */
    @Subscribe
    fun personalAlbumTopEvent(personalAlbumTopEvent: PersonalAlbumTopEvent?) {
        if (personalAlbumTopEvent == null) {
            return
        }
        runCatching {
            if (headerLayout != null && !CommonViewUtil.isInvalidActivity(this)) {
                headerLayout?.updateTopUrl(personalAlbumTopEvent.url)
            }
        }
    }

    /**
     * Hands follow-count changes from the follow list straight to the header.
     */
    @Subscribe
    fun personalFollowListEvent(personalFollowEvent: PersonalFollowEvent?) {
        if (personalFollowEvent == null) {
            return
        }
        headerLayout?.updateFollowNumFromFollowList(personalFollowEvent)
    }

    /**
     * 直接刷新头像等 基础信息
     */
    private fun updateInfoAfterEdited() {
        // Compares the logged-in user's profile with the last card response and refreshes only
        // what differs. Nothing happens when either is missing or the card has no tClickedInfo.
        val rsp: GetUserInfoCardRsp? = presenter?.getPersonalViewModel()?.observeUserCardInfo?.value
        val userInfo: UserInfo? = UserMgr.getInstance().userInfo
        if (userInfo != null && rsp != null && rsp.tClickedInfo != null) {
            if (userInfo.avatarUrl != rsp.tClickedInfo.sAvatarUrl) {
                // The avatar frame defaults to the card's dynamic frame URL. A tAvatarBox
                // overrides it, and an iScene of 1 clears it to an empty string.
                var dynamicAvatarBoxUrl: String = rsp.tClickedInfo.sDynamicAvatarBoxUrl
                if (rsp.tClickedInfo.tAvatarBox != null) {
                    dynamicAvatarBoxUrl = rsp.tClickedInfo.tAvatarBox.sDynamicAvatarBoxUrl
                    if (rsp.tClickedInfo.tAvatarBox.iScene == 1) {
                        dynamicAvatarBoxUrl = ""
                    }
                }
                personalToolbar?.setViewAvatar(userInfo.avatarUrl, dynamicAvatarBoxUrl)
                headerLayout?.setViewAvatar(userInfo.avatarUrl, dynamicAvatarBoxUrl)
            }

            // Sex is always re-applied, while the avatar and nickname are pushed to both the
            // toolbar and the header only when they changed.
            headerLayout?.setViewSex(userInfo.sex)
            if (userInfo.nickName != rsp.tClickedInfo.sNickName) {
                personalToolbar?.setViewNickName(userInfo.nickName)
                headerLayout?.setViewNickName(userInfo.nickName)
            }
        }
    }


    /**
     * Volume keys are first reported to the dynamic fragment. The super result is still returned,
     * so the key is not consumed here.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            dynamicFragment?.onKeyAudioChange()
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Reads the follow state from the bottom view, and is false when that view is missing.
     */
    fun hasFollow(): Boolean {
        return personalUseView?.isFollow ?: false
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onClick(view: View) {}
    override fun onEventComing(eventCenter: EventCenter<*>?) {}
    override fun onNetworkConnected(type: Int) {}
    override fun onNetworkDisConnected() {}
    override fun getActivity(): PersonalActivity {
        return this
    }

    override fun isShowToolBar(): Boolean {
        return false
    }

    /**
     * The error constants are single bits (1, 2, 4, 8, 16, 32), so several can be combined into
     * one code and tested with getIsError.
     */
    companion object {
        const val userInfoError = 1
        const val userAchievementError = 2
        const val userGiftError = 4
        const val userChannelError = 8
        const val userVideoError = 16
        const val userDynamicError = 32

        const val RETRY_COUNT = 2

        const val TAG = "PersonalActivity"

        const val IS_POST_VIDEO_ENABLE: String = "isPostVideoEnable"
        const val UPLOAD_POST_VIDEO_BITRATE: String = "uploadPostVideoBitrate"

        /**
         * True when every bit of businessType is set in errorCode. For example, code 9 (1 + 8)
         * with type 8 gives 9 and 8 = 8, so true; with type 2 it gives 0, so false. Either
         * argument null gives false, and a businessType of 0 always gives true.
         */
        fun getIsError(errorCode: Int?, businessType: Int?): Boolean {
            if (errorCode != null && businessType != null) {
                return (errorCode and businessType) == businessType
            }
            return false
        }

        /**
         * Runs block only when both values are non-null and returns its result; otherwise it
         * returns null without calling block.
         */
        fun <T1: Any, T2: Any, R: Any> safeLet(p1: T1?, p2: T2?, block: (T1, T2)->R?): R? {
            return if(p1 != null && p2 != null) block(p1, p2) else null
        }

    }
}
