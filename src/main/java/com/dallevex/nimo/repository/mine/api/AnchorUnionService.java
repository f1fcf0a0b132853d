/*
 * Retrofit interface for an anchor's union (guild) data. It sends an AnchorUnionInfoRequest body
 * and puts the anchor id, language, country code and keyType into the URL path. keyType travels in
 * the path here, not as a form field.
 */
package com.dallevex.nimo.repository.mine.api;

import com.dallevex.nimo.repository.living_room.bean.AnchorUnionResponse;
import com.dallevex.nimo.repository.mine.request.AnchorUnionInfoRequest;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 主播公会相关请求
 */
public interface AnchorUnionService {
    /**
     * The four path values fill the placeholders in order, so anchorId 7, "en", "US" and keyType 1
     * end the path with "7/en/US/1".
     */
    @POST("https://guild.streamhub.example/oversea/streamhub/api/v1/guild/getAnchorGuildInfo/{anchorId}/{language}/{countryCode}/{keyType}")
    Observable<AnchorUnionResponse> getAnchorUnionInfo(@Body AnchorUnionInfoRequest request, @Path("anchorId") long anchorId, @Path("language") String language, @Path("countryCode") String countryCode, @Path("keyType") int keyType);
}
