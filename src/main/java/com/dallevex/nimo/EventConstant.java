/*
 * Holds one string constant, the key for the login state.
 */
package com.dallevex.nimo;

public class EventConstant {
    public static final String LOGIN_STATE = "login_state";
}
