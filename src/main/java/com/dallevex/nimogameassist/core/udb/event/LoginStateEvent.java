/*
 * Carries one public flag saying whether the user is logged in.
 */
package com.dallevex.nimogameassist.core.udb.event;

public class LoginStateEvent {
    public boolean isLogged;

    public LoginStateEvent(boolean isLogged) {
        this.isLogged = isLogged;
    }
}
