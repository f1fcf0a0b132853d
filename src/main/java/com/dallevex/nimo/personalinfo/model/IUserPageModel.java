/*
 * Declares one lookup that emits a user page's info for a numeric uid.
 */
package com.dallevex.nimo.personalinfo.model;

import com.dallevex.nimo.personalinfo.jce.UserPageUserInfoRsp;

import io.reactivex.Observable;

public interface IUserPageModel {
    Observable<UserPageUserInfoRsp> getUserInfo(long uid);
}
