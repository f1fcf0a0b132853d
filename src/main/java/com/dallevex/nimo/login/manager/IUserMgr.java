/*
 * Read-only view of the current user: ids, token and biz token, profile fields such as sex,
 * avatar, nickname and birthday, plus country code, version and user type.
 */
package com.dallevex.nimo.login.manager;

import com.dallevex.nimo.login.server.bean.UserInfo;

public interface IUserMgr {
    long getUserId();

    long getUserUdbId();

    String getToken();

    String getBizToken();

    boolean isMale();

    int getSex();

    String getAvatarUrl();

    String getNickName();

    long getBirthday();

    UserInfo getUserInfo();

    String getCountryCode();

    String getVersion();

    int getUserType();
}
