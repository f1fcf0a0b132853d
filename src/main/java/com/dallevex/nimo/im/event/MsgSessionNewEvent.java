/*
 * ReceiveMsgHandler posts this with the decoded session for both push types 1701 and 1702.
 */
package com.dallevex.nimo.im.event;

import com.dallevex.nimo.event.EventCenter;
import com.calnorel.wup.msgcenterstruct.MsgSession;

/**
 * 新的IM 聊天会话的事件
 */
public class MsgSessionNewEvent  extends EventCenter<MsgSession>{
    public MsgSession session;
}
