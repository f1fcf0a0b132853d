/*
 * Shows a wrapping strip of profile tags (fans, new-user mark, user level, anchor level, ID, clan,
 * union badge, following, authenticated anchor) by inflating one layout into itself and caching
 * each child view. showUi stores the response and makes the strip visible. It then hands the strip
 * to UserCardHelper.selectDetailsTipsUi, which picks which update and hide methods to run, and
 * applies the personal-page ordering. After layout it centers the tags when they fit on one line.
 * Taps on tags go to the IOnClickListener set through updateListener, and setFrom must be called
 * before showUi for its ordering to apply.
 */
package com.dallevex.nimo.minebase.widget.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.dallevex.nimo.base.R
import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager
import com.dallevex.nimo.common.widget.MaxLinesFlexBoxLayout
import com.dallevex.nimo.commons.views.widget.NiMoUserLevelView
import com.dallevex.nimo.minebase.bean.ClickedUserInfo
import com.dallevex.nimo.minebase.bean.GetUserInfoCardRsp
import com.dallevex.nimo.userinfo.VipIdView
import com.dallevex.nimo.utils.CommonUtil
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimo.utils.ToastUtil

/**
 * 用户卡片详情信息布局
 *
 */
class UserCardDetailTipsLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : MaxLinesFlexBoxLayout(context, attrs, defStyleAttr) {
    /**
     * Set to the result of inflate with this layout as root, so lookups through it search this
     * layout's own children.
     */
    var view: View? = null
    var fanLayout: FrameLayout? = null
    var fanText: TextView? = null
    var newUserLayout: FrameLayout? = null
    var newUserImage: ImageView? = null
    var userLevelLayout: FrameLayout? = null
    var userLevelView: NiMoUserLevelView? = null
    var anchorLevelLayout: FrameLayout? = null
    var anchorLevelView: AnchorLevelView? = null
    var userIdLayout: LinearLayout? = null
    var idText: VipIdView? = null
    var copyImage: ImageView? = null
    var clanLayout: LinearLayout? = null
    var clanText: TextView? = null
    var unionBadgeLayout: FrameLayout? = null
    var unionBadgeView: UnionBadgeView? = null
    var followingLayout: FrameLayout? = null
    var followingText: TextView? = null
    var nimoAnchorLayout: LinearLayout? = null
    var nimoAnchorText: TextView? = null
    private var getUserInfoCardRsp: GetUserInfoCardRsp? = null
    private var iOnClickListener: IOnClickListener? = null
    /**
     * Defaults to the user-card value, so updateUiSort keeps the XML order unless
     * setFrom(FROM_PERSONAL) was called.
     */
    private var from: String? = FROM_USER_CARD

    companion object {
        const val FROM_PERSONAL = "personal"
        const val FROM_USER_CARD = "user_card"
        const val TAG = "UserCardDetailTipsLayout"
    }

    /**
     * Runs after the null initializers above because Kotlin runs them in declaration order; if the
     * fields were declared after this block, those initializers would wipe the views found here.
     * It also limits the parent flex layout to three lines.
     */
    init {
        initView()
        setMaxLine(3)
    }

    fun setFrom(from: String?) {
        this.from = from
    }

    fun updateListener(iOnClickListener: IOnClickListener?) {
        this.iOnClickListener = iOnClickListener
    }

    private fun initView() {
        view = inflate(context, R.layout.user_card_tab_layout, this)
        fanLayout = view?.findViewById(R.id.fan_layout)
        fanText = view?.findViewById(R.id.fan_text)
        newUserLayout = view?.findViewById(R.id.new_user_layout)
        newUserImage = view?.findViewById(R.id.new_user_image)
        userLevelLayout = view?.findViewById(R.id.user_level_layout)
        userLevelView = view?.findViewById(R.id.user_level_view)
        anchorLevelLayout = view?.findViewById(R.id.anchor_level_layout)
        anchorLevelView = view?.findViewById(R.id.anchor_level_view)
        userIdLayout = view?.findViewById(R.id.id_layout)
        idText = view?.findViewById(R.id.id_text)
        copyImage = view?.findViewById(R.id.copy_image)
        clanLayout = view?.findViewById(R.id.clan_layout)
        clanText = view?.findViewById(R.id.clan_text)
        unionBadgeLayout = view?.findViewById(R.id.union_badge_layout)
        unionBadgeView = view?.findViewById(R.id.union_badge_view)
        followingLayout = view?.findViewById(R.id.following_layout)
        followingText = view?.findViewById(R.id.following_text)
        nimoAnchorLayout = view?.findViewById(R.id.nimo_anchor_layout)
        nimoAnchorText = view?.findViewById(R.id.tv_authed_anchor)
        // The new-user tag starts hidden, and only updateNewUserImage shows it.
        hideNewUserLayout()

    }

    /**
     * Flexbox places lower order values first and keeps XML order for ties. The new-user and
     * union-badge tags keep the default order of 1, so they sort alongside the user level. Orders
     * are only ever set, never reset, so switching from back to user card later leaves the
     * personal order in place.
     */
    fun updateUiSort() {
        when (from) {
            FROM_USER_CARD -> {
            }
            FROM_PERSONAL -> {
                (userLevelLayout?.layoutParams as FlexboxLayout.LayoutParams?)?.order = 1
                (anchorLevelLayout?.layoutParams as FlexboxLayout.LayoutParams?)?.order = 2
                (userIdLayout?.layoutParams as FlexboxLayout.LayoutParams?)?.order = 3
                (clanLayout?.layoutParams as FlexboxLayout.LayoutParams?)?.order = 4
                (nimoAnchorLayout?.layoutParams as FlexboxLayout.LayoutParams?)?.order = 5
                (fanLayout?.layoutParams as FlexboxLayout.LayoutParams?)?.order = 6
                (followingLayout?.layoutParams as FlexboxLayout.LayoutParams?)?.order = 7
            }
        }
    }

    /**
     * The response is cached even when null. A null response hides the whole strip and skips the
     * helper.
     */
    fun showUi(type: UserCardHelper.UserCardType, subType: UserCardHelper.UserCardSubType, userCardHelper: UserCardHelper?, getUserInfoCardRsp: GetUserInfoCardRsp?) {
        this.getUserInfoCardRsp = getUserInfoCardRsp
        if (getUserInfoCardRsp != null) {
            visibility = View.VISIBLE
            userCardHelper?.selectDetailsTipsUi(type, subType, this, getUserInfoCardRsp)
            updateUiSort()
            // Deferred so flexLines reflects the layout pass after the visibility changes. For
            // example, three short tags on one line are centered, while two lines are
            // left-aligned. If no line exists, justifyContent stays as it was.
            post {
                val flexLinesData = flexLines
                if (flexLinesData.isNotEmpty()) {
                    justifyContent = if (flexLinesData.size == 1) JustifyContent.CENTER else JustifyContent.FLEX_START
                }
            }
        } else {
            visibility = View.GONE
        }
    }

    /**
     * A null count shows just "Fan: ". Each call replaces the click listener, which reads
     * iOnClickListener at tap time, so a listener set later still receives the tap.
     */
    fun updateFanText(count: String?) {
        fanLayout?.visibility = View.VISIBLE
        fanText?.text = "Fan: ${count ?: ""}"
        fanLayout?.setOnClickListener {
            iOnClickListener?.onFollowerClick()
        }
    }

    /**
     * Zero or negative levels hide the tag. The click listener is attached to the level view, not
     * its container.
     */
    fun updateUserLevel(value: Int) {
        LogUtil.i(TAG, "UserCardDetailTipsLayout : updateUserLevel value: $value")
        if (value > 0) {
            userLevelLayout?.visibility = View.VISIBLE
            userLevelView?.showLevel(value)
            userLevelView?.setOnClickListener {
                iOnClickListener?.onUserLevelClick()
            }
        } else {
            userLevelLayout?.visibility = View.GONE
        }
    }

    /**
     * Needs both a positive level and a non-empty icon. For example, level 5 with a null icon
     * hides the tag.
     */
    fun updateAnchorLevel(level: Int, icon: String?) {
        LogUtil.i(TAG, "UserCardDetailTipsLayout : updateAnchorLevel level: $level, icon: $icon")
        if (level <= 0 || icon.isNullOrEmpty()) {
            hideAnchorLevelLayout()
        } else {
            anchorLevelLayout?.visibility = View.VISIBLE
            anchorLevelView?.visibility = View.VISIBLE
            anchorLevelView?.setLevelData(level, icon)
        }
    }

    /**
     * A null info leaves the ID row exactly as it was. A personalized ID uses the VIP display and
     * drops the row's background, padding and copy icon. Otherwise the numeric ID is shown with a
     * copy button.
     */
    fun updateUserId(info: ClickedUserInfo?) {
        if (info != null) {
            userIdLayout?.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(info.sPersonalizedId)) {
                idText?.setVipId(info.sPersonalizedId, info.iPersonalizedLevel)
                userIdLayout?.background = null
                userIdLayout?.setPadding(0, 0, 0, 0)
                copyImage?.visibility = View.GONE
            } else {
                idText?.setNormalId(info.lNimoId)
                copyImage?.visibility = View.VISIBLE
                copyImage?.setOnClickListener {
                    // 复制id
                    val id = idText?.getID() ?: ""
                    CommonUtil.copyTextToClipboard(ComponentFeatureManager.getContext(), id)
                    ToastUtil.showShort(ResourceUtils.getString(context, R.string.user_profile_toast_idcopied))
                }
            }
        }
    }

    fun updateNewUserImage() {
        newUserLayout?.visibility = View.VISIBLE
        newUserLayout?.setOnClickListener {
            ToastUtil.showShort(ResourceUtils.getString(context, R.string.newusertag_5))
        }
    }

    /**
     * The clan row appears only when the clan name is non-empty. Its text is the localized clan
     * label plus ":" plus the name.
     */
    fun updateClan(info: ClickedUserInfo?) {
        if (info == null || CommonUtil.isEmpty(info.sClanName)) {
            hideClanLayout()
        } else {
            clanLayout?.visibility = View.VISIBLE
            clanText?.text = ResourceUtils.getString(context, R.string.clan) + ":" + info.sClanName
            clanLayout?.setOnClickListener {
                iOnClickListener?.onClanClick()
            }
        }
    }

    /**
     * Only an iAuthenticated value of exactly 1 shows the tag. A null info changes nothing.
     */
    fun showNimoAnchor(info: ClickedUserInfo?) {
        if (info != null) {
            (if (info.iAuthenticated == 1) View.VISIBLE else View.GONE).also { nimoAnchorLayout?.visibility = it }
        }
    }

    /**
     * Showing the badge needs a clan name, a rank above 0 and a non-empty icon URL. Failing any of
     * these hides the badge container.
     */
    fun updateUnionBadge(info: ClickedUserInfo?) {
        if (info == null || CommonUtil.isEmpty(info.sClanName)) {
            hideUnionBadgeLayout()
        } else {
            unionBadgeLayout?.visibility = View.VISIBLE
            clanText?.text = ResourceUtils.getString(context, R.string.clan) + ":" + info.sClanName
            if (info.iClanDecorationRank > 0 && !TextUtils.isEmpty(info.sClanDecorationIconUrl)) {
                unionBadgeView?.let {
                    it.visibility = View.VISIBLE
                    it.initData(info.iClanDecorationRank, info.sClanDecorationLevelName, info.sClanDecorationIconUrl)
                    it.setOnClickListener {
                        iOnClickListener?.onUnionBadgeClick()
                    }
                } ?: let {
                    hideUnionBadgeLayout()
                }
            } else {
                hideUnionBadgeLayout()
            }
        }
    }

    /**
     * A null info leaves this row untouched. The text is the localized label followed by the
     * iFollowing count.
     */
    fun updateFollowingLayout(info: ClickedUserInfo?) {
        if (info != null) {
            followingLayout?.visibility = View.VISIBLE
            followingText?.text = context.resources.getString(R.string.following) + ": ${info.iFollowing}"
            followingLayout?.setOnClickListener {
                iOnClickListener?.onFollowingClick()
            }
        }
    }

    /**
     * These hide helpers change only the container's visibility. The inner views and listeners
     * remain, so a later update call shows them again as they were.
     */
    fun hideFanLayout() {
        fanLayout?.visibility = View.GONE
    }

    fun hideNewUserLayout() {
        newUserLayout?.visibility = View.GONE
    }

    fun hideUserLevelLayout() {
        userLevelLayout?.visibility = View.GONE
    }

    fun hideAnchorLevelLayout() {
        anchorLevelLayout?.visibility = View.GONE
    }

    fun hideUserIdLayout() {
        userIdLayout?.visibility = View.GONE
    }

    fun hideClanLayout() {
        clanLayout?.visibility = View.GONE
    }

    fun hideUnionBadgeLayout() {
        unionBadgeLayout?.visibility = View.GONE
    }

    /**
     * Each callback fires from the matching tag's click listener. If no listener is set, taps do
     * nothing.
     */
    interface IOnClickListener {
        fun onFollowerClick()
        fun onUserLevelClick()
        fun onClanClick()
        fun onUnionBadgeClick()
        fun onFollowingClick()
    }

}
