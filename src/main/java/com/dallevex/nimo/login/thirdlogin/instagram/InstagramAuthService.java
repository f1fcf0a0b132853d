/*
 * Retrofit declaration of Instagram's OAuth token endpoint: a form-encoded POST to
 * api.instagram.com/oauth/access_token sending client_id, client_secret, grant_type, redirect_uri
 * and code, answered as an AccessToken Observable.
 */
package com.dallevex.nimo.login.thirdlogin.instagram;

import huya.com.network.base.annotation.ModuleParam;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface InstagramAuthService {
    String API = "https://api.instagram.com";

    @ModuleParam
    @FormUrlEncoded
    @POST(API + "/oauth/access_token")
    Observable<AccessToken> requestAccessToken(@Field("client_id") String clientId,
            @Field("client_secret") String clientSecretKey,
            @Field("grant_type") String grantType,
            @Field("redirect_uri") String redirectUri,
            @Field("code") String code);
}
