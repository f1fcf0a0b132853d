/*
 * Base for chat view holder factories. It maps each event to a view type through the inherited
 * getViewType. When binding, it lets an optional decorator draw on a holder before the holder
 * binds its event. Its init registers message-to-view type mappings and reloads two class-wide
 * view holder flags from the AB test manager, so each factory built overwrites those flags for all
 * holders of those classes. setDecorator can replace or clear the decorator at any time, and later
 * binds use the new one.
 */
package com.dallevex.nimo.impl.factory

import com.dallevex.nimo.impl.decotator.ChatViewDecorator
import com.dallevex.nimo.impl.event.LivingRoomMessageEvent
import com.dallevex.nimo.impl.manager.TorlaRexABTestManager
import com.dallevex.nimo.impl.viewholder.BaseLivingRoomViewHolder
import com.dallevex.nimo.impl.viewholder.LivingRoomChatWithAvatarViewHolder
import com.dallevex.nimo.impl.viewholder.LivingRoomShowChatViewHolder

abstract class DecorateChatViewHolderFactory(isRtl: Boolean) : ViewHolderFactory(true, isRtl) {
    /**
     * Stays null until setDecorator is called; while null, bindData skips decoration.
     */
    private var mBubbleDecorator: ChatViewDecorator? = null

    /**
     * No-argument constructor, used by ShowChatViewHolderFactory; it sets isRtl to false.
     */
    constructor() : this(false)

    override fun getItemType(event: LivingRoomMessageEvent<*>?): Int {
        return getViewType(event)
    }

    override fun bindData(holder: BaseLivingRoomViewHolder, position: Int, event: LivingRoomMessageEvent<*>?) {
        // The decorator draws first and holder.bindData runs after it; a null event is handed
        // unchanged to both.
        if (mBubbleDecorator != null) mBubbleDecorator!!.drawDecorator(holder, event)
        holder.bindData(event)
    }

    fun setDecorator(decorator: ChatViewDecorator?) {
        mBubbleDecorator = decorator
    }

    init {
        // message type -> view type
        initTypeView(15, VIEW_TYPE_FAVOR)
        initTypeView(18, VIEW_TYPE_SHOW_FOLLOW_GUIDE)
        initTypeView(19, VIEW_TYPE_SHOW_SPEAK_GUIDE)
        initTypeView(42, VIEW_TYPE_VOICE_UP_GUIDE)
        // Unlike the other mappings, this one targets the literal view type 41 rather than a named
        // constant.
        initTypeView(47, 41)

        // These flags belong to the holder classes, not to this instance, so the most recently
        // built factory decides their values for every holder.
        LivingRoomShowChatViewHolder.isRoyalLightShow = TorlaRexABTestManager.getInstance().isRoyalLightShow
        LivingRoomChatWithAvatarViewHolder.closeAvatarShow = TorlaRexABTestManager.getInstance().voicePublicAvatarClose()
    }

    companion object {
        private const val TAG = "DecorateChatViewHolderFactory"
    }
}
