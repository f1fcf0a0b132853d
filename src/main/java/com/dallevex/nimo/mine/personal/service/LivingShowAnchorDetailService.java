/*
 * Retrofit interface with one POST call that fetches a user's page info from a
 * UserInfoUnAesRequest body.
 */
package com.dallevex.nimo.mine.personal.service;

import com.dallevex.nimo.repository.mine.request.UserInfoUnAesRequest;
import com.dallevex.nimo.mine.personal.bean.UserPageUserInfoRsp;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LivingShowAnchorDetailService {
    /**
     * The returned Observable is cold, so the request is sent only when something subscribes.
     */
    @POST("https://userinfo.service.example/oversea/app/api/v1/manager/userInfoUnAes")
    Observable<UserPageUserInfoRsp> getUserInfo(@Body UserInfoUnAesRequest request);
}
