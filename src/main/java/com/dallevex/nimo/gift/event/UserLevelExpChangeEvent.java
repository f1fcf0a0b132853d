/*
 * Wraps one UserLevetExpAddReq in a final field named rsp, exposed only through getRsp.
 */
package com.dallevex.nimo.gift.event;

import com.calnorel.wup.userlevelservant.UserLevetExpAddReq;

public final class UserLevelExpChangeEvent {
    private final UserLevetExpAddReq rsp;

    public UserLevelExpChangeEvent(UserLevetExpAddReq rsp) {
        super();
        this.rsp = rsp;
    }

    public final UserLevetExpAddReq getRsp() {
        return this.rsp;
    }
}
