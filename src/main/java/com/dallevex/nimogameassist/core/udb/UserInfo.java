/*
 * Mutable holder for one user's profile and login-session fields, all public and set directly by
 * callers. equals compares references only, and hashCode is left as Object's, which matches that
 * identity rule. clone makes a shallow copy through Object.clone, so copies share the same String
 * and Long references.
 */
package com.dallevex.nimogameassist.core.udb;

/**
 * User info
 */
public class UserInfo implements Cloneable {
    /**男*/
    public static final int SEX_MALE = 1;
    /**女*/
    public static final int SEX_FEMALE = 2;
    /**
     * Both ids start at 0L until they are assigned.
     */
    public long userId = 0L;
    public long udbUserId = 0L;
    public String nickName;
    public int status;
    public long createTime;
    public String avatarUrl;
    public long birthday;
    /**
     * Compared with SEX_MALE and SEX_FEMALE. Any other value, including the default 0, matches
     * neither.
     */
    public int sex;
    /**
     * Boxed Long, unlike the primitive time fields, so this can be null. toString prints null as
     * "null".
     */
    public Long lastLoginDeviceId;
    public String signature;
    public String tlsSigature;
    public long lastUpdateFaceTime;
    public long lastUpdateNickNameTime;
    public String address;
    public String email;
    public String mobileMask;
    public String loginType;
    public String token;
    /**
     * Also a boxed Long that may be null.
     */
    public Long countDownTime;
    public String userAuth;
    public int userAuthStatus;
    public int userType;
    public String bizToken;
    public String version;
    public String countryCode;
    public String dynamicAvatarBoxUrl;
    public String avatarBoxUrl;

    /**
     * Returns false for female, for the default 0 and for any other value.
     */
    public boolean isMale() {
        return sex == SEX_MALE;
    }

    @Override
    public boolean equals(Object o) {
        return this == o;
    }

    @Override
    public String toString() {
        // Prints every field except dynamicAvatarBoxUrl. The last two entries have no space after
        // their comma.
        return "UserInfo{" +
                "userId=" + userId +
                ", udbUserId=" + udbUserId +
                ", nickName='" + nickName + '\'' +
                ", status=" + status +
                ", createTime=" + createTime +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", birthday=" + birthday +
                ", sex=" + sex +
                ", lastLoginDeviceId=" + lastLoginDeviceId +
                ", signature='" + signature + '\'' +
                ", tlsSigature='" + tlsSigature + '\'' +
                ", lastUpdateFaceTime=" + lastUpdateFaceTime +
                ", lastUpdateNickNameTime=" + lastUpdateNickNameTime +
                ", address='" + address + '\'' +
                ", email='" + email + '\'' +
                ", mobileMask='" + mobileMask + '\'' +
                ", loginType='" + loginType + '\'' +
                ", token='" + token + '\'' +
                ", countDownTime=" + countDownTime +
                ", userAuth='" + userAuth + '\'' +
                ", userAuthStatus=" + userAuthStatus +
                ", userType=" + userType +
                ", bizToken='" + bizToken + '\'' +
                ", version='" + version + '\'' +
                ",countryCode='" + countryCode + '\'' +
                ",avatarBoxUrl='" + avatarBoxUrl + '\'' +
                '}';
    }

    @Override
    public UserInfo clone() throws CloneNotSupportedException {
        return (UserInfo) super.clone();
    }
}
