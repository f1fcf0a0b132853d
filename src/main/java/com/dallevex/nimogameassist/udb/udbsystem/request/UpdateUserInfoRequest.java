/*
 * Sends profile edits: all eight fields go into the parameters, with empty strings and sex 1 as
 * defaults. bizToken here replaces the base class token even when it is null, because HashMap
 * keeps null values.
 */
package com.dallevex.nimogameassist.udb.udbsystem.request;

import java.util.Map;

public class UpdateUserInfoRequest extends BaseAccountRequest {

    public Long userId;
    public String avatar = "";
    public Integer sex = 1;
    public String address = "";
    public String nickName = "";
    public String signature = "";
    public String email = "";
    public String bizToken;

    @Override
    protected void setParams(Map<String, Object> params) {
        params.put("userId", userId);
        params.put("avatar", avatar);
        params.put("sex", sex);
        params.put("address", address);
        params.put("nickName", nickName);
        params.put("signature", signature);
        params.put("email", email);
        params.put("bizToken", bizToken);
    }
}
