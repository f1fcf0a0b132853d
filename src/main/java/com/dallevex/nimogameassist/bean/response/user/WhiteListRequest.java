/*
 * Turns a UserInfo into request parameters: ids as strings, the current bizToken from NLoginApi,
 * the user's version, and fixed device-type and platform values.
 */
package com.dallevex.nimogameassist.bean.response.user;

import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.core.http.request.BaseRequest;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import java.util.HashMap;
import java.util.Map;

public class WhiteListRequest extends BaseRequest {
    private UserInfo userInfo;

    public WhiteListRequest(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();

        // With a null UserInfo nothing is added, and an empty map is returned.
        if (userInfo != null) {
            map.put("userId", String.valueOf(userInfo.userId));
            map.put("udbUserId", String.valueOf(userInfo.udbUserId));
            map.put("bizToken", NLoginApi.getToken2());
            map.put("version", userInfo.version);
            map.put("udbDeviceType", "aos");
            // Goes in as an Integer, while the ids above are Strings, so the map mixes value
            // types.
            map.put("platform", 3);
        }

        return map;
    }

    @Override
    public int getKeyType() {
        return 0;
    }

}
