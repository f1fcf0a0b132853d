/*
 * Builds the parameter map for a configs request from the current login state. The country code is
 * chosen from the user's profile or the device region, then combined with the app language, the
 * login cookie version, the token and the user id. Every value is read when toMap runs, so the map
 * reflects the login state at that moment.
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

public class ConfigsRequest extends BaseRequest {
    private String activityIds;

    public ConfigsRequest(String activityIds) {
        this.activityIds = activityIds;
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        // falls back to "US" when no region is known
        String countryCode = LocaleUtil.RegionHelper.getRegion();
        // The user's own country code overrides the device region, but only when user info exists
        // and its code is non-empty; for example, a profile code of "ID" replaces a device region
        // of "US".
        if (NLoginApi.getUserInfo2() != null && !TextUtils.isEmpty(NLoginApi.getUserInfo2().countryCode)) {
            countryCode = NLoginApi.getUserInfo2().countryCode;
        }
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = "US";
        }
        map.put("language", AppInfoUtils.getLanguage());
        map.put("countryCode", countryCode);
        AppLoginData loginData = NLoginApi.getLocalLoginData2();
        map.put("version", loginData.cookie.version);
        // Fixed Android device type, sent with the token and the user id taken from the same login
        // data.
        map.put("udbDeviceType", "aos");
        map.put("bizToken", NLoginApi.getToken2());
        map.put("udbUserId", loginData.uid);
        return map;
    }

    @Override
    public int getKeyType() {
        return 1;
    }
}
