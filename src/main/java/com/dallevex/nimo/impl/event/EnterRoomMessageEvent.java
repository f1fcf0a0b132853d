/*
 * Notice wrapper for room-entry messages that stores its creation time in epoch milliseconds when
 * it is constructed.
 */
package com.dallevex.nimo.impl.event;

import com.dallevex.nimo.impl.notice.AbsNotice;

public class EnterRoomMessageEvent<T> extends AbsNotice<T> {

    public long timestamp = System.currentTimeMillis();

    public EnterRoomMessageEvent(int messageType, T content) {
        super(messageType, content);
    }
}
