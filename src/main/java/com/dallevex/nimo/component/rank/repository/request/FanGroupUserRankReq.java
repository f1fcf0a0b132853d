/*
 * Builds the parameters for a user-side fan group ranking request. Setters fill the room, anchor,
 * page, rank type and country code, and toMap combines them with the logged-in user's ids from
 * UserMgr each time it is called.
 */
package com.dallevex.nimo.component.rank.repository.request;

import com.dallevex.nimo.login.manager.UserMgr;

import huya.com.network.base.request.BaseRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 房间粉丝榜
 */

public class FanGroupUserRankReq  extends BaseRequest {
    /**
     * 房间id
     */
    long roomId;
    /**
     * 主播id
     */
    long anchorId;
    /**
     * 页码
     */
    int pageId;

    /**
     * 榜单类型
     */
    int rankType;


    /**
     * 用户国家码
     */
    String countryCode;


    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public void setRankType(int rankType) {
        this.rankType = rankType;
    }


    /**
     * The argument is stored in countryCode whatever it holds, and toMap sends it under the
     * countryCode key.
     */
    public void setCountryCode(String lang) {
        countryCode = lang;
    }
    @Override
    public int getKeyType() {
        return 0;
    }

    @Override
    public boolean requiredEncode() {
        return false;
    }

    @Override
    public Map<String, Object> toMap() {
        // Each call builds a new map. Any numeric field whose setter was never called is sent as
        // 0, and an unset countryCode is put in as null.
        Map<String, Object> params = new HashMap<>();

        params.put("roomId", roomId);
        // Both user ids are read from UserMgr when toMap runs, not when the request is created, so
        // they follow the current login state.
        params.put("userId", UserMgr.getInstance().getUserId());
        params.put("udbUserId", UserMgr.getInstance().getUserUdbId());
        params.put("anchorId", anchorId);
        params.put("rankType", rankType);
        params.put("pageId", pageId);

        params.put("countryCode", countryCode);
        return params;
    }

}
