/*
 * Serializable response holding a message, an int code and a DataBean whose userViewList carries
 * one UserViewListBean per user. Each level is reached through plain getters, and none of the
 * setters validate or copy, so a caller walking getData().getUserViewList() must handle null at
 * both steps. All three classes are Serializable and the nested ones are static, so serializing a
 * DataBean or a single UserViewListBean does not drag an outer instance along.
 */
package com.dallevex.nimo.mine.personal.bean;

import java.io.Serializable;
import java.util.List;

public class UserPageUserInfoRsp implements Serializable {

    private String message;
    private int code;
    private DataBean data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested type, so it can be created without an outer response instance.
     */
    public static class DataBean implements Serializable {
        private List<UserViewListBean> userViewList;

        /**
         * Returns the stored list itself rather than a copy, so adding or removing entries through
         * the result changes this bean's contents.
         */
        public List<UserViewListBean> getUserViewList() {
            return userViewList;
        }

        /**
         * Keeps the given reference; passing null makes getUserViewList return null.
         */
        public void setUserViewList(List<UserViewListBean> userViewList) {
            this.userViewList = userViewList;
        }

        /**
         * Flat record of one user's profile values. Every field is private and reached only
         * through its getter and setter pair, none of which checks ranges or formats, so the
         * stored values are exactly what was set or deserialized.
         */
        public static class UserViewListBean implements Serializable {
            private long userId;
            /**
             * Kept apart from userId; the two ids have separate accessors and are never derived
             * from each other here.
             */
            private long udbUserId;
            private String nickName;
            /**
             * status and sex are ints with no range checks; for example, setSex(-1) is stored and
             * returned as -1.
             */
            private int status;
            private long createTime;
            /**
             * Name kept as spelled; its accessors getTlsSigaTure and setTlsSigaTure use the same
             * spelling, so renaming one without the others breaks the property pair.
             */
            private String tlsSigaTure;
            /**
             * Time-like values such as this, createTime, birthday, lastUpdateFaceTime and
             * lastLoginTime are plain longs that default to 0 when unset; no unit or conversion is
             * applied in this class.
             */
            private long lastUpdateNickNameTime;
            private String avatarUrl;
            private int lastLoginDeviceId;
            private long birthday;
            private int sex;
            private String signature;
            /**
             * authenticatedAnchor and isAnchor are ints rather than booleans, so they can hold any
             * number, and their getters return them unchanged.
             */
            private int authenticatedAnchor;
            private int isAnchor;
            private String anchorAnnouncement;
            private long lastUpdateFaceTime;
            private long lastLoginTime;
            /**
             * address, email and signature are plain strings that stay null until set.
             */
            private String address;
            private String email;
            private String loginType;
            /**
             * loginedDeviceId and lastLoginDeviceId are separate int fields with their own
             * accessors; setting one does not touch the other.
             */
            private int loginedDeviceId;
            private int loginedDeviceType;
            private String loginedDeviceInfo;
            private String userType;
            /**
             * Boxed Long, unlike the other numeric fields, so it can be null; unboxing a null
             * result of getCountDownTime into a long throws NullPointerException.
             */
            private Long countDownTime;
            private int accountType;
            private String userAuth;
            private String userAuthStatus;
            /**
             * countryCode and lcid are free-form strings; nothing here checks their format.
             */
            private String countryCode;
            private String lcid;
            /**
             * A primitive boolean, so it defaults to false; its getter takes the is-prefix form,
             * isUpdateNickName.
             */
            private boolean updateNickName;
            private String avatarBoxUrl;
            private String personalizedId;
            private String dynamicAvatarBoxUrl;

            /**
             * Accessors follow a different order than the fields above, so locate members by name.
             */
            public int getAuthenticatedAnchor() {
                return authenticatedAnchor;
            }

            public void setAuthenticatedAnchor(int authenticatedAnchor) {
                this.authenticatedAnchor = authenticatedAnchor;
            }

            public int getLoginedDeviceId() {
                return loginedDeviceId;
            }

            public void setLoginedDeviceId(int loginedDeviceId) {
                this.loginedDeviceId = loginedDeviceId;
            }

            public int getLoginedDeviceType() {
                return loginedDeviceType;
            }

            public void setLoginedDeviceType(int loginedDeviceType) {
                this.loginedDeviceType = loginedDeviceType;
            }

            public String getLoginedDeviceInfo() {
                return loginedDeviceInfo;
            }

            public void setLoginedDeviceInfo(String loginedDeviceInfo) {
                this.loginedDeviceInfo = loginedDeviceInfo;
            }

            public long getUserId() {
                return userId;
            }

            public void setUserId(long userId) {
                this.userId = userId;
            }

            public long getUdbUserId() {
                return udbUserId;
            }

            public void setUdbUserId(long udbUserId) {
                this.udbUserId = udbUserId;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            public long getBirthday() {
                return birthday;
            }

            public void setBirthday(long birthday) {
                this.birthday = birthday;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public int getLastLoginDeviceId() {
                return lastLoginDeviceId;
            }

            public void setLastLoginDeviceId(int lastLoginDeviceId) {
                this.lastLoginDeviceId = lastLoginDeviceId;
            }

            public String getSignature() {
                return signature;
            }

            public void setSignature(String signature) {
                this.signature = signature;
            }

            public int getIsAnchor() {
                return isAnchor;
            }

            public void setIsAnchor(int isAnchor) {
                this.isAnchor = isAnchor;
            }

            public String getAnchorAnnouncement() {
                return anchorAnnouncement;
            }

            public void setAnchorAnnouncement(String anchorAnnouncement) {
                this.anchorAnnouncement = anchorAnnouncement;
            }

            public String getTlsSigaTure() {
                return tlsSigaTure;
            }

            public void setTlsSigaTure(String tlsSigaTure) {
                this.tlsSigaTure = tlsSigaTure;
            }

            public long getLastUpdateFaceTime() {
                return lastUpdateFaceTime;
            }

            public void setLastUpdateFaceTime(long lastUpdateFaceTime) {
                this.lastUpdateFaceTime = lastUpdateFaceTime;
            }

            public long getLastUpdateNickNameTime() {
                return lastUpdateNickNameTime;
            }

            public void setLastUpdateNickNameTime(long lastUpdateNickNameTime) {
                this.lastUpdateNickNameTime = lastUpdateNickNameTime;
            }

            public long getLastLoginTime() {
                return lastLoginTime;
            }

            public void setLastLoginTime(long lastLoginTime) {
                this.lastLoginTime = lastLoginTime;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getLoginType() {
                return loginType;
            }

            public void setLoginType(String loginType) {
                this.loginType = loginType;
            }

            public String getUserType() {
                return userType;
            }

            public void setUserType(String userType) {
                this.userType = userType;
            }

            public Long getCountDownTime() {
                return countDownTime;
            }

            /**
             * Accepts null, which returns the value to its unset state.
             */
            public void setCountDownTime(Long countDownTime) {
                this.countDownTime = countDownTime;
            }

            public int getAccountType() {
                return accountType;
            }

            public void setAccountType(int accountType) {
                this.accountType = accountType;
            }

            public String getUserAuth() {
                return userAuth;
            }

            public void setUserAuth(String userAuth) {
                this.userAuth = userAuth;
            }

            public String getUserAuthStatus() {
                return userAuthStatus;
            }

            public void setUserAuthStatus(String userAuthStatus) {
                this.userAuthStatus = userAuthStatus;
            }

            public String getCountryCode() {
                return countryCode;
            }

            public void setCountryCode(String countryCode) {
                this.countryCode = countryCode;
            }

            public String getLcid() {
                return lcid;
            }

            public void setLcid(String lcid) {
                this.lcid = lcid;
            }

            /**
             * Returns false unless setUpdateNickName(true) was called or the value was
             * deserialized as true.
             */
            public boolean isUpdateNickName() {
                return updateNickName;
            }

            public void setUpdateNickName(boolean updateNickName) {
                this.updateNickName = updateNickName;
            }

            /**
             * avatarBoxUrl and dynamicAvatarBoxUrl are independent strings; setting one leaves the
             * other as it was.
             */
            public String getAvatarBoxUrl() {
                return avatarBoxUrl;
            }

            public void setAvatarBoxUrl(String avatarBoxUrl) {
                this.avatarBoxUrl = avatarBoxUrl;
            }

            public String getPersonalizedId() {
                return personalizedId;
            }

            public void setPersonalizedId(String personalizedId) {
                this.personalizedId = personalizedId;
            }

            public String getDynamicAvatarBoxUrl() {
                return dynamicAvatarBoxUrl;
            }

            public void setDynamicAvatarBoxUrl(String dynamicAvatarBoxUrl) {
                this.dynamicAvatarBoxUrl = dynamicAvatarBoxUrl;
            }
        }
    }
}
