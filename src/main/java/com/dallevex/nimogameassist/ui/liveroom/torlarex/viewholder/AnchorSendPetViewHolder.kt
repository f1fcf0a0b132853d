/*
 * Binds a pat-prompt chat row on the anchor side. The constructor locates the pat button and sets
 * the chat container's background once. After the parent binds, bindData makes the text background
 * transparent and, for MessageNotice content, wires the pat button to post a LiveSendPatEvent.
 * That event carries the current user's id, the sender uid and a recommendation reason read from
 * the notice's extra data.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex.viewholder

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.widget.DebouncedClickListener
import com.dallevex.live.utils.collections.MapEx
import com.dallevex.nimo.component.torlarex_impl.R
import com.dallevex.nimo.impl.event.LivingRoomMessageEvent
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.dallevex.nimogameassist.live.liveroom.LiveSendPatEvent
import com.calnorel.wup.nimobase.MessageNotice

/**
 * 主播侧发送摸摸
 */
class AnchorSendPetViewHolder : AnchorNormalChatViewHolder {


    private  var petLayout: FrameLayout? = null

    private var layout: LinearLayout? = null

    constructor(mContext: Context?, itemView: View?, viewType: Int) : super(mContext, itemView, viewType) {

        petLayout = itemView?.findViewById(R.id.send_pat_layout)
        layout = itemView?.findViewById(R.id.ll_chat)
        layout?.setBackgroundResource(2131230886)

    }

    override fun bindData(data: LivingRoomMessageEvent<out Any>?) {
        super.bindData(data)

        // This runs after super.bindData so that the transparent background is applied after the
        // parent has bound the row.
        tv_msg?.setBackgroundResource(com.duowan.live.virtual.R.color.transparent)
        var notice = data?.content
        if (notice is MessageNotice) {
            // The reason is "" when the key is missing from mExtraData.
            val reason: String = MapEx.get(notice.mExtraData, "PAT_RECOMMAND_REASON", "")

            // The listener is replaced only for MessageNotice content; any other content leaves
            // the previous listener attached.
            petLayout?.setOnClickListener(object : DebouncedClickListener(1000) {
                override fun onDebouncedClick(v: View?) {
                    EventBusUtil.post(LiveSendPatEvent(UserMgr.getInstance().getUserUdbId(), notice.tUserInfo.lUid, reason))
                }
            })
        }
    }
}
