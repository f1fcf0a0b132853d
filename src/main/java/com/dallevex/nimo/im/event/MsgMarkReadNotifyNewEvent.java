/*
 * ReceiveMsgHandler posts this holder once a mark-read notification has been decoded.
 */
package com.dallevex.nimo.im.event;

import com.calnorel.wup.msgcenterstruct.MsgMarkReadNotify;

public class MsgMarkReadNotifyNewEvent {

    public MsgMarkReadNotify msgMarkReadNotify;

}
