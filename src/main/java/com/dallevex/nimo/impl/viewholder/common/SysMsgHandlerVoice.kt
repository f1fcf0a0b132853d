/*
 * A system-message handler that puts a notice's text into a localized system-message template and
 * supplies one fixed icon and color set.
 */
package com.dallevex.nimo.impl.viewholder.common

import android.content.Context
import com.dallevex.nimo.component.torlarex_impl.R
import com.dallevex.nimo.impl.event.LivingRoomMessageEvent
import com.dallevex.nimo.impl.viewholder.SysMsgHandler
import com.dallevex.nimo.utils.ResourceUtils
import com.calnorel.wup.nimobase.MessageNotice

class SysMsgHandlerVoice(context: Context) : SysMsgHandler(context) {
    override fun getContent(event: LivingRoomMessageEvent<*>?): String {
        // The event must be non-null and carry a MessageNotice; otherwise this line throws before
        // any formatting happens.
        val content = (event!!.content as MessageNotice).sContent

        return String.format(ResourceUtils.getString(R.string.liveroom_system_message), content)
    }

    /**
     * This assigns inherited style fields rather than returning a value. The context color matches
     * the system color, and both announce colors share a second color.
     */
    override fun getTextType() {
        sysIcon = ResourceUtils.getDrawable(R.drawable.room_chat_ic_system_msg_for_show)
        sysColor = ResourceUtils.getColor(mContext, R.color.color_FFE14D)
        contextColor = ResourceUtils.getColor(mContext, R.color.color_FFE14D)
        announceColor = ResourceUtils.getColor(mContext, R.color.color_CBD7FF)
        announceContentColor = ResourceUtils.getColor(mContext, R.color.color_CBD7FF)
    }
}
