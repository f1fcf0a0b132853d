/*
 * Models a response made of a message, an int code and a data object whose only content is a list
 * of user entries, each a flat record of 34 fields. No class here has logic: each private field
 * has a getter and setter that store and return the value unchanged, so whatever fills the object
 * decides every value. All three classes implement Serializable, and the two inner classes are
 * static, so each can be built or serialized without an enclosing instance. No serialVersionUID is
 * declared, so Java derives one from the class shape and changing the fields changes it.
 */
package com.dallevex.nimo.personalinfo.jce;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing this object also serializes data and its list, so the List put into DataBean must
 * itself be serializable or writeObject throws NotSerializableException.
 */
public class UserPageUserInfoRsp implements Serializable {

    /**
     * Left null until setMessage is called; nothing here supplies a default.
     */
    private String message;
    /**
     * Defaults to 0, so an unset code reads the same as an explicit 0.
     */
    private int code;
    /**
     * Null until set; a caller reading getData().getUserViewList() must handle null at either
     * step.
     */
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

    public static class DataBean implements Serializable {
        /**
         * The getter returns this same list object and the setter keeps the caller's reference, so
         * changes made to the list on either side show up in this DataBean.
         */
        private List<UserViewListBean> userViewList;

        public List<UserViewListBean> getUserViewList() {
            return userViewList;
        }

        public void setUserViewList(List<UserViewListBean> userViewList) {
            this.userViewList = userViewList;
        }

        /**
         * Static nested, so entries can be created and serialized on their own without a DataBean
         * or response around them.
         */
        public static class UserViewListBean implements Serializable {

            /**
             * Primitive long, int and boolean fields default to 0 or false, so an unset value
             * cannot be told apart from a real zero or false; only the String fields and
             * countDownTime start as null.
             */
            private long userId;
            private long udbUserId;
            /**
             * Renaming any field changes its name in the Java serialized form, so data serialized
             * before the rename would no longer fill it.
             */
            private String nickName;
            private int status;
            private long createTime;
            private String avatarUrl;
            private long birthday;
            private int sex;
            private int lastLoginDeviceId;
            private String signature;
            private int isAnchor;
            private String anchorAnnouncement;
            private String tlsSigaTure;
            /**
             * Read through isUpdateNickName rather than a get method, following the JavaBeans
             * convention for boolean properties, so bean-based tools see a property named
             * updateNickName.
             */
            private boolean updateNickName;
            private String userType;
            private String lcid;
            private String loginType;
            private int authenticatedAnchor;
            private int accountType;
            private int loginedDeviceId;
            private String loginedDeviceInfo;
            private String address;
            private String email;
            private String userAuth;
            private String userAuthStatus;
            private int loginedDeviceType;
            private String avatarBoxUrl;
            private String dynamicAvatarBoxUrl;
            private long lastUpdateNickNameTime;
            private long lastLoginTime;
            private long lastUpdateFaceTime;
            private String countryCode;
            /**
             * The only boxed numeric field, so it can hold null; unboxing it, for example long t =
             * getCountDownTime(), throws NullPointerException when it was never set.
             */
            private Long countDownTime;
            private String personalizedId;

            /**
             * The accessors below follow a different order from the field list; each pair reads or
             * writes only its own field.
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

            /**
             * Returns the boxed value, which stays null until setCountDownTime receives a non-null
             * Long.
             */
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
             * Returns false when never set, because the field is a primitive boolean.
             */
            public boolean isUpdateNickName() {
                return updateNickName;
            }

            public void setUpdateNickName(boolean updateNickName) {
                this.updateNickName = updateNickName;
            }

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

            /**
             * Like every setter in these classes, the one below assigns without checks, so null
             * and empty strings are stored exactly as given.
             */
            public String getDynamicAvatarBoxUrl() {
                return dynamicAvatarBoxUrl;
            }

            public void setDynamicAvatarBoxUrl(String dynamicAvatarBoxUrl) {
                this.dynamicAvatarBoxUrl = dynamicAvatarBoxUrl;
            }
        }
    }
}
