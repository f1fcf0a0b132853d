/*
 * Serializable event that pairs a user udbId with a target user udbId, both exposed through plain
 * getters and setters.
 */
package com.dallevex.nimogameassist.live.liveroom;

import java.io.Serializable;

public class LiveSendKissEvent implements Serializable{
    private long udbUserId;
    private long toUserUdbUserId;

    /**
     * The second parameter, sendGiftUdbUserId, is stored in toUserUdbUserId. Pass the target
     * user's id here.
     */
    public LiveSendKissEvent(long udbUserId, long sendGiftUdbUserId) {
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
