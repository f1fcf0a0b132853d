/*
 * Builds a two-field request for an anchor's star rank list, where businessType selects which
 * ranking the caller wants.
 */
package com.dallevex.nimogameassist.bean.request.openlive;

import com.dallevex.nimogameassist.core.http.request.BaseRequest;

import java.util.HashMap;
import java.util.Map;

public class StarRankListRequest extends BaseRequest {

    /**
     * These are the intended business type values, but the constructor does not check its
     * argument, so any int reaches the map unchanged.
     */
    public static final int GAME_BUSINESS_TYPE = 1;
    public static final int SHOW_BUSINESS_TYPE = 2;

    private long anchorId;

    private int businessType;

    public StarRankListRequest(long anchorId, int businessType) {
        this.anchorId = anchorId;
        this.businessType = businessType;
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String,Object> requestMap = new HashMap<>();
        requestMap.put("businessType",businessType);
        requestMap.put("anchorId",anchorId);
        return requestMap;
    }

    @Override
    public int getKeyType() {
        return 1;
    }
}
