/*
 * Retrofit declarations of the account-server endpoints. Each one is a form-encoded POST whose
 * prefix path value is inserted without URL-encoding, so a prefix containing slashes spans several
 * segments. The encrypted payload travels in a form field named body.
 */
package com.dallevex.nimogameassist.udb.udbsystem.api.service;

import com.dallevex.nimo.login.server.bean.ThirdPlatformListBean;
import com.dallevex.nimogameassist.udb.udbsystem.response.TokenLoginResponse;
import com.dallevex.nimogameassist.udb.udbsystem.response.UpdateUserInfoResponse;
import com.dallevex.nimogameassist.udb.udbsystem.response.UserInfoResp;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AccountService {

    /**
     * keyType is an int form field; callers pass the same value they used to pick the encryption
     * key.
     */
    @FormUrlEncoded
    @POST("{prefix}/info/{userId}")
    Observable<UserInfoResp> getUserInfo(@Path(value = "prefix", encoded = true) String url, @Path("userId") long userId, @Field("body") String data, @Field("keyType") int keyType);

    @FormUrlEncoded
    @POST("{prefix}/updateUserInfo")
    Observable<UpdateUserInfoResponse> updateUserInfo(@Path(value = "prefix", encoded = true) String url, @Field("body") String data, @Field("keyType") int keyType);

    /**
     * This is separate from UdbService.loginToken, which posts a request object to the
     * credential-login path instead of an encrypted form field.
     */
    @FormUrlEncoded
    @POST("{prefix}/registerOrLogin")
    Observable<TokenLoginResponse> loginToken(@Path(value = "prefix", encoded = true) String url, @Field("body") String data, @Field("keyType") int keyType);

    /**
     * Unlike the other three endpoints, this one sends no keyType field.
     */
    @FormUrlEncoded
    @POST("{prefix}/oversea/nimo/api/v1/thirdPartyLogin/thirdPartyLoginList/{language}/{lcid}/{countryCode}")
    Observable<ThirdPlatformListBean> getThirdPlatformList(@Path(value = "prefix", encoded = true) String url, @Path("language") String language, @Path("lcid") String lcid, @Path("countryCode") String countryCode, @Field("body") String data);
}
