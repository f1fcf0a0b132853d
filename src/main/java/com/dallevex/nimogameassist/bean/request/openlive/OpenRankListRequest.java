package com.dallevex.nimogameassist.bean.request.openlive;

import com.dallevex.nimogameassist.core.http.request.BaseRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Request of the room's contribution ranking; only the room id is sent.
 */
public class OpenRankListRequest extends BaseRequest {

    private long roomId;

    public OpenRankListRequest(long roomId) {
        this.roomId = roomId;
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("roomId", roomId);
        return requestMap;
    }
}
