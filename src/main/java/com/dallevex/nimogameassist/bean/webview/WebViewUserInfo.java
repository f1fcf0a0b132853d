/*
 * Holds a user's profile and app details as a mutable bean: language codes, sex, user agent,
 * avatar, country, identifiers, nickname, birthday and version values, each with its own getter
 * and setter. No setter checks or changes its argument, and no getter derives anything, so each
 * field reads back exactly what was last set. Fields never set read as null, or 0 for the numeric
 * ones.
 */
package com.dallevex.nimogameassist.bean.webview;

import java.util.Date;

public class WebViewUserInfo extends BaseJsInfo {
    private String lang;
    private String clang;
    /**
     * The explicit 0 matches the int default, so an instance whose sex was never set reports 0.
     */
    private int sex=0;
    private String ua;
    private String avatarUrl;
    private String version;
    private String country;
    private String bizToken;
    private String guid;
    private String mid;
    private String appId;
    private String nickName;
    /**
     * udbUserId and uid are separate fields set independently; nothing here keeps them consistent,
     * and both stay 0 until set.
     */
    private long udbUserId;
    private long uid;
    /**
     * Stays null until setBirthday is called, so callers of getBirthday must handle null.
     */
    private Date birthday;
    private String appVersion;
    /**
     * js api版本号
     */
    private int jsApiVersion;

    public String getLang() {
        return lang;
    }

    public String getClang() {
        return clang;
    }

    public int getSex() {
        return sex;
    }

    public String getUa() {
        return ua;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getVersion() {
        return version;
    }

    public String getCountry() {
        return country;
    }

    public String getBizToken() {
        return bizToken;
    }

    public String getGuid() {
        return guid;
    }

    public String getMid() {
        return mid;
    }

    public String getAppId() {
        return appId;
    }

    public String getNickName() {
        return nickName;
    }

    public long getUdbUserId() {
        return udbUserId;
    }

    public Date getBirthday() {
        return birthday;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public long getUid() {
        return uid;
    }

    public int getJsApiVersion() {
        return jsApiVersion;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setClang(String clang) {
        this.clang = clang;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setBizToken(String bizToken) {
        this.bizToken = bizToken;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUdbUserId(long udbUserId) {
        this.udbUserId = udbUserId;
    }

    /**
     * Stores the caller's Date object itself, so later changes to that object also show through
     * getBirthday.
     */
    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    /**
     * Accepts any int without a range check; an instance that never calls this reports version 0.
     */
    public void setJsApiVersion(int jsApiVersion) {
        this.jsApiVersion = jsApiVersion;
    }
}
