package com.dallevex.nimo.repository.living_room.request;

import com.dallevex.nimogameassist.core.http.request.BaseRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Request of a user's fan badges, by the user's UDB id (the same form as UserRoyalLevelReq).
 */
public class UserBadgeInfoReq extends BaseRequest {
    public long udbUserId;

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("udbUserId", udbUserId);
        return map;
    }
}
