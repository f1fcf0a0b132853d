/*
 * Retrofit service, returning RxJava Observables, with two country calls: posting a country code
 * update to the udbgatewayserveruid server, and fetching a country by IP. The prefix is inserted
 * without escaping (encoded = true), so it can carry slashes, and for getCountryByIp the prefix
 * alone forms the whole request path.
 */
package com.dallevex.nimogameassist.language.country;

import androidx.annotation.Keep;

import com.dallevex.nimogameassist.core.http.annotation.ModuleParam;
import com.dallevex.nimogameassist.core.http.annotation.UdbParam;
import com.dallevex.nimogameassist.language.country.jce.CountryByIpRsp;
import com.calnorel.wup.udbgateway.UpdateCountryCodeReq;
import com.calnorel.wup.udbgateway.UpdateCountryCodeRsp;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

@Keep
public interface CountryService {
    @POST("{prefix}/udbgatewayserveruid/updateCountryCode")
    @UdbParam(functionName = "updateCountryCode", serverName = "udbgatewayserveruid")
    Observable<UpdateCountryCodeRsp> bindCountryToUDB(@Path(value = "prefix",encoded = true)String prefix, @Body UpdateCountryCodeReq req);

    @GET("{prefix}")
    @ModuleParam(moduleName = "COMMON")
    Observable<CountryByIpRsp> getCountryByIp(@Path(value = "prefix",encoded = true)String prefix);
}
