/*
 * Binds a system text row on the anchor side. When the content is a StyledTextMessage, it sets the
 * tv_text view to the highlighted text built by ChatSpanBuilder.buildHighlightedName.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex.viewholder

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.dallevex.nimo.impl.event.LivingRoomMessageEvent
import com.dallevex.nimo.impl.viewholder.BaseLivingRoomViewHolder
import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimogameassist.ui.liveroom.torlarex.ChatSpanBuilder
import com.dallevex.nimogameassist.ui.liveroom.torlarex.StyledTextMessage

/**
 * 主播侧系统文字类消息
 */
class AnchorSystemMessageViewHolder : BaseLivingRoomViewHolder {
    private var msg_text: TextView? = null

    constructor(mContext: Context?, itemView: View?, viewType: Int) : super(mContext, itemView, viewType) {

        msg_text = itemView?.findViewById(R.id.tv_text)

    }

    override fun bindData(data: LivingRoomMessageEvent<out Any>?) {

        var notice = data?.content

        // Only StyledTextMessage content updates msg_text. Any other content leaves the earlier text in
        // place.
        if (notice is StyledTextMessage) {
            var hight = ChatSpanBuilder.buildHighlightedName(notice)
            msg_text?.text = hight
        }
    }

    companion object {
        /**
         * Fully opaque color, with an alpha of 255.
         */
        private val ANCHOR_COLOR = Color.argb(255, 255, 178, 255)
    }
}
