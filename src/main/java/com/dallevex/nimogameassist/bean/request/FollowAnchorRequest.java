/*
 * Builds follow-anchor parameters, taking the user id and version from a caller-supplied UserInfo
 * and the token from the current login through NLoginApi.
 */
package com.dallevex.nimogameassist.bean.request;

import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.core.http.request.BaseRequest;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import java.util.HashMap;
import java.util.Map;

public class FollowAnchorRequest extends BaseRequest {
    private UserInfo userInfo;
    private long anchorId;
    private long fanId;

    public FollowAnchorRequest(UserInfo userInfo, long anchorId, long fanId) {
        this.userInfo = userInfo;
        this.anchorId = anchorId;
        this.fanId = fanId;
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("anchorId", anchorId);
        map.put("fanId", fanId);
        // userInfo must be non-null, since its fields are read here; the user id is sent as a
        // string while anchorId and fanId stay longs.
        map.put("udbUserId", String.valueOf(userInfo.udbUserId));
        map.put("bizToken", NLoginApi.getToken2());
        map.put("version", userInfo.version);
        map.put("requestSource", "Android");
        map.put("udbDeviceType", "aos");
        return map;
    }

    @Override
    public int getKeyType() {
        return 1;
    }
}
