/*
 * Holds two ids, set through setters, that toMap turns into a fresh request parameter map each
 * time it is called.
 */
package com.dallevex.nimogameassist.bean.request;

import com.dallevex.nimogameassist.core.http.request.BaseRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 判断是否有好友在线且未连线
 */
public class IsHaveFriendOnlineAndNotLinkReq extends BaseRequest {
    private long udbUserId;
    private long lcid;

    public long getLcid() {
        return lcid;
    }

    public long getUdbUserId() {
        return udbUserId;
    }

    public void setLcid(long lcid) {
        this.lcid = lcid;
    }

    public void setUdbUserId(long udbUserId) {
        this.udbUserId = udbUserId;
    }

    @Override
    public Map<String, Object> toMap() {
        // A new map is built on each call, so later setter calls show up in the next toMap result.
        // Ids that were never set go out as 0.
        Map<String, Object> params = new HashMap<>();
        params.put("udbUserId", udbUserId);
        params.put("lcid", lcid);
        return params;
    }

    @Override
    public int getKeyType() {
        return 1;
    }
}
