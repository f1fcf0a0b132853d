/*
 * Draws the bottom action bar of a user card as three slots, each set up from an integer type
 * code. updateData stores the helper, card type, subtype and response, then has
 * UserCardHelper.selectBottomUi write firstType, secondType and thirdType through setter lambdas.
 * If firstType is 0 the whole bar is hidden; otherwise each show method sets the slot's text or
 * icon, background and click listener. Click handlers take the clicked user's ids from mContext
 * and pass them to callback2UserCard, which is set only by updateUserDialog. Every follow setter
 * goes through updateFollowUi, which records isFollowingNow and redraws whichever slot holds a
 * follow type.
 */
package com.dallevex.nimo.user_card.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.view.ViewGroup
import com.dallevex.nimo.callback.Callback2UserCard
import com.dallevex.nimo.minebase.bean.GetUserInfoCardRsp
import com.dallevex.nimo.minebase.widget.view.UserCardHelper
import com.dallevex.nimo.utils.LogUtil
import com.calnorel.wup.userinfocard.ClickedUserInfo
import com.dallevex.nimo.card_impl.R

class UserCardNewBottomLayout : AbsUserCardBottomLayout {

    /**
     * Last response given to updateData; the follow relation and tClickedInfo come from it, and
     * updateBanType and updateManagerType match their ids against it.
     */
    private var getUserInfoCardRsp: GetUserInfoCardRsp? = null
    /**
     * Slot codes written by selectBottomUi and never reset here, so a value from an earlier
     * updateData call stays until a setter lambda overwrites it.
     */
    private var firstType = 0
    private var secondType = 0
    private var thirdType = 0
    private var firstLayout: ViewGroup? = null
    private var secondLayout: ViewGroup? = null
    private var thirdLayout: ViewGroup? = null
    private var firstText: TextView? = null
    private var followCountText: TextView? = null
    private var secondImage: ImageView? = null
    private var thirdImage: ImageView? = null
    /**
     * Shown in parentheses after the follow label, and only when the first slot is the follow
     * type.
     */
    private var followCount = 0
    /**
     * Last state passed to updateFollowUi; setFollowCount redraws with it and clickFollow uses it
     * to choose between follow and unfollow.
     */
    private var isFollowingNow = false
    private var userCardHelper: UserCardHelper? = null
    private var userCardSubType: UserCardHelper.UserCardSubType? = null
    private var userCardType: UserCardHelper.UserCardType? = null
    private var callback2UserCard: Callback2UserCard? = null
    private var userCardDialog: UserCardDialog? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The layout must hold first_layout, second_layout and third_layout, with the child ids that
     * initView looks up inside them.
     */
    override fun getLayoutId(): Int {
        return R.layout.layout_user_info_new_bottom
    }

    /**
     * Child views are looked up inside their own slot, so each id only needs to be unique within
     * that slot; a view that is not found leaves its field null, and every later use is a safe
     * call.
     */
    override fun initView() {
        super.initView()
        firstLayout = findViewById(R.id.first_layout)
        secondLayout = findViewById(R.id.second_layout)
        thirdLayout = findViewById(R.id.third_layout)
        firstText = firstLayout?.findViewById(R.id.tv_first)
        followCountText = firstLayout?.findViewById(R.id.tv_follow_count)
        secondImage = secondLayout?.findViewById(R.id.second_button_image)
        thirdImage = thirdLayout?.findViewById(R.id.third_button_image)
    }

    override fun init() {

    }

    /**
     * When the card type or subtype is null, the new values are still stored but nothing is
     * redrawn and visibility stays as it was.
     */
    override fun updateData(userCardHelper: UserCardHelper?, userCardType: UserCardHelper.UserCardType?, userCardSubType: UserCardHelper.UserCardSubType?, getUserInfoCardRsp: GetUserInfoCardRsp?) {
        this.userCardHelper = userCardHelper
        this.userCardType = userCardType
        this.userCardSubType = userCardSubType
        this.getUserInfoCardRsp = getUserInfoCardRsp
        if (userCardType == null || userCardSubType == null) {
            return
        }
        // Runs only when a helper is present; with no helper, the three codes keep their previous
        // values.
        this.userCardHelper?.selectBottomUi(userCardType, userCardSubType, this.getUserInfoCardRsp, { firstType = it },
                { secondType = it }, { thirdType = it })
        LogUtil.i(TAG, "UserCardNewBottomLayout : updateData firstType: $firstType, secondType: $secondType, thirdType: $thirdType")
        // For example, firstType 0 with secondType 3 still gives GONE, and the second slot is not
        // drawn.
        if (firstType == 0) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            showFirstLayout()
            showSecondLayout()
            showThirdLayout()
        }
    }

    /**
     * 显示第一layout内容
     */
    private fun showFirstLayout() {
        val userInfo = getUserInfoCardRsp
        val whichOne = userInfo?.tClickedInfo
        // Each when checks only the constants for its own slot; a code that matches no branch
        // leaves the slot's earlier text, background and listener as they were.
        when (firstType) {
            TYPE_FIRST_FOLLOW -> {
                // Relationship 1 or 2 counts as followed, the same rule updateFollowStateUI uses
                // for its status.
                updateFollowUi(userInfo != null && (userInfo.iRelationShip == 1 || userInfo.iRelationShip == 2))
                // whichOne is captured when the slot is drawn, so the click checks the
                // tClickedInfo of the response from this draw.
                firstLayout?.setOnClickListener { _ -> clickFollow(whichOne) }
            }

            TYPE_FIRST_INVITE -> {//邀请上麦
                // Link type 1 draws the followed-style background and the click does nothing; link
                // type 3 makes this slot look and act like the kick slot.
                val isSeated = callback2UserCard?.getLinkType() == 1
                if (callback2UserCard?.getLinkType() == 3) {
                    firstText?.setTextColor(context?.resources?.getColor(R.color.color_f72d5c) ?: 0)
                    firstText?.text = context?.resources?.getString(R.string.voice_admin_leave_seat)
                    firstLayout?.setBackgroundResource(R.drawable.bg_user_info_bottom_kick_bg)
                    // The user id and room id are read from mContext when the click happens, not
                    // when the slot is drawn.
                    firstLayout?.setOnClickListener { _ -> callback2UserCard?.kick(mContext!!.mClickedUserInfo.lUDBId, mContext!!.mClickedRoomId) }
                } else {
                    firstText?.text = context?.resources?.getString(R.string.usercard_invite)
                    firstLayout?.setBackgroundResource(
                            if (isSeated) R.drawable.bg_user_info_followed else R.drawable.selector_user_info_follow)
                    firstLayout?.setOnClickListener { _ ->
                        if (!isSeated) {
                            callback2UserCard?.invited(mContext!!.mClickedUserInfo.lUDBId, mContext!!.mClickedRoomId)
                        }
                    }
                }
            }

            TYPE_FIRST_KICK -> {//踢下麦
                firstText?.setTextColor(context?.resources?.getColor(R.color.color_f72d5c) ?: 0)
                firstText?.text = context?.resources?.getString(R.string.voice_admin_leave_seat)
                firstLayout?.setBackgroundResource(R.drawable.bg_user_info_bottom_kick_bg)
                firstLayout?.setOnClickListener { _ -> callback2UserCard?.kick(mContext!!.mClickedUserInfo.lUDBId, mContext!!.mClickedRoomId) }
            }

            TYPE_FIRST_SEND_GIFT -> {
                firstText?.text = context?.resources?.getString(R.string.common_personalcard_send)
                firstLayout?.setBackgroundResource(R.drawable.selector_user_info_follow)
                firstLayout?.setOnClickListener { _ -> clickGift() }
            }
        }
    }

    /**
     * 显示第二layout内容
     */
    private fun showSecondLayout() {
        val userInfo = getUserInfoCardRsp
        val whichOne = userInfo?.tClickedInfo
        when (secondType) {
            TYPE_SECOND_FOLLOW -> {
                // updateFollowUi redraws this slot only when the first slot is not also a follow
                // slot.
                updateFollowUi(userInfo != null && (userInfo.iRelationShip == 1 || userInfo.iRelationShip == 2))
                secondLayout?.setOnClickListener { _ -> clickFollow(whichOne) }
            }

            TYPE_SECOND_CHAT -> {
                secondImage?.setImageDrawable(context?.resources?.getDrawable(R.drawable.bg_user_card_chat))
                secondLayout?.setBackgroundResource(R.drawable.bg_user_info_bottom)
                secondLayout?.setOnClickListener { _ -> clickIm() }
            }

            TYPE_SECOND_SET_MANAGER -> {
                // The set-admin icon is shown when there is no callback or the callback reports
                // not manager; otherwise the cancel-admin icon is shown.
                val set = context?.resources?.getDrawable(
                        if (callback2UserCard == null || !callback2UserCard!!.isManager)
                            R.drawable.bg_user_card_set_admin
                        else
                            R.drawable.bg_user_card_cancel_admin)
                secondImage?.setImageDrawable(set)
                secondLayout?.setBackgroundResource(R.drawable.bg_user_info_bottom)
                secondLayout?.setOnClickListener { _ -> clickSetManager() }
            }
        }
    }

    /**
     * 显示第三layout内容
     */
    private fun showThirdLayout() {
        when (thirdType) {
            TYPE_THIRD_NOT_TALK -> {
                // With no callback this reads as not banned, so the no-talk icon is shown.
                val isSetBlanNow = callback2UserCard?.isBlanNow ?: false
                thirdImage?.setImageDrawable(context?.resources?.getDrawable(
                        if (!isSetBlanNow) {
                            R.drawable.bg_user_card_no_talk
                        } else {
                            R.drawable.bg_user_card_is_not_talk_now
                        }))
                thirdLayout?.setBackgroundResource(R.drawable.bg_user_info_bottom)
                thirdLayout?.setOnClickListener { _ -> clickSetTalk() }
            }

            TYPE_THIRD_GIFT -> {
                thirdImage?.setImageDrawable(context?.resources?.getDrawable(R.drawable.bg_user_card_gift))
                thirdLayout?.setBackgroundResource(R.drawable.bg_user_info_bottom)
                thirdLayout?.setOnClickListener { _ -> clickGift() }
            }

            TYPE_THIRD_AT -> {
                thirdImage?.setImageDrawable(context?.resources?.getDrawable(R.drawable.bg_user_card_at))
                thirdLayout?.setBackgroundResource(R.drawable.bg_user_info_bottom)
                thirdLayout?.setOnClickListener { _ -> clickAt() }
            }

            TYPE_THIRD_CHAT -> {
                thirdImage?.setImageDrawable(context?.resources?.getDrawable(R.drawable.bg_user_card_chat))
                thirdLayout?.setBackgroundResource(R.drawable.bg_user_info_bottom)
                thirdLayout?.setOnClickListener { _ -> clickIm() }
            }
        }
    }

    private fun clickIm() {
        // Nothing happens without mContext or when the login check fails; the report and the chat
        // request run only while the fragment is added.
        mContext ?: return
        if (!mContext!!.checkIsLogged(false)) {
            return
        }
        if (mContext!!.isAdded) {
            mContext!!.dataReport.chatClickReport()
            val activity = mContext!!.activity
            callback2UserCard?.dialogChat(mContext!!.mClickedUserInfo.lUDBId, mContext!!.mClickedUserInfo.lNimoId)
        }
    }

    @SuppressLint("JceConstructor")
    private fun clickAt() {
        mContext ?: return
        // The at action needs a non-empty nickname; after the callback, the card is dismissed with
        // state loss allowed.
        if (mContext!!.mClickedUserInfo == null || TextUtils.isEmpty(mContext!!.mClickedUserInfo.sNickName)) {
            return
        }
        callback2UserCard?.dialogAt(mContext!!.mClickedUserInfo.lUDBId, mContext!!.mClickedUserInfo.lNimoId)
        mContext!!.dismissAllowingStateLoss()
    }

    private fun clickSetTalk() {
        mContext ?: return
        callback2UserCard?.block(mContext!!.mClickedUserInfo.lUDBId, mContext!!.mClickedUserInfo.lNimoId)
    }

    private fun clickSetManager() {
        mContext ?: return
        callback2UserCard?.addAdmin(mContext!!.mClickedUserInfo.lUDBId, mContext!!.mClickedUserInfo.lNimoId)
    }

    private fun clickGift() {
    }

    /**
     * The argument only gates the call: an empty tClickedInfo makes it return, but the ids sent
     * come from mContext.mClickedUserInfo.
     */
    private fun clickFollow(clickedUserInfo: ClickedUserInfo?) {
        if (clickedUserInfo == null) {
            return
        }

        val mContext = this.mContext
        mContext ?: return
        val mClickUserInfo = mContext!!.mClickedUserInfo
        mClickUserInfo ?: return
        // Follow or unfollow is chosen from isFollowingNow, the last state drawn on the button.
        // A click follows only when that state is not followed.
        val isFollowed = isFollowingNow
        if (isFollowed) {
            // Unfollow and follow send the room id from mContext along with the user id.
            callback2UserCard?.unFollow(mClickUserInfo.lUDBId, mContext.mClickedRoomId)
        } else {
            callback2UserCard?.follow(mClickUserInfo.lUDBId, mContext.mClickedRoomId)
        }
    }

    /**
     * Status 1 or 2 is drawn as followed; any other value is drawn as not followed.
     */
    override fun updateFollowStateUI(mExtendFocusStatus: Int) {
        updateFollowUi(mExtendFocusStatus == 1 || mExtendFocusStatus == 2)
    }

    override fun setFollowedStatus() {
        updateFollowUi(true)
    }

    override fun setUnFollowStatus() {
        updateFollowUi(false)
    }

    /**
     * Mutual follow is drawn exactly like a one-way follow.
     */
    override fun setBothFollowStatus() {
        updateFollowUi(true)
    }

    /**
     * The count is stored and redrawn with the current isFollowingNow, so the label's follow state
     * does not change.
     */
    override fun setFollowCount(followCount: Int) {
        this.followCount = followCount
        updateFollowUi(isFollowingNow)
    }

    /**
     * Moves the count by one and never goes below zero: 4 with add true gives 5, and 0 with add
     * false stays 0; it does not change the follow state.
     */
    fun setFollowCountFromClick(add: Boolean) {
        if (add) {
            setFollowCount(followCount + 1)
        } else {
            if (followCount > 0) {
                setFollowCount(followCount - 1)
            }
        }
    }

    fun updateUserDialog(userCardDialog: UserCardDialog?) {
        this.userCardDialog = userCardDialog
        // The callback comes from the dialog; slots drawn earlier read the link type, manager and
        // ban flags from it, so it should be set before updateData to draw those slots correctly.
        this.callback2UserCard = userCardDialog?.mCallback2UserCard
    }

    private fun showFollow(layout: ViewGroup?, followed: Boolean) {
        layout ?: return
        if (followed) {
            layout.setBackgroundResource(R.drawable.bg_user_info_followed)
        } else {
            layout.setBackgroundResource(R.drawable.selector_user_info_follow)
        }
    }

    /**
     * Redraws only the icon, and only when ivId equals the last response's lUDBId and the third
     * slot is the no-talk type; for example, id 42 with isBan true shows the is-not-talk-now icon.
     * The listener is left unchanged.
     */
    fun updateBanType(ivId: Long, isBan: Boolean) {
        val isCurrentUser = getUserInfoCardRsp?.tClickedInfo?.let {
            ivId == it.lUDBId
        } ?: false
        if (isCurrentUser && thirdType == TYPE_THIRD_NOT_TALK) {
            thirdImage?.setImageDrawable(context?.resources?.getDrawable(
                    if (!isBan) {
                        R.drawable.bg_user_card_no_talk
                    } else {
                        R.drawable.bg_user_card_is_not_talk_now
                    }))
        }
    }

    /**
     * Works the same way as updateBanType, but for the second slot's set-manager icon; isSet true
     * shows the cancel-admin icon.
     */
    fun updateManagerType(ivId: Long, isSet: Boolean) {
        val isCurrentUser = getUserInfoCardRsp?.tClickedInfo?.let {
            ivId == it.lUDBId
        } ?: false
        if (isCurrentUser && secondType == TYPE_SECOND_SET_MANAGER) {
            val drawable: Drawable? = context?.resources?.getDrawable(
                    if (!isSet) R.drawable.bg_user_card_set_admin
                    else R.drawable.bg_user_card_cancel_admin)
            secondImage?.setImageDrawable(drawable)
        }
    }

    /**
     * The state is recorded even when neither slot is a follow type; the first slot takes
     * precedence over the second. For example, followed with a count of 7 shows the has_follow
     * string followed by "(7)".
     */
    fun updateFollowUi(isFollowed: Boolean) {
        isFollowingNow = isFollowed
        if (firstType == TYPE_FIRST_FOLLOW) {
            val tip = context?.resources?.getString(if (!isFollowed) R.string.follow else R.string.has_follow)
            firstText?.text = "$tip($followCount)"
            firstLayout?.setBackgroundResource(
                    if (!isFollowed) {
                        R.drawable.selector_user_info_follow
                    } else {
                        R.drawable.bg_user_info_followed
                    })
        } else if (secondType == TYPE_SECOND_FOLLOW) {
            val drawable = context?.resources?.getDrawable(
                    if (!isFollowed) R.drawable.bg_user_card_follow_icon
                    else R.drawable.bg_user_card_follow_icon_white
            )
            secondImage?.setImageDrawable(drawable)
            secondLayout?.setBackgroundResource(
                    if (!isFollowed) {
                        R.drawable.bg_user_info_bottom
                    } else {
                        R.drawable.bg_user_info_followed
                    })
        }
    }

    /**
     * These values are compared with the codes that selectBottomUi writes; the first, second and
     * third slot codes are checked separately by their own show methods.
     */
    companion object {
        const val TAG = "UserCardNewBottomLayout"
        const val TYPE_FIRST_FOLLOW = 1
        const val TYPE_FIRST_INVITE = 2
        const val TYPE_SECOND_CHAT = 3
        const val TYPE_THIRD_GIFT = 4
        const val TYPE_FIRST_KICK = 112
        const val TYPE_THIRD_AT = 114
        const val TYPE_SECOND_FOLLOW = 103
        const val TYPE_THIRD_CHAT = 104
        const val TYPE_FIRST_SEND_GIFT = 122
        const val TYPE_SECOND_SET_MANAGER = 123
        const val TYPE_THIRD_NOT_TALK = 124
    }
}
