/*
 * Copies user profile fields into the parameter map that BaseAccountRequest requests through
 * setParams, one entry per field under the field's own name.
 */
package com.dallevex.nimo.login.server.bean;

import com.dallevex.nimo.login.server.BaseAccountRequest;

import java.util.Map;

public class UpdateUserInfoRequest extends BaseAccountRequest {

    public Long userId;
    public String avatar = "";
    /**
     * The default 3 equals UserInfo.SEX_OTHER; userId stays null unless it is set.
     */
    public Integer sex = 3;
    public String address = "";
    public String nickName = "";
    public String signature = "";
    public String email = "";

    @Override
    protected void setParams(Map<String, Object> params) {
        params.put("userId", userId);
        params.put("avatar", avatar);
        params.put("sex", sex);
        params.put("address", address);
        params.put("nickName", nickName);
        params.put("signature", signature);
        params.put("email", email);
    }
}
