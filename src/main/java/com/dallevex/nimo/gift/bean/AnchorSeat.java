/*
 * Bean that pairs a user id with an avatar string through getters and setters. The fields are
 * package-private, so code in the same package can also read and write them directly.
 */
package com.dallevex.nimo.gift.bean;

public class AnchorSeat {

    long lUID;
    String sAvatar;

    public long getlUID() {
        return lUID;
    }

    public String getsAvatar() {
        return sAvatar;
    }

    public void setlUID(long lUID) {
        this.lUID = lUID;
    }

    public void setsAvatar(String sAvatar) {
        this.sAvatar = sAvatar;
    }
}
