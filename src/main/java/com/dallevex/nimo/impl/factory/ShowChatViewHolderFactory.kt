/*
 * Creates the view holder for each chat view type in a show-style living room list. getViewHolder
 * first asks the subclass hook getViewHolderSelf. If the hook returns null, it walks a chain of
 * type checks, each inflating a layout into the parent without attaching it and wrapping it in the
 * matching holder. Every holder and the hook receive the same style value 2. Types that nothing
 * claims get an empty block holder. Type lookup and binding come from
 * DecorateChatViewHolderFactory, and this class's init adds two more message-to-view type mappings
 * after the parent's five.
 */
package com.dallevex.nimo.impl.factory

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dallevex.nimo.component.torlarex_impl.R
import com.dallevex.nimo.impl.viewholder.BaseLivingRoomViewHolder
import com.dallevex.nimo.impl.viewholder.LivingChatBotViewHolder
import com.dallevex.nimo.impl.viewholder.LivingRoomChatWithAvatarViewHolder
import com.dallevex.nimo.impl.viewholder.LivingRoomEmptyViewHolder
import com.dallevex.nimo.impl.viewholder.LivingRoomFollowAnchorViewHolder
import com.dallevex.nimo.impl.viewholder.LivingRoomGiftViewHolder
import com.dallevex.nimo.impl.viewholder.LivingRoomManagerViewHolder
import com.dallevex.nimo.impl.viewholder.LivingRoomSensitiveWordViewHolder
import com.dallevex.nimo.impl.viewholder.LivingRoomShareComboViewHolder
import com.dallevex.nimo.impl.viewholder.LivingRoomShowGiftWallLightViewHolder
import com.dallevex.nimo.impl.viewholder.LivingRoomShowLoveViewHolder
import com.dallevex.nimo.impl.viewholder.LivingRoomShowPayChatViewHolder
import com.dallevex.nimo.impl.viewholder.LivingRoomShowPayUserEnterViewHolder
import com.dallevex.nimo.impl.viewholder.LivingRoomShowPickMeViewHolder
import com.dallevex.nimo.impl.viewholder.LivingRoomShowSystemMsgViewHolder
import com.dallevex.nimo.impl.viewholder.LivingRoomShowSystemNoticeViewHolder
import com.dallevex.nimo.impl.viewholder.LivingRoomShowUserEnterViewHolder
import com.dallevex.nimo.impl.viewholder.LivingRoomShowWishViewHolder
import com.dallevex.nimo.impl.viewholder.LivingRoomSystemForbidViewHolder
import com.dallevex.nimo.impl.viewholder.LivingRoomWinningViewHolder
import com.dallevex.nimo.impl.viewholder.livingRoomAnchorLevelUpViewHolder

/**
 * Abstract because subclasses must supply getViewHolderSelf; it calls the parent's no-argument
 * constructor, so isRtl is always false here.
 */
abstract class ShowChatViewHolderFactory :DecorateChatViewHolderFactory() {

    /**
     * Receives a view type produced by getItemType. parent must not be null, since parent!! throws
     * NullPointerException, and its context feeds both the inflater and every holder.
     */
    override fun getViewHolder(parent: ViewGroup?, type: Int): BaseLivingRoomViewHolder {
        val context = parent!!.context
        val inflater = LayoutInflater.from(context)
        // The hook runs before every built-in branch, so a subclass that returns a holder for a
        // type replaces the default for that type; returning null falls through to the checks
        // below.
        val extendView =
            getViewHolderSelf(parent, type, context, inflater, 2)
        if (extendView != null) {
            return extendView
        }
        // Each branch inflates with attachToRoot false: layout params are taken from parent, but
        // the view stays detached so the caller can add it.
        if (type == VIEW_TYPE_CHAT) {
            var view =
                inflater.inflate(
                    com.dallevex.nimo.component.torlarex_impl.R.layout.living_public_voice_chat_item,
                    parent,
                    false
                )
            // This holder class carries the closeAvatarShow flag that
            // DecorateChatViewHolderFactory's init sets from the AB test manager.
            return LivingRoomChatWithAvatarViewHolder(
                context,
                view,
                2
            )
        }
        // Like the share-combo holder, the gift holder takes an extra boolean, passed here as
        // false.
        if (type == VIEW_TYPE_GIFT) {
            val view =
                inflater.inflate(R.layout.living_public_gift_item, parent, false)
            return LivingRoomGiftViewHolder(
                context,
                view,
                2,
                false
            )
        }
        if (type == VIEW_FOLLOW_ANCHOR) {
            val view =
                inflater.inflate(R.layout.living_public_follow_anchor_item_show, parent, false)
            return LivingRoomFollowAnchorViewHolder(
                context,
                view,
                2
            )
        }
        if (type == VIEW_TYPE_SYSTEM_MSG) {
            val view =
                inflater.inflate(R.layout.living_public_show_system_msg_item, parent, false)
            return LivingRoomShowSystemMsgViewHolder(
                context,
                view,
                2
            )
        }

        if (type == VIEW_TYPE_CHAT_BOT) {
            val view =
                inflater.inflate(R.layout.living_public_show_chat_bot_item, parent, false)
            return LivingChatBotViewHolder(
                context,
                view,
                2

            )
        }

        if (type == VIEW_TYPE_SYSTEM_FORBID) {
            val view =
                inflater.inflate(R.layout.living_public_system_forbid_item, parent, false)
            return LivingRoomSystemForbidViewHolder(
                context,
                view,
                2
            )
        }

        if (type == VIEW_TYPE_LOTTERY_END) {
            val view =
                inflater.inflate(R.layout.living_public_winning_msg_item, parent, false)
            return LivingRoomWinningViewHolder(
                context,
                view,
                2
            )
        }

        if (type == VIEW_TYPE_ROOM_MANAGER) {
            val view =
                inflater.inflate(R.layout.living_public_room_manager_msg_item, parent, false)
            return LivingRoomManagerViewHolder(
                context,
                view,
                2
            )
        }

        if (type == VIEW_TYPE_SENSITIVE_CHAT) {
            val view =
                inflater.inflate(R.layout.living_public_sensitive_word_item, parent, false)
            return LivingRoomSensitiveWordViewHolder(
                context,
                view,
                2
            )
        }

        // Plain user-enter messages use the normal message layout, which the anonymous enter type
        // and literal type 38 also inflate.
        if (type == VIEW_TYPE_USER_ENTER) {
            val view =
                inflater.inflate(
                    R.layout.living_public_show_normal_msg_item,
                    parent,
                    false
                )
            return LivingRoomShowUserEnterViewHolder(
                context,
                view,
                2
            )
        }

        // Builds the same holder class on the same layout as VIEW_TYPE_USER_ENTER. This type is
        // reached through the initTypeView(56, ...) mapping in this class's init.
        if (type == VIEW_TYPE_USER_ENTER_ANONYMOUS) {
            val view =
                inflater.inflate(
                    R.layout.living_public_show_normal_msg_item,
                    parent,
                    false
                )
            return LivingRoomShowUserEnterViewHolder(
                context,
                view,
                2
            )
        }

        if (type == VIEW_TYPE_LEVEL_UP) {
            val view =
                inflater.inflate(R.layout.living_show_anchor_level_up_item, parent, false)
            return livingRoomAnchorLevelUpViewHolder(
                context,
                view,
                2
            )
        }

        if (type == VIEW_TYPE_CHAT_PICK_ME) {
            val view =
                inflater.inflate(R.layout.living_public_show_pick_me_item, parent, false)
            return LivingRoomShowPickMeViewHolder(
                context,
                view,
                2
            )
        }

        if (type == VIEW_TYPE_SHARE_COMBO) {
            val view =
                inflater.inflate(R.layout.living_show_share_combo_item, parent, false)
            // parent.right is read once, when the holder is created. Before the parent has been
            // laid out it is 0, and the holder keeps whatever value it got at that moment.
            return LivingRoomShareComboViewHolder(
                context,
                view,
                2,
                false,
                parent.right
            )
        }

        // System notice, wish and gift wall light types all inflate the same rich message layout
        // and differ only in holder class.
        if (type == VIEW_TYPE_SYSTEM_NOTICE_MSG) {
            val view =
                inflater.inflate(R.layout.living_public_show_system_rich_msg_item, parent, false)
            return LivingRoomShowSystemNoticeViewHolder(
                context,
                view,
                2
            )
        }
        if (type == VIEW_TYPE_WISH) {
            val view =
                inflater.inflate(R.layout.living_public_show_system_rich_msg_item, parent, false)
            return LivingRoomShowWishViewHolder(
                context,
                view,
                2
            )
        }
        // Types 38 and 44 are matched as literal numbers rather than named constants; 38 reuses
        // the normal message layout.
        if (type == 38) {
            val view =
                inflater.inflate(
                    R.layout.living_public_show_normal_msg_item,
                    parent,
                    false
                )
            return LivingRoomShowPayChatViewHolder(
                context,
                view,
                2
            )
        }
        if (type == 44) {
            val view = inflater.inflate(R.layout.living_public_show_love_msg_item, parent, false)
            return LivingRoomShowLoveViewHolder(
                context,
                view,
                2
            )
        }
        if (type == VIEW_TYPE_PAY_USER_ENTER) {
            val view =
                inflater.inflate(R.layout.living_public_payroom_enter_item, parent, false)
            return LivingRoomShowPayUserEnterViewHolder(
                context,
                view,
                2
            )
        }

        if (type == VIEW_TYPE_GIFT_WALL_LIGHT) {
            val view =
                inflater.inflate(R.layout.living_public_show_system_rich_msg_item, parent, false)
            return LivingRoomShowGiftWallLightViewHolder(
                context,
                view,
                2
            )
        }

        // Fallback for any type that neither the hook nor a branch claimed, so an unknown type
        // still yields a holder showing the block view instead of throwing.
        val view = inflater.inflate(R.layout.nm_room_chat_block_view, parent, false)
        return LivingRoomEmptyViewHolder(context, view, 2)
    }

    /**
     * Subclass hook that returns a holder to claim a type, or null to leave it to getViewHolder's
     * branches. It receives the context and inflater that getViewHolder already resolved, and the
     * style value 2 as mShowStyle.
     */
    abstract fun getViewHolderSelf(parent: ViewGroup, type: Int, context: Context?, inflater: LayoutInflater, mShowStyle: Int): BaseLivingRoomViewHolder?

    init {
        // Runs after DecorateChatViewHolderFactory's init, so these two mappings are registered
        // after the parent's; message type 56 maps to the anonymous user-enter view type handled
        // above.
        initTypeView(56, VIEW_TYPE_USER_ENTER_ANONYMOUS)
        initTypeView(100, 50)
    }



}
