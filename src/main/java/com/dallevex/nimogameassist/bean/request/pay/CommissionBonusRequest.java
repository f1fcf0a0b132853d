/*
 * Builds the request for commission bonus records. Its toMap builds a new map rather than
 * extending OrderBaseRequest's, so proVersion and userId are not included. encode passes this
 * request's string form and the config value for key type 1 to CryptoUtil.
 */
package com.dallevex.nimogameassist.bean.request.pay;

import androidx.annotation.NonNull;

import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.core.util.CryptoUtil;
import com.dallevex.nimogameassist.core.util.AppUtil;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * 佣金中心奖金记录请求
 */

public class CommissionBonusRequest extends OrderBaseRequest {

    private long uid;
    private String businessId;
    private String requestSource = "Android";
    private String version;
    private UserInfo userInfo;

    public CommissionBonusRequest(@NonNull UserInfo userInfo) {
        // The uid and app version are copied from userInfo once, at construction.
        uid =  userInfo.udbUserId;
        version = userInfo.version;
        this.userInfo=userInfo;

    }

    @Override
    public String encode() {
        // Uses toString of this object as the plaintext and the config value looked up by
        // getKeyType as the key argument.
        return CryptoUtil.encrypt(AppUtil.getConfigValue(getKeyType()),toString());
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("udbUserId", String.valueOf(uid));
        requestMap.put("bizToken", NLoginApi.getToken2());
        requestMap.put("version",userInfo.version);
        requestMap.put("appVersion", version);
        requestMap.put("requestSource", requestSource);
        requestMap.put("reqInterface", "");
        // The serial joins uid, current milliseconds and a random UUID with dashes. For example,
        // uid 42 at millisecond 1000 gives "42-1000-" followed by the UUID, so each toMap call
        // yields a new serial.
        requestMap.put("reqSerialNum", String.valueOf(uid) + "-" + System.currentTimeMillis() +"-"+ UUID.randomUUID().toString());
        return requestMap;
    }

    @Override
    public int getKeyType() {
        return 1;
    }
}
