/*
 * Retrofit service used by UserPageModel: one POST to the userinfo host that takes a
 * UserInfoUnAesRequest body and emits UserPageUserInfoRsp.
 */
package com.dallevex.nimo.personalinfo.service;

import com.dallevex.nimo.repository.mine.request.UserInfoUnAesRequest;
import com.dallevex.nimo.personalinfo.jce.UserPageUserInfoRsp;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserPageService {

    /**
     * The URL is absolute, so the client's base URL plays no part in this call.
     */
    @POST("https://userinfo.nimo.tv/oversea/nimo/api/v1/manager/userInfoUnAes")
    Observable<UserPageUserInfoRsp> getUserInfo(@Body UserInfoUnAesRequest request);
}
