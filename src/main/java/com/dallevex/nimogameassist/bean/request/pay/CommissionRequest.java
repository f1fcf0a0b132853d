/*
 * Base for commission center requests. The constructor snapshots the user id, token, version, app
 * id and key, language and nickname from NLoginApi and RequestHeaders. toMap copies them into a
 * new string map, which subclasses extend or wrap. The UserInfo argument is not read.
 */
package com.dallevex.nimogameassist.bean.request.pay;

import androidx.annotation.NonNull;

import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import welnorex.RequestHeaders;

import java.util.HashMap;
import java.util.Map;

/**
 * 佣金中心请求
 */

public class CommissionRequest {

    private long uid;
    private String bizToken;
    private String version;
    private String appId;
    private String appKey;
    private String lang;
    /**
     * This field is public, so a caller can replace the nickname after construction and before
     * toMap.
     */
    public String nickName;

    public CommissionRequest(@NonNull UserInfo userInfo) {
        this.uid = NLoginApi.getUserUdbId();
        this.bizToken = NLoginApi.getToken2();
        this.version = NLoginApi.getVersion();
        // The login info is fetched once for app id and again for app key, so both calls must
        // return a non-null object or construction throws.
        this.appId = NLoginApi.getUdbLoginInfo().mAppId;
        this.appKey = NLoginApi.getUdbLoginInfo().mAppKey;
        this.lang = RequestHeaders.getLanguageCode();
        this.nickName = NLoginApi.getNickName();
    }

    public Map<String, String> toMap() {
        Map<String, String> requestMap = new HashMap<>();
        // The uid is kept as a long and turned into text only here.
        requestMap.put("uid", String.valueOf(uid));
        requestMap.put("bizToken", bizToken);
        requestMap.put("appId", appId);
        requestMap.put("appKey", appKey);
        requestMap.put("version", version);
        requestMap.put("lang", lang);
        requestMap.put("nickName", nickName);
        return requestMap;
    }

}
