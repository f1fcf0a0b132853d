package com.dallevex.nimo.login.server.event;

/**
 * Posted once a login flow (with birthday or password set) has finished.
 */
public class LoginSuccessEvent {
}
