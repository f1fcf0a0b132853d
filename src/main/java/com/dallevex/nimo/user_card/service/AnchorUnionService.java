/*
 * Declares a Retrofit POST call that fetches an anchor's guild information as an RxJava
 * Observable. It sends an AnchorUnionInfoRequest as the body and places the anchor id, language,
 * country code and key type into the URL path.
 */
package com.dallevex.nimo.user_card.service;

import com.dallevex.nimo.minebase.bean.AnchorUnionInfoRequest;
import com.dallevex.nimo.repository.living_room.bean.AnchorUnionResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * @ClassName AnchorUnionService
 * @Description 用户卡片 主播公会
 */
public interface AnchorUnionService {
    @POST("https://guild.app.example/oversea/app/api/v1/guild/getAnchorGuildInfo/{anchorId}/{language}/{countryCode}/{keyType}")
    Observable<AnchorUnionResponse> getAnchorUnionInfo(@Body AnchorUnionInfoRequest request, @Path("anchorId") long anchorId, @Path("language") String language, @Path("countryCode") String countryCode, @Path("keyType") int keyType);
}
