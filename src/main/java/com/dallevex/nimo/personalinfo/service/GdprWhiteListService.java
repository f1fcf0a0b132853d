/*
 * Retrofit service with one POST that fetches the compliance white list for account cancellation,
 * sending a country request as the body.
 */
package com.dallevex.nimo.personalinfo.service;

import com.dallevex.nimo.repository.account.bean.AccountCancelWhileListResponse;
import com.dallevex.nimo.personalinfo.bean.CancelAccountCountryRequest;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GdprWhiteListService {
    /**
     * Uses the same request and response types as
     * IPersonalInfoModel.getGdprCancelAccountWhiteList.
     */
    @POST("https://user.nimo.tv/oversea/nimo/api/v1/cancelAccount/complianceWhiteList")
    Observable<AccountCancelWhileListResponse> getAccountWhiteList(@Body CancelAccountCountryRequest request);
}
