/*
 * Declares Retrofit calls for on-demand video: fetching a video's details, liking or unliking it,
 * and reading its like state. Each is a POST that returns an RxJava Observable wrapping the common
 * response bean, so no request is sent until something subscribes.
 */
package com.dallevex.nimo.minebase.service;

import com.dallevex.nimo.minebase.bean.DemandVideoInfoBean;
import com.dallevex.nimo.repository.demand.request.DemandVideoInfoRequest;
import com.dallevex.nimo.minebase.bean.FavorActionRequest;
import com.dallevex.nimo.minebase.bean.FavorBean;
import com.dallevex.nimo.repository.demand.request.FavorStatusRequest;
import com.dallevex.nimo.repository.common.bean.CommonResponseBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Every URL here is absolute, so the base URL of the Retrofit instance that builds this interface
 * is not used. The details call fills the resourceId and language path segments from its arguments
 * and also sends a request body.
 */
public interface DemandVideoInfoService {

    // 获取点播视频详情
    @POST("https://video.streaming.example/v1/liveVideo/liveVideoInfo/{resourceId}/{language}")
    Observable<CommonResponseBean<DemandVideoInfoBean>> getDemandVideoInfo(@Body DemandVideoInfoRequest request,
                                                                           @Path("resourceId") String resourceId,
                                                                           @Path("language") String language);

    // 点赞或取消点赞
    @POST("https://video.streaming.example/oversea/app/api/v1/thumbs-up/video/favor")
    Observable<CommonResponseBean<FavorBean>> favor(@Body FavorActionRequest request);

    // 查询点赞态
    @POST("https://video.streaming.example/oversea/app/api/v1/thumbs-up/video/isFavor")
    Observable<CommonResponseBean<FavorBean>> favorStatus(@Body FavorStatusRequest request);
}
