/*
 * ReceiveMsgHandler fills the public field with a decoded picture recall notice and posts this
 * event on the event bus.
 */
package com.dallevex.nimo.im.event;

import com.dallevex.nimo.event.EventCenter;
import com.calnorel.wup.msgcenterstruct.PictureMsgIllegalRecallNotice;

/**
 * IM撤回消息的推送
 */
public class MsgItemRecallEvent extends EventCenter<PictureMsgIllegalRecallNotice> {
    public PictureMsgIllegalRecallNotice pictureMsgIllegalRecallNotice;
}
