/*
 * Declares remote calls for video feeds and lists. Each method is bound by @WupFunc to a function
 * name on the servant named in @WupServant and is tagged with the protocol class given to @NSApi.
 * Each takes a request bean and returns an RxJava Observable of the reply bean.
 */
package com.dallevex.nimo.minebase.service;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wupbean.nimo_buss.AggregateVideosView;
import com.calnorel.wupbean.nimo_buss.LiveVideoListView;
import com.calnorel.wupbean.nimo_buss.PostContentToFeedReq;
import com.calnorel.wupbean.nimo_buss.PostContentToFeedRsp;
import com.calnorel.wupbean.nimo_buss.ScheduleVideoReq;
import com.calnorel.wupbean.nimo_buss.TabVideoReqV1;
import com.calnorel.wupbean.nimo_buss.VideoPlayPageRecommendReq;

import io.reactivex.Observable;

import retrofit2.http.Body;

/**
 * The one servant name applies to all four methods below; only their function names differ.
 */
@WupServant("nimojavaui")
@NSApi(WupProtocol.class)
public interface DemandVideoInfoServiceJavaNs {

    /**
     * Unlike the other methods here, this call returns a response bean named after its request
     * rather than a list view.
     */
    @WupFunc("postContentToFeed")
    Observable<PostContentToFeedRsp> postContentToFeed(@Body PostContentToFeedReq request);

    // 页面推荐视频列表
    @WupFunc("getVideoPlayPageRecommend")
    public Observable<LiveVideoListView> getVideoPlayPageRecommend(@Body VideoPlayPageRecommendReq request);

    // 频道下视频列表
    @WupFunc("videoTabListV2")
    Observable<AggregateVideosView> videoTabListV2(@Body TabVideoReqV1 request);

    /**
     * Returns the same LiveVideoListView type as the recommendation call, so both results can go
     * through the same list handling.
     */
    @WupFunc("getScheduleVideoList")
    Observable<LiveVideoListView> getScheduleVideoList(@Body ScheduleVideoReq request);
}
