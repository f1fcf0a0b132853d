/*
 * Renders a chat row greeting a viewer who enters a paid room: an avatar, plus a bold text line
 * whose nickname part can be tapped and long-pressed. bindData filters by message type and keeps
 * the PayViewerNotice in mMessageNotice, then calls handleAvatar and handleContentText. The
 * listeners those two install read mMessageNotice when they fire, not when they are set, so they
 * act on the notice bound most recently. The greeting's wording depends on whether the entering
 * user is the room's anchor.
 */
package com.dallevex.nimo.impl.viewholder

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.dallevex.nimo.EventBusManager
import com.dallevex.nimo.common.widget.AvatarView
import com.dallevex.nimo.component.torlarex_impl.R
import com.dallevex.nimo.impl.event.LivingPublicAtEvent
import com.dallevex.nimo.impl.event.LivingRoomMessageEvent
import com.dallevex.nimo.impl.longclickspan.LongClickLinkMovementMethod
import com.dallevex.nimo.impl.longclickspan.LongClickableSpan
import com.dallevex.nimo.utils.CommonUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.calnorel.wup.nimobase.PayViewerNotice
import com.calnorel.wup.nimobase.UidNickName

class LivingRoomShowPayUserEnterViewHolder(context: Context?, view: View, i: Int) : BaseLivingRoomViewHolder(context, view, i) {

    /**
     * Last bound notice; the listeners dereference it with !!, so they expect bindData to have
     * stored one first.
     */
    private var mMessageNotice: PayViewerNotice? = null

    private var timestamp: Long = 0L

    private val avatarView: AvatarView = view.findViewById(R.id.avatar)

    private val tvMsg: TextView = view.findViewById(R.id.tv_show_chat_msg)

    init {
        // Runs once when the holder is created rather than on every bind.
        CommonUtil.setLayoutDirection(view, true)
    }

    override fun bindData(messageEvent: LivingRoomMessageEvent<*>?) {
        // Set before the type check, so bold applies whatever message type arrives.
        tvMsg.paint.isFakeBoldText = true
        //only pay viewer notices are shown here
        if (messageEvent!!.messageType != 53) {
            return
        }
        mMessageNotice = messageEvent.content as PayViewerNotice
        timestamp = messageEvent.timestamp

        // handleContentText reads tUserInfo and sNickName without null checks, so this guard has
        // to stay ahead of it.
        if (mMessageNotice == null || mMessageNotice?.tUserInfo == null || mMessageNotice?.tUserInfo?.sNickName == null) {
            return
        }

        handleAvatar()
        handleContentText()

    }

    private fun handleAvatar() {

        // Reads mMessageNotice at tap time, so a recycled row opens the dialog for whichever user
        // it currently shows.
        avatarView.setOnClickListener {
            if (mMessageNotice!!.tUserInfo != null) {
                openUserInfoDialog(mMessageNotice!!.tUserInfo.lUserId, 1, isShowRoom)
            }
        }

        avatarView.setOnLongClickListener {
            if (mMessageNotice!!.tUserInfo != null && !TextUtils.isEmpty(mMessageNotice!!.tUserInfo.sNickName)) {
                showAtDialog(mMessageNotice!!.tUserInfo.lUserId, mMessageNotice!!.tUserInfo.sNickName)
            }
            // Returning true consumes the long press, so the click listener does not also fire.
            true
        }

        // The avatar is only replaced when a URL is present; a missing box URL is passed as "".
        if (mMessageNotice != null && mMessageNotice?.tUserInfo != null && mMessageNotice?.tUserInfo?.sAvatarUrl != null) {
            avatarView.setAvatar(mMessageNotice!!.tUserInfo?.sAvatarUrl, mMessageNotice?.tUserInfo?.sAvatarBoxUrl
                    ?: "")
        }
    }

    private fun handleContentText() {
        var nickName = processNickname(mMessageNotice!!.tUserInfo.sNickName)
        if (TextUtils.isEmpty(nickName)) {
            nickName = ""
        }

        val content: String
        // With lAnchorId 10 and lUserId 20, the nickname is inserted into the welcome format
        // string; when both are 10, the result is "nickname:" followed by the second string.
        content = if (mMessageNotice!!.lAnchorId != mMessageNotice!!.tUserInfo.lUserId) {
            val msg = ResourceUtils.getString(R.string.room_type_paid_welcome_user)
            String.format(msg, nickName)
        } else {
            nickName + ":" + ResourceUtils.getString(R.string.room_type_paid_welcome2_user)
        }

        // Finds where the nickname first appears so the span covers only it; an empty nickname
        // gives start 0 and a zero-length span.
        val start = content.indexOf(nickName, 0, false)

        val style = SpannableStringBuilder(content)

        //set click span
        style.setSpan(object : LongClickableSpan() {
            override fun onClick(widget: View) {
                openUserInfoDialog(mMessageNotice!!.tUserInfo.lUserId, 1, isShowRoom)
            }

            override fun onLongClick(view: View) {
                if (!TextUtils.isEmpty(nickName)) {
                    val uidNickName = UidNickName(mMessageNotice!!.tUserInfo.lUserId, nickName)
                    EventBusManager.post(LivingPublicAtEvent(uidNickName))
                }
            }

            // Gives the nickname its highlight colour and removes the default link underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ResourceUtils.getColor(R.color.color_ffb44a)
                ds.isUnderlineText = false
            }
        }, start, start + nickName.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        tvMsg.text = style
        // Without this movement method the spans in the text would not receive clicks or long
        // presses.
        tvMsg.movementMethod = LongClickLinkMovementMethod.getInstance()
    }

}
