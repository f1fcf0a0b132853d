/*
 * Follow request that takes the follower and anchor ids directly; the user id, token and version
 * come from the current login state at the moment toMap runs.
 */
package com.dallevex.nimogameassist.bean.request;

import com.dallevex.nimogameassist.core.http.request.BaseRequest;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import java.util.HashMap;
import java.util.Map;

public class FollowAnchorV3Request extends BaseRequest {
    private long myId;
    private long anchorId;

    public FollowAnchorV3Request(long myId, long anchorId) {
        this.myId = myId;
        this.anchorId = anchorId;
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        // Keys use a capital "ID" (anchorID, fanID), unlike FollowAnchorRequest; myId is sent as
        // the fan.
        map.put("anchorID", anchorId);
        map.put("fanID", myId);
        map.put("udbUserId", NLoginApi.getUserUdbId());
        map.put("bizToken", NLoginApi.getToken2());
        map.put("udbDeviceType", "aos");
        map.put("version", NLoginApi.getUserInfo2().version);
        return map;
    }

    @Override
    public int getKeyType() {
        return 1;
    }
}
