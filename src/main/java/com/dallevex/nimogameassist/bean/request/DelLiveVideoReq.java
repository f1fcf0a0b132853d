/*
 * Account request for deleting a live video; it adds no parameters of its own except a device type
 * under one condition.
 */
package com.dallevex.nimogameassist.bean.request;

import com.dallevex.nimogameassist.core.util.NimoAppUtil;
import com.dallevex.nimogameassist.udb.udbsystem.request.BaseAccountRequest;

import java.util.Map;

public class DelLiveVideoReq extends BaseAccountRequest {
    @Override
    protected void modifyParam(Map<String, Object> map) {
        if (NimoAppUtil.getInstance().isNimoApp()) {
            // Added only when running as the Nimo app; in any other app the key is absent.
            map.put("deviceType", 1);
        }
    }

    @Override
    public int getKeyType() {
        return 1;
    }

    @Override
    protected void setParams(Map<String, Object> map) {
    }
}
