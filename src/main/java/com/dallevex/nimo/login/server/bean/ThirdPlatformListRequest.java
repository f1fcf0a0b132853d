/*
 * Builds a request that carries no parameters: toMap returns a new empty map on each call, and
 * getKeyType reports key type 1.
 */
package com.dallevex.nimo.login.server.bean;

import huya.com.network.base.request.BaseRequest;

import java.util.HashMap;
import java.util.Map;

public class ThirdPlatformListRequest extends BaseRequest {
    @Override
    public Map<String, Object> toMap() {
        return new HashMap<String, Object>();
    }

    @Override
    public int getKeyType() {
        return 1;
    }
}
