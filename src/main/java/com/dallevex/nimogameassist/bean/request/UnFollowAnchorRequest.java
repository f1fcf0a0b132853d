/*
 * Builds the parameters for a request that unfollows an anchor, identifying the fan by id and the
 * caller by user info and token.
 */
package com.dallevex.nimogameassist.bean.request;

import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.core.http.request.BaseRequest;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import java.util.HashMap;
import java.util.Map;

public class UnFollowAnchorRequest extends BaseRequest {

    private UserInfo userInfo;
    private long anchorId;
    private long fanId;

    public UnFollowAnchorRequest(UserInfo userInfo, long anchorId, long fanId) {
        super();
        this.userInfo = userInfo;
        this.anchorId = anchorId;
        this.fanId = fanId;
    }

    @Override
    public Map<String, Object> toMap() {
        // anchorId and fanId stay longs while udbUserId is sent as a string. userInfo must be
        // non-null because its id and version are read here. The source is fixed to "Android" and
        // the device type to "aos".
        Map<String, Object> params = new HashMap<>();
        params.put("anchorId", anchorId);
        params.put("fanId", fanId);
        params.put("udbUserId", String.valueOf(userInfo.udbUserId));
        params.put("bizToken", NLoginApi.getToken2());
        params.put("version", userInfo.version);
        params.put("requestSource", "Android");
        params.put("udbDeviceType", "aos");
        return params;
    }

    @Override
    public int getKeyType() {
        return 1;
    }
}
