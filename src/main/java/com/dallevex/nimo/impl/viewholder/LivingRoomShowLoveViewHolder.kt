/*
 * Shows a confession message in the chat list. It renders the rich-text message through
 * PushRichTextUtil, shows the gift count as "x" plus the number, and loads the gift icon with a
 * placeholder.
 */
package com.dallevex.nimo.impl.viewholder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dallevex.nimo.component.torlarex_impl.R
import com.dallevex.nimo.impl.event.LivingRoomMessageEvent
import com.dallevex.nimo.impl.worldmarquee.PushRichTextUtil
import com.calnorel.wup.vindicatewallservant.ConfessionMessageNotice
import huya.com.image.manager.ImageLoadManager
import java.util.Locale

/**
 * @className LivingRoomShowLoveViewHolder
 *
 * @Description  表白公屏消息
 */
class LivingRoomShowLoveViewHolder (val context: Context, itemView: View, stickyType: Int) :
        BaseLivingRoomViewHolder(context, itemView, stickyType){

    private val contentText = itemView.findViewById<TextView>(R.id.show_love_msg)

    private val giftIcon = itemView.findViewById<ImageView>(R.id.gift_icon)

    private val giftCountText = itemView.findViewById<TextView>(R.id.gift_count)

    override fun bindData(livingRoomMessageEvent: LivingRoomMessageEvent<*>?) {
        val notice = livingRoomMessageEvent?.content as? ConfessionMessageNotice
        // Content of any other type returns early and leaves the views showing whatever they
        // showed before.
        notice?:return
        contentText.text = PushRichTextUtil.getInstance().parseMarqueeMsgForNew(notice.tMessage)
        // Locale.US keeps the digits ASCII whatever the device locale, for example "x5".
        giftCountText.text = String.format(Locale.US, "x%d", notice.iGiftNum)
        ImageLoadManager.getInstance()
            .with(mContext)
            .placeHolder(R.drawable.ic_gift_message)
            .url(notice.sGiftIcon).into(giftIcon)
    }
}
