/*
 * Callback contract reporting login success, login failure with a reason, and logout.
 */
package com.dallevex.nimo.login;

public interface ILoginSdkCallBack {

    void loginSuccess(int loginSuccess, boolean isRegister);

    void loginFailed(int loginWay, String reason);

    void logout();
}
