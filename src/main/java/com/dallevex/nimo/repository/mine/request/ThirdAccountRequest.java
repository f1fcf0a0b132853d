package com.dallevex.nimo.repository.mine.request;

import com.dallevex.nimo.repository.common.request.AccountBaseRequest;

import java.util.Map;

/**
 * Asks for the third-party accounts (social links) shown on one user's page. As in
 * UserInfoUnAesRequest, the user asked for goes as uid, since BaseRequest writes the signed-in
 * user over "udbUserId".
 */
public class ThirdAccountRequest extends AccountBaseRequest {

    private long udbUserId;

    public void setUdbUserId(long udbUserId) {
        this.udbUserId = udbUserId;
    }

    @Override
    protected void putParams(Map<String, Object> paramsMap) {
        super.putParams(paramsMap);
        paramsMap.put("uid", udbUserId);
    }
}
