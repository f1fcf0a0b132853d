/*
 * Binds a kiss-prompt chat row on the anchor side on top of the normal chat binding. The
 * constructor finds the kiss button and the chat container and sets the container's background
 * once. After the parent binds, bindData makes the message text background transparent. It wires
 * the kiss button to post a LiveSendKissEvent, and wires the avatar to open the user info dialog
 * and report the target uid.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex.viewholder

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.analytics.EventTracker
import app.widget.DebouncedClickListener
import com.dallevex.nimo.component.torlarex_impl.R
import com.dallevex.nimo.impl.event.LivingRoomMessageEvent
import com.dallevex.nimo.impl.viewholder.BaseLivingRoomViewHolder
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.dallevex.nimogameassist.live.liveroom.LiveSendKissEvent
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi

/**
 * 主播侧发送亲吻viewholder
 */
class AnchorSendKissViewHolder : AnchorNormalChatViewHolder {

    private  var kissLayout: FrameLayout? = null
    private var layout: LinearLayout? = null

    constructor(mContext: Context?, itemView: View?, viewType: Int) : super(mContext, itemView,viewType) {

        kissLayout = itemView?.findViewById(R.id.kiss_layout)
        layout = itemView?.findViewById(R.id.ll_chat)
        layout?.setBackgroundResource(2131230876)
    }

    override fun bindData(data: LivingRoomMessageEvent<out Any>?) {

        // super.bindData runs first. The listeners below read mMessageNotice when clicked, not at
        // bind time.
        super.bindData(data)

        tv_msg?.setBackgroundResource(com.duowan.live.virtual.R.color.transparent)

        // The event carries the current user's id and the uid of the message sender.
        kissLayout?.setOnClickListener(object : DebouncedClickListener(1000) {
            override fun onDebouncedClick(v: View?) {
                EventBusUtil.post(LiveSendKissEvent(UserMgr.getInstance().getUserUdbId(), mMessageNotice.tUserInfo.lUid))
            }
        })

        avatarView.setOnClickListener { view: View? ->
            mMessageNotice.tUserInfo?.let {
                BaseLivingRoomViewHolder.openUserInfoDialog(it.lUid, 1,isShowRoom(),isMystery)
                // A null uid is reported as an empty string.
                reportTargetUid(mMessageNotice.tUserInfo?.lUid?.toString() ?: "")
            }
        }
    }

    private fun reportTargetUid(value: String){
       EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "click/target_highvalue_guide", hashMapOf("target_uid" to value))
    }
}
