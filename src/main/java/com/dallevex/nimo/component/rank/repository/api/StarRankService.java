/*
 * Declares one Retrofit POST that sends a star rank list request as the body to the rank host and
 * emits the StarRankListResponse through an RxJava Observable.
 */
package com.dallevex.nimo.component.rank.repository.api;

import com.dallevex.nimo.component.rank.repository.RankHostUrl;
import com.dallevex.nimogameassist.bean.response.openlive.StarRankListResponse;
import com.dallevex.nimo.component.rank.repository.request.StarRankListRequest;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface StarRankService {

    @POST(RankHostUrl.rankUrl + "/consume/rank/star")
    Observable<StarRankListResponse> getStarRank(@Body StarRankListRequest request);
}
