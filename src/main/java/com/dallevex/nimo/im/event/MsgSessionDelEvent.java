/*
 * ReceiveMsgHandler posts this holder with a decoded session deletion notification.
 */
package com.dallevex.nimo.im.event;

import com.calnorel.wup.msgcenterstruct.SessionDelNotify;

public class MsgSessionDelEvent {
    public SessionDelNotify sessionDelNotify;
}
