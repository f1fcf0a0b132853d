/*
 * Request for the Discord switch setting, built from a caller-set user id and version; the token
 * sent in the map is always the current one from NLoginApi.
 */
package com.dallevex.nimogameassist.bean.request;

import com.dallevex.nimogameassist.core.http.request.BaseRequest;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import java.util.HashMap;
import java.util.Map;

public class GetDiscordSwitchReq extends BaseRequest {

    private long udbUserId;
    private String version;
    private String bizToken;

    public String getBizToken() {
        return NLoginApi.getToken2();
    }

    public long getUdbUserId() {
        return udbUserId;
    }

    public String getVersion() {
        return version;
    }

    public void setBizToken(String bizToken) {
        this.bizToken = bizToken;
    }

    public void setUdbUserId(long udbUserId) {
        this.udbUserId = udbUserId;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        // If their setters were not called before toMap, udbUserId goes into the map as 0 and
        // version as null.
        map.put("udbUserId", udbUserId);
        map.put("version", version);
        map.put("bizToken", NLoginApi.getToken2());
        return map;
    }

    @Override
    public int getKeyType() {
        return 1;
    }
}
