/*
 * Fills a flex-wrapped row of profile chips for a clicked user (user level, anchor level, ID,
 * clan, union badge, fans, following, authenticated-anchor mark and a new-user or dealer badge),
 * capped at three lines. The constructor inflates the chip layout into this view, caches each
 * chip's views and hides the new-user chip. Callers then pass ClickedUserInfo fields to the update
 * methods, and each one shows or hides its own chip. Chip clicks go to the IOnClickListener given
 * to updateListener. setFrom followed by updateUiSort reorders the chips for the personal page.
 */
package com.dallevex.nimo.usercard.ui

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.flexbox.FlexboxLayout
import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.common.widget.MaxLinesFlexBoxLayout
import com.dallevex.nimo.common.widget.UnionBadgeView
import com.dallevex.nimo.commons.views.widget.NiMoUserLevelView
import com.dallevex.nimo.impl.FeatureManager
import com.dallevex.nimo.livingroom.widget.AnchorLevelView
import com.dallevex.nimo.personal_view.R
import com.dallevex.nimo.repository.api.PersonalHostUrl
import com.dallevex.nimo.userinfo.VipIdView
import com.dallevex.nimo.utils.CommonUtil
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimo.utils.ToastUtil
import com.dallevex.nimo.view.IPersonal
import com.calnorel.wup.userinfocard.ClickedUserInfo

import huya.com.image.manager.ImageLoadManager

/**
 * Extends MaxLinesFlexBoxLayout, so chips wrap like flexbox items and the line limit set in init
 * is applied by that parent class.
 */
class UserCardDetailTipsLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : MaxLinesFlexBoxLayout(context, attrs, defStyle) {

    /**
     * Each child view below is found once in initView. A field stays null if the inflated layout
     * lacks that id, which is why every use goes through ?.
     */
    var anchorLevelLayout: FrameLayout? = null
    var anchorLevelView: AnchorLevelView? = null
    var clanLayout: LinearLayout? = null
    var clanText: TextView? = null
    var copyImage: ImageView? = null
    var fanLayout: FrameLayout? = null
    var fanText: TextView? = null
    var followingLayout: FrameLayout? = null
    var followingText: TextView? = null
    var idText: VipIdView? = null
    var nimoAnchorLayout: LinearLayout? = null
    var nimoAnchorText: TextView? = null
    var newUserLayout: FrameLayout? = null
    var newUserImage: ImageView? = null
    var unionBadgeLayout: FrameLayout? = null
    var unionBadgeView: UnionBadgeView? = null
    var userIdLayout: LinearLayout? = null
    var userLevelLayout: FrameLayout? = null
    var userLevelView: NiMoUserLevelView? = null
    /**
     * The root returned by the inflate call in initView; because the views are inflated into this
     * layout, lookups on it search this layout's children.
     */
    var view: View? = null
    /**
     * Only updateUiSort reads this, so the value from setFrom has no effect until updateUiSort
     * runs.
     */
    private var from: String? = FROM_USER_CARD
    /**
     * The click lambdas read this field when the click happens, so updateListener may be called
     * before or after the update methods.
     */
    private var iOnClickListener: IOnClickListener? = null

    /**
     * When no IPersonal feature is registered this is null, and tapping the dealer badge then does
     * nothing.
     */
    private val personalApi: IPersonal? = FeatureManager.getFeature(IPersonal::class.java) as IPersonal?

    init {
        initView()
        setMaxLine(3)
    }

    fun setFrom(from: String?) {
        this.from = from
    }

    private fun initView() {
        // updateUiSort casts the chips' layoutParams to FlexboxLayout.LayoutParams, so the chip
        // containers must be direct children of this flexbox.
        view = ViewGroup.inflate(context, R.layout.user_card_tab_layout, this)
        fanLayout = view?.findViewById<FrameLayout>(R.id.fan_layout)
        fanText = view?.findViewById<TextView>(R.id.fan_text)

        newUserLayout = view?.findViewById<FrameLayout>(R.id.new_user_layout)
        newUserImage = view?.findViewById<ImageView>(R.id.new_user_image)

        userLevelLayout = view?.findViewById<FrameLayout>(R.id.user_level_layout)
        userLevelView = view?.findViewById<NiMoUserLevelView>(R.id.user_level_view)

        anchorLevelLayout = view?.findViewById<FrameLayout>(R.id.anchor_level_layout)
        anchorLevelView = view?.findViewById<AnchorLevelView>(R.id.anchor_level_view)

        userIdLayout = view?.findViewById<LinearLayout>(R.id.id_layout)
        idText = view?.findViewById<VipIdView>(R.id.id_text)
        copyImage = view?.findViewById<ImageView>(R.id.copy_image)

        clanLayout = view?.findViewById<LinearLayout>(R.id.clan_layout)
        clanText = view?.findViewById<TextView>(R.id.clan_text)

        unionBadgeLayout = view?.findViewById<FrameLayout>(R.id.union_badge_layout)
        unionBadgeView = view?.findViewById<UnionBadgeView>(R.id.union_badge_view)

        followingLayout = view?.findViewById<FrameLayout>(R.id.following_layout)
        followingText = view?.findViewById<TextView>(R.id.following_text)

        nimoAnchorLayout = view?.findViewById<LinearLayout>(R.id.nimo_anchor_layout)
        nimoAnchorText = view?.findViewById<TextView>(R.id.tv_authed_anchor)

        // The new-user chip starts hidden; only updateNewUserImage shows it.
        hideNewUserLayout()
    }

    /**
     * A level of 0 or less hides the chip; for example, level 5 shows it. Each call replaces the
     * click listener on the level view.
     */
    fun updateUserLevel(level: Int) {
        LogUtil.i(TAG, "UserCardDetailTipsLayout : updateUserLevel value: $level")
        if (level > 0) {
            userLevelLayout?.visibility = View.VISIBLE
            userLevelView?.showLevel(level)
            userLevelView?.setOnClickListener { iOnClickListener?.onUserLevelClick() }
        } else {
            userLevelLayout?.visibility = View.GONE
        }
    }

    fun updateAnchorLevel(level: Int, icon: String?) {
        LogUtil.i(TAG, "UserCardDetailTipsLayout : updateAnchorLevel level: $level, icon: $icon")
        // Both parts are needed: level 3 with a null or empty icon hides the chip.
        if (level > 0 && !icon.isNullOrEmpty()) {
            anchorLevelLayout?.visibility = View.VISIBLE
            anchorLevelView?.visibility = View.VISIBLE
            anchorLevelView?.setLevelData(level, icon)
        } else {
            hideAnchorLevelLayout()
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateClan(info: ClickedUserInfo?) {
        // A null info and an empty sClanName both hide the chip. A name of "X" shows the clan
        // label, a colon and "X", with no space.
        info?.run {
            if (!CommonUtil.isEmpty(sClanName)) {
                clanLayout?.visibility = View.VISIBLE
                clanText?.text = "${ResourceUtils.getString(R.string.clan)}:${sClanName}"
                clanLayout?.setOnClickListener {
                    iOnClickListener?.onClanClick()
                }
            } else {
                hideClanLayout()
            }
        } ?: hideClanLayout()
    }

    fun updateUserId(info: ClickedUserInfo?) {

        // A null info leaves the chip as it was and does not hide it; callers use hideUserIdLayout
        // for that.
        info?.apply {
            userIdLayout?.visibility = View.VISIBLE

            // A personalized ID is shown through setVipId with its level, without the copy icon,
            // background or padding. Otherwise the plain numeric ID is shown with a copy button.
            if (!TextUtils.isEmpty(info.sPersonalizedId)) {
                idText?.setVipId(info.sPersonalizedId, info.iPersonalizedLevel);
                userIdLayout?.background = null;
                userIdLayout?.setPadding(0, 0, 0, 0);
                copyImage?.visibility = View.GONE;
            } else {
                idText?.setNormalId(info.lNimoId);
                copyImage?.visibility = View.VISIBLE;
                copyImage?.setOnClickListener {
                    // Copies the ID that the VipIdView reports. If idText is null, an empty string
                    // is copied and the toast still appears.
                    val normalID = idText?.normalID ?: "";
                    CommonUtil.copyTextToClipboard(
                            NiMoAppApi.application,
                            normalID
                    );
                    ToastUtil.showShort(
                            ResourceUtils.getString(
                                    R.string.user_profile_toast_idcopied
                            )
                    );
                };
            }

        }

    }

    fun updateFollowingLayout(info: ClickedUserInfo?) {
        // A null info leaves the chip unchanged. Otherwise the chip shows the following label, a
        // colon and the iFollowing count.
        info?.apply {
            followingLayout?.visibility = View.VISIBLE
            followingText?.text = context.resources.getString(R.string.user_profile_data_following) + ": ${iFollowing.toString()}"
            followingLayout?.setOnClickListener { iOnClickListener?.onFollowingClick() }
        }
    }

    fun showNimoAnchor(info: ClickedUserInfo?) {
        info?.apply {
            // Only an iAuthenticated value of 1 shows the mark; any other value hides it, and a
            // null info changes nothing.
            nimoAnchorLayout?.visibility = if (iAuthenticated == 1) View.VISIBLE else View.GONE
        }
    }

    /**
     * Always shows the fan chip. A null count leaves nothing after the colon; use hideFanLayout to
     * remove the chip.
     */
    fun updateFanText(clanFollower: String?) {
        fanLayout?.visibility = View.VISIBLE
        val followerText = ResourceUtils.getString(R.string.user_profile_data_fans, "Fan");
        fanText?.text = "$followerText: ${clanFollower ?: ""}"
        fanLayout?.setOnClickListener { iOnClickListener?.onFollowerClick() }
    }

    fun updateUnionBadge(info: ClickedUserInfo?) {
        // There are two gates: a non-empty clan name, then a rank above 0 with a non-empty icon
        // URL. The returns inside the inline run leave the whole method, so the click listener is
        // set only when both gates pass. For example, rank 0 hides the chip.
        info?.run {
            if (!CommonUtil.isEmpty(sClanName)) {
                unionBadgeLayout?.visibility = View.VISIBLE
                clanText?.text = "${ResourceUtils.getString(R.string.clan)}:${sClanName}"
            } else {
                hideUnionBadgeLayout()
                return
            }

            if (info.iClanDecorationRank > 0 && !TextUtils.isEmpty(info.sClanDecorationIconUrl)) {
                unionBadgeView?.visibility = View.VISIBLE
                unionBadgeView?.initData(iClanDecorationRank, sClanDecorationLevelName, sClanDecorationIconUrl)
            } else {
                hideUnionBadgeLayout()
                return
            }
            unionBadgeView?.setOnClickListener {
                iOnClickListener?.onUnionBadgeClick()
            }
        } ?: hideUnionBadgeLayout()

    }

    /**
     * The hide methods only set their chip to GONE. A chip comes back only through its update
     * method.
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
     * Passing null makes every chip's click do nothing.
     */
    fun updateListener(iOnClickListener: IOnClickListener?) {
        this.iOnClickListener = iOnClickListener
    }

    /**
     * Only FROM_PERSONAL reorders the chips; any other value, including null, changes nothing. The
     * new-user and union badge chips keep the flexbox default order of 1, so they tie with the
     * user level chip and keep their layout position among the tied chips.
     */
    fun updateUiSort() {
        if (from == FROM_USER_CARD) {
            // the user card keeps the order given by the layout
        } else if (from == FROM_PERSONAL) {
            val userLevelIndex = 1
            val anchorLevelIndex = 2
            val userIdIndex = 3
            val clanIndex = 4
            val nimoAnchorIndex = 5
            val clanFollowerIndex = 6
            val followingIndex = 7

            (userLevelLayout?.layoutParams as FlexboxLayout.LayoutParams?)?.order = userLevelIndex
            (anchorLevelLayout?.layoutParams as FlexboxLayout.LayoutParams?)?.order = anchorLevelIndex
            (userIdLayout?.layoutParams as FlexboxLayout.LayoutParams?)?.order = userIdIndex
            (clanLayout?.layoutParams as FlexboxLayout.LayoutParams?)?.order = clanIndex
            (nimoAnchorLayout?.layoutParams as FlexboxLayout.LayoutParams?)?.order = nimoAnchorIndex
            (fanLayout?.layoutParams as FlexboxLayout.LayoutParams?)?.order = clanFollowerIndex
            (followingLayout?.layoutParams as FlexboxLayout.LayoutParams?)?.order = followingIndex
        }
    }

    /**
     * Shows the badge first, then hides it again if neither a dealer icon nor a new-user flag
     * of [info] applies. The dealer icon takes priority over the new-user tag. runCatching on
     * newUserLayout means nothing runs when that view is null, and any exception thrown inside is
     * caught and dropped.
     */
    fun updateNewUserImage(info: ClickedUserInfo?) {
        newUserLayout?.runCatching {

            newUserLayout?.visibility = View.VISIBLE
            // While info is null, both checks fail and the badge ends up GONE.
            val coinDealerDecorationIcon = info?.sCoinDealerDecorationIcon
            if (!coinDealerDecorationIcon.isNullOrEmpty()) {
                newUserImage?.background = null
                ImageLoadManager.getInstance().with(context).url(coinDealerDecorationIcon).into(newUserImage)
                newUserLayout?.setOnClickListener {
                    // Opens the dealer charge page from the server URL; if personalApi is null,
                    // the tap is ignored.
                    personalApi?.gotoWebActivity(context, PersonalHostUrl.coinDealerChargeUrl.getServerUrl(), "", false)
                }
            } else {
                val isShowNewUserTag = info?.let {
                    it.iIsNewUser == 1
                } ?: false
                if (isShowNewUserTag) {
                    // This replaces any dealer listener set by an earlier call, so tapping the
                    // new-user badge shows a toast instead.
                    newUserLayout?.setOnClickListener { ToastUtil.showShort(ResourceUtils.getString(R.string.newusertag_5)) }
                } else {
                    newUserLayout?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Set through updateListener; each callback is tied to one chip's click.
     */
    interface IOnClickListener {
        fun onUserLevelClick()

        fun onClanClick()

        fun onUnionBadgeClick()

        fun onFollowingClick()

        fun onFollowerClick()
    }

    companion object {
        const val TAG = "UserCardDetailTipsLayout"

        /**
         * updateUiSort compares against these values with ==; setFrom accepts any string.
         */
        const val FROM_PERSONAL = "personal"
        const val FROM_USER_CARD = "user_card"
    }
}
