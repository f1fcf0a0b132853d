/*
 * Holds a token-login reply: status code, message and user data.
 */
package com.dallevex.nimogameassist.udb.udbsystem.response;

import com.dallevex.nimo.login.server.bean.UserInfo;

public class TokenLoginResponse {
    public int code;
    public String message;
    public UserInfo data;
}
