/*
 * Builds a parameter map from the stored login data, the login token and two fixed values.
 */
package com.dallevex.nimogameassist.bean.request;

import com.dallevex.nimo.login.server.bean.AppLoginData;
import com.dallevex.nimogameassist.core.http.request.BaseRequest;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import java.util.HashMap;
import java.util.Map;

public class PromotionRequest extends BaseRequest {
    @Override
    public Map<String, Object> toMap() {
        // udbDeviceType is always "aos" and baseRequest is always 1, while version and udbUserId
        // come from the local login data, which must be non-null.
        Map<String, Object> request = new HashMap<>();
        AppLoginData loginData = NLoginApi.getLocalLoginData();
        request.put("version", loginData.cookie.version);
        request.put("udbDeviceType", "aos");
        request.put("baseRequest", 1);
        request.put("bizToken", NLoginApi.getToken());
        request.put("udbUserId", loginData.uid);
        return request;
    }

    @Override
    public int getKeyType() {
        return 1;
    }
}
