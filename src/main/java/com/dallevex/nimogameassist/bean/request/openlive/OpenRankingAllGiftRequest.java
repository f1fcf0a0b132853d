package com.dallevex.nimogameassist.bean.request.openlive;

import com.dallevex.nimogameassist.core.http.request.BaseRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Request of the room's gift total for the ranking entry; only the room id is sent.
 */
public class OpenRankingAllGiftRequest extends BaseRequest {

    private long roomId;

    public OpenRankingAllGiftRequest(long roomId) {
        this.roomId = roomId;
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("roomId", roomId);
        return requestMap;
    }
}
