/*
 * A request carrying one user id, which it supplies as its only parameter.
 */
package com.dallevex.nimo.login.server.bean;

import com.dallevex.nimo.login.server.BaseAccountRequest;

import java.util.Map;

public class GetUserInfoRequest extends BaseAccountRequest {

    public long userId;

    /**
     * Puts userId, boxed to a Long, into the map under the key "userId".
     */
    @Override
    protected void setParams(Map<String, Object> params) {
        params.put("userId", this.userId);
    }
}
