package com.dallevex.nimo.repository.living_room.request;

import com.dallevex.nimogameassist.core.http.request.BaseRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Request of the signed-in user's royal renew/upgrade info: only the shared fields.
 */
public class UserRoyalInfoReq extends BaseRequest {

    @Override
    public Map<String, Object> toMap() {
        return new HashMap<>();
    }
}
