/*
 * Asks for one user's info by adding userId to the shared account parameters.
 */
package com.dallevex.nimogameassist.udb.udbsystem.request;

import java.util.Map;

public class GetUserInfoRequest extends BaseAccountRequest {
    public long userId;

    @Override
    protected void setParams(Map<String, Object> params) {
        params.put("userId", userId);
    }
}
