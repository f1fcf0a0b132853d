/*
 * Declares two Retrofit preload calls. One sends a decoration-info request object as the body. The
 * other form-posts body and keyType to fetch the gift balance for a country.
 */
package com.dallevex.nimogameassist.gift.datapreload;

import com.dallevex.nimogameassist.bean.response.GiftBalanceResp;
import com.dallevex.nimogameassist.core.http.annotation.UdbParam;
import com.calnorel.wup.nimobase.GetDecorationInfoListReq;
import com.calnorel.wup.nimobase.GetDecorationInfoListRsp;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface DataPreloadService {

    /**
     * The request object is serialized by the Retrofit instance's converter rather than
     * form-encoded; prefix is inserted unescaped.
     */
    @UdbParam(functionName = "getDecorationInfoList", serverName = "nimoui")
    @POST("{prefix}/nimoui/getDecorationInfoList")
    Observable<GetDecorationInfoListRsp> getDecorationInfoList(@Path(value = "prefix", encoded = true) String prefix, @Body GetDecorationInfoListReq req);

    /**
     * countryCode is an ordinary Path value, so it is URL-encoded, unlike prefix.
     */
    @FormUrlEncoded
    @POST("{prefix}/oversea/nimo/api/v2/account/balance/{countryCode}")
    Observable<GiftBalanceResp> giftBalance(@Path(value = "prefix", encoded = true) String prefix, @Field("body") String body, @Field("keyType") int keyType, @Path("countryCode") String countryCode);


}
