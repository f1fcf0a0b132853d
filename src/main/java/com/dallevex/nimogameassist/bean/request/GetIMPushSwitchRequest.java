/*
 * Request for the IM push switch state. The user id (as a string), the token and the version are
 * read from NLoginApi when toMap runs, and a fixed device type and platform value are added.
 */
package com.dallevex.nimogameassist.bean.request;

import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.core.http.request.BaseRequest;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import java.util.HashMap;
import java.util.Map;

public class GetIMPushSwitchRequest extends BaseRequest {
    private UserInfo userInfo;

    public GetIMPushSwitchRequest(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("udbUserId", String.valueOf(NLoginApi.getUserUdbId()));
        map.put("bizToken", NLoginApi.getToken2());
        map.put("version", NLoginApi.getVersion());
        map.put("udbDeviceType", "aos");
        map.put("platform", 3);
        return map;
    }

    @Override
    public int getKeyType() {
        return 1;
    }
}
