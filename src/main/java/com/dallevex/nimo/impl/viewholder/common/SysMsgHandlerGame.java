/*
 * Produces the game-room form of a system chat message. getContent puts the notice's sContent into
 * the liveroom_system_message string. getTextType fills the inherited sysColor, contextColor and
 * sysIcon fields from game-room resources.
 */
package com.dallevex.nimo.impl.viewholder.common;

import android.content.Context;

import com.dallevex.nimo.component.torlarex_impl.R;
import com.dallevex.nimo.impl.event.LivingRoomMessageEvent;
import com.dallevex.nimo.impl.viewholder.SysMsgHandler;
import com.dallevex.nimo.utils.ResourceUtils;
import com.calnorel.wup.nimobase.MessageNotice;

/**
 * Desc  : 游戏直播间系统消息
 */

public class SysMsgHandlerGame extends SysMsgHandler {
    public SysMsgHandlerGame(Context context) {
        super(context);
    }

    @Override
    protected String getContent(LivingRoomMessageEvent messageEvent) {
        MessageNotice msg = (MessageNotice) messageEvent.getContent();
        // The cast assumes the event content is a MessageNotice; any other content type throws
        // ClassCastException.
        return String.format(ResourceUtils.getString(R.string.liveroom_system_message), msg.sContent);
    }

    @Override
    protected void getTextType() {
        sysColor = ResourceUtils.getColor(mContext, R.color.liveroom_game_nickname_text);
        contextColor = ResourceUtils.getColor(mContext, R.color.liveroom_game_comment_text_system);
        sysIcon = ResourceUtils.getDrawable(R.drawable.room_chat_ic_system_msg);
    }
}
