/*
 * Mutable holder for the values used to set up dynamic configuration: app id, uid, user agent,
 * guid, token and token type, with plain getters and setters and no validation.
 */
package com.dallevex.mtp.dynamicconfig.api;

/**
 * <b>类名称</b> InitInfo <br/>
 * <b>类描述</b> 动态配置初始化参数信息 <br/>
 */
public class InitInfo {

    /**
     * The only field without a default, so the no-argument constructor leaves app id null while
     * the strings start empty and the numbers at zero.
     */
    private String mAppId;
    private long mUid = 0;
    private String mUA = "";
    private String mGuid = "";
    private String mToken = "";
    private int mTokenType = 0;

    public InitInfo() {

    }

    /**
     * Stores every argument as given, including nulls.
     */
    public InitInfo(String appId, long uid, String ua, String guid, String token, int tokenType) {
        this.mAppId = appId;
        this.mUid = uid;
        this.mUA = ua;
        this.mGuid = guid;
        this.mToken = token;
        this.mTokenType = tokenType;
    }

    public String getAppId() {
        return mAppId;
    }

    public String getGuid() {
        return mGuid;
    }

    public String getToken() {
        return mToken;
    }

    public int getTokenType() {
        return mTokenType;
    }

    public String getUA() {
        return mUA;
    }

    public long getUid() {
        return mUid;
    }

    public void setAppId(String appId) {
        this.mAppId = appId;
    }

    public void setGuid(String guid) {
        this.mGuid = guid;
    }

    public void setToken(String token) {
        this.mToken = token;
    }

    public void setTokenType(int tokenType) {
        this.mTokenType = tokenType;
    }

    public void setUA(String ua) {
        this.mUA = ua;
    }

    public void setUid(long uid) {
        this.mUid = uid;
    }
}
