/*
 * Base view holder that, on every bind, works out whether the bound message was sent by a mystery
 * user. It exposes the result to subclasses through isMystery.
 */
package com.dallevex.nimo.impl.viewholder

import android.content.Context
import android.view.View
import com.dallevex.nimo.impl.event.LivingRoomMessageEvent
import com.dallevex.nimo.utils.LogUtil
import com.calnorel.wup.nimobase.MessageNotice

abstract class BaseMysteryViewHolder(context: Context?, itemView: View?, stickyType: Int) :
    BaseLivingRoomViewHolder(context, itemView, stickyType) {
    protected var isMystery = false

    override fun bindData(livingRoomMessageEvent: LivingRoomMessageEvent<*>?) {
        // Resetting first stops a recycled holder from keeping the previous message's flag.
        isMystery = false
        val content = livingRoomMessageEvent?.content

        if (content is MessageNotice) {
            // The flag is true only when the business info exists and iIsMysteryMan equals 1. Any
            // other content type logs an error and leaves it false.
            isMystery = content?.tMessageBussInfo?.run { iIsMysteryMan == 1 } ?: false

            if (isMystery) {
                LogUtil.d(TAG, "iIsMysteryMan=1")
            }
        } else {
            LogUtil.e(TAG, "公屏消息类型[${livingRoomMessageEvent?.content}]，不能转成messageNotice. vh=[${javaClass}]")
        }
        LogUtil.d(TAG, "公屏消息处理神秘人，isMystery=$isMystery , content=${livingRoomMessageEvent?.content}")
    }
}
