package com.dallevex.nimo.repository.common.request;

import java.util.HashMap;
import java.util.Map;

import huya.com.network.base.request.BaseRequest;

/**
 * Base of the account and profile request bodies: each subclass adds its fields in putParams, and
 * BaseRequest adds the shared device and app fields when the body is written.
 */
public abstract class AccountBaseRequest extends BaseRequest {

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> params = new HashMap<>();
        putParams(params);
        return params;
    }

    /**
     * Subclasses call super first, then put their own fields.
     */
    protected void putParams(Map<String, Object> params) {
    }
}
