/*
 * Notice wrapper for chat-list messages that adds a vipType field and stores its creation time in
 * milliseconds. ViewHolderFactory reads its messageType and content to choose a row type.
 */
package com.dallevex.nimo.impl.event;

import com.dallevex.nimo.impl.notice.AbsNotice;

public class LivingRoomMessageEvent<T> extends AbsNotice<T> {

    public int vipType;

    public long timestamp = System.currentTimeMillis();

    public LivingRoomMessageEvent(int messageType, T content) {
        super(messageType, content);
    }
}
