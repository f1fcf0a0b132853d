/*
 * Service interface for fetching the user's personal package list with a form-encoded POST
 * request.
 */
package com.dallevex.nimogameassist.view.gift.service;

import com.dallevex.nimo.gift.bean.PackageBean;
import com.dallevex.nimogameassist.core.http.annotation.ModuleParam;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The prefix path segment is inserted without re-encoding, so it can carry slashes. The request
 * body travels as the form field body and the key type as keyType. ModuleParam tags the call with
 * the COMMON module.
 */
public interface PackageService {

    /**
     * 获取用户背包
     */
    @ModuleParam(moduleName = "COMMON")
    @FormUrlEncoded
    @POST("{prefix}/oversea/nimo/api/v1/package/getPersonalPackageList")
    Observable<PackageBean> getPersonalPackageList(@Path(value = "prefix", encoded = true)
                                                           String prefix, @Field("body") String body,
                                                   @Field("keyType") int type);

}
