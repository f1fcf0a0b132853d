/*
 * Builds the parameters for an account-notice request from a user's info and a business id, and
 * turns this object into an encrypted string for sending. The constructor copies the user id and
 * version out of the given UserInfo and also keeps the object itself. toMap later reads from both.
 * encode encrypts this object's toString() output with a config value chosen by getKeyType.
 */
package com.dallevex.nimogameassist.bean.response;

import androidx.annotation.NonNull;

import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.bean.request.pay.OrderBaseRequest;
import com.dallevex.nimogameassist.beauty.utils.LogUtils;
import com.dallevex.nimogameassist.core.util.AppUtil;
import com.dallevex.nimogameassist.core.util.CryptoUtil;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import welnorex.RequestHeaders;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AccountNoticeRequest extends OrderBaseRequest {

    private UserInfo userInfo;

    private String businessId;

    private long uid;

    /**
     * 客户端请求来源
     */
    private String requestSource = "Android";

    private String version;

    /**
     * userInfo must not be null, because udbUserId and version are read from it right away.
     */
    public AccountNoticeRequest(@NonNull UserInfo userInfo, String businessId) {
        this.uid = userInfo.udbUserId;
        version = userInfo.version;
        this.userInfo = userInfo;
        this.businessId = businessId;
    }

    @Override
    public int getKeyType() {
        // Passed to AppUtil.getConfigValue in encode to pick the config entry used for encryption,
        // so changing it changes the value the string is encrypted with.
        return 1;
    }

    @Override
    public String encode() {
        String jsonStr = toString();
        int ver = getKeyType();

        return CryptoUtil.encrypt(AppUtil.getConfigValue(ver), jsonStr);
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("udbUserId", String.valueOf(uid));
        paramsMap.put("bizToken", NLoginApi.getToken2());
        // Read from userInfo at call time, while appVersion below uses the copy taken in the
        // constructor, so the two can differ if userInfo.version changes after construction.
        paramsMap.put("version", userInfo.version);
        paramsMap.put("businessId", businessId);
        paramsMap.put("language", RequestHeaders.getLanguageCode());
        paramsMap.put("appVersion", version);
        paramsMap.put("requestSource", requestSource);
        paramsMap.put("reqInterface", "");
        // Built fresh on every call, so each call gives a new serial number; for example uid 42
        // gives "42-<current millis>-<random UUID>".
        String reqSerialNum = String.valueOf(uid) + "-" + System.currentTimeMillis() + "-" + UUID.randomUUID().toString();
        paramsMap.put("reqSerialNum", reqSerialNum);
        // the token must not end up in the log
        Map<String, Object> logMap = new HashMap<>(paramsMap);
        logMap.remove("bizToken");
        LogUtils.d(logMap);
        return paramsMap;
    }
}
