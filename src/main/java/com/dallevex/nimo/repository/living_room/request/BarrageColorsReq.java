/*
 * Builds the parameter map for a request that adds an anchor id to whatever
 * AccountBaseRequest.putParams supplies, and reports key type 2 instead of the 1 used by the
 * BaseRequest subclasses here.
 */
package com.dallevex.nimo.repository.living_room.request;

import com.dallevex.nimo.repository.common.request.AccountBaseRequest;

import java.util.Map;

public class BarrageColorsReq extends AccountBaseRequest {

    public long anchorId;

    @Override
    protected void putParams(Map<String, Object> params) {
        super.putParams(params);
        // Runs after the super call, so an "anchorId" key set by the parent would be overwritten
        // here; an unassigned field sends 0.
        params.put("anchorId", anchorId);
    }

    @Override
    public int getKeyType() {
        return 2;
    }
}
