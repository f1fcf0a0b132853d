/*
 * Carries the anchor and paging values for a fan group ranking query, and putParams adds them to
 * the map supplied by AccountBaseRequest.
 */
package com.dallevex.nimo.component.rank.repository.request;

import com.dallevex.nimo.repository.common.request.AccountBaseRequest;

import java.util.Map;

/**
 * 房间粉丝榜
 */

public class FanGroupRankReq extends AccountBaseRequest {
    /**
     * 主播id
     */
    public long anchorId;
    /**
     * 页大小
     */
    public int pageCount;
    /**
     * 页号
     */
    public int pageIndex;

    @Override
    protected void putParams(Map<String, Object> params) {

        // Paging goes out under the keys pageIndex and pageCount, and unassigned public fields are
        // sent as 0.
        params.put("anchorId", anchorId);
        params.put("pageIndex", pageIndex);
        params.put("pageCount", pageCount);
    }

    @Override
    public int getKeyType() {
        return 0;
    }

}
