/*
 * Request body for asking whether a video is liked, adding only the resource id to the account
 * parameters.
 */
package com.dallevex.nimo.repository.demand.request;

import com.dallevex.nimo.repository.common.request.AccountBaseRequest;

import java.util.Map;

public class FavorStatusRequest extends AccountBaseRequest {
    private String resourceId;

    @Override
    public int getKeyType() {
        return 2;
    }

    public String getResourceId() {
        return resourceId;
    }

    /**
     * Sends resourceId as null when setResourceId was never called, because the value is put
     * without a check.
     */
    @Override
    protected void putParams(Map<String, Object> params) {
        super.putParams(params);
        params.put("resourceId",resourceId);
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }
}
