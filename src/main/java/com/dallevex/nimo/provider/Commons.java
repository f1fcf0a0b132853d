/*
 * Groups plain data holders for user session details and application identity as static nested
 * classes. UserInfo is a mutable set of account, token and profile fields with getters and setters
 * and no validation. AppInfo fixes name, version, version code and channel at construction and
 * derives a user-agent string from the version, the channel and the device SDK level, which setUa
 * may later overwrite. RegionInfo declares nothing.
 */
package com.dallevex.nimo.provider;

import android.os.Build;

import com.dallevex.nimo.utils.AppLanguageLocal;

public class Commons {

    /**
     * 用户信息
     */
    public static class UserInfo {

        /**
         * Prints only udbUserId and nickName, so the tokens, the login flag and the other ids
         * never appear in the string.
         */
        @Override
        public String toString() {
            return "UserInfo{" +
                    "udbUserId=" + udbUserId +
                    ", nickName='" + nickName + '\'' +
                    '}';
        }

        private boolean isLogged;// 是否登录
        private long udbUserId;// UDB user ID
        private String bizToken;//UDB用户身份校验
        /**
         * version and udbVersion carry the same note but are separate fields with separate
         * accessors, and setting one leaves the other unchanged.
         */
        private String version; //UDB 业务版本
        private String udbDeviceType; //UDB设备类型
        private String udbVersion; //UDB 业务版本
        private String nickName;
        private String avatarUrl;
        /**
         * Stored exactly as given; no range of values is enforced.
         */
        private int sex;
        private long userId;// 注册用户ID

        /**
         * Held alongside userId and udbUserId rather than replacing them, so an anonymous identity
         * and a logged-in identity can both be present at once.
         */
        private long anonymityUserId;//匿名用户的uid
        private String anonymityBizToken;//匿名用户的bizToken

        private String nationality; // 用户的国籍

        /**
         * Returns only what setLogged last stored; setting ids or tokens does not change this
         * flag.
         */
        public boolean isLogged() {
            return isLogged;
        }

        public long getUdbUserId() {
            return udbUserId;
        }

        public String getBizToken() {
            return bizToken;
        }

        public String getVersion() {
            return version;
        }

        public String getUdbDeviceType() {
            return udbDeviceType;
        }

        public String getUdbVersion() {
            return udbVersion;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public int getSex() { return sex;  }

        public void setNickName(String nickName) { this.nickName = nickName; }

        public void setAvatarUrl(String avatarUrl) { this.avatarUrl = avatarUrl;  }

        public void setSex(int sex) {  this.sex = sex; }

        public void setLogged(boolean logged) {
            isLogged = logged;
        }

        public void setUdbUserId(long udbUserId) {
            this.udbUserId = udbUserId;
        }

        public void setBizToken(String bizToken) {
            this.bizToken = bizToken;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setUdbDeviceType(String udbDeviceType) {
            this.udbDeviceType = udbDeviceType;
        }

        public void setUdbVersion(String udbVersion) {
            this.udbVersion = udbVersion;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getNationality() {
            return nationality;
        }

        public void setNationality(String nationality) {
            this.nationality = nationality;
        }

        public long getAnonymityUserId() {
            return anonymityUserId;
        }

        public void setAnonymityUserId(long anonymityUserId) {
            this.anonymityUserId = anonymityUserId;
        }

        public String getAnonymityBizToken() {
            return anonymityBizToken;
        }

        public void setAnonymityBizToken(String anonymityBizToken) {
            this.anonymityBizToken = anonymityBizToken;
        }
    }

    /**
     * Declares no fields or methods.
     */
    public static class RegionInfo {
    }

    public static class AppInfo {

        /**
         * Not final, because setUa may replace the value built in the constructor.
         */
        private String ua;
        private final String appName;
        private final String versionName;
        private final int versionCode;
        private final String channelName;

        public AppInfo(String appName, String versionName, int versionCode, String channelName) {
            this.appName = appName;
            this.versionName = versionName;
            this.versionCode = versionCode;
            this.channelName = channelName;
            // For example, versionName 2.1.0, channel play and SDK level 30 give
            // adr&2.1.0&play&30; a null argument appears as the text null.
            ua = "adr&" + versionName + "&" + channelName + "&" + Build.VERSION.SDK_INT;
        }

        public String getAppName() {
            return appName;
        }

        public String getVersionName() {
            return versionName;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public String getChannelName() {
            return channelName;
        }

        /**
         * Case-sensitive substring test: 1.0-SNAPSHOT gives true, 1.0-snapshot gives false, and a
         * null versionName gives false instead of throwing.
         */
        public boolean isSnapshotVersion() {
            return versionName != null ? versionName.contains("SNAPSHOT") : false;
        }

        /**
         * Returns the string built in the constructor unless setUa has replaced it since.
         */
        public String getUA() {
            return ua;
        }

        public void setUa(String ua){
            this.ua = ua;
        }

        /**
         * Not stored in the instance; each call is delegated to AppLanguageLocal.
         */
        public String getLanguageId() {
            return AppLanguageLocal.getAppLanguageId();
        }

    }
}
