/*
 * Declares one Retrofit form-encoded POST under the COMMON module that fetches the
 * account-cancellation compliance whitelist and returns a WhiteListResponse Observable.
 */
package com.dallevex.nimogameassist.gdpr.http;

import com.dallevex.nimogameassist.bean.response.user.WhiteListResponse;
import com.dallevex.nimogameassist.core.http.annotation.ModuleParam;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface GdprService {


    /**
     * prefix is encoded=true, so its value goes into the URL unescaped and may contain slashes;
     * body and keyType are sent as form fields.
     */
    @ModuleParam(moduleName = "COMMON")
    @POST("{prefix}/oversea/nimo/api/v1/cancelAccount/complianceWhiteList")
    @FormUrlEncoded
    Observable<WhiteListResponse> getWhiteList(@Path(value = "prefix", encoded = true) String prefix, @Field("body") String body, @Field("keyType") int keyType);


}
