/*
 * Holds the anchor id and business type for a star ranking list request. Both values are set only
 * by the constructor, and toMap returns them in a new map.
 */
package com.dallevex.nimo.component.rank.repository.request;

import huya.com.network.base.request.BaseRequest;

import java.util.HashMap;
import java.util.Map;

public class StarRankListRequest extends BaseRequest {

    /**
     * These two constants are the business type values that the class itself defines for the
     * constructor.
     */
    public static final int GAME_BUSINESS_TYPE = 1;

    public static final int SHOW_BUSINESS_TYPE = 2;



    private int businessType;

    private long anchorId;

    /**
     * businessType is stored without any check against the two constants above.
     */
    public StarRankListRequest(long anchorId,int businessType) {
        this.anchorId = anchorId;

        this.businessType = businessType;

    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("businessType", businessType);
        map.put("anchorId", anchorId);

        return map;
    }

    @Override
    public int getKeyType() {
        return 1;
    }
}
