/*
 * Builds the parameters for fetching one page of the anchor invite list. The page index and user
 * are fixed at construction. The room language id, the login token and the constant Android source
 * fields are read or set each time toMap runs, so the map follows the current login and room
 * state.
 */
package com.dallevex.nimogameassist.bean.request.openlive;

import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.core.http.request.BaseRequest;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import java.util.HashMap;
import java.util.Map;

public class AnchorInviteListRequest extends BaseRequest {

    private int pageIndex;

    private UserInfo userInfo;

    public AnchorInviteListRequest(UserInfo userInfo,int pageIndex){
        this.pageIndex = pageIndex;
        this.userInfo = userInfo;
    }


    @Override
    public Map<String, Object> toMap() {
        Map<String,Object> requestMap = new HashMap<>();
        // The page index goes in unchanged as an int, with no range check here.
        requestMap.put("pageIndex",pageIndex);
        requestMap.put("lcid", LiveConfigProperties.getRoomLcidData().lcid);
        // The udb id is sent as a string, while pageIndex and lcid keep their numeric types.
        requestMap.put("udbUserId",String.valueOf(userInfo.udbUserId));
        requestMap.put("bizToken",NLoginApi.getToken2());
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
