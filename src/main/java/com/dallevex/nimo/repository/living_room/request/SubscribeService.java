/*
 * Retrofit interface for the subscription and royal-level endpoints. Each call is a form-encoded
 * POST with absolute URLs. The payload travels as a single "body" string field, next to a separate
 * "keyType" field, and each call yields an RxJava Observable of the typed response.
 */
package com.dallevex.nimo.repository.living_room.request;

import com.dallevex.nimo.repository.living_room.bean.SubscribeStatusResponse;
import com.dallevex.nimo.repository.living_room.bean.UserRoyalLevelRsp;
import com.dallevex.nimo.repository.living_room.bean.UserRoyalUpgradeInfoRsp;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface SubscribeService {

    /**
     * The language is put into the URL path, while body and keyType go as form fields, so the same
     * body can be sent under different language paths.
     */
    @FormUrlEncoded
    @POST("https://vip.streamhub.example/oversea/streamhub/api/v1/royal/getRoyalRenewUpgradeInfo/{language}")
    Observable<UserRoyalUpgradeInfoRsp> getRoyalRenewUpgradeInfo(@Field("body") String body, @Path("language") String language, @Field("keyType") int keyType);

    /**
     * Takes the same two form fields as the other calls, with no path values.
     */
    @FormUrlEncoded
    @POST("https://vip.streamhub.example/oversea/streamhub/api/v1/vip/vipSubscribeStatus")
    Observable<SubscribeStatusResponse> getSubscribeStatus(@Field("body") String body, @Field("keyType") int keyType);

    /**
     * 贵族等级查询
     */
    @FormUrlEncoded
    @POST("https://vip.streamhub.example/oversea/streamhub/api/v1/royal/getLevel")
    Observable<UserRoyalLevelRsp> getUserRoyalLevel(@Field("body") String body, @Field("keyType") int keyType);
}
