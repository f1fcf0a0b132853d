/*
 * Declares the Retrofit calls for one on-demand video: fetching its detail, asking whether the
 * current account has liked it, and liking or unliking it. Each call is a POST whose body is one
 * of the request types, and each returns an RxJava Observable. The Observable emits the server
 * reply wrapped in CommonResponseBean.
 */
package com.dallevex.nimo.repository.demand.api;

import com.dallevex.nimo.repository.common.bean.CommonResponseBean;
import com.dallevex.nimo.repository.demand.request.DemandVideoInfoRequest;
import com.dallevex.nimo.repository.demand.request.FavorActionRequest;
import com.dallevex.nimo.repository.demand.request.FavorStatusRequest;
import com.dallevex.nimo.repository.demand.response.DemandVideoInfoBean;
import com.dallevex.nimo.minebase.bean.FavorBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 点播视频详情
 */

public interface DemandVideoInfoService {

    /**
     * resourceId and language fill the two URL path placeholders, while the request object travels
     * separately as the POST body.
     */
    @POST("https://video.streamapp.example/v1/liveVideo/liveVideoInfo/{resourceId}/{language}")
    Observable<CommonResponseBean<DemandVideoInfoBean>> getDemandVideoInfo(@Body DemandVideoInfoRequest request, @Path("resourceId") String resourceId, @Path("language") String language) ;

    /**
     * Shares FavorBean as its reply type with favor below, so both the status query and the toggle
     * return the same shape.
     */
    @POST("https://video.streamapp.example/oversea/app/api/v1/thumbs-up/video/isFavor")
    Observable<CommonResponseBean<FavorBean>> favorStatus(@Body FavorStatusRequest request) ;

    /**
     * Whether this likes or unlikes is decided by the cancel value carried in the
     * FavorActionRequest body.
     */
    @POST("https://video.streamapp.example/oversea/app/api/v1/thumbs-up/video/favor")
    Observable<CommonResponseBean<FavorBean>> favor(@Body FavorActionRequest request) ;

}
