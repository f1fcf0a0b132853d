package com.dallevex.nimogameassist.bean.request.user;

import com.dallevex.nimogameassist.core.http.request.BaseRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Request of another user's info (the user-info dialog asks it with the user's udb id).
 */
public class GetSomeOneUserInfoRequest extends BaseRequest {

    private final long udbUserId;

    public GetSomeOneUserInfoRequest(long udbUserId) {
        this.udbUserId = udbUserId;
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> params = new HashMap<>();
        params.put("udbUserId", udbUserId);
        return params;
    }

    @Override
    public int getKeyType() {
        return 1;
    }
}
