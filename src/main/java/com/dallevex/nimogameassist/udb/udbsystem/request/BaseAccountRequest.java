/*
 * Builds the parameter map shared by account requests. toMap fills in the version, device type,
 * token, user id and country from stored login data, then calls setParams so each subclass can add
 * its own entries.
 */
package com.dallevex.nimogameassist.udb.udbsystem.request;

import com.dallevex.nimo.login.server.bean.AppLoginData;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.core.http.request.BaseRequest;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseAccountRequest extends BaseRequest {
    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> params = new HashMap<>();

        AppLoginData app = NLoginApi.getLocalLoginData2();
        params.put("version", app.cookie.version);
        params.put("udbDeviceType", "aos");
        params.put("bizToken", TAFUserInfoApi.getUserId().getSToken());
        params.put("udbUserId", app.uid);
        params.put("countryCode", NIMOBaseApi.getNimoStreamerApi().getRegion());

        // Called after the base entries, so a subclass key with the same name replaces the base
        // value.
        setParams(params);

        return params;
    }

    @Override
    public int getKeyType() {
        return 1;
    }

    protected abstract void setParams(Map<String, Object> params);
}
