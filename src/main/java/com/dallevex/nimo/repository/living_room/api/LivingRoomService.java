/*
 * Declares Retrofit endpoints for a live room: room details, recommended videos, event-module
 * configuration and an aggregated clip list. Much of the routing data travels in the URL, with
 * @Path arguments filling placeholders. The body is either a request object (getRoomInfo) or the
 * form fields "body" and "keyType". No method depends on another's result inside this interface.
 */
package com.dallevex.nimo.repository.living_room.api;

import com.dallevex.nimo.repository.common.bean.CommonResponseBean;
import com.dallevex.nimo.repository.home.bean.RoomBean;
import com.dallevex.nimo.repository.living_room.bean.ClipVideoRsp;
import com.dallevex.nimo.repository.living_room.bean.LivingWebRsp;
import com.dallevex.nimo.repository.living_room.bean.VideoTabListBean;
import com.dallevex.nimo.repository.living_room.request.RoomInfoRequest;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * In getRoomInfo, the three placeholders share one segment joined by hyphens: roomId 12, anchorId
 * 34 and language "en" give .../liveRoomInfo-12-34-en. videoListForAgg joins pathFilter to a fixed
 * prefix the same way. Retrofit percent-encodes path values, so a "/" inside one stays in its
 * segment instead of starting a new one.
 */
public interface LivingRoomService {
    //获取房间信息
    @POST("https://api.nimo.tv/oversea/nimo/api/v1/liveRoom/liveRoomInfo-{roomId}-{anchorId}-{language}")
    Observable<CommonResponseBean<RoomBean>> getRoomInfo(@Body RoomInfoRequest request,
                                                         @Path("roomId") long roomId,
                                                         @Path("anchorId") long anchorId,
                                                         @Path("language") String language);

    //获取推荐视频
    @FormUrlEncoded
    @POST("https://video.nimo.tv/v1/liveVideo/recommend/{language}/{anchorId}/{size}")
    Observable<CommonResponseBean<VideoTabListBean>> getVideoRecommend(@Field("body") String token,
                                                                     @Field("keyType") int keyType,
                                                                     @Path("language") String language,
                                                                     @Path("anchorId") long anchorId,
                                                                     @Path("size") int size);

    //获取频道活动内容
    @FormUrlEncoded
    @POST("https://event.nimo.tv/oversea/nimo/api/v1/eventModule/matchModuleSwitch/{countryCode}/{language}/{lcid}")
    Observable<LivingWebRsp> getLivingWebConfig(@Field("body") String token,
                                                @Field("keyType") int keyType,
                                                @Path("countryCode") String countryCode,
                                                @Path("language") String language,
                                                @Path("lcid") String lcid);

    // 为房间获取聚合视频列表
    @FormUrlEncoded
    @POST("https://video.nimo.tv/v1/liveVideo/videoListForAgg-{pathFilter}/{language}/{roomId}")
    Observable<ClipVideoRsp> videoListForAgg(@Field("body") String token,
                                             @Field("keyType") int keyType,
                                             @Path("pathFilter") String pathFilter,
                                             @Path("language") String language,
                                             @Path("roomId") long roomId);

}
