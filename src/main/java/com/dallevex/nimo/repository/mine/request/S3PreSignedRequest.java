/*
 * Asks for a pre-signed upload URL for one object key. It adds that key to the base account
 * parameters and is used by both pre-signed endpoints in PersonalInfoService.
 */
package com.dallevex.nimo.repository.mine.request;

import com.dallevex.nimo.repository.common.request.AccountBaseRequest;

import java.util.Map;

public class S3PreSignedRequest extends AccountBaseRequest {

    private String objectKey;

    public String getObjectKey() {
        return objectKey;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    @Override
    protected void putParams(Map<String, Object> paramsMap) {
        // An unset objectKey is put as a null value.
        super.putParams(paramsMap);
        paramsMap.put("objectKey", objectKey);
    }
}
