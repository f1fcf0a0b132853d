/*
 * Builds the view holders for the anchor-side live room chat list, on top of
 * ShowChatViewHolderFactory. The init block pairs numeric message types with view-type constants
 * through initTypeView. getViewHolderSelf later turns a view type into a holder by inflating the
 * matching layout into parent. The only mutable state is the translate long-click listener. It is
 * copied into the pay-chat and normal-chat holders only when they are created, so it must be set
 * before those holders are built.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex.parse

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dallevex.nimo.component.torlarex_impl.R
import com.dallevex.nimo.impl.factory.ShowChatViewHolderFactory
import com.dallevex.nimo.impl.viewholder.BaseLivingRoomViewHolder
import com.dallevex.nimogameassist.ui.liveroom.torlarex.bean.TranslateMessageBean
import com.dallevex.nimogameassist.ui.liveroom.torlarex.viewholder.AnchorNewUserFlagEnterRoomViewHolder
import com.dallevex.nimogameassist.ui.liveroom.torlarex.viewholder.AnchorNobelGuideMessageViewHolder
import com.dallevex.nimogameassist.ui.liveroom.torlarex.viewholder.AnchorNormalChatViewHolder
import com.dallevex.nimogameassist.ui.liveroom.torlarex.viewholder.AnchorSendKissRspViewHolder
import com.dallevex.nimogameassist.ui.liveroom.torlarex.viewholder.AnchorSendKissViewHolder
import com.dallevex.nimogameassist.ui.liveroom.torlarex.viewholder.AnchorSendPetViewHolder
import com.dallevex.nimogameassist.ui.liveroom.torlarex.viewholder.AnchorShareRoomViewHolder
import com.dallevex.nimogameassist.ui.liveroom.torlarex.viewholder.AnchorSubscriptionViewHolder
import com.dallevex.nimogameassist.ui.liveroom.torlarex.viewholder.AnchorSystemMessageViewHolder
import com.dallevex.nimogameassist.ui.liveroom.torlarex.viewholder.AnchorThirdMessageNoticeViewHolder
import com.dallevex.nimogameassist.ui.liveroom.torlarex.viewholder.LivingShowPayChatViewHolder
import com.dallevex.nimogameassist.ui.liveroom.torlarex.viewholder.NobleFansRecordNotifyViewHolder
import com.dallevex.nimogameassist.ui.liveroom.torlarex.viewholder.NobleJoinRecommendNoticeViewHolder

class AnchorShowChatViewHolderFactory : ShowChatViewHolderFactory() {
    /**
     * Runs at construction, so every pairing is in place before any holder is requested. Types 107
     * and 109 are paired here, but getViewHolderSelf has no branch for their view types and
     * returns null for them. VIEW_TYPE_CHAT, VIEW_TYPE_SHARE_COMBO and 50 are handled below
     * without a pairing in this block.
     */
    init {
        initTypeView(102, VIEW_TYPE_ANCHOR_TEXT_TIP)
        initTypeView(101, VIEW_TYPE_ANCHOR_NEW_USER_FLAG_ENTER_ROOM)
        initTypeView(7, VIEW_TYPE_ANCHOR_SUBSCRIPTION_ROOM)
        initTypeView(104, VIEW_TYPE_ANCHOR_THIRD_MESSAGE)
        initTypeView(105, VIEW_TYPE_ANCHOR_NOBLE_JOIN_RECOMMEND)
        initTypeView(106,
            VIEW_TYPE_ANCHOR_NOBLE_FANS_RECORD_NOTIFY)
        initTypeView(107, VIEW_TYPE_ANCHOR_LIVE_SUBTITLE_EVENT)
        initTypeView(108, VIEW_TYPE_ANCHOR_NOBEL_GUIDE_EVENT)
        initTypeView(109, VIEW_TYPE_ANCHOR_PK_MSG_EVENT)
        initTypeView(110, VIEW_TYPE_ANCHOR_SEND_KISS_EVENT)
        initTypeView(111, VIEW_TYPE_ANCHOR_SEND_KISS_RSP_EVENT)
        initTypeView(112, VIEW_TYPE_ANCHOR_SEND_PAT_EVENT)
    }

    /**
     * Held by reference and read only inside getViewHolderSelf, so replacing or clearing it later
     * does not reach holders that already exist. A null value is passed on to the holders as it
     * is.
     */
    private var translateLongClickListener: OnTranslateLongClickListener? = null
    fun setTranslateLongClickListener(listener: OnTranslateLongClickListener?) {
        translateLongClickListener = listener
    }

    /**
     * Returns null for any view type without a branch. Each branch inflates with attachToRoot
     * false, so the layout gets parent's layout params while the caller remains responsible for
     * attaching the view.
     */
    override fun getViewHolderSelf(
        parent: ViewGroup,
        viewType: Int,
        context: Context?,
        layoutInflater: LayoutInflater,
        showRoomType: Int
    ): BaseLivingRoomViewHolder? {
        var livingRoomViewHolder: BaseLivingRoomViewHolder? = null
        when (viewType) {
            // The text-tip, third-message, noble-join and nobel-guide branches all reuse
            // br_living_public_system_message_item and differ only in the holder class that binds
            // it.
            VIEW_TYPE_ANCHOR_TEXT_TIP -> {
                livingRoomViewHolder =
                    AnchorSystemMessageViewHolder(context, layoutInflater.inflate(R.layout.br_living_public_system_message_item, parent, false), showRoomType)
            }
            // Matched on the raw value 50 rather than a named constant. This holder receives the
            // listener through setTranslateClickListener, while the normal chat holder uses
            // setLongClickListener.
            50 -> {
                val livingShowPayChatViewHolder = LivingShowPayChatViewHolder(
                    context, layoutInflater.inflate(R.layout.br_living_public_pay_chat_item, parent, false),
                    showRoomType
                )
                livingRoomViewHolder = livingShowPayChatViewHolder
                livingShowPayChatViewHolder.setTranslateClickListener(translateLongClickListener)
            }
            VIEW_TYPE_CHAT -> {
                val normalChatViewHolder = AnchorNormalChatViewHolder(
                    context, layoutInflater.inflate(
                        R.layout.br_living_public_chat_item_group, parent,
                        false
                    ), showRoomType
                )
                normalChatViewHolder.setLongClickListener(translateLongClickListener)
                livingRoomViewHolder = normalChatViewHolder
            }
            VIEW_TYPE_ANCHOR_NEW_USER_FLAG_ENTER_ROOM -> {
                livingRoomViewHolder = AnchorNewUserFlagEnterRoomViewHolder(context, layoutInflater.inflate(R.layout.br_layout_enter_room_new_users, parent, false), showRoomType)
            }
            VIEW_TYPE_ANCHOR_SUBSCRIPTION_ROOM -> {
                livingRoomViewHolder = AnchorSubscriptionViewHolder(context, layoutInflater.inflate(R.layout.br_layout_subscription_chat_item, parent, false), showRoomType)
            }
            VIEW_TYPE_ANCHOR_THIRD_MESSAGE -> {
                livingRoomViewHolder = AnchorThirdMessageNoticeViewHolder(context, layoutInflater.inflate(R.layout.br_living_public_system_message_item, parent, false), showRoomType)
            }
            VIEW_TYPE_ANCHOR_NOBLE_JOIN_RECOMMEND -> {
                livingRoomViewHolder = NobleJoinRecommendNoticeViewHolder(context, layoutInflater.inflate(R.layout.br_living_public_system_message_item, parent, false), showRoomType)
            }
            VIEW_TYPE_ANCHOR_NOBLE_FANS_RECORD_NOTIFY -> {
                livingRoomViewHolder = NobleFansRecordNotifyViewHolder(context, layoutInflater.inflate(R.layout.br_layout_fanslite_item, parent, false), showRoomType)
            }
            VIEW_TYPE_SHARE_COMBO -> {
                livingRoomViewHolder = AnchorShareRoomViewHolder(context, layoutInflater.inflate(R.layout.br_layout_anchor_share_room_item, parent, false), showRoomType)
            }
            VIEW_TYPE_ANCHOR_NOBEL_GUIDE_EVENT -> {
                livingRoomViewHolder = AnchorNobelGuideMessageViewHolder(context, layoutInflater.inflate(R.layout.br_living_public_system_message_item, parent, false), showRoomType)
            }
            VIEW_TYPE_ANCHOR_SEND_KISS_EVENT -> {
                livingRoomViewHolder = AnchorSendKissViewHolder(context, layoutInflater.inflate(R.layout.br_living_public_send_kiss_item, parent, false), showRoomType)
            }
            VIEW_TYPE_ANCHOR_SEND_KISS_RSP_EVENT -> {
                // Shares br_living_public_chat_item_group with the normal chat branch but gets no
                // translate listener.
                livingRoomViewHolder = AnchorSendKissRspViewHolder(context, layoutInflater.inflate(R.layout.br_living_public_chat_item_group, parent, false), showRoomType)
            }
            VIEW_TYPE_ANCHOR_SEND_PAT_EVENT -> {
                livingRoomViewHolder = AnchorSendPetViewHolder(context, layoutInflater.inflate(R.layout.br_living_public_send_pet_item, parent, false), showRoomType)
            }
        }
        return livingRoomViewHolder
    }

    /**
     * Implemented by the owner of this factory to receive long-clicks on translatable messages.
     * The view, holder and bean may each be null.
     */
    interface OnTranslateLongClickListener {
        fun onTranslateLongClick(
            view: View?,
            holder: BaseLivingRoomViewHolder?,
            bean: TranslateMessageBean?
        )
    }
}
