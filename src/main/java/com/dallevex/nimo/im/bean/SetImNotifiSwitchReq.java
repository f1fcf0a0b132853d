package com.dallevex.nimo.im.bean;

import huya.com.network.base.request.BaseRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Body of the private-message push switch change: the platform and the new status (1 on, 0 off).
 * BaseRequest adds the user and device fields when the body is written.
 */
public class SetImNotifiSwitchReq extends BaseRequest {

    public int platform;
    public int status;

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> params = new HashMap<>();
        params.put("platform", platform);
        params.put("status", status);
        return params;
    }
}
