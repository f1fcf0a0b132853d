/*
 * Chat view holder that adds a clickable avatar in front of the message. A shared flag can hide
 * that avatar. When it is hidden, the left margins of tv_msg and tv_light are set to 0 so the text
 * moves left. The original margins are saved once and restored when the avatar is shown again.
 * Click and long-press listeners, and the avatar image, are set only on binds where the avatar is
 * visible.
 */
package com.dallevex.nimo.impl.viewholder

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.dallevex.nimo.common.widget.AvatarView
import com.dallevex.nimo.component.torlarex_impl.R
import com.dallevex.nimo.impl.event.LivingRoomMessageEvent
import com.dallevex.nimo.utils.CommonUtil

open class LivingRoomChatWithAvatarViewHolder(context: Context?, itemView: View?, stickyType: Int) :
        LivingRoomShowChatViewHolder(context, itemView, stickyType) {
    /**
     * The !! throws if the holder is built with a null itemView.
     */
    var avatarView: AvatarView = itemView!!.findViewById(R.id.avatar)

    /**
     * This stays null until the first bind with the avatar hidden. It is captured only once, so
     * later hides do not save the zeroed margin.
     */
    private var savedMsgLeftMargin: Int? = null
    private var savedLightLeftMargin: Int? = null

    init {
        CommonUtil.setLayoutDirection(itemView, true)
    }

    companion object {
        /**
         * The flag is shared by all instances and read at each bind. Changing it affects holders
         * only when they are next bound.
         */
        var closeAvatarShow: Boolean = false
    }

    override fun bindData(livingRoomMessageEvent: LivingRoomMessageEvent<*>?) {
        super.bindData(livingRoomMessageEvent)
        if (closeAvatarShow) {
            avatarView.visibility = View.GONE
            tv_msg.run {
                val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
                if (savedMsgLeftMargin == null) savedMsgLeftMargin = layoutParams.leftMargin
                layoutParams.leftMargin = 0
                setLayoutParams(layoutParams)
            }
            tv_light.run {
                val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
                if (savedLightLeftMargin == null) savedLightLeftMargin = layoutParams.leftMargin
                layoutParams.leftMargin = 0
                setLayoutParams(layoutParams)
            }
        } else {
            avatarView.visibility = View.VISIBLE
            // The margin is restored only if it was saved earlier. A holder never bound with the
            // avatar hidden keeps its layout margin.
            savedMsgLeftMargin?.let { margin ->
                tv_msg.run {
                    val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.leftMargin = margin
                    setLayoutParams(layoutParams)
                }
            }
            savedLightLeftMargin?.let { margin ->
                tv_light.run {
                    val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.leftMargin = margin
                    setLayoutParams(layoutParams)
                }
            }
            // isMystery comes from the base bind, which runs first through super.bindData.
            avatarView.setOnClickListener { v ->
                mMessageNotice.tUserInfo?.run {
                    openUserInfoDialog(lUid, 1, isShowRoom, isMystery)
                }
            }
            avatarView.setOnLongClickListener { v ->
                mMessageNotice.tUserInfo?.let {
                    if (!TextUtils.isEmpty(it.sNickName)) {
                        showAtDialog(it.lUid, it.sNickName)
                    }
                }
                // Returning true consumes the long press even when no dialog is shown.
                true
            }

            mMessageNotice?.run {
                sAvatar?.let {
                    // An empty string is passed when the notice has no avatar box URL.
                    avatarView.setAvatar(it, tAvatarBox?.sAvatarBoxUrl ?: "")
                }
            }
        }

    }
}
