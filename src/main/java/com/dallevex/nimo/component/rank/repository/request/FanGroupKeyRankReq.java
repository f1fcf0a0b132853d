/*
 * Carries the anchor and paging values for a fan group ranking query, and putParams adds them to
 * the parameter map that AccountBaseRequest passes in.
 */
package com.dallevex.nimo.component.rank.repository.request;

import com.dallevex.nimo.repository.common.request.AccountBaseRequest;

import java.util.Map;

/**
 * 房间粉丝榜
 */

public class FanGroupKeyRankReq extends AccountBaseRequest {
    /**
     * 主播id
     */
    public long anchorId;
    /**
     * 页号
     */
    public int pageId;
    /**
     * 页大小
     */
    public int pageLimit;

    @Override
    protected void putParams(Map<String, Object> params) {

        // The fields are public and unchecked, so whatever the caller assigned, including the
        // default 0, is sent as is.
        params.put("anchorId", anchorId);
        params.put("pageId", pageId);
        params.put("pageLimit", pageLimit);
    }

    @Override
    public int getKeyType() {
        return 0;
    }

}
