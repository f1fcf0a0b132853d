/*
 * Read-only accessors for the signed-in user's identifiers, profile fields and tokens; UserMgr in
 * this package implements them.
 */
package com.dallevex.nimogameassist.udb.udbsystem;

import com.dallevex.nimogameassist.core.udb.UserInfo;

public interface IUserMgr {
    UserInfo getUserInfo();

    long getUserId();

    long getUdbId();

    String getNickName();

    String getAvatarUrl();

    String getToken();

    int getUserType();

    String getCountryCode();

    boolean isMale();

    String getBizToken();

    String getVersion();

    int getSex();

    long getBirthday();
}
