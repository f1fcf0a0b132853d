/*
 * Holds a user-info reply: status code, message and user data.
 */
package com.dallevex.nimogameassist.udb.udbsystem.response;

import com.dallevex.nimo.login.server.bean.UserInfo;

public class UserInfoResp {
    public int code;
    public String message;
    public UserInfo data;
}
