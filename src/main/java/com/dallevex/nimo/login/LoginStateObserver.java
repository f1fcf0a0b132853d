/*
 * Receives new login state values as LoginState int codes.
 */
package com.dallevex.nimo.login;

public interface LoginStateObserver {
    void onLoginStateChanged(@LoginState int loginState);
}
