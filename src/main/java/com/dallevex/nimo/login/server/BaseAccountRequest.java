/*
 * Builds the parameter map shared by account requests: a fixed version and device type, the stored
 * bizToken and udbUserId when a login record exists, and the locale and country codes; the
 * subclass then adds its own entries.
 */
package com.dallevex.nimo.login.server;

import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.login.server.bean.AppLoginData;

import huya.com.network.base.request.BaseRequest;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseAccountRequest extends BaseRequest {


    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> param = new HashMap<>();
        param.put("version", "1.0");   //当前只用1.0就行
        param.put("udbDeviceType", "aos"); //当前只用aos就行
        AppLoginData loginData = UserMgr.getInstance().getLocalLoginData();
        if (loginData != null) {
            param.put("bizToken", loginData.cookie.biztoken);
            param.put("udbUserId", loginData.uid);
        }
        param.put("lcid", NiMoAppApi.getLcid());
        param.put("countryCode", NiMoAppApi.getLocationCode());
        // setParams runs last, so a subclass can overwrite any common key.
        setParams(param);
        return param;
    }

    protected abstract void setParams(Map<String, Object> params);

    @Override
    public int getKeyType() {
        return 1;
    }

}
