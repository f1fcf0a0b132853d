/*
 * Account request that adds objectKey to the params; super.putParams runs first, so the value
 * written here replaces any same key, and it is null if never set.
 */
package com.dallevex.nimo.mine.personal.bean;

import com.dallevex.nimo.repository.common.request.AccountBaseRequest;

import java.util.Map;

public class S3PreSignedRequest extends AccountBaseRequest {

    private String objectKey;

    @Override
    protected void putParams(Map<String, Object> params) {
        super.putParams(params);
        params.put("objectKey", objectKey);
    }

    public String getObjectKey() {
        return objectKey;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }
}
