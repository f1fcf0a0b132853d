/*
 * Builds inform-status parameters from the app language, the user's country and the locally stored
 * login data.
 */
package com.dallevex.nimogameassist.bean.request;

import android.text.TextUtils;

import com.dallevex.nimo.login.server.bean.AppLoginData;
import com.dallevex.nimogameassist.core.http.request.BaseRequest;
import com.dallevex.nimogameassist.core.util.LocaleUtil;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.AppInfoUtils;

import java.util.HashMap;
import java.util.Map;

public class UpdateInformStatusRequest extends BaseRequest {

    @Override
    public int getKeyType() {
        return 1;
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        // The country is chosen in three steps. Start from the empty-language value, take the
        // user's countryCode when user info exists and the code is non-empty, then fall back to
        // "US" if the result is still empty. With no user info and an empty start value, the map
        // gets "US".
        String country = LocaleUtil.emptyLanguage.getValue();
        if (NLoginApi.getUserInfo2() != null && !TextUtils.isEmpty(NLoginApi.getUserInfo2().countryCode)) {
            country = NLoginApi.getUserInfo2().countryCode;
        }
        if (TextUtils.isEmpty(country)) {
            country = "US";
        }
        map.put("language", AppInfoUtils.getLanguage());
        map.put("countryCode", country);
        // The stored login data and its cookie must be present, since the version and uid are read
        // from them without checks.
        AppLoginData data = NLoginApi.getLocalLoginData2();
        map.put("version", data.cookie.version);
        map.put("udbDeviceType", "aos");
        map.put("bizToken", NLoginApi.getToken2());
        map.put("udbUserId", data.uid);
        return map;
    }
}
