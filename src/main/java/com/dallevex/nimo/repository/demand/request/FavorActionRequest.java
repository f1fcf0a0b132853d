/*
 * Request body for liking or unliking a video. It adds the resource id and the cancel value to the
 * account parameters that the base request puts.
 */
package com.dallevex.nimo.repository.demand.request;

import com.dallevex.nimo.repository.common.request.AccountBaseRequest;

import java.util.Map;

public class FavorActionRequest extends AccountBaseRequest{
    /**
     * Sent unchanged under the key "cancel"; it stays 0 unless setCancel is called before the
     * request is sent.
     */
    private int cancel;
    private String resourceId;

    @Override
    public int getKeyType() {
        // Returns the same key type, 2, as FavorStatusRequest.
        return 2;
    }

    public int getCancel() {
        return cancel;
    }

    public String getResourceId() {
        return resourceId;
    }

    @Override
    protected void putParams(Map<String, Object> params) {
        // The superclass runs first so its account parameters are present; the two puts after it
        // overwrite any entry with the same key.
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

}
