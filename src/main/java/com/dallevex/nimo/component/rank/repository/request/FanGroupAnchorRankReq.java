/*
 * Builds the query parameters for a fan group ranking request for one anchor and room. Callers
 * fill the room, anchor, page and language through the setters, then toMap reads those values
 * together with the logged-in user's ids from UserMgr at the moment it is called.
 */
package com.dallevex.nimo.component.rank.repository.request;

import com.dallevex.nimo.login.manager.UserMgr;

import huya.com.network.base.request.BaseRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 房间粉丝榜
 */

public class FanGroupAnchorRankReq extends BaseRequest {
    /**
     * 房间id
     */
    long roomId = -1;
    /**
     * 主播id
     */
    long anchorId = -1;
    /**
     * 页码
     */
    int pageId;



    /**
     * 语言
     */
    String aLang;

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }


    public void setLang(String lang) {
        aLang = lang;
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
        // A new map is built on every call, so setter changes show up in the next call. An unset
        // roomId or anchorId is sent as -1, an unset pageId as 0, and an unset language as a null
        // value.
        Map<String, Object> params = new HashMap<>();

        params.put("userId", UserMgr.getInstance().getUserId());
        params.put("udbUserId", UserMgr.getInstance().getUserUdbId());
        params.put("pageId", pageId);
        // activityId is the same fixed value for every request of this type.
        params.put("activityId", 50001);
        params.put("anchorId", anchorId);
        params.put("roomId", roomId);


        params.put("aLang", aLang);
        return params;
    }

}
