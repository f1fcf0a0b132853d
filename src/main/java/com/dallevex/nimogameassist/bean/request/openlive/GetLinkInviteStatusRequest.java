/*
 * Builds the parameters for reading the current user's link invite status. Every value comes from
 * NLoginApi or constants when toMap runs, so the UserInfo passed to the constructor has no effect
 * on the map.
 */
package com.dallevex.nimogameassist.bean.request.openlive;

import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.core.http.request.BaseRequest;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import java.util.HashMap;
import java.util.Map;

public class GetLinkInviteStatusRequest extends BaseRequest {

    private UserInfo userInfo;

    public GetLinkInviteStatusRequest(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> requestMap = new HashMap<>();
        // The udb id is turned into a string, matching how the other invite requests send it.
        requestMap.put("udbUserId",String.valueOf(NLoginApi.getUserUdbId()));
        requestMap.put("bizToken",NLoginApi.getToken2());
        requestMap.put("version",NLoginApi.getVersion());
        requestMap.put("requestSource","Android");
        requestMap.put("udbDeviceType","aos");
        return requestMap;
    }

    @Override
    public int getKeyType() {
        return 1;
    }
}
