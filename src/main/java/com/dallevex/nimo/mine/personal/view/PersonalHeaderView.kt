/*
 * Builds the header of a personal profile page: avatar with an optional frame, nickname, sex icon,
 * levels, live badge, guardian avatar, a photo album banner and a details strip, plus a top-level
 * helper that fills placeholders in web URLs. setUserUdbId should run before setHeaderInfo,
 * because the guardian avatar and the album tap rule read the stored user id, and the level tap
 * reads the room id. getAlum turns PhotoInfo entries into banner items and creates, refreshes or
 * removes the banner container, while updateTopUrl moves a chosen photo to the front. Taps are
 * forwarded to onHeaderViewClickListener, and more-dialog actions reach it through
 * onMoreClickListener as MORE_CLICK_TYPE codes.
 */
package com.dallevex.nimo.mine.personal.view

import nightshift.NightShiftManager
import com.dallevex.nimo.utils.LanguageUtil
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
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.dallevex.nimo.baseapi.api.feature.CommonFeatureApi
import com.dallevex.nimo.common.widget.AvatarView
import com.dallevex.nimo.common.widget.banner.base.IBannerData
import com.dallevex.nimo.commons.views.widget.NiMoAnimationView
import com.dallevex.nimo.commons.views.widget.NiMoUserLevelView
import com.dallevex.nimo.homepage.util.NumberConvertUtil
import com.dallevex.nimo.impl.FeatureManager
import com.dallevex.nimo.livingroom.widget.guard.GuardianAvatar
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.mine.personal.adapter.PersonalInfoAdapter
import com.dallevex.nimo.mine.personal.constdata.PersonalServerHost
import com.dallevex.nimo.mine.personal.fragment.PersonalMoreDialog
import com.dallevex.nimo.mine.personal.iInterface.IPersonalView
import com.dallevex.nimo.mine.personal.module.PersonalPresenterImpl
import com.dallevex.nimo.mine.ui.personal.banner.PersonalAlumBannerContainer
import com.dallevex.nimo.mine.ui.personal.banner.PersonalAlumBannerData
import com.dallevex.nimo.minebase.bean.ClickedUserInfo
import com.dallevex.nimo.minebase.bean.GetUserInfoCardRsp
import com.dallevex.nimo.minebase.bean.PersonalFollowEvent
import com.dallevex.nimo.minebase.bean.PhotoInfo
import com.dallevex.nimo.minebase.common.GuardianReport
import com.dallevex.nimo.minebase.service.ApiConstant
import com.dallevex.nimo.utils.JsUrlBuilder
import com.dallevex.nimo.minebase.utils.setGone
import com.dallevex.nimo.minebase.utils.setVisible
import com.dallevex.nimo.minebase.widget.view.UserCardDetailTipsLayout
import com.dallevex.nimo.utils.CommonUtil

/**
 * Replaces every [lang] with the app language id and every [theme] with 2 in night mode or 1
 * otherwise. It then applies each extraParams entry as a literal key-to-value replacement in map
 * iteration order; for example, an entry mapping "[id]" to "42" turns every [id] into 42. A null
 * map returns the URL after only the first two replacements.
 */
@JvmOverloads
fun String.transformWebUrlParams(extraParams: Map<String, String>? = null): String {
    val isNightMode = NightShiftManager.getInstance().isCurrentNightModel
    val languageId = LanguageUtil.getAppLanguageId()
    val tempUrl = replace("[lang]", languageId)
            .replace("[theme]", if (isNightMode) "2" else "1")
    return extraParams?.run {
        var newUrl = tempUrl
        this.forEach {
            newUrl = newUrl.replace(it.key, it.value)
        }
        newUrl
    } ?: tempUrl
}

/**
 *
 * Description: 个人信息header布局，包含相册
 *
 */
class PersonalHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) :
    ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {
    /**
     * Every lateinit view is bound in initView, which the init block runs, so these views are
     * usable from construction on.
     */
    lateinit var avatarView: AvatarView
    lateinit var userCardDetailTipsLayout: UserCardDetailTipsLayout
    lateinit var tvNickName: TextView
    lateinit var ivSex: ImageView
    lateinit var ivCountry: ImageView
    lateinit var userLevelView: NiMoUserLevelView
    lateinit var albumLayout: ViewGroup
    lateinit var headerLayout: View
    lateinit var avatarLayout: FrameLayout
    lateinit var onLineLayout: LinearLayout
    lateinit var onLineAnim: NiMoAnimationView
    private var bannerViewContainer: PersonalAlumBannerContainer? = null

    /**
     * Profile owner id and room id, which stay 0 until setUserUdbId runs; null inputs are also
     * stored as 0.
     */
    private var udbUserId: Long? = 0L
    private var roomId: Long? = 0L
    /**
     * Real index of the album photo currently shown, updated on each page change and passed with
     * banner taps; it stays 0 before any page change.
     */
    private var realAlbumPosition: Int? = 0
    lateinit var guardianAvatar: GuardianAvatar

    /**
     * Banner items built by getAlum; the album tap rule and updateTopUrl both work from this list.
     */
    private var albumList = arrayListOf<IBannerData>()

    var onHeaderViewClickListener: OnHeaderViewClickListener? = null
    var onMoreClickListener: PersonalMoreDialog.IMoreClickListener? = null
    /**
     * Last user level stored by setUserLevel, which setHeaderInfo passes on to the details strip.
     */
    var userLevelData = 0

    // 是否展示粉丝列表入口
    var isFollowerOpen = true
    // 是否展示关注列表入口
    var isFollowingOpen = true
    // 对方是否拉黑了我
    var iBlockedByClickedUid = false
    // 当前用户是否拉黑了对方
    var iBlockedClickedUid = false

    fun setUserUdbId(udbUserId: Long?, roomId: Long?) {
        this.udbUserId = udbUserId ?: 0L
        this.roomId = roomId ?: 0L
    }

    init {
        initView()
    }

    private fun initView() {
        headerLayout = inflate(context, R.layout.personal_header_layout, this)
        avatarView = headerLayout.findViewById(R.id.iv_avatar)
        avatarLayout = headerLayout.findViewById(R.id.avatar_layout)
        albumLayout = headerLayout.findViewById(R.id.iv_header_layout)
        tvNickName = headerLayout.findViewById(R.id.tv_nick_name)
        userCardDetailTipsLayout = headerLayout.findViewById(R.id.user_card_detail_tips_layout)
        ivSex = headerLayout.findViewById(R.id.iv_sex)
        userLevelView = headerLayout.findViewById(R.id.user_level_view)
        ivCountry = headerLayout.findViewById(R.id.iv_country)
        onLineLayout = headerLayout.findViewById(R.id.on_line_layout)
        onLineAnim = headerLayout.findViewById(R.id.anim_online_expended)
        guardianAvatar = headerLayout.findViewById(R.id.guardian_avatar)

        listener()
        initDefaultInfoData()
        // Mirrored layouts give the live badge an alternate background.
        if (CommonUtil.isLayoutRTL(context)) {
            onLineLayout.setBackgroundResource(R.drawable.bg_white_right_14_radius)
        }
    }

    private fun listener() {
        avatarView.setOnClickListener(this)
        userLevelView.setOnClickListener(this)
        albumLayout.setOnClickListener {
            // The tap goes through on the signed-in user's own profile even with no photos, or on
            // any profile that has at least one photo; it always reports position 0.
            if ((udbUserId == UserMgr.getInstance().userUdbId) || albumList.isNotEmpty()) {
                onHeaderViewClickListener?.onAlbumClick(albumLayout, 0)
            }

        }
        // Each dialog action maps to its MORE_CLICK_TYPE code, and the event callback does
        // nothing. showMoreDialog hands this object to the dialog.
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

            override fun event(position: Int?) {}
        }
        onLineLayout.setOnClickListener(this)
    }

    /**
     * The list is rebuilt from scratch on every call, and null entries are skipped. With no items,
     * the banner container is detached and dropped, so a later non-empty call creates a fresh one.
     * Otherwise updateAlbum sorts the items and forces a reload when from is 3 or 4.
     */
    fun getAlum(from: Int? = 0, dataList: List<PhotoInfo>?) {
        val newAlbumLayout = albumLayout
        runCatching {
            albumList.clear()
            // The inner runCatching keeps the items converted before a failure, so the banner can
            // still show a partial list.
            runCatching {
                dataList?.forEach {
                    if (it != null) {
                        val data = PersonalAlumBannerData(it.approvalStatus, it.wetherTop, it.photoUrl, it.order)
                        albumList.add(data)
                    }
                }
            }
            if (albumList.size <= 0) {
                runCatching {
                    if (bannerViewContainer != null) {
                        newAlbumLayout.removeView(bannerViewContainer)
                        bannerViewContainer = null
                    }
                }
            } else {
                updateAlbum(albumList, true, false, from == 4 || from == 3)
            }
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * Works on a copy, so sorting never reorders the caller's list. On the first call it creates
     * the banner at albumLayout's current measured width (0 if the layout is not yet measured),
     * installs tap and page listeners, and adds the banner. Later calls reload data only when the
     * item count changed or focusUpdate is set, or for isFromTop even when the count is unchanged;
     * for example, updateTopUrl with 3 photos still reloads the reordered 3.
     */
    private fun updateAlbum(srcList: List<IBannerData>?, needSort: Boolean, isFromTop: Boolean, focusUpdate: Boolean) {
        if (srcList == null) return
        val newList = arrayListOf<IBannerData>()
        newList.addAll(srcList)
        if (needSort) {
            sortAlbumList(newList, "")
        }
        val newAlbumLayout = albumLayout
        runCatching {
            if (bannerViewContainer == null) {
                bannerViewContainer =
                    PersonalAlumBannerContainer(newAlbumLayout.context, newAlbumLayout.measuredWidth)
                val layoutParams =
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                bannerViewContainer?.layoutParams = layoutParams
                bannerViewContainer?.setIndicator(
                    ContextCompat.getDrawable(
                        newAlbumLayout.context,
                        R.drawable.home_banner_indicator
                    )
                )
                bannerViewContainer?.setIndicatorPosition(1)
                bannerViewContainer?.setBannerData(newList, true)
                newAlbumLayout.visibility = View.VISIBLE
                newAlbumLayout.addView(bannerViewContainer, layoutParams)
                bannerViewContainer?.setAutoPlay(newList.size > 0)
                bannerViewContainer?.setListener {
                    onHeaderViewClickListener?.onAlbumClick(bannerViewContainer, realAlbumPosition)
                }
                bannerViewContainer?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    // Converts the pager position through the adapter's getRealItemPosition and
                    // stores 0 if the adapter is null.
                    override fun onPageSelected(pos: Int) {
                        bannerViewContainer?.let { container ->
                            runCatching { realAlbumPosition = container.baseBannerAdapter?.getRealItemPosition(pos) ?: 0 }
                                .onFailure { it.printStackTrace() }
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })

            } else {
                if ((newList.size != (bannerViewContainer?.listSize
                        ?: 0)) || focusUpdate
                ) {
                    bannerViewContainer?.setBannerData(newList, true)
                    bannerViewContainer?.setAutoPlay(newList.size > 0)
                } else if (isFromTop) {
                    bannerViewContainer?.setBannerData(newList, true)
                }
            }
        }
    }

    /**
     * An empty or null url changes nothing. Otherwise the photo with that url is moved to the
     * front of a copy of albumList and shown without re-sorting. albumList keeps its own order, so
     * a later getAlum returns to the top-flag order.
     */
    fun updateTopUrl(url: String?) {
        runCatching {
            if (!TextUtils.isEmpty(url)) {
                val srcList = arrayListOf<IBannerData>()
                srcList.addAll(albumList)
                sortAlbumList(srcList, url)
                updateAlbum(srcList, false, true, false)
            }
        }
    }

    /**
     * Moves the first matching item to index 0 and keeps the rest in order. With an empty topUrl,
     * the match is the first item whose top is 1; otherwise it is the first item whose url equals
     * topUrl. For example, [A, B(top=1), C] becomes [B, A, C], and a list with no match stays
     * unchanged.
     */
    private fun sortAlbumList(newList: MutableList<IBannerData>, topUrl: String?) {
        runCatching {
            var first: PersonalAlumBannerData? = null
            for (i in 0 until newList.size) {
                if (newList[i] == null || newList[i] !is PersonalAlumBannerData) continue
                val data: PersonalAlumBannerData? = newList[i] as PersonalAlumBannerData
                val isConditionMatch = if (TextUtils.isEmpty(topUrl)) {
                    data?.top == 1
                } else {
                    topUrl == data?.url
                }
                if (isConditionMatch) {
                    first = data
                    break
                }
            }
            if (first != null) {
                newList.remove(first)
                newList.add(0, first)
            }
        }
    }

    private fun initDefaultInfoData() {
        val defaultInfoItems = arrayListOf<PersonalInfoAdapter.InfoItem>()
        defaultInfoItems.add(
            PersonalInfoAdapter.InfoItem(
                context.resources.getString(R.string.user_profile_data_fans),
                "0"
            )
        )
        defaultInfoItems.add(
            PersonalInfoAdapter.InfoItem(
                context.resources.getString(R.string.user_profile_data_following),
                "0"
            )
        )
        defaultInfoItems.add(
            PersonalInfoAdapter.InfoItem(
                context.resources.getString(R.string.user_profile_data_daimonds),
                R.drawable.icon_nodisplay
            )
        )
        defaultInfoItems.add(
            PersonalInfoAdapter.InfoItem(
                context.resources.getString(R.string.user_profile_data_wealth),
                "0"
            )
        )
    }


    fun setHeaderInfo(
        personalPresenterImpl: PersonalPresenterImpl<IPersonalView>,
        userInfoCard: GetUserInfoCardRsp?
    ) {
        // A null card leaves the header untouched.
        userInfoCard ?: return

        runCatching {
            // The live badge and its animation show only when iIsLiveOn is exactly 1.
            if (userInfoCard.iIsLiveOn == 1) {
                onLineLayout.visibility = View.VISIBLE
                onLineAnim.visibility = View.VISIBLE
            } else {
                onLineLayout.visibility = View.GONE
                onLineAnim.visibility = View.GONE
            }
            val tClickedInfo = userInfoCard.tClickedInfo
            var userLevel = 0

            val list = ArrayList<PersonalInfoAdapter.InfoItem>()

            // Counts start as the formatted zero, so the strip still receives values when
            // tClickedInfo is null.
            var fans = NumberConvertUtil.convertViewerNum(0)
            var followings = NumberConvertUtil.convertViewerNum(0)

            var jifen = "0"
            var imageUrl = ""

            if (tClickedInfo != null) {
                updateGuardianAvatar(udbUserId ?: 0, userInfoCard.sGuardianAvatarUrl)

                // The avatar is set only when an avatar url exists. Without tAvatarBox, the user's
                // own dynamic frame url is used. With a tAvatarBox, its frame url is used unless
                // its iScene is 1, in which case an empty frame url is passed.
                if (!tClickedInfo.sAvatarUrl.isNullOrEmpty()) {
                    var newDynamicAvatarBoxUrl: String = tClickedInfo.sDynamicAvatarBoxUrl
                    if (tClickedInfo.tAvatarBox != null) {
                        newDynamicAvatarBoxUrl = tClickedInfo.tAvatarBox.sDynamicAvatarBoxUrl
                        if (tClickedInfo.tAvatarBox.iScene != 1) {
                            imageUrl = newDynamicAvatarBoxUrl
                        }
                    } else {
                        imageUrl = newDynamicAvatarBoxUrl
                    }
                    setViewAvatar(tClickedInfo.sAvatarUrl, imageUrl)
                }
                setViewNickName(tClickedInfo.sNickName)
                setId(tClickedInfo, !TextUtils.isEmpty(tClickedInfo.sPersonalizedId))
                setViewSex(tClickedInfo.iSex)
                setUserLevel(tClickedInfo.iUserLevel)
                userLevel = tClickedInfo.iAnchorLevel
                // From here on, imageUrl holds the anchor-level medal passed to updateAnchorLevel.
                imageUrl = tClickedInfo.sAnchorLevelMedal
                if (userInfoCard.vPrivilegeInfo != null) {
                    // If several privilege entries have type 5, the last one's value wins.
                    for (item in userInfoCard.vPrivilegeInfo) {
                        if (item.iType == 5) {
                            jifen = NumberConvertUtil.convert4K7M13B(item.lValue)
                        }
                    }
                }
                fans = NumberConvertUtil.convertViewerNum(tClickedInfo.iFollowers.toLong())
                followings =
                    NumberConvertUtil.convertViewerNum(tClickedInfo.iFollowing.toLong())
            }
            val fansItem = PersonalInfoAdapter.InfoItem(
                context.resources.getString(R.string.user_profile_data_fans),
                fans
            )
            list.add(fansItem)

            val item0 = PersonalInfoAdapter.InfoItem(
                context.resources.getString(R.string.user_profile_data_following),
                followings
            )
            list.add(item0)

            var item = PersonalInfoAdapter.InfoItem(
                context.resources.getString(R.string.user_profile_data_daimonds),
                R.drawable.icon_nodisplay
            )
            list.add(item)

            item = PersonalInfoAdapter.InfoItem(
                context.resources.getString(R.string.user_profile_data_wealth),
                jifen
            )
            list.add(item)

            // 关注列表和粉丝列表控制UI
            userInfoCard.mSwitchConfig?.let { switchConfig ->
                runCatching {
                    // A missing key keeps the earlier flag value, so flags carry over between
                    // calls; only a value of exactly 1 opens an entry.
                    if (switchConfig.containsKey("FOLLOWERS_DETAIL")) {
                        isFollowerOpen = switchConfig["FOLLOWERS_DETAIL"] == 1
                    }
                    if (switchConfig.containsKey("FOLLOWING_DETAIL")) {
                        isFollowingOpen = switchConfig["FOLLOWING_DETAIL"] == 1
                    }
                }
            }

            // 绑定 布局点击事件
            userCardDetailTipsLayout.setFrom("personal")
            // These strip updates run even when tClickedInfo is null, in which case they receive
            // null info and the zero counts.
            userCardDetailTipsLayout.updateListener(UserInfoCardClickListener(tClickedInfo))

            userCardDetailTipsLayout.updateUiSort()
            userCardDetailTipsLayout.updateUserId(tClickedInfo)
            userCardDetailTipsLayout.updateFanText(fans)
            userCardDetailTipsLayout.updateClan(tClickedInfo)
            userCardDetailTipsLayout.showNimoAnchor(tClickedInfo)
            userCardDetailTipsLayout.hideUnionBadgeLayout()
            // Uses userLevelData, which setUserLevel refreshed above only when tClickedInfo was
            // present.
            userCardDetailTipsLayout.updateUserLevel(userLevelData)
            userCardDetailTipsLayout.updateFollowingLayout(tClickedInfo)
            userCardDetailTipsLayout.updateAnchorLevel(userLevel, imageUrl)
        }
    }

    private fun updateGuardianAvatar(udbUserId: Long, url: String?) {
        // Shows the guardian avatar only with a non-empty url and a non-zero user id. Each such
        // call reports an exposure and installs a tap handler. The handler reports the tap and
        // opens the guard rank page with theme, language, this user id, fill mode 1 and page
        // source personal.
        if (!url.isNullOrEmpty() && udbUserId != 0L) {
            guardianAvatar.updateGuardianAvatar(url)
            guardianAvatar.setVisible()

            GuardianReport.reportExposure(udbUserId, "personal")
            guardianAvatar.setOnClickListener {
                GuardianReport.reportClick(udbUserId, "personal")
                val url = JsUrlBuilder()
                    .initUrl(ApiConstant.GUARD_RANK_URL)
                    .theme()
                    .lang()
                    .addParams("_guardedUid", "$udbUserId")
                    .addParams("_fillMode", "1")
                    .addParams("_pageFrom", "personal")
                    .build()
                // If the feature or its jump service is unavailable, the tap does nothing beyond
                // the report.
                val keyService = FeatureManager.getFeature(CommonFeatureApi::class.java)?.jumpH5
                keyService?.jumpH5(url, "")
            }
        } else {
            guardianAvatar.setGone()
        }
    }

    fun updateFollowNumFromFollowList(rsp: PersonalFollowEvent?) {
        rsp?.let {
            val list = ArrayList<PersonalInfoAdapter.InfoItem>()
        }
    }

    fun setAvatarMarginTop(px: Int) {
    }

    private fun setId(rsp: ClickedUserInfo, isBeauty: Boolean) {
    }

    fun setViewAvatar(sAvatarUrl: String?, avatarBoxUrl: String) {
        if (!sAvatarUrl.isNullOrEmpty()) {
            avatarView.setAvatar(sAvatarUrl, avatarBoxUrl)
        }
    }

    fun setViewNickName(nickName: String) {
        tvNickName.text = nickName
    }

    /**
     * Value 1 shows the male icon and 2 the female icon; any other value hides the view.
     */
    fun setViewSex(iSex: Int) {

        ivSex.visibility = View.VISIBLE
        when (iSex) {
            1 -> {
                ivSex.setBackgroundResource(R.drawable.ic_user_info_male)
            }
            2 -> {
                ivSex.setBackgroundResource(R.drawable.ic_user_info_female)
            }
            else -> {
                ivSex.visibility = View.GONE
            }
        }
    }

    private fun setUserLevel(level: Int) {
        userLevelView.showLevel(level)
        userLevelData = level
    }


    override fun onClick(view: View) {
        when (view.id) {
            R.id.more_layout -> {
                onHeaderViewClickListener?.onMore(MORE_CLICK_TYPE_DIALOG)
            }
            R.id.on_line_layout -> {
                onHeaderViewClickListener?.toLivingRoom(view)
            }
            R.id.user_level_view -> {
                // The level page opens only for a positive room id, which fills the URL's id
                // placeholder.
                if ((roomId ?: 0) > 0) {
                    val jumpH5 = FeatureManager.getFeature(CommonFeatureApi::class.java)?.jumpH5
                    if (jumpH5 != null) {
                        jumpH5.jumpH5(
                            PersonalServerHost.USER_LEVEL_URL.transformWebUrlParams(hashMapOf("[NiMoId]" to "${roomId}")),
                            ""
                        )
                    }
                }
            }
            R.id.iv_avatar -> {
                runCatching {
                    // Passes the avatar's PointF from PersonalDynamicImageView to onHeadClick; any
                    // failure is printed and dropped.
                    onHeaderViewClickListener?.onHeadClick(PersonalDynamicImageView.getPointF(avatarView))
                }.onFailure { e ->
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Does nothing until the banner exists.
     */
    fun setAutoPlayBanner(autoScroll: Boolean) {
        bannerViewContainer?.let {
            runCatching {
                if (autoScroll) {
                    it.startAutoPlay()
                } else {
                    it.stopAutoPlay()
                }
            }
        }
    }

    /**
     * Reads the stored user id and both block flags at call time, so they must be set before
     * opening; a null manager shows nothing.
     */
    fun showMoreDialog(manager: FragmentManager?, tag: String?) {
        if (manager == null) return
        runCatching {
            PersonalMoreDialog.newInstance(udbUserId, iBlockedByClickedUid, iBlockedClickedUid)
                .show(onMoreClickListener, manager, tag)
        }
    }

    interface OnHeaderViewClickListener {
        fun onAlbumClick(view: ViewGroup?,position:Int?)
        fun onUnionClick(v: View?)
        fun toLivingRoom(v: View?)
        fun onMore(type: Int)
        fun onHeadClick(pointF: PointF?)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops the tap handler that captures the user id; only the next showing in
        // updateGuardianAvatar installs one again.
        guardianAvatar.setOnClickListener(null)
    }

    companion object {
        const val TAG = "PersonalHeaderView"
        /**
         * MORE_CLICK_TYPE values are the codes passed to onMore.
         */
        const val MORE_CLICK_TYPE_DIALOG = 0
        const val MORE_CLICK_TYPE_SHARE = 1
        const val MORE_CLICK_TYPE_REPORT = 2
        const val MORE_CLICK_TYPE_BLOCK = 3
        const val MORE_CLICK_TYPE_UNBLOCK = 4
        const val ALBUM_SIZE = 375
    }
}
