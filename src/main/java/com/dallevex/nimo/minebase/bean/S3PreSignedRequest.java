/*
 * Adds one objectKey parameter to the account parameters from AccountBaseRequest; objectKey starts
 * null and is put as-is if setObjectKey was never called.
 */
package com.dallevex.nimo.minebase.bean;

import com.dallevex.nimo.repository.common.request.AccountBaseRequest;

import java.util.Map;

public class S3PreSignedRequest extends AccountBaseRequest {

    private String objectKey;

    public String getObjectKey() {
        return objectKey;
    }

    @Override
    protected void putParams(Map<String, Object> params) {
        super.putParams(params);
        params.put("objectKey",objectKey);
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }
}
