/*
 * Builds the header of a user's personal page: avatar, nickname, sex and country icons, a live
 * indicator, a guardian icon, a swipeable photo album and a details strip with fans, following,
 * levels and clan. The three constructors all run initView, which inflates the layout into this
 * ConstraintLayout, looks up the child views and wires click handlers before any data arrives. The
 * host then pushes data in: setUserUdbId stores the viewed user and room, setHeaderInfo fills the
 * views from a user-card response, getAlum and updateTopUrl feed photos into a lazily created
 * banner, and updateFollowNumFromFollowList patches counts. User actions go back out through
 * OnHeaderViewClickListener as onMore type codes, album positions or a head point, and some clicks
 * open web pages or the follow list directly. udbUserId, roomId and albumList are shared state
 * that later clicks and reports read, so setUserUdbId should run before clicks are expected.
 */
package com.dallevex.nimo.mine.ui.personal.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PointF
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.dallevex.nimo.common.widget.AvatarView
import com.dallevex.nimo.common.widget.nimo.banner.base.IBannerData
import com.dallevex.nimo.commons.utils.setGone
import com.dallevex.nimo.commons.utils.setVisible
import com.dallevex.nimo.commons.views.widget.NiMoAnimationView
import com.dallevex.nimo.component.rank_api.IMysteryApi
import com.dallevex.nimo.entity.common.PersonalFollowDataBean
import com.dallevex.nimo.event.PersonalFollowEvent
import com.dallevex.nimo.homepage.util.NumberConvertUtil
import com.dallevex.nimo.impl.FeatureManager
import com.dallevex.nimo.livingroom.widget.guard.GuardianAvatar
import com.dallevex.nimo.livingroom.widget.guard.GuardianReport
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.mine.ui.personal.activity.PersonalFollowListActivity
import com.dallevex.nimo.mine.ui.personal.adapter.PersonalInfoAdapter
import com.dallevex.nimo.mine.ui.personal.banner.PersonalAlumBannerContainer
import com.dallevex.nimo.mine.ui.personal.banner.PersonalAlumBannerData
import com.dallevex.nimo.mine.ui.personal.fragment.PersonalMoreDialog
import com.dallevex.nimo.mine.ui.personal.iInterface.IPersonalView
import com.dallevex.nimo.mine.ui.personal.module.PersonalPresenterImpl
import com.dallevex.nimo.personal.util.PersonalDataReport
import com.dallevex.nimo.personal.view.base.PersonalDynamicImageView
import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimo.repository.api.PersonalHostUrl
import com.dallevex.nimo.transformWebUrlParams
import com.dallevex.nimo.usercard.ui.UserCardDetailTipsLayout
import com.dallevex.nimo.usersystem.util.AreaCodeUtil
import com.dallevex.nimo.utils.CommonUtil
import com.dallevex.nimo.utils.DensityUtil
import com.dallevex.nimo.utils.JsUrlBuilder
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.view.IPersonal
import com.calnorel.wup.nimo_buss.PhotoInfo
import com.calnorel.wup.userinfocard.ClickedUserInfo
import com.calnorel.wup.userinfocard.GetUserInfoCardRsp

@SuppressLint("NonConstantResourceId")
class PersonalHeaderView : ConstraintLayout, View.OnClickListener {

    /**
     * Root returned by inflating personal_header_layout into this view; every findViewById in
     * findView goes through it.
     */
    lateinit var headerLayout: View
    lateinit var avatarView: AvatarView
    lateinit var avatarLayout: FrameLayout //头像布局
    lateinit var albumLayout: ViewGroup
    lateinit var tvNickName: TextView
    lateinit var ivSex: ImageView
    lateinit var ivCountry: ImageView
    lateinit var onLineAnim: NiMoAnimationView
    lateinit var onLineLayout: LinearLayout
    lateinit var guardianAvatar: GuardianAvatar
    private var bannerViewContainer: PersonalAlumBannerContainer? = null
    var onHeaderViewClickListener: OnHeaderViewClickListener? = null
    var onMoreClickListener: PersonalMoreDialog.IMoreClickListener? = null
    /**
     * Last value passed to setUserLevel from the response's iUserLevel; setHeaderInfo hands it to
     * the tips layout after reading it.
     */
    var userLevelData = 0 //用户等级数据
    lateinit var userCardDetailTipsLayout: UserCardDetailTipsLayout
    /**
     * The three blocking and mute flags are not read in this view except by showMoreDialog, which
     * passes them to the more dialog; the host must set them before the dialog opens.
     */
    var iBlockedByClickedUid = false
    var iBlockedClickedUid = false //我是否主动拉黑了对方
    var iIsChatBannedInRoom = false
    private var infoAdapter: PersonalInfoAdapter? = null
    /**
     * Viewed user's id, used for the album click gate (compared with the signed-in user) and in
     * album and dialog reports; setUserUdbId turns a null into 0.
     */
    private var udbUserId: Long? = 0L//当前主页人的udbid
    private var roomId: Long? = 0L
    /**
     * Real index of the album photo on screen, written by the banner's page listener and read by
     * its click handler; it starts at 0 before any page change.
     */
    private var realAlbumPosition: Int? = 0
    /**
     * Photos of the current profile, rebuilt on every getAlum call; updateTopUrl sorts a copy of
     * it, so its own order always follows the server list.
     */
    private var albumList: ArrayList<IBannerData> = ArrayList()
    /**
     * Kept in a field so onAttachedToWindow can set it on the guardian icon again after a detach
     * cleared it.
     */
    private var guardianClickListener: View.OnClickListener? = null
    // 粉丝是否开有列表
    var isFollowerOpen = true
    // 关注是否开有列表
    var isFollowingOpen = true

    /**
     * The MORE_CLICK_TYPE codes are the values passed to onMore; getAlum also reads BLOCK and
     * UNBLOCK as a clickType that forces the album to rebind.
     */
    companion object {
        const val TAG = "PersonalHeaderView"
        const val ALBUM_SIZE = 375
        const val MORE_CLICK_TYPE_DIALOG = 0 //点击更多
        const val MORE_CLICK_TYPE_SHARE = 1 //点击分享图标
        const val MORE_CLICK_TYPE_REPORT = 2 //点击举报图标
        const val MORE_CLICK_TYPE_BLOCK = 3 //block
        const val MORE_CLICK_TYPE_UNBLOCK = 4 //unblock
        const val MORE_CLICK_TYPE_UNMUTE = 5//unmute
    }

    /**
     * Looked up once per view; every call through it is null-safe, so a missing feature leaves the
     * guarded actions undone instead of crashing.
     */
    private var personalApi = FeatureManager.getFeature(IPersonal::class.java)

    constructor(context: Context) : this(context, null)

    /**
     * Passes -1 as the default style attribute, not 0; all constructors end in the three-argument
     * one, so initView always runs once per instance.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        -1
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    /**
     * Order matters: findView must fill the lateinit fields before listener and the RTL check
     * touch them, or they throw UninitializedPropertyAccessException.
     */
    private fun initView() {
        headerLayout = View.inflate(context, R.layout.personal_header_layout, this)
        findView()
        listener()
        initDefaultInfoData()
        // In right-to-left layouts the live badge swaps to a background rounded on the other side.
        if (CommonUtil.isLayoutRTL()) {
            onLineLayout.setBackgroundResource(R.drawable.bg_white_right_14_radius)
        }
    }

    private fun findView() {
        avatarView = headerLayout.findViewById(R.id.iv_avatar)
        avatarLayout = headerLayout.findViewById(R.id.avatar_layout)
        albumLayout = headerLayout.findViewById(R.id.iv_header_layout)
        tvNickName = headerLayout.findViewById(R.id.tv_nick_name)
        userCardDetailTipsLayout = headerLayout.findViewById(R.id.user_card_detail_tips_layout)
        onLineLayout = headerLayout.findViewById(R.id.on_line_layout)
        onLineAnim = headerLayout.findViewById(R.id.anim_online_expended)
        ivSex = headerLayout.findViewById(R.id.iv_sex)
        ivCountry = headerLayout.findViewById(R.id.iv_country)
        guardianAvatar = headerLayout.findViewById(R.id.guardian_avatar)
    }

    /**
     * Only the avatar and the live badge are routed to onClick here; the album and guardian icon
     * get their own lambdas.
     */
    private fun listener() {
        avatarView.setOnClickListener(this)
        albumLayout.setOnClickListener {
            // The album is clickable when the user is viewing their own page, even with no photos,
            // or when another user's page has at least one photo; the report sends position -1
            // because no specific photo was tapped.
            if (udbUserId == UserMgr.getInstance().userUdbId || albumList.size > 0) {
                onHeaderViewClickListener?.onAlbumClick(albumLayout, 0)
                PersonalDataReport.albumReport("usr/click/porfile/album", udbUserId, UserMgr.getInstance().userUdbId, Pair("imageposition", "-1"))
            }
        }

        // Translates each dialog action into an onMore type code so the host handles all more-menu
        // actions through one callback.
        onMoreClickListener = object : PersonalMoreDialog.IMoreClickListener {
            override fun share() {
                onHeaderViewClickListener?.onMore(MORE_CLICK_TYPE_SHARE)
            }

            override fun report() {
                onHeaderViewClickListener?.onMore(MORE_CLICK_TYPE_REPORT)
            }

            override fun block() {
                onHeaderViewClickListener?.onMore(MORE_CLICK_TYPE_BLOCK)
            }

            override fun unblock() {
                onHeaderViewClickListener?.onMore(MORE_CLICK_TYPE_UNBLOCK)
            }

            override fun unMute() {
                onHeaderViewClickListener?.onMore(MORE_CLICK_TYPE_UNMUTE)
            }

            override fun event(clickType: Int?) {

            }
        }
        onLineLayout.setOnClickListener(this)
    }

    /**
     * Placeholder rows for fans, following, diamonds and wealth with zero counts; the diamonds row
     * uses an icon instead of a number.
     */
    private fun initDefaultInfoData() {
        val infoList: ArrayList<PersonalInfoAdapter.InfoItem> = ArrayList()
        infoList.add(PersonalInfoAdapter.InfoItem(context.resources.getString(R.string.user_profile_data_fans), "0"))
        infoList.add(PersonalInfoAdapter.InfoItem(context.resources.getString(R.string.user_profile_data_following), "0"))
        infoList.add(PersonalInfoAdapter.InfoItem(context.resources.getString(R.string.user_profile_data_daimonds), R.drawable.icon_nodisplay))
        infoList.add(PersonalInfoAdapter.InfoItem(context.resources.getString(R.string.user_profile_data_wealth), "0"))
        infoAdapter?.setData(true,true, infoList)

    }

    private fun setUserLevel(userLevel: Int) {
        userLevelData = userLevel
    }

    /**
     * 对相册做排序（将默认或最新的图片放在相册的第一位）
     *
     * @param albumDataList 传入的数据源，对数据源进行排序
     * @param realImageUrl  最新的图片Url
     */
    private fun sortAlbumList(albumDataList: MutableList<IBannerData>, realImageUrl: String?) {
        try {
            var realData: PersonalAlumBannerData? = null
            for (i in 0 until albumDataList.size) {
                if (albumDataList[i] is PersonalAlumBannerData) {
                    val albumData: PersonalAlumBannerData =
                        albumDataList[i] as PersonalAlumBannerData
                    if (TextUtils.isEmpty(realImageUrl)) {
                        if (albumData.top == 1) {
                            realData = albumData
                            break
                        }
                    } else {
                        if (realImageUrl == albumData.url) {
                            realData = albumData
                            break
                        }
                    }
                }
            }
            if (realData != null) {
                // Removing and re-inserting the same object keeps the list size unchanged; only
                // the position moves.
                albumDataList.remove(realData)
                albumDataList.add(0, realData)
            }
        } catch (t: Throwable) {
        }

    }

    /**
     * 更新相册的数据，根据是否需要排序决定是否调用排序
     *
     * @param dataList 相册的数据源
     * @param isSort   是否需要对数据源进行排序
     */
    private fun updateAlbum(dataList: List<IBannerData>?, isSort: Boolean, isRefresh: Boolean, hasOverRule: Boolean) {
        if (dataList == null)
            return
        val newDataList = ArrayList<IBannerData>()
        newDataList.addAll(dataList)
        if (isSort) {
            // An empty url makes sortAlbumList pick the photo flagged as top.
            sortAlbumList(newDataList, "")
        }
        val thisAlbumLayout = albumLayout
        try {
            if (bannerViewContainer == null) {
                // The container is sized from albumLayout's measured width at this moment, which
                // is 0 if the layout has not been measured yet.
                bannerViewContainer = PersonalAlumBannerContainer(albumLayout.context, albumLayout.measuredWidth)
                val layoutParams: ViewGroup.LayoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                bannerViewContainer?.layoutParams = layoutParams

                bannerViewContainer?.setIndicator(ContextCompat.getDrawable(albumLayout.context, R.drawable.home_banner_indicator))
                bannerViewContainer?.setIndicatorPosition(1)
                bannerViewContainer?.setBannerData(newDataList, true)
                thisAlbumLayout.visibility = View.VISIBLE
                thisAlbumLayout.addView(bannerViewContainer, layoutParams)

                // Auto-play is on only when there is at least one photo.
                bannerViewContainer?.setAutoPlay(newDataList.size > 0)
                bannerViewContainer?.setListener {
                    // Reports the real index tracked by the page listener, not the adapter's page
                    // position.
                    onHeaderViewClickListener?.onAlbumClick(bannerViewContainer, realAlbumPosition)
                    PersonalDataReport.albumReport("usr/click/porfile/album", udbUserId, UserMgr.getInstance().userUdbId, Pair(
                            "imageposition", (realAlbumPosition?:0).toString()))
                }

                bannerViewContainer?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
                    override fun onPageScrollStateChanged(state: Int) {

                    }

                    override fun onPageSelected(position: Int) {
                        bannerViewContainer?.let {
                            try {
                                // The banner adapter's positions differ from list indexes, so
                                // getRealItemPosition maps them back; a null adapter falls back to
                                // index 0.
                                val realPosition = it.baseBannerAdapter?.getRealItemPosition(position) ?: 0
                                realAlbumPosition = realPosition
                            }catch (error: Throwable){
                                error.printStackTrace()
                            }
                        }
                    }

                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    }

                })
            } else {
                // A null container counts as size 0 here, and hasOverRule forces a rebind even
                // when the count matches.
                if (newDataList.size != (bannerViewContainer?.listSize ?: 0) || hasOverRule) {
                    bannerViewContainer?.setBannerData(newDataList, true)
                    bannerViewContainer?.setAutoPlay(newDataList.size > 0)
                } else {
                    if (isRefresh) {
                        bannerViewContainer?.setBannerData(newDataList, true)
                    }
                }
            }
        } catch (t: Throwable) {
        }
    }

    /**
     * 更新守护图标
     * @param anchorId 主播ID
     * @param avatarUrl 守护头像URL
     */
    private fun updateGuardianAvatar(anchorId: Long, avatarUrl: String?) {
        LogUtil.i("PersonalHeaderView", "updateGuardianAvatar: anchorId=$anchorId, avatarUrl=$avatarUrl")
        if (!avatarUrl.isNullOrEmpty() && anchorId != 0L) {
            guardianAvatar.updateGuardianAvatar(avatarUrl)
            guardianAvatar.setVisible()
            // 上报曝光
            GuardianReport.reportExposure(anchorId, "personal")

            guardianClickListener = View.OnClickListener {
                // Only a non-null personalApi that says the user is not a streamer gets the bare
                // rank url; every other case, a null personalApi included, builds the url with
                // theme, language and guardian parameters.
                val url = if (personalApi?.isStreamer() == false) {
                     personalApi?.getGuardianRankUrl(anchorId) // 非主播端：直接打开榜单页
                } else {
                    JsUrlBuilder()
                        .initUrl(personalApi?.getGuardianRankUrl(anchorId))
                        .theme()
                        .lang()
                        .addParams("_guardedUid", "${anchorId}")
                        .addParams("_fillMode", "1")
                        .addParams("_pageFrom", "personal")
                        .build()// 主播端：拼接参数后打开
                }
                // A null or empty url skips opening the page, but the click is still reported.
                if (!url.isNullOrEmpty()) {
                    personalApi?.gotoWebActivity(context, url, "")
                }
                // 上报点击
                GuardianReport.reportClick(anchorId, "personal")
            }
            guardianAvatar.setOnClickListener(guardianClickListener)
        } else {
            // 隐藏守护图标
            guardianAvatar.setGone()
        }
    }

    /**
     * Dispatches by view id. The user level case opens the level page only for a positive roomId,
     * which replaces the [NiMoId] placeholder in the url template.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.more_layout -> { //点击更多
                onHeaderViewClickListener?.onMore(MORE_CLICK_TYPE_DIALOG)
            }
            R.id.user_level_view -> {
                if ((roomId ?: 0L) > 0L) {
                    personalApi?.gotoWebActivity(context, PersonalHostUrl.USER_LEVEL_DETAIL_URL.serverUrl.transformWebUrlParams(mapOf(
                            Pair("[NiMoId]", "$roomId")
                    )),"")
                }
            }
            R.id.iv_avatar -> { //点击头像
                try {
                    // Hands the host the point PersonalDynamicImageView computes for the avatar; a
                    // failure there is printed and the click is dropped.
                    onHeaderViewClickListener?.onHeadClick(PersonalDynamicImageView.getPointF(avatarView))
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
            }
            R.id.on_line_layout -> { //点击跳转直播间
                onHeaderViewClickListener?.jumpLiveRoom()
            }
        }

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Sets the guardian listener again only if updateGuardianAvatar has built one.
        guardianClickListener?.let { guardianAvatar.setOnClickListener(it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This takes the guardian click lambda, which holds the view's context, off the icon once
        // the view leaves the window; onAttachedToWindow sets it again.
        guardianAvatar.setOnClickListener(null)
    }

    /**
     * 开启或停止Banner自动轮播
     */
    fun setAutoPlayBanner(autoPlay: Boolean) {
        bannerViewContainer?.let {
            try {
                if (autoPlay) {
                    it.startAutoPlay()
                } else {
                    it.stopAutoPlay()
                }
            } catch (t: Throwable) {
            }
        }
    }

    // 填充头部信息
    fun setHeaderInfo(presenter: PersonalPresenterImpl<IPersonalView>?, userInfoModel: GetUserInfoCardRsp?) {
        userInfoModel?.let {
            try {
                val clickedInfo = userInfoModel.tClickedInfo
                val infoList: ArrayList<PersonalInfoAdapter.InfoItem> = ArrayList()
                var fansNum = NumberConvertUtil.convertViewerNum(0L)
                var followNum = NumberConvertUtil.convertViewerNum(0L)
                var wealthLevelNum = "0"
                val udBId = clickedInfo?.lUDBId
                var nickId = clickedInfo?.lNimoId
                var anchorLevelMedal = ""
                var anchorLevel = 0
                clickedInfo?.let { info ->
                    updateGuardianAvatar(udBId ?: 0L, userInfoModel.sGuardianAvatarUrl)
                    onLineLayout.visibility = if (userInfoModel.iIsLiveOn == 1) View.VISIBLE else View.GONE
                    onLineAnim.visibility = if (userInfoModel.iIsLiveOn == 1) View.VISIBLE else View.GONE
                    // The mystery identity applies only to the signed-in user's own page and only
                    // when the mystery feature reports open.
                    val isMystery = (info.lUDBId == UserMgr.getInstance().userUdbId) && (FeatureManager.getFeature<IMysteryApi>(IMysteryApi::class.java)).isMysteryOpen()

                    // The avatar, mystery avatar included, is updated only when the response
                    // carries an avatar url; an empty one keeps the current image.
                    if (!info.sAvatarUrl.isNullOrEmpty()) {
                        var anchorLevelMedalUrl: String = info.sDynamicAvatarBoxUrl
                        // Avatar frame choice: with a tAvatarBox its dynamic frame url is used,
                        // but for scene 1 only while in an audio room, otherwise none; without a
                        // box the user's own sDynamicAvatarBoxUrl is used.
                        info.tAvatarBox?.let { avatarBox ->
                            anchorLevelMedalUrl = avatarBox.sDynamicAvatarBoxUrl
                            if (info.tAvatarBox.iScene == 1) {
                                anchorLevelMedal = if (personalApi?.getIsInAudioRoom() == true) {
                                    anchorLevelMedalUrl
                                } else {
                                    ""
                                }
                            } else {
                                anchorLevelMedal = anchorLevelMedalUrl
                            }
                        } ?: run {
                            anchorLevelMedal = anchorLevelMedalUrl
                        }
                        setViewAvatar(info.sAvatarUrl, anchorLevelMedal,isMystery)
                    }
                    setViewNickName(info.sNickName,isMystery)
                    setId(info, !TextUtils.isEmpty(info.sPersonalizedId))
                    setViewSex(info.iSex)
                    val countryFlagResId = AreaCodeUtil.getFlagResIdByCountryCode(info.sCountryCode)
                    ivCountry.setImageResource(countryFlagResId)
                    setUserLevel(info.iUserLevel)
                    anchorLevel = info.iAnchorLevel
                    // anchorLevelMedal is reused here: the avatar frame above has already been
                    // applied, and from now on the variable holds the anchor medal for the tips
                    // layout.
                    anchorLevelMedal = info.sAnchorLevelMedal
                    userInfoModel.vPrivilegeInfo?.let { vPrivilegeInfo ->
                        for (c in vPrivilegeInfo) {
                            // If several privileges have type 5, the last one wins.
                            if (c.iType == 5) { //富豪榜
                                wealthLevelNum = NumberConvertUtil.convert4K7M13B(c.lValue)  //财富值
                            }
                        }
                    }
                    fansNum = NumberConvertUtil.convertViewerNum(info.iFollowers.toLong())
                    followNum = NumberConvertUtil.convertViewerNum(info.iFollowing.toLong())
                }

                infoList.add(PersonalInfoAdapter.InfoItem(context.resources.getString(R.string.user_profile_data_fans), fansNum))
                infoList.add(PersonalInfoAdapter.InfoItem(context.resources.getString(R.string.user_profile_data_following), followNum))
                infoList.add(PersonalInfoAdapter.InfoItem(context.resources.getString(R.string.user_profile_data_daimonds), R.drawable.icon_nodisplay))
                infoList.add(PersonalInfoAdapter.InfoItem(context.resources.getString(R.string.user_profile_data_wealth), wealthLevelNum))

                // A key sets its list to open only when its value is 1; an absent key keeps the
                // previous value, which starts as true and carries over between calls.
                userInfoModel.mSwitchConfig?.let {
                    try {
                        val config = it
                        if (config.containsKey("FOLLOWERS_DETAIL")) {
                            isFollowerOpen = config["FOLLOWERS_DETAIL"] == 1
                        }
                        if (config.containsKey("FOLLOWING_DETAIL")) {
                            isFollowingOpen = config["FOLLOWING_DETAIL"] == 1
                        }
                    } catch (t: Throwable) {
                    }
                }

                userCardDetailTipsLayout.setFrom("personal")
                // nickId and clickedInfo are captured from this call, so the handlers act on the
                // profile shown when setHeaderInfo last ran.
                userCardDetailTipsLayout.updateListener(object : UserCardDetailTipsLayout.IOnClickListener {
                    override fun onUserLevelClick() {
                        // Streamers get no action from the level, follower, following, clan or
                        // union badge taps.
                        if (personalApi?.isStreamer() == true) return
                        val dataMap = HashMap<String, String>()
                        dataMap["[NiMoId]"] = "$nickId"
                        val url = PersonalHostUrl.USER_LEVEL_DETAIL_URL.serverUrl.transformWebUrlParams(dataMap)
                        personalApi?.gotoWebActivity(context, url,"")
                    }

                    override fun onFollowerClick() {
                        if (personalApi?.isStreamer() == true) return
                        clickedInfo?.let {
                            // List type 0 opens followers and 1 opens following; both pass the
                            // current open flags so the list screen knows which lists may be
                            // shown.
                            PersonalFollowListActivity.launch(context, PersonalFollowDataBean(0, it.lUDBId, it.lNimoId,
                                    it.sNickName, isFollowerOpen, isFollowingOpen))
                        }
                    }

                    override fun onFollowingClick() {
                        if (personalApi?.isStreamer() == true) return
                        clickedInfo?.let {
                            PersonalFollowListActivity.launch(context, PersonalFollowDataBean(1, it.lUDBId, it.lNimoId,
                                    it.sNickName, isFollowerOpen, isFollowingOpen))
                        }
                    }

                    override fun onClanClick() {
                        if (personalApi?.isStreamer() == true) return
                        onHeaderViewClickListener?.onUnionClick(this@PersonalHeaderView)
                    }

                    override fun onUnionBadgeClick() {
                        clickedInfo?.let { user ->
                            if (personalApi?.isStreamer() == true) return
                            (context as? FragmentActivity)?.let { activity ->
                                personalApi?.showUnionBadgeDetailDialog(activity, user)
                            }
                        }
                    }
                })
                userCardDetailTipsLayout.updateUiSort()
                userCardDetailTipsLayout.updateUserId(clickedInfo)
                userCardDetailTipsLayout.updateFanText(fansNum)
                userCardDetailTipsLayout.updateClan(clickedInfo)
                userCardDetailTipsLayout.showNimoAnchor(clickedInfo)
                userCardDetailTipsLayout.hideUnionBadgeLayout()
                userCardDetailTipsLayout.updateUserLevel(userLevelData)
                userCardDetailTipsLayout.updateFollowingLayout(clickedInfo)
                userCardDetailTipsLayout.updateAnchorLevel(anchorLevel, anchorLevelMedal)
            } catch (t: Throwable) {
            }
        }
    }

    private fun setId(info: ClickedUserInfo, isPersonalizedId: Boolean) {}


    /**
     * 设置头像
     *
     */
    fun setViewAvatar(avatarUrl: String?, avatarBoxUrl: String, isMystery: Boolean) {
        if (isMystery) {
            avatarView.setMysteryAvatar((FeatureManager.getFeature<IMysteryApi>(IMysteryApi::class.java)).mysteryAvatarUrl(false))
            avatarView.setBorderWidth(DensityUtil.dip2px(context, 2f))
        } else if (!avatarUrl.isNullOrEmpty()) {
            avatarView.setAvatar(avatarUrl, avatarBoxUrl)
            avatarView.setBorderWidth(DensityUtil.dip2px(context, 4f))
        }
    }

    /**
     * 设置昵称
     */
    fun setViewNickName(userName: String?, isMystery: Boolean) {
        var nickName = userName
        if(isMystery){
            // The mystery name replaces the real one on the user's own page; a null name is shown
            // as an empty text.
            nickName = (FeatureManager.getFeature<IMysteryApi>(IMysteryApi::class.java)).mysteryName()
        }
        updateNickNameWidth(nickName)
        tvNickName.text = nickName ?: ""
    }

    /**
     * Caps only names of 15 or more characters at 85% of the nickname row's measured width, e.g.
     * 400px gives a 340px maximum. It skips the cap when the row is missing or not measured yet,
     * and a cap set earlier stays in place for shorter names.
     */
    private fun updateNickNameWidth(nickName: String?) {
        if (TextUtils.isEmpty(nickName) || (nickName?.length ?: 0) < 15) return
        val lyNickName = findViewById<ViewGroup>(R.id.lly_nick_name) ?: return
        val maxWidth = lyNickName.measuredWidth
        if (maxWidth <= 0) return
        tvNickName.maxWidth = (maxWidth * 0.85f).toInt()
    }

    /**
     * 设置性别
     * @param sex 用户的性别：1-男，2-女，其他隐藏
     */
    fun setViewSex(sex: Int) {
        when (sex) {
            1 -> {
                ivSex.setBackgroundResource(R.drawable.ic_user_info_male)
                ivSex.visibility = View.VISIBLE
            }
            2 -> {
                ivSex.setBackgroundResource(R.drawable.ic_user_info_female)
                ivSex.visibility = View.VISIBLE
            }
            else -> ivSex.visibility = View.GONE
        }
    }

    /**
     * 设置相册
     *
     * @param clickType 返回的类型 (3 block, 4 unBlock)
     * @param pictureList 返回的图片列表
     */
    fun getAlum(clickType: Int? = 0, pictureList: List<PhotoInfo>?) {
        val mAlbumLayout = albumLayout
        try {
            albumList.clear()
            try {
                pictureList?.forEach {
                    it?.let {
                        albumList.add(PersonalAlumBannerData(it.approvalStatus, it.wetherTop, it.photoUrl, it.order))
                    }
                }
            } catch (t: Throwable) {
            }
            if (albumList.size <= 0) {
                try {
                    if (bannerViewContainer != null) {
                        mAlbumLayout.removeView(bannerViewContainer)
                        bannerViewContainer = null
                    }
                } catch (t: Throwable) {
                }
                return
            }
            // The default clickType 0 is the dialog code, so a plain refresh never forces a
            // rebind.
            val override = (clickType == MORE_CLICK_TYPE_UNBLOCK || clickType == MORE_CLICK_TYPE_BLOCK)
            updateAlbum(albumList, true, false, override)

            PersonalDataReport.albumReport("sys/pageshow/porfile/album", udbUserId, UserMgr.getInstance().userUdbId, Pair("images", "${albumList.size}"))
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    /**
     * 将指定url的图片置顶并刷新相册
     *
     * @param topUrl 需要置顶的url
     */
    fun updateTopUrl(topUrl: String?) {
        try {
            if (!TextUtils.isEmpty(topUrl)) {
                val newDataList = ArrayList<IBannerData>()
                newDataList.addAll(albumList)

                sortAlbumList(newDataList, topUrl)
                updateAlbum(newDataList, false, true, false)

            }
        } catch (t: Throwable) {
        }
    }

    /**
     * 显示更多dialog
     *
     * @param manager 用来显示弹窗
     * @param tag     tag标识
     */
    fun showMoreDialog(manager: FragmentManager?, tag: String?) {
        //显示dialog
        try {
            // A null manager shows nothing; the dialog gets the viewed user id and the three block
            // and mute flags current at this call.
            manager?:return
            PersonalMoreDialog.newInstance(udbUserId, iBlockedByClickedUid, iBlockedClickedUid, iIsChatBannedInRoom).show(onMoreClickListener, manager, tag)
        } catch (t: Throwable) {
        }

    }

    /**
     * Callbacks to the host: head point, album tap with real position, more-menu codes, clan tap
     * and live-room jump.
     */
    interface OnHeaderViewClickListener {
        fun onHeadClick(point: PointF?)
        fun onAlbumClick(viewGroup: ViewGroup?, position: Int?)
        fun onMore(clickMoreType: Int)
        fun onUnionClick(view: View)
        fun jumpLiveRoom()
    }

    /**
     * Nulls become 0; roomId gates the user level click in onClick and udbUserId is used by album
     * and dialog reports.
     */
    fun setUserUdbId(userId: Long?, roomId: Long?) {
        this.udbUserId = userId ?: 0L
        this.roomId = roomId ?: 0L
    }

    /**
     * 更新 粉丝/关注 数量
     */
    fun updateFollowNumFromFollowList(event: PersonalFollowEvent?){
        event?:return
        val infoList: ArrayList<PersonalInfoAdapter.InfoItem> = ArrayList()
        infoAdapter?:return
        infoAdapter?.mData ?: return
        try {
            infoList.addAll(infoAdapter?.mData!!)
            if(infoList.size > 2){
                infoList[0].value = event.getFollowerNum().toString()
                infoList[1].value = event.getFollowingNum().toString()
            }
            infoAdapter?.setData(isFollowerOpen,isFollowingOpen, infoList)
        }catch (t:Throwable){
        }

    }
}
