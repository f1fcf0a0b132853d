/*
 * Renders a show-room "pick me" chat row in two parts. The main TextView holds an optional anchor
 * icon, prefix decorations, the coloured nickname, suffix decorations and ": ". The message body
 * goes into a separate bubble whose colour, background and icon depend on the fan-activity flag
 * and on iExtraStyle. bindData hides the row, filters by type and stores the notice, then shows
 * the row and calls setSpannableContent, which hands the nickname styling, decorations and URLs to
 * base-class helpers. When the sender is the logged-in user, a clone of the notice is passed to
 * ITorlaRexApi.saveLastMeSendMsg. A tap anywhere on the row posts an EventCenter event.
 */
package com.dallevex.nimo.impl.viewholder

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dallevex.nimo.EventBusManager
import com.dallevex.nimo.api.ITorlaRexApi
import com.dallevex.nimo.component.torlarex_impl.R
import com.dallevex.nimo.event.EventCenter
import com.dallevex.nimo.impl.FeatureManager
import com.dallevex.nimo.impl.event.LivingRoomMessageEvent
import com.dallevex.nimo.impl.longclickspan.LongClickLinkMovementMethod
import com.dallevex.nimo.impl.util.WebpSetting
import com.dallevex.nimo.impl.util.setExpression
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.calnorel.wup.nimobase.MessageNotice
import nightshift.NightShiftViewInflater

/**
 * Description 展示房 pick me 消息
 */
class LivingRoomShowPickMeViewHolder(context: Context, itemView: View, mode: Int) : BaseLivingRoomViewHolder(context, itemView, mode) {

    private lateinit var mMessageNotice: MessageNotice

    private var mTextColor: Int = 0

    private var timestamp: Long = 0L

    private val rootView: View = itemView.findViewById(R.id.show_pick_me_msg_root)
    private val tv_msg: TextView = itemView.findViewById(R.id.tv_msg)
    private val tv_pick_me_msg: TextView = itemView.findViewById(R.id.tv_pick_me_msg)
    private val wrap_pick_me_msg: View = itemView.findViewById(R.id.wrap_pick_me_msg)
    private val iv_pick_me_icon: ImageView = itemView.findViewById(R.id.iv_pick_me_icon)
    /**
     * Captured when the holder is created so that ordinary messages can restore the layout's
     * colour after a recycled row was tinted for a fan activity.
     */
    private val defaultPickMeTextColors = tv_pick_me_msg.textColors

    init {
        setTextViewShadow(tv_msg)
        rootView.setOnClickListener {
            EventBusManager.post(EventCenter<Any>(1051))
        }
    }

    override fun bindData(messageEvent: LivingRoomMessageEvent<*>) {
        // Hidden first, so rows of another type or without a nickname stay hidden.
        rootView.visibility = View.GONE
        if (messageEvent.messageType != 2) {
            return
        }
        // If the cast fails, an empty MessageNotice is used, and the nickname check below then
        // decides whether the row shows.
        mMessageNotice = try {
            messageEvent.content as MessageNotice
        } catch (e: Exception) {
            MessageNotice()
        }
        timestamp = messageEvent.timestamp

        if (mMessageNotice.tUserInfo == null || mMessageNotice.tUserInfo.sNickName == null) {
            return
        }
        rootView.visibility = View.VISIBLE
        setSpannableContent()

        // Only the sender's own messages are saved, and the clone rather than the bound instance
        // is handed over.
        if (mMessageNotice.tUserInfo.lUid == UserMgr.getInstance().getUserUdbId()) {
            (mMessageNotice.clone() as MessageNotice).let {
                (FeatureManager.getFeature(ITorlaRexApi::class.java) as ITorlaRexApi?)?.saveLastMeSendMsg(it)
            }
        }
        // Lets the nickname span in tv_msg react to clicks and long presses.
        tv_msg.movementMethod = LongClickLinkMovementMethod.getInstance()
    }

    private fun setSpannableContent() {
        //消息
        val msg: String = if (TextUtils.isEmpty(mMessageNotice.sContent)) {
            ""
        } else {
            mMessageNotice.sContent
        }

        //昵称
        var nickName = processNickname(mMessageNotice.tUserInfo.sNickName)
        // isEmpty also covers null, so nickName is a usable string for the length arithmetic later
        // on.
        if (TextUtils.isEmpty(nickName)) {
            nickName = ""
        }
        //昵称的颜色
        var nickNameColor: Int
        val uid = mMessageNotice.tUserInfo.lUid
        // The viewer's own messages get one nickname colour and everyone else another; the VIP
        // format below can override either.
        nickNameColor = if (UserMgr.getInstance().isLogged() && UserMgr.getInstance().userInfo.udbUserId == uid) {
            ResourceUtils.getColor(mContext, R.color.color_FDE9AD)
        } else {
            ResourceUtils.getColor(mContext, R.color.color_6decff)
        }
        // For a VIP in day mode, an iNormalModeColor of -1 keeps the default colour and any other
        // value replaces it; night mode checks iNightModeColor the same way.
        if (mMessageNotice.bIsVIP && mMessageNotice.tNickNameFormat != null) {
            if (NightShiftViewInflater.getInstance().isNightModeOn) {
                if (mMessageNotice.tNickNameFormat.iNightModeColor != -1) {
                    nickNameColor = mMessageNotice.tNickNameFormat.iNightModeColor
                }
            } else {
                if (mMessageNotice.tNickNameFormat.iNormalModeColor != -1) {
                    nickNameColor = mMessageNotice.tNickNameFormat.iNormalModeColor
                }
            }
        }

        val style = SpannableStringBuilder("")

        //是否主播发言
        var isAnchor = false
        (FeatureManager.getFeature(ITorlaRexApi::class.java) as ITorlaRexApi?)?.getAnchorId()?.let {
            if (it == mMessageNotice.tUserInfo.lUid) {
                isAnchor = true
            }
        }
        if (isAnchor) {
            appendAnchorIcon(style)
        }

        //昵称前缀装饰
        mMessageNotice.takeIf { it.vDecorationPrefix != null && it.vDecorationPrefix!!.size > 0 }?.let {
            setDecorations(mMessageNotice, timestamp, false, style, tv_msg)
        }

        // Marks where the nickname starts, after the icon and prefix decorations; if style already
        // holds 3 chars, "Ann" spans 3 to 6.
        val suffixStart = style.length

        //昵称
        style.append(nickName)

        mMessageNotice.takeIf { it.vDecorationSuffix != null && it.vDecorationSuffix!!.size > 0 }?.let {
            setDecorations(mMessageNotice, timestamp, true, style, tv_msg)
        }

        // Suffix decorations sit between the nickname and ": ", so they fall outside the range
        // passed to handleNickName.
        style.append(": ")

        // The body goes into the separate bubble TextView, not into style.
        appendPickMeMsg(msg)

        // The click, long-click and colour styling is limited to the nickname range worked out
        // above.
        handleNickName(nickName, nickNameColor, uid, 1, style, suffixStart, suffixStart + nickName.length)

        handleUrl(style)

        // Assigned last, after every append and span is in place.
        tv_msg.text = style
    }

    override fun setContentTextColor(textColor: Int) {
        mTextColor = textColor
    }

    companion object {
        private const val SPAN_FLAG = 17
    }

    /**
     * 显示 pick me 消息
     */
    private fun appendPickMeMsg(pickMeMsg: String) {

        tv_pick_me_msg.text = pickMeMsg
        // The bubble is always shown for this row type, even for an empty message.
        wrap_pick_me_msg.visibility = View.VISIBLE
        val iExtraStyle = mMessageNotice.iExtraStyle
        LogUtil.d("dq-pick-me", "iExtraStyle=%s", iExtraStyle)
        // The fan-activity flag takes priority; iExtraStyle is only checked when it is not set.
        if (mMessageNotice.tMessageBussInfo != null && mMessageNotice.tMessageBussInfo.iIsFanActivity == 1) {
            if (WebpSetting.getInstance().expressionValidate()) {
                // Expression rendering only runs when WebpSetting allows it; the bubble text has
                // already been set just above.
                setExpression(pickMeMsg, SpannableStringBuilder(" "), 1, timestamp, tv_pick_me_msg)
            }
            tv_pick_me_msg.setTextColor(itemView.context.resources.getColor(R.color.color_FED67D))
            wrap_pick_me_msg.setBackgroundResource(R.drawable.nm_room_fan_activity_msg_bg_sharp)
            iv_pick_me_icon.setImageResource(R.drawable.icon_living_fan_activity_chat)
        } else {
            // Restores the colour captured at construction so a recycled fan-activity tint does
            // not carry over.
            tv_pick_me_msg.setTextColor(defaultPickMeTextColors)
            if (iExtraStyle == 0) {
                // Style 0 clears both the background and the icon, so the message shows as plain
                // text.
                wrap_pick_me_msg.setBackgroundResource(0)
                iv_pick_me_icon.setImageResource(0)
            } else if (iExtraStyle == 1) {
                wrap_pick_me_msg.setBackgroundResource(R.drawable.nm_room_show_pickme_msg_bg_sharp)
                iv_pick_me_icon.setImageResource(R.drawable.nm_pick_me_ic_show_room)
            } else if (iExtraStyle == 2) {
                wrap_pick_me_msg.setBackgroundResource(R.drawable.nm_room_show_pickme_msg_bg_sharp2)
                iv_pick_me_icon.setImageResource(R.drawable.nm_pick_me_icon_v2)
            } else if (iExtraStyle == 3) {
                wrap_pick_me_msg.setBackgroundResource(R.drawable.nm_room_pickme_msg_bg_sharp3)
                iv_pick_me_icon.setImageResource(R.drawable.nm_pick_me_icon_v3)
            }
        }
    }
}
