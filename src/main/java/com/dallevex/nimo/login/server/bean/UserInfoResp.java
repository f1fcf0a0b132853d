/*
 * Wraps a response code and message together with the UserInfo the response returns.
 */
package com.dallevex.nimo.login.server.bean;

public class UserInfoResp {

    public int code;
    public String message;
    public UserInfo data;

}
