/*
 * Serializable event carrying a user udbId, a target udbId and a recommendReason string.
 */
package com.dallevex.nimogameassist.live.liveroom;

import java.io.Serializable;

public class LiveSendPatEvent implements Serializable{
    private long udbUserId;
    private long toUserUdbUserId;
    private String recommendReason;

    /**
     * Both the constructor and the setter store recommendReason exactly as given, null included.
     * Code that reads getRecommendReason must handle null itself. The second argument,
     * sendGiftUdbUserId, is stored in toUserUdbUserId.
     */
    public LiveSendPatEvent(long udbUserId, long sendGiftUdbUserId,String recommendReason) {
        this.udbUserId = udbUserId;
        this.toUserUdbUserId = sendGiftUdbUserId;
        this.recommendReason = recommendReason;
    }

    public String getRecommendReason() {
        return recommendReason;
    }

    public long getToUserUdbUserId() {
        return toUserUdbUserId;
    }

    public long getUdbUserId() {
        return udbUserId;
    }

    public void setRecommendReason(String recommendReason) {
        this.recommendReason = recommendReason;
    }

    public void setToUserUdbUserId(long toUserUdbUserId) {
        this.toUserUdbUserId = toUserUdbUserId;
    }

    public void setUdbUserId(long udbUserId) {
        this.udbUserId = udbUserId;
    }
}
