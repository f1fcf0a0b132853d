/*
 * Request that sends no parameters at all: toMap returns a new empty map on each call, and the key
 * type is 1.
 */
package com.dallevex.nimo.repository.living_room.request;

import huya.com.network.base.request.BaseRequest;

import java.util.HashMap;
import java.util.Map;

public class DemandRoomReportReasonListRequest extends BaseRequest {

    @Override
    public Map<String, Object> toMap() {
        Map<String,Object> paramsMap = new HashMap<>();
        return paramsMap;
    }

    @Override
    public int getKeyType() {
        return 1;
    }
}
