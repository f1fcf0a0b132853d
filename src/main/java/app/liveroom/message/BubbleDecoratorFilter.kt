/*
 * Wraps the bubble background decorator with a check on the view holder's type. For the
 * subscription, share-room and pay-chat anchor holders, drawDecorator returns without drawing. For
 * every other holder it calls the parent implementation with the same arguments.
 */
package app.liveroom.message

import com.dallevex.nimo.impl.decotator.BubbleBackgroundDecoratorShow
import com.dallevex.nimo.impl.event.LivingRoomMessageEvent
import com.dallevex.nimo.impl.viewholder.BaseLivingRoomViewHolder
import com.dallevex.nimogameassist.ui.liveroom.torlarex.viewholder.AnchorShareRoomViewHolder
import com.dallevex.nimogameassist.ui.liveroom.torlarex.viewholder.AnchorSubscriptionViewHolder
import com.dallevex.nimogameassist.ui.liveroom.torlarex.viewholder.LivingShowPayChatViewHolder

/**
 * Description：把主播端的“订阅”“分享直播间”“愉快聊天”类消息剔除出来，不绘制气泡背景
 */
class BubbleDecoratorFilter(type: Int) : BubbleBackgroundDecoratorShow(type) {

    override fun drawDecorator(
        viewHolder: BaseLivingRoomViewHolder,
        event: LivingRoomMessageEvent<*>?
    ) {
        // Only the holder's class decides; the event, which may be null, is passed through without
        // being inspected.
        if(viewHolder !is AnchorSubscriptionViewHolder
            && viewHolder !is AnchorShareRoomViewHolder
                && viewHolder !is LivingShowPayChatViewHolder) {
            super.drawDecorator(viewHolder, event)
        }

    }


}
