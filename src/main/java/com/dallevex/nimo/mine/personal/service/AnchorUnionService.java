/*
 * Retrofit interface for fetching an anchor's guild union information as an RxJava Observable.
 */
package com.dallevex.nimo.mine.personal.service;

import com.dallevex.nimo.mine.personal.bean.AnchorUnionInfoRequest;
import com.dallevex.nimo.repository.living_room.bean.AnchorUnionResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AnchorUnionService {

    /**
     * The request object is sent as the POST body, while anchorId, language, countryCode and
     * keyType are filled into the URL path. Retrofit URL-encodes the string path values, and every
     * path value must be supplied.
     */
    @POST("https://guild.service.example/oversea/app/api/v1/guild/getAnchorGuildInfo/{anchorId}/{language}/{countryCode}/{keyType}")
    Observable<AnchorUnionResponse> getAnchorUnionInfo(@Body AnchorUnionInfoRequest request,
                                                       @Path("anchorId") long anchorId,
                                                       @Path("language") String language,
                                                       @Path("countryCode") String countryCode,
                                                       @Path("keyType") int keyType);

}
