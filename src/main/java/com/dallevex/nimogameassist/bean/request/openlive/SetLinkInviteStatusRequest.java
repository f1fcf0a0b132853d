/*
 * Builds the parameters for setting the user's link invite status to a given int. The user id and
 * version come from the UserInfo captured at construction, while the token is fetched from
 * NLoginApi when toMap runs.
 */
package com.dallevex.nimogameassist.bean.request.openlive;

import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.core.http.request.BaseRequest;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import java.util.HashMap;
import java.util.Map;

public class SetLinkInviteStatusRequest extends BaseRequest {

    private UserInfo userInfo;

    /**
     * The default of 0 is always replaced, because the only constructor assigns the argument.
     */
    private int status = 0;


    public SetLinkInviteStatusRequest(UserInfo userInfo, int status) {
        this.userInfo = userInfo;
        this.status = status;
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("udbUserId", String.valueOf(userInfo.udbUserId));
        requestMap.put("bizToken", NLoginApi.getToken2());
        // The status int is sent as given, with no check against known values.
        requestMap.put("status",status);
        requestMap.put("version",userInfo.version);
        requestMap.put("requestSource","Android");
        requestMap.put("udbDeviceType","aos");
        return requestMap;
    }

    @Override
    public int getKeyType() {
        return 1;
    }
}
