package com.dallevex.nimogameassist.bean.request;

import com.dallevex.nimogameassist.core.http.request.BaseRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Request of a user's royal level, by the user's UDB id.
 */
public class UserRoyalLevelReq extends BaseRequest {
    public long udbUserId;

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("udbUserId", udbUserId);
        return map;
    }
}
