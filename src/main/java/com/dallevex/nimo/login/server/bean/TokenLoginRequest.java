/*
 * Collects the fields of a token login into the parameter map that BaseAccountRequest asks for
 * through setParams, with accountType chosen from the numeric constants declared here.
 */
package com.dallevex.nimo.login.server.bean;

import com.dallevex.nimo.login.server.BaseAccountRequest;

import java.util.Map;

public class TokenLoginRequest extends BaseAccountRequest {

    public long userId;
    /**
     * Defaults to PHONE, which is 4.
     */
    public int accountType = PHONE;
    public String nickName;
    public String avatarUrl;
    public String packageName;
    public String aaid;

    public Long birthday;

    public static final  int  TWITTER = 1;
    public static final  int  FACEBOOK = 2;
    public static final  int  GOOGLE = 3;
    public static final  int  PHONE = 4;
    public static final  int  INSTAGRAM = 6;
    public static final  int  LINE = 7;
    public static final  int  ZALO = 8;
    public static final int APPLE = 9;
    public static final int QUICK = 10;
    public static final int VK = 11;
    public static final int YANDEX = 12;



    @Override
    protected void setParams(Map<String, Object> params) {
        params.put("userId", userId);
        params.put("accountType", accountType);
        params.put("nickName", nickName);
        params.put("avatarUrl", avatarUrl);
        // lcid is always sent as an empty string; birthday is a boxed Long, so it is put as null
        // when unset.
        params.put("lcid", "");
        params.put("packageName", packageName);
        params.put("aaid", aaid);
        params.put("birthday", birthday);
    }
}
