package com.dallevex.nimo.login.thirdlogin.bean;

/**
 * Outcome of a VK sign-in handed to the login screens: the third-party result on success, the
 * error code and message otherwise.
 */
public class LoginVkResult {
    public boolean success;
    public ThirdLoginResult result;
    public int errorCode;
    public String errorMessage;

    @Override
    public String toString() {
        return "LoginVkResult{success=" + success + ", errorCode=" + errorCode + ", errorMessage=" + errorMessage + "}";
    }
}
