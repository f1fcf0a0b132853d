/*
 * Builds the form parameters for a request that sets an IM push switch to the given status for a
 * user.
 */
package com.dallevex.nimogameassist.bean.request;

import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.core.http.request.BaseRequest;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import java.util.HashMap;
import java.util.Map;

public class SetIMPushSwitchRequest extends BaseRequest {

    private UserInfo userInfo;
    private int status;

    public SetIMPushSwitchRequest(UserInfo userInfo, int status) {
        super();
        this.userInfo = userInfo;
        this.status = status;
    }

    @Override
    public Map<String, Object> toMap() {
        // userInfo must be non-null, since its id and version are read here. The id is sent as a
        // string, status and platform as integers, and the token comes from NLoginApi rather than
        // userInfo.
        Map<String, Object> params = new HashMap<>();
        params.put("udbUserId", String.valueOf(userInfo.udbUserId));
        params.put("status", status);
        params.put("bizToken", NLoginApi.getToken2());
        params.put("version", userInfo.version);
        params.put("udbDeviceType", "aos");
        params.put("platform", 3);
        return params;
    }

    @Override
    public int getKeyType() {
        return 1;
    }
}
