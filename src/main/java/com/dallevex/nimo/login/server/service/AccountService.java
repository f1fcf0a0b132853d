/*
 * Declares the account REST calls as a Retrofit interface. Each method is a POST with an absolute
 * URL, so the base URL of the Retrofit instance does not apply to these calls. Each returns an
 * RxJava Observable that does nothing until the caller subscribes. Path parameters are substituted
 * into the URL template, and the request bean is serialized as the body.
 */
package com.dallevex.nimo.login.server.service;

import com.dallevex.nimo.entity.common.UpdateUserInfoResponse;
import com.dallevex.nimo.login.server.bean.CheckForPersonLegalRequest;
import com.dallevex.nimo.login.server.bean.CheckForPersonLegalResponse;
import com.dallevex.nimo.login.server.bean.GetUserInfoRequest;
import com.dallevex.nimo.login.server.bean.ThirdPlatformListBean;
import com.dallevex.nimo.login.server.bean.ThirdPlatformListRequest;
import com.dallevex.nimo.login.server.bean.TokenLoginRequest;
import com.dallevex.nimogameassist.udb.udbsystem.response.TokenLoginResponse;
import com.dallevex.nimo.login.server.bean.UpdateUserInfoRequest;
import com.dallevex.nimo.login.server.bean.UserInfoResp;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 描述 账号相关的接口的实体
 */
public interface AccountService {
    /**
     * The language, lcid and countryCode values fill the three path placeholders by name, and the
     * request bean is still sent as the body alongside them.
     */
    @POST("https://api.streaming.example/oversea/stream/api/v1/thirdPartyLogin/thirdPartyLoginList/{language}/{lcid}/{countryCode}")
    Observable<ThirdPlatformListBean> getThirdPlatformList(@Path("language") String language, @Path("lcid") String lcid,
                                                           @Path("countryCode") String countryCode,
                                                           @Body ThirdPlatformListRequest request);

    @POST("https://user.streaming.example/oversea/stream/api/v1/ageLegal/registerAgeLegalCheckForPhone")
    Observable<CheckForPersonLegalResponse> registerAgeLegalCheck(@Body CheckForPersonLegalRequest request);

    /**
     * The long userId is written as text into the path, so 12345 gives a URL ending in
     * /info/12345.
     */
    @POST("https://user.streaming.example/oversea/stream/api/v1/user/info/{userId}")
    Observable<UserInfoResp> getUserInfo(@Path("userId") long userId, @Body GetUserInfoRequest request);

    @POST("https://user.streaming.example/oversea/stream/api/v1/user/updateUserInfo")
    Observable<UpdateUserInfoResponse> updateUserInfo(@Body UpdateUserInfoRequest request);

    /**
     * Shares the name loginToken with AccountServiceNS and UdbService, but each of the three
     * targets a different endpoint and returns a different response type.
     */
    @POST("https://user.streaming.example/oversea/stream/api/v1/user/registerOrLogin")
    Observable<TokenLoginResponse> loginToken(@Body TokenLoginRequest request);

}
