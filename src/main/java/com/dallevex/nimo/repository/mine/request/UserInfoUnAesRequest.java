package com.dallevex.nimo.repository.mine.request;

import com.dallevex.nimo.repository.common.request.AccountBaseRequest;

import java.util.Map;

/**
 * Asks for one user's page info by udb id; the body is sent as plain JSON, not encrypted.
 */
public class UserInfoUnAesRequest extends AccountBaseRequest {

    private final long udbUserId;

    public UserInfoUnAesRequest(long udbUserId) {
        this.udbUserId = udbUserId;
    }

    @Override
    public int getKeyType() {
        return 0;
    }

    @Override
    public boolean requiredEncode() {
        return false;
    }

    @Override
    protected void putParams(Map<String, Object> paramsMap) {
        super.putParams(paramsMap);
        // "udbUserId" is the signed-in user, which BaseRequest writes over; the user asked for goes as uid.
        paramsMap.put("uid", udbUserId);
    }
}
