/*
 * Extends the anchor-id parameters with a barrage type on top of whatever
 * AccountBaseRequest.putParams supplies, and reports key type 2.
 */
package com.dallevex.nimo.repository.living_room.request;

import com.dallevex.nimo.repository.common.request.AccountBaseRequest;

import java.util.Map;

public class UpdateBarrageColorsReq extends AccountBaseRequest {

    public long anchorId;
    public int barrageType;

    @Override
    protected void putParams(Map<String, Object> params) {
        // Runs first, so the two keys put afterwards win over any parent entries that share their
        // names.
        super.putParams(params);
        params.put("anchorId", anchorId);
        params.put("barrageType", barrageType);
    }

    @Override
    public int getKeyType() {
        return 2;
    }
}
