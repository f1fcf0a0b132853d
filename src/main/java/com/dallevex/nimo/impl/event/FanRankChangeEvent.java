/*
 * Notice wrapper for fan-rank change messages that stores its creation time in epoch milliseconds
 * when it is constructed.
 */
package com.dallevex.nimo.impl.event;

import com.dallevex.nimo.impl.notice.AbsNotice;

public class FanRankChangeEvent<T> extends AbsNotice<T> {

    public long timestamp = System.currentTimeMillis();

    public FanRankChangeEvent(int messageType, T content) {
        super(messageType, content);
    }
}
