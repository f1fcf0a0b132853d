package com.dallevex.nimo.im.bean;

import huya.com.network.base.request.BaseRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Body of the private-message push switch query: the platform whose switch is read. BaseRequest adds
 * the user and device fields when the body is written.
 */
public class GetImNotifiSwitchReq extends BaseRequest {

    public int platform;

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> params = new HashMap<>();
        params.put("platform", platform);
        return params;
    }
}
