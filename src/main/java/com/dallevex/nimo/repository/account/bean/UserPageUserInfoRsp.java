/*
 * Models a user-info reply for a user page as three nested beans. The outer object carries a
 * numeric code, a message and a data part; the data part carries a list; each list entry holds one
 * user's profile and login fields. Every member is a plain field behind a getter and setter pair
 * that stores or returns the value as given, with no checks, conversion or defaults beyond Java's
 * own. Code, message and data are set independently, and no member makes one depend on another.
 * All three classes implement Serializable, so a whole reply, list included, can go through Java
 * serialization as one object graph.
 */
package com.dallevex.nimo.repository.account.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested classes, so Java derives one from each
 * class's shape. Adding, removing or retyping a field changes it, and copies serialized before
 * such a change will no longer read back.
 */
public class UserPageUserInfoRsp implements Serializable{

    /**
     * Primitive int, so a reply in which it was never set reads as 0 rather than null.
     */
    private int code;
    /**
     * Stays null until setData is called, so getData can return null and callers must check it
     * before reaching the list.
     */
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }


    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Declared static, so a DataBean holds no hidden reference to a UserPageUserInfoRsp and can be
     * created, stored or serialized on its own.
     */
    public static class DataBean implements Serializable {

        /**
         * Null until set, so a missing list and an empty list are different states, and code
         * iterating over it has to handle null.
         */
        private List<UserViewListBean> userViewList;

        public List<UserViewListBean> getUserViewList() {
            return userViewList;
        }

        /**
         * Keeps the caller's list reference rather than a copy, so later changes to that list show
         * through getUserViewList, and the reverse also holds.
         */
        public void setUserViewList(List<UserViewListBean> userViewList) {
            this.userViewList = userViewList;
        }

        /**
         * Static like its parent, so an entry can be kept and passed around without the reply it
         * came in. Its primitive fields read 0 or false when unset, and its String fields read
         * null.
         */
        public static class UserViewListBean implements Serializable {

            private int accountType;
            private String anchorAnnouncement;
            private int authenticatedAnchor;
            private String avatarBoxUrl;
            private String avatarUrl;
            /**
             * birthday, createTime, lastLoginTime, lastUpdateFaceTime and lastUpdateNickNameTime
             * are held as long values. Nothing here fixes their unit, so compare them only with
             * values known to use the same one.
             */
            private long birthday;
            private String countryCode;
            private long createTime;
            private String email;
            /**
             * Held as an int rather than a boolean, which is why its getter is getIsAnchor and not
             * isAnchor; authenticatedAnchor is likewise an int.
             */
            private int isAnchor;
            private long lastLoginTime;
            private long lastUpdateFaceTime;
            private long lastUpdateNickNameTime;
            private String lcid;
            private String loginType;
            /**
             * Separate from lastLoginDeviceId further down; each has its own setter, and neither
             * is ever copied into the other here.
             */
            private int loginedDeviceId;
            private String loginedDeviceInfo;
            private int loginedDeviceType;
            private String nickName;
            private String personalizedId;
            private int sex;
            private String signature;
            private int status;
            private String tlsSigaTure;
            private long udbUserId;
            /**
             * The only boolean field, so bean tools see its getter as isUpdateNickName while the
             * property name stays updateNickName.
             */
            private boolean updateNickName;
            private String userAuth;
            private String userAuthStatus;
            private long userId;
            private String userType;
            /**
             * The only boxed numeric field, so it stays null when never set, whereas every other
             * number in this class reads 0. Unboxing it into a long without a null check throws
             * NullPointerException.
             */
            private Long countDownTime;
            private int lastLoginDeviceId;
            private String dynamicAvatarBoxUrl;
            private String address;

            public void setCountDownTime(Long countDownTime) {
                this.countDownTime = countDownTime;
            }

            public Long getCountDownTime() {
                return countDownTime;
            }

            public int getAccountType() {
                return accountType;
            }

            public String getAnchorAnnouncement() {
                return anchorAnnouncement;
            }

            public int getAuthenticatedAnchor() {
                return authenticatedAnchor;
            }

            public String getAvatarBoxUrl() {
                return avatarBoxUrl;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public long getBirthday() {
                return birthday;
            }

            public String getCountryCode() {
                return countryCode;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getEmail() {
                return email;
            }

            public int getIsAnchor() {
                return isAnchor;
            }

            public long getLastLoginTime() {
                return lastLoginTime;
            }

            public long getLastUpdateFaceTime() {
                return lastUpdateFaceTime;
            }

            public long getLastUpdateNickNameTime() {
                return lastUpdateNickNameTime;
            }

            public String getLcid() {
                return lcid;
            }

            public String getLoginType() {
                return loginType;
            }

            public int getLoginedDeviceId() {
                return loginedDeviceId;
            }

            public String getLoginedDeviceInfo() {
                return loginedDeviceInfo;
            }

            public int getLoginedDeviceType() {
                return loginedDeviceType;
            }

            public String getNickName() {
                return nickName;
            }

            public String getPersonalizedId() {
                return personalizedId;
            }

            public int getSex() {
                return sex;
            }

            public String getSignature() {
                return signature;
            }

            public int getStatus() {
                return status;
            }

            public String getTlsSigaTure() {
                return tlsSigaTure;
            }

            public long getUdbUserId() {
                return udbUserId;
            }

            public boolean isUpdateNickName() {
                return updateNickName;
            }

            public String getUserAuth() {
                return userAuth;
            }

            public String getUserAuthStatus() {
                return userAuthStatus;
            }

            /**
             * userId and udbUserId are two distinct long fields, and nothing here relates one to
             * the other, so code reading an id must pick the intended one.
             */
            public long getUserId() {
                return userId;
            }

            public String getUserType() {
                return userType;
            }

            public void setAccountType(int accountType) {
                this.accountType = accountType;
            }

            public void setAnchorAnnouncement(String anchorAnnouncement) {
                this.anchorAnnouncement = anchorAnnouncement;
            }

            public void setAuthenticatedAnchor(int authenticatedAnchor) {
                this.authenticatedAnchor = authenticatedAnchor;
            }

            public void setAvatarBoxUrl(String avatarBoxUrl) {
                this.avatarBoxUrl = avatarBoxUrl;
            }

            public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            public void setBirthday(long birthday) {
                this.birthday = birthday;
            }

            public void setCountryCode(String countryCode) {
                this.countryCode = countryCode;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setIsAnchor(int isAnchor) {
                this.isAnchor = isAnchor;
            }

            public void setLastLoginTime(long lastLoginTime) {
                this.lastLoginTime = lastLoginTime;
            }

            public void setLastUpdateFaceTime(long lastUpdateFaceTime) {
                this.lastUpdateFaceTime = lastUpdateFaceTime;
            }

            public void setLastUpdateNickNameTime(long lastUpdateNickNameTime) {
                this.lastUpdateNickNameTime = lastUpdateNickNameTime;
            }

            public void setLcid(String lcid) {
                this.lcid = lcid;
            }

            public void setLoginType(String loginType) {
                this.loginType = loginType;
            }

            public void setLoginedDeviceId(int loginedDeviceId) {
                this.loginedDeviceId = loginedDeviceId;
            }

            public void setLoginedDeviceInfo(String loginedDeviceInfo) {
                this.loginedDeviceInfo = loginedDeviceInfo;
            }

            public void setLoginedDeviceType(int loginedDeviceType) {
                this.loginedDeviceType = loginedDeviceType;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setPersonalizedId(String personalizedId) {
                this.personalizedId = personalizedId;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public void setSignature(String signature) {
                this.signature = signature;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setTlsSigaTure(String tlsSigaTure) {
                this.tlsSigaTure = tlsSigaTure;
            }

            public void setUdbUserId(long udbUserId) {
                this.udbUserId = udbUserId;
            }

            public void setUpdateNickName(boolean updateNickName) {
                this.updateNickName = updateNickName;
            }

            public void setUserAuth(String userAuth) {
                this.userAuth = userAuth;
            }

            public void setUserAuthStatus(String userAuthStatus) {
                this.userAuthStatus = userAuthStatus;
            }

            public void setUserId(long userId) {
                this.userId = userId;
            }

            public void setUserType(String userType) {
                this.userType = userType;
            }

            public int getLastLoginDeviceId() {
                return lastLoginDeviceId;
            }

            public void setLastLoginDeviceId(int lastLoginDeviceId) {
                this.lastLoginDeviceId = lastLoginDeviceId;
            }

            /**
             * Stored alongside avatarBoxUrl, not in place of it; both can be set at once, and
             * neither getter falls back to the other.
             */
            public String getDynamicAvatarBoxUrl() {
                return dynamicAvatarBoxUrl;
            }

            public void setDynamicAvatarBoxUrl(String dynamicAvatarBoxUrl) {
                this.dynamicAvatarBoxUrl = dynamicAvatarBoxUrl;
            }

            public String getAddress() {
                return address;
            }

            /**
             * Like every setter here, it overwrites the previous value with the argument, null
             * included, so nothing in the class tells a cleared address from one never set.
             */
            public void setAddress(String address) {
                this.address = address;
            }
        }
    }

}
