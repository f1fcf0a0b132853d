/*
 * Declares a plain Retrofit POST to a fixed absolute address, sending PackageListRequest as the
 * request body and emitting PackageBean.
 */
package com.dallevex.nimo.gift.api;

import com.dallevex.nimo.gift.bean.PackageBean;
import com.dallevex.nimo.gift.bean.PackageListRequest;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PackageService {

    @POST("https://pay.service.example/oversea/app/api/v1/package/getPersonalPackageList")
    Observable<PackageBean> getPersonalPackageList(@Body PackageListRequest request);
}
