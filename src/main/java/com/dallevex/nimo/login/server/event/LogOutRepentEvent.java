package com.dallevex.nimo.login.server.event;

import com.huyaudbunify.core.AuthEvent;

/**
 * Posted when the account service answers a login for an account under deletion; the event's
 * description holds the page that lets the user take the deletion back.
 */
public class LogOutRepentEvent {
    private final AuthEvent.LoginEvent loginEvent;

    public LogOutRepentEvent(AuthEvent.LoginEvent loginEvent) {
        this.loginEvent = loginEvent;
    }

    public AuthEvent.LoginEvent getLoginEvent() {
        return loginEvent;
    }
}
