/*
 * Produces the show-room form of a system chat message. The text is the notice's sContent placed
 * in the shared liveroom_system_message string. getTextType fills the inherited icon and color
 * fields from show-room resources, and it sets the announce colors as well.
 */
package com.dallevex.nimo.impl.viewholder.common;

import android.content.Context;

import com.dallevex.nimo.component.torlarex_impl.R;
import com.dallevex.nimo.impl.event.LivingRoomMessageEvent;
import com.dallevex.nimo.impl.viewholder.SysMsgHandler;
import com.dallevex.nimo.utils.ResourceUtils;
import com.calnorel.wup.nimobase.MessageNotice;

/**
 * Desc   : 秀场直播间系统消息
 */

public class SysMsgHandlerShow extends SysMsgHandler {
    public SysMsgHandlerShow(Context context) {
        super(context);
    }

    @Override
    protected String getContent(LivingRoomMessageEvent messageEvent) {
        MessageNotice msg = (MessageNotice) messageEvent.getContent();
        String sysContent = msg.sContent;
        return String.format(ResourceUtils.getString(R.string.liveroom_system_message), sysContent);
    }

    @Override
    protected void getTextType() {
        sysIcon = ResourceUtils.getDrawable(R.drawable.room_chat_ic_system_msg_for_show);
        sysColor = ResourceUtils.getColor(mContext, R.color.liveroom_liveshow_nickname_text_system);
        contextColor = ResourceUtils.getColor(mContext, R.color.color_ffffff);
        // Unlike the game variant, this one also sets announceColor and announceContentColor.
        announceColor = ResourceUtils.getColor(mContext, R.color.liveroom_liveshow_nickname_text_system);
        announceContentColor = ResourceUtils.getColor(mContext, R.color.color_ffffff);
    }

    /**
     * Passes no Context to the superclass, unlike the other constructor, even though getTextType
     * reads mContext.
     */
    public SysMsgHandlerShow() {}
}
