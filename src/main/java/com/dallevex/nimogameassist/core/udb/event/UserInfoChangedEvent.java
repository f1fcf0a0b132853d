/*
 * Carries a UserInfo and an int sequenceClosureType; the one-argument constructor leaves that int
 * at its default of 0.
 */
package com.dallevex.nimogameassist.core.udb.event;

import com.dallevex.nimo.login.server.bean.UserInfo;

public class UserInfoChangedEvent {
    public UserInfo userInfo;
    public int sequenceClosureType;

    public UserInfoChangedEvent(UserInfo info) {
        this.userInfo = info;
    }


    public UserInfoChangedEvent(UserInfo info, int sequenceClosureType) {
        this.userInfo = info;
        this.sequenceClosureType = sequenceClosureType;
    }
}
