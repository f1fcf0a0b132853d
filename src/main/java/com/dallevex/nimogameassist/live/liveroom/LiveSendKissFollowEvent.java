/*
 * Serializable event with the same two ids and accessors as LiveSendKissEvent but a separate type.
 * Code that checks for one of them will not match the other.
 */
package com.dallevex.nimogameassist.live.liveroom;

import java.io.Serializable;

public class LiveSendKissFollowEvent implements Serializable{
    private long udbUserId;
    private long toUserUdbUserId;

    /**
     * The second parameter, sendGiftUdbUserId, becomes toUserUdbUserId.
     */
    public LiveSendKissFollowEvent(long udbUserId, long sendGiftUdbUserId) {
        this.udbUserId = udbUserId;
        this.toUserUdbUserId = sendGiftUdbUserId;
    }

    public long getToUserUdbUserId() {
        return toUserUdbUserId;
    }

    public long getUdbUserId() {
        return udbUserId;
    }

    public void setToUserUdbUserId(long toUserUdbUserId) {
        this.toUserUdbUserId = toUserUdbUserId;
    }

    public void setUdbUserId(long udbUserId) {
        this.udbUserId = udbUserId;
    }
}
