/*
 * Requests the badge list for one fan under one anchor, adding the public anchorId and fanId
 * fields to the account base parameters.
 */
package com.dallevex.nimogameassist.bean.request.openlive;

import com.dallevex.nimo.repository.common.request.AccountBaseRequest;

import java.util.Map;

public class BadgeListReq extends AccountBaseRequest {

    public long anchorId;
    public long fanId;

    @Override
    protected void putParams(Map<String, Object> requestMap) {
        // Parent parameters go in first, so these two keys would override any same-named parent
        // entry.
        super.putParams(requestMap);
        requestMap.put("anchorId", anchorId);
        requestMap.put("fanId", fanId);
    }

    @Override
    public int getKeyType() {
        return 0;
    }
}
