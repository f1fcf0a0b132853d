/*
 * Serializable event holding one user's udbId. The field's default of 0 never survives, because
 * the only constructor always sets it.
 */
package com.dallevex.nimogameassist.live.liveroom;

import java.io.Serializable;

public class LiveNewUserClickEvent implements Serializable{
    private long userUdbId = 0;

    public LiveNewUserClickEvent(long userUdbId) {
        this.userUdbId = userUdbId;
    }

    public long getUserUdbId() {
        return userUdbId;
    }

    public void setUserUdbId(long userUdbId) {
        this.userUdbId = userUdbId;
    }
}
