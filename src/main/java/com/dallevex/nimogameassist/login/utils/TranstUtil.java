/*
 * Copies user profile fields between the app's core UserInfo and the login server's UserInfo bean,
 * with one method per direction. Both assign the same nineteen fields directly, so object fields
 * such as strings are shared rather than cloned. A field added to either class needs a line in
 * both methods.
 */
package com.dallevex.nimogameassist.login.utils;

import com.dallevex.nimogameassist.core.udb.UserInfo;

public class TranstUtil {
    /**
     * Converts the server bean to the core object and always returns a new instance. The argument
     * must be non-null, since the first field read dereferences it.
     */
    public static UserInfo transtUserInfo(com.dallevex.nimo.login.server.bean.UserInfo userInfo) {
        UserInfo to = new UserInfo();
        to.avatarUrl = userInfo.avatarUrl;
        to.birthday = userInfo.birthday;
        to.bizToken = userInfo.bizToken;
        to.countDownTime = userInfo.countDownTime;
        to.countryCode = userInfo.countryCode;
        to.createTime = userInfo.createTime;
        to.dynamicAvatarBoxUrl = userInfo.dynamicAvatarBoxUrl;
        to.lastUpdateFaceTime = userInfo.lastUpdateFaceTime;
        to.lastUpdateNickNameTime = userInfo.lastUpdateNickNameTime;
        to.loginType = userInfo.loginType;
        to.mobileMask = userInfo.mobileMask;
        to.nickName = userInfo.nickName;
        to.sex = userInfo.sex;
        to.status = userInfo.status;
        to.token = userInfo.token;
        to.udbUserId = userInfo.udbUserId;
        to.userId = userInfo.userId;
        to.userType = userInfo.userType;
        to.version = userInfo.version;
        return to;
    }

    /**
     * Copies the core object into an existing server bean, source first and destination second. If
     * either is null, nothing is copied and nothing is thrown. Destination fields outside this
     * list keep their previous values.
     */
    public static void transtUserInfo(UserInfo userInfo, com.dallevex.nimo.login.server.bean.UserInfo dstUserInfo){
        if(userInfo != null && dstUserInfo != null){
            dstUserInfo.avatarUrl = userInfo.avatarUrl;
            dstUserInfo.birthday = userInfo.birthday;
            dstUserInfo.bizToken = userInfo.bizToken;
            dstUserInfo.countDownTime = userInfo.countDownTime;
            dstUserInfo.countryCode = userInfo.countryCode;
            dstUserInfo.createTime = userInfo.createTime;
            dstUserInfo.dynamicAvatarBoxUrl = userInfo.dynamicAvatarBoxUrl;
            dstUserInfo.lastUpdateFaceTime = userInfo.lastUpdateFaceTime;
            dstUserInfo.lastUpdateNickNameTime = userInfo.lastUpdateNickNameTime;
            dstUserInfo.loginType = userInfo.loginType;
            dstUserInfo.mobileMask = userInfo.mobileMask;
            dstUserInfo.nickName = userInfo.nickName;
            dstUserInfo.sex = userInfo.sex;
            dstUserInfo.status = userInfo.status;
            dstUserInfo.token = userInfo.token;
            dstUserInfo.udbUserId = userInfo.udbUserId;
            dstUserInfo.userId = userInfo.userId;
            dstUserInfo.userType = userInfo.userType;
            dstUserInfo.version = userInfo.version;
        }
    }
}
