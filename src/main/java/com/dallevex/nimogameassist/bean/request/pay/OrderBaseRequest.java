/*
 * Base for order-related requests. toMap always sets proVersion, and adds the user ids, token and
 * version only when userInfo has been set. encode hands toString and the config value for the
 * current key type to CryptoUtil. Subclasses either extend this map or replace it entirely.
 */
package com.dallevex.nimogameassist.bean.request.pay;

import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.core.http.request.BaseRequest;
import com.dallevex.nimogameassist.core.util.CryptoUtil;
import com.dallevex.nimogameassist.core.util.AppUtil;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import java.util.HashMap;
import java.util.Map;

public class OrderBaseRequest extends BaseRequest {


    private static final String proVersion = "1";
    protected UserInfo userInfo;

    public String encode() {
        return CryptoUtil.encrypt(AppUtil.getConfigValue(getKeyType()),toString());
    }

    @Override
    public Map<String,Object> toMap() {


        Map<String,Object> requestMap = new HashMap<>();

        requestMap.put("proVersion",proVersion);
        // Without a user, the map holds only proVersion.
        if(userInfo!=null) {
            // userId and udbUserId both carry the same udb id as a string.
            requestMap.put("userId", String.valueOf(userInfo.udbUserId));
            requestMap.put("udbUserId",String.valueOf(userInfo.udbUserId));
            requestMap.put("bizToken", NLoginApi.getToken2());
            requestMap.put("version",userInfo.version);
        }

        return requestMap;
    }


    @Override
    public int getKeyType() {
        return 1;
    }
}
