/*
 * Asks for the push status of the logged-in account, sending only the platform value and a user
 * id.
 */
package com.dallevex.nimogameassist.bean.request.push;

import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import java.util.Map;

public class PushGetStatusRequest extends PushBaseRequest {

    private UserInfo userInfo;

    public PushGetStatusRequest(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    protected void setChildParams(Map<String, Object> params) {
        // The id comes from NLoginApi when parameters are built, not from the UserInfo given to
        // the constructor.
        params.put("udbUserId", NLoginApi.getUserUdbId());
    }

    @Override
    public int getKeyType() {
        return 1;
    }
}
