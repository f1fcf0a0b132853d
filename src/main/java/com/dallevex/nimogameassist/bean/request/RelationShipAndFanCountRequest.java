/*
 * Holds two ids fixed at construction and maps them to the request keys the server expects.
 */
package com.dallevex.nimogameassist.bean.request;

import com.dallevex.nimogameassist.core.http.request.BaseRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 是否关注主播以及主播的粉丝量
 */
public class RelationShipAndFanCountRequest extends BaseRequest {
    private long myId;
    private long anchorId;

    public RelationShipAndFanCountRequest(long myId, long anchorId) {
        this.myId = myId;
        this.anchorId = anchorId;
    }

    /**
     * The key names differ from the field names: anchorId goes under anchorID and myId goes under
     * fanID.
     */
    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> params = new HashMap<>();
        params.put("anchorID", anchorId);
        params.put("fanID", myId);
        return params;
    }

    @Override
    public int getKeyType() {
        return 1;
    }
}
