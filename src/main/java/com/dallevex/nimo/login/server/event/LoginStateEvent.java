package com.dallevex.nimo.login.server.event;

import com.dallevex.nimo.login.server.bean.UserInfo;

/**
 * Posted when the login state changes, with the user's profile (null after a logout).
 */
public class LoginStateEvent {
    public int state;
    public UserInfo userInfo;

    public LoginStateEvent(int state, UserInfo userInfo) {
        this.state = state;
        this.userInfo = userInfo;
    }
}
