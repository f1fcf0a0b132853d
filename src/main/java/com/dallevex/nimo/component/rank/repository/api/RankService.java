/*
 * Declares Retrofit POST calls for spending ranks, totals, fan ranks and fan group ranks, each
 * returning an RxJava Observable. Every path is built by appending to RankHostUrl.rankUrl, which
 * works inside annotations only because that field is a compile-time string constant.
 */
package com.dallevex.nimo.component.rank.repository.api;

import com.dallevex.nimo.component.rank.repository.RankHostUrl;
import com.dallevex.nimo.component.rank.repository.bean.FanGroupAnchorRankRsp;
import com.dallevex.nimo.component.rank.repository.bean.FanGroupKeyRankRsp;
import com.dallevex.nimo.component.rank.repository.bean.FanGroupRankRsp;
import com.dallevex.nimo.component.rank.repository.bean.FanGroupUserRankRsp;
import com.dallevex.nimo.component.rank.repository.bean.FanRankBean;
import com.dallevex.nimo.component.rank.repository.bean.RankBean;
import com.dallevex.nimo.component.rank.repository.bean.RankTotalBean;
import com.dallevex.nimo.component.rank.repository.request.FanRankRequest;
import com.dallevex.nimo.component.rank.repository.request.RankRequest;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RankService {

    /**
     * These three send the request object as the body, converted by the Retrofit converter in use.
     */
    @POST(RankHostUrl.rankUrl + "/v2/consume/rank")
    Observable<RankBean> rank(@Body RankRequest request);

    @POST(RankHostUrl.rankUrl + "/consume/total")
    Observable<RankTotalBean> rankTotal(@Body RankRequest request);

    @POST(RankHostUrl.rankUrl + "/fans/rank")
    Observable<FanRankBean> fanRank(@Body FanRankRequest request);

    /**
     * The form-encoded calls send the request data as a preformatted string in the body field,
     * plus an integer keyType; both fields go in every such request.
     */
    @FormUrlEncoded
    @POST(RankHostUrl.rankUrl + "/rank/fans/week/rank/v2")
    Observable<FanGroupAnchorRankRsp> getFanGroupTaskAnchorRank(@Field("body")String body, @Field("keyType")int keyType);

    @FormUrlEncoded
    @POST(RankHostUrl.rankUrl + "/rank/fans/panel/rank")
    Observable<FanGroupUserRankRsp> getFanGroupTaskUserRank(@Field("body")String body, @Field("keyType")int keyType);


    @FormUrlEncoded
    @POST(RankHostUrl.rankUrl + "/fans/week/rank/info")
    Observable<FanGroupKeyRankRsp> getFanGroupKeyRank(@Field("body")String body, @Field("keyType")int keyType);

    /**
     * This path is appended to the same rank host as the others, so changing rankUrl moves every
     * call in this interface.
     */
    @FormUrlEncoded
    @POST(RankHostUrl.rankUrl + "/oversea/nimo/api/v1/fanGroup/getFanGroupRank")
    Observable<FanGroupRankRsp> getFanGroupRank(@Field("body")String body, @Field("keyType")int keyType);


}
