/*
 * Builds a request that adds a resource id and a cancel flag on top of the parameters the base
 * class puts in.
 */
package com.dallevex.nimo.minebase.bean;

import com.dallevex.nimo.repository.common.request.AccountBaseRequest;

import java.util.Map;

public class FavorActionRequest extends AccountBaseRequest {

    private String resourceId;
    private int cancel;

    public int getCancel() {
        return cancel;
    }

    public String getResourceId() {
        return resourceId;
    }

    @Override
    protected void putParams(Map<String, Object> params) {
        // Base parameters go in first, so the keys below replace any base entries with the same
        // names. If unset, resourceId is sent as null and cancel as 0.
        super.putParams(params);
        params.put("resourceId",resourceId);
        params.put("cancel",cancel);
    }

    public void setCancel(int cancel) {
        this.cancel = cancel;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    @Override
    public int getKeyType() {
        return 2;
    }
}
