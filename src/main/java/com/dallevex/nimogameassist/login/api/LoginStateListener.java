/*
 * Callback for login success, login failure with code and message, and logout.
 */
package com.dallevex.nimogameassist.login.api;

public interface LoginStateListener {

    /**
     * 登陆成功
     * */
    void onLoginSuccess();

    /**
     * 登陆失败
     * */
    void onLoginFailed(int errorCode, String msg);

    /**
     * 登出
     * */
    void onLogout();
}
