/*
 * Requests the show cover of the logged-in anchor. It sends only the anchor id, which is read from
 * NLoginApi when parameters are built.
 */
package com.dallevex.nimogameassist.bean.request.user;

import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.udb.udbsystem.request.BaseAccountRequest;

import java.util.Map;

public class GetShowCoverRequest extends BaseAccountRequest {
    @Override
    protected void setParams(Map<String, Object> params) {
        params.put("anchorId", NLoginApi.getUserUdbId());

    }

    public GetShowCoverRequest() {
        super();
    }

}
