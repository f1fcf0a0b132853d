/*
 * Retrofit interface with two POSTs that share the CancelAccountCountryRequest body and the
 * AccountCancelWhileListResponse result. They differ only in endpoint, so the method the caller
 * picks decides which list comes back.
 */
package com.dallevex.nimo.repository.mine.api;

import com.dallevex.nimo.repository.account.bean.AccountCancelWhileListResponse;
import com.dallevex.nimo.repository.mine.request.CancelAccountCountryRequest;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GdprWhiteListService {

    //白名单
    @POST("https://user.streamhub.example/oversea/streamhub/api/v1/cancelAccount/complianceWhiteList")
    Observable<AccountCancelWhileListResponse> getAccountWhiteList(@Body CancelAccountCountryRequest request);

    //GDPR
    @POST("https://user.streamhub.example/oversea/streamhub/api/v1/cancelAccount/compliantCountries")
    Observable<AccountCancelWhileListResponse> getGDPRList(@Body CancelAccountCountryRequest request);
}
