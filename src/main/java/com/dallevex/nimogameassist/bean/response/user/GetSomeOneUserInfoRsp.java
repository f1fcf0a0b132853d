/*
 * Models the response to a user-info lookup as nested beans. The top level holds a code and a
 * message, the data object holds a keyType and a result, and the result holds a list of user views
 * carrying profile, login and anchor fields. Readers walk getData().getResult().getUserViewList()
 * and must check each level for null, because nothing here fills defaults for object fields. Every
 * class is a plain getter/setter holder with no validation.
 */
package com.dallevex.nimogameassist.bean.response.user;

import java.io.Serializable;
import java.util.List;

/**
 * Only this outer class implements Serializable. The nested DataBean, ResultBean and
 * UserViewListBean do not, so Java serialization succeeds only while data is null and otherwise
 * throws NotSerializableException.
 */
public class GetSomeOneUserInfoRsp implements Serializable {

    /**
     * A primitive int, so an absent code reads as 0 rather than null, and a missing code cannot be
     * told apart from an explicit 0.
     */
    private int code;
    /**
     * Null until setData is called, and getData passes that null straight through.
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
     * A static nested class, so it can be created without an outer response instance, e.g. new
     * GetSomeOneUserInfoRsp.DataBean().
     */
    public static class DataBean {

        /**
         * Holds whatever key type the response carried, stored as-is and not checked against any
         * value.
         */
        private int keyType;
        private ResultBean result;

        public int getKeyType() {
            return keyType;
        }

        public ResultBean getResult() {
            return result;
        }

        public void setKeyType(int keyType) {
            this.keyType = keyType;
        }

        public void setResult(ResultBean result) {
            this.result = result;
        }

        /**
         * Static like DataBean, and its only state is the list of user views.
         */
        public static class ResultBean {
            /**
             * The list reference is stored and returned as given, with no copy, so changes made
             * through getUserViewList affect this bean. It is null until set and may be empty.
             */
            private List<UserViewListBean> userViewList;

            public List<UserViewListBean> getUserViewList() {
                return userViewList;
            }

            /**
             * Replaces the whole list reference, and passing null clears it.
             */
            public void setUserViewList(List<UserViewListBean> userViewList) {
                this.userViewList = userViewList;
            }

            /**
             * Each element describes one user. Fields typed Object accept any value, so readers
             * must check the runtime type before casting. The int, long and boolean fields default
             * to 0 or false when never set.
             */
            public static class UserViewListBean {

                private int accountType;
                /**
                 * Object-typed like birthday, email and the other Object fields below. Their
                 * getters return exactly the stored reference, with no conversion.
                 */
                private Object address;
                private String anchorAnnouncement;
                private int authenticatedAnchor;
                private String avatarBoxUrl;
                private String avatarUrl;
                private Object birthday;
                private Object countDownTime;
                private String countryCode;
                /**
                 * createTime, lastLoginTime and lastUpdateFaceTime are longs, while
                 * lastUpdateNickNameTime is an Object, so the two kinds must be read differently.
                 */
                private long createTime;
                private Object email;
                private int isAnchor;
                /**
                 * An int, whereas loginedDeviceId below is an Object. The two are separate fields,
                 * and nothing here keeps them in sync.
                 */
                private int lastLoginDeviceId;
                private long lastLoginTime;
                private long lastUpdateFaceTime;
                private Object lastUpdateNickNameTime;
                private int lcid;
                private Object loginType;
                private Object loginedDeviceId;
                private Object loginedDeviceInfo;
                private Object loginedDeviceType;
                private String nickName;
                private int sex;
                private Object signature;
                private int status;
                private Object tlsSigaTure;
                /**
                 * udbUserId and userId are separate long ids set independently, and nothing here
                 * ties one to the other.
                 */
                private long udbUserId;
                /**
                 * Following the bean convention for booleans, its getter is named
                 * isUpdateNickName, not getUpdateNickName.
                 */
                private boolean updateNickName;
                private Object userAuth;
                private Object userAuthStatus;
                private long userId;
                private Object userType;
                /**
                 * Public and without accessors, unlike the other fields here, so it is read and
                 * written directly. It stays null until assigned.
                 */
                public String dynamicAvatarBoxUrl;

                public int getAccountType() {
                    return accountType;
                }

                public Object getAddress() {
                    return address;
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

                public Object getBirthday() {
                    return birthday;
                }

                public Object getCountDownTime() {
                    return countDownTime;
                }

                public String getCountryCode() {
                    return countryCode;
                }

                public long getCreateTime() {
                    return createTime;
                }

                public Object getEmail() {
                    return email;
                }

                /**
                 * isAnchor and authenticatedAnchor are ints stored as given, and this class
                 * applies no meaning or range to them.
                 */
                public int getIsAnchor() {
                    return isAnchor;
                }

                public int getLastLoginDeviceId() {
                    return lastLoginDeviceId;
                }

                public long getLastLoginTime() {
                    return lastLoginTime;
                }

                public long getLastUpdateFaceTime() {
                    return lastUpdateFaceTime;
                }

                public Object getLastUpdateNickNameTime() {
                    return lastUpdateNickNameTime;
                }

                public int getLcid() {
                    return lcid;
                }

                public Object getLoginType() {
                    return loginType;
                }

                public Object getLoginedDeviceId() {
                    return loginedDeviceId;
                }

                public Object getLoginedDeviceInfo() {
                    return loginedDeviceInfo;
                }

                public Object getLoginedDeviceType() {
                    return loginedDeviceType;
                }

                public String getNickName() {
                    return nickName;
                }

                /**
                 * sex and status are plain ints with no range check here.
                 */
                public int getSex() {
                    return sex;
                }

                public Object getSignature() {
                    return signature;
                }

                public int getStatus() {
                    return status;
                }

                public Object getTlsSigaTure() {
                    return tlsSigaTure;
                }

                public long getUdbUserId() {
                    return udbUserId;
                }

                public Object getUserAuth() {
                    return userAuth;
                }

                public Object getUserAuthStatus() {
                    return userAuthStatus;
                }

                public long getUserId() {
                    return userId;
                }

                public Object getUserType() {
                    return userType;
                }

                /**
                 * Returns false when setUpdateNickName was never called.
                 */
                public boolean isUpdateNickName() {
                    return updateNickName;
                }

                public void setAccountType(int accountType) {
                    this.accountType = accountType;
                }

                /**
                 * Object setters like this one store any argument, including null, without
                 * checking its type.
                 */
                public void setAddress(Object address) {
                    this.address = address;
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

                public void setBirthday(Object birthday) {
                    this.birthday = birthday;
                }

                public void setCountDownTime(Object countDownTime) {
                    this.countDownTime = countDownTime;
                }

                public void setCountryCode(String countryCode) {
                    this.countryCode = countryCode;
                }

                public void setCreateTime(long createTime) {
                    this.createTime = createTime;
                }

                public void setEmail(Object email) {
                    this.email = email;
                }

                public void setIsAnchor(int isAnchor) {
                    this.isAnchor = isAnchor;
                }

                public void setLastLoginDeviceId(int lastLoginDeviceId) {
                    this.lastLoginDeviceId = lastLoginDeviceId;
                }

                public void setLastLoginTime(long lastLoginTime) {
                    this.lastLoginTime = lastLoginTime;
                }

                public void setLastUpdateFaceTime(long lastUpdateFaceTime) {
                    this.lastUpdateFaceTime = lastUpdateFaceTime;
                }

                public void setLastUpdateNickNameTime(Object lastUpdateNickNameTime) {
                    this.lastUpdateNickNameTime = lastUpdateNickNameTime;
                }

                public void setLcid(int lcid) {
                    this.lcid = lcid;
                }

                public void setLoginType(Object loginType) {
                    this.loginType = loginType;
                }

                public void setLoginedDeviceId(Object loginedDeviceId) {
                    this.loginedDeviceId = loginedDeviceId;
                }

                public void setLoginedDeviceInfo(Object loginedDeviceInfo) {
                    this.loginedDeviceInfo = loginedDeviceInfo;
                }

                public void setLoginedDeviceType(Object loginedDeviceType) {
                    this.loginedDeviceType = loginedDeviceType;
                }

                public void setNickName(String nickName) {
                    this.nickName = nickName;
                }

                public void setSex(int sex) {
                    this.sex = sex;
                }

                public void setSignature(Object signature) {
                    this.signature = signature;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public void setTlsSigaTure(Object tlsSigaTure) {
                    this.tlsSigaTure = tlsSigaTure;
                }

                public void setUdbUserId(long udbUserId) {
                    this.udbUserId = udbUserId;
                }

                public void setUpdateNickName(boolean updateNickName) {
                    this.updateNickName = updateNickName;
                }

                public void setUserAuth(Object userAuth) {
                    this.userAuth = userAuth;
                }

                public void setUserAuthStatus(Object userAuthStatus) {
                    this.userAuthStatus = userAuthStatus;
                }

                public void setUserId(long userId) {
                    this.userId = userId;
                }

                public void setUserType(Object userType) {
                    this.userType = userType;
                }
            }
        }
    }
}
