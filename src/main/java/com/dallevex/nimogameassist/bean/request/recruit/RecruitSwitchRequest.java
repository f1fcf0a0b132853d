/*
 * Builds the recruit switch request map from fixed values.
 */
package com.dallevex.nimogameassist.bean.request.recruit;

import com.dallevex.nimogameassist.core.http.request.BaseRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能描述:招募开关设置
 */

public class RecruitSwitchRequest extends BaseRequest {

    private int client;

    private int system;

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> params = new HashMap<>();
        // Both entries are the constant 2, not the client and system fields, so every call returns
        // a new HashMap with the same two values.
        params.put("client", 2);
        params.put("system", 2);
        return params;
    }

    @Override
    public int getKeyType() {
        return 1;
    }
}
