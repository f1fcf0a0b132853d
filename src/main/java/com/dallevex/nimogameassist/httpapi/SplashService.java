/*
 * Declares one Retrofit call under the COMMON module that loads splash-page views by form-posting
 * body and keyType.
 */
package com.dallevex.nimogameassist.httpapi;

import com.dallevex.nimogameassist.bean.splash.FlashViewRsp;
import com.dallevex.nimogameassist.core.http.annotation.ModuleParam;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface SplashService {

    /**
     * language and countryCode are ordinary path segments, so they are URL-encoded and make the
     * URL vary by locale; only prefix is inserted unescaped.
     */
    @ModuleParam(moduleName = "COMMON")
    @POST("{prefix}/oversea/nimo/api/v1/flashPage/flashViews/{language}/{countryCode}")
    @FormUrlEncoded
    Observable<FlashViewRsp> flashViews(@Path(value = "prefix", encoded = true) String prefix, @Field("body") String body, @Field("keyType") int keyType, @Path("language") String language, @Path("countryCode") String countryCode);

}
