/*
 * Binds a paid-emote row on the anchor side. For a TransDownAnchorPacketRsp it passes the fan id
 * and the fan's avatar URL to a SubscritionItemView.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex.viewholder

import android.content.Context
import android.view.View
import com.dallevex.nimo.entity.transdown.TransDownAnchorPacketRsp
import com.dallevex.nimo.impl.event.LivingRoomMessageEvent
import com.dallevex.nimo.impl.viewholder.BaseLivingRoomViewHolder
import com.dallevex.nimogameassist.ui.liveroom.torlarex.view.SubscritionItemView

/**
 *
 * AnchorSubscriptionViewHolder
 * 主播侧付费表情
 */
class AnchorSubscriptionViewHolder : BaseLivingRoomViewHolder {

    private  var subscriptionView: SubscritionItemView? = null

    constructor(mContext: Context?, itemView: View?, viewType: Int) : super(mContext, itemView, viewType) {
        subscriptionView = itemView?.findViewById(2131300127)
    }

    override fun bindData(data: LivingRoomMessageEvent<out Any>?) {
        // Content of any other type returns early, leaving the sender that was shown before.
        val rsp = data?.content as? TransDownAnchorPacketRsp ?: return
        subscriptionView?.setSender(rsp.getFanId(), rsp.getFansAvatarUrl())
    }

    companion object {
    }
}
