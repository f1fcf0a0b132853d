/*
 * Declares the HTTP endpoints used by the live-streaming code as a Retrofit interface. Each method
 * returns an RxJava Observable, so no request is sent until something subscribes to it. Every path
 * begins with an encoded prefix segment chosen by the caller. Two request shapes appear. Form
 * posts carry a JSON string in the "body" field plus an integer "keyType", so callers serialize
 * their own payload. Posts marked with @UdbParam send a request object as the body. Anchor IDs,
 * dates, languages and country codes are placed directly into the path, so their order and format
 * must match the server's routes.
 */
package com.dallevex.nimogameassist.live.galnenex;

import com.dallevex.nimogameassist.bean.live.LiveNewRecordDetailRep;
import com.dallevex.nimogameassist.bean.request.GetPropsListReq;
import com.dallevex.nimogameassist.bean.request.GetPushStateReq;
import com.dallevex.nimogameassist.bean.request.NoticeLiveStopReq;
import com.dallevex.nimogameassist.bean.request.ReportShareRequest;
import com.dallevex.nimogameassist.bean.response.BaseRsp;
import com.dallevex.nimogameassist.bean.response.ConfigsResponse;
import com.dallevex.nimogameassist.bean.response.EndLiveRsp;
import com.dallevex.nimogameassist.bean.response.FanListsRsp;
import com.dallevex.nimogameassist.bean.response.FollowAnchorV3Rsp;
import com.dallevex.nimogameassist.bean.response.GameListSettingRsp;
import com.dallevex.nimogameassist.bean.response.GetPropsListRsp;
import com.dallevex.nimogameassist.bean.response.GetPushStateRsp;
import com.dallevex.nimogameassist.bean.response.GetScoreRsp;
import com.dallevex.nimogameassist.bean.response.LiveRecordDateResponse;
import com.dallevex.nimogameassist.bean.response.LiveRecordDetailResponse;
import com.dallevex.nimogameassist.bean.response.GalneNexRsp;
import com.dallevex.nimogameassist.bean.response.OpeningStatusRsp;
import com.dallevex.nimogameassist.bean.response.PkActivityRsp;
import com.dallevex.nimogameassist.bean.response.RecruiteTitleRsp;
import com.dallevex.nimogameassist.bean.response.RoomInfoRsp;
import com.dallevex.nimogameassist.bean.response.ShowTypeListRsp;
import com.dallevex.nimogameassist.bean.response.StartLiveTypeRsp;
import com.dallevex.nimogameassist.bean.response.TafNoReturnRsp;
import com.dallevex.nimogameassist.core.http.annotation.ModuleParam;
import com.dallevex.nimogameassist.core.http.annotation.UdbParam;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GalneNexService {

    /**
     * Has no path values beyond the prefix, so the JSON string in jsonBody carries all the
     * request's inputs. keyType is sent alongside it as a separate form field.
     */
    @ModuleParam(moduleName = "COMMON")
    @FormUrlEncoded
    @POST("{prefix}/oversea/nimo/api/v1/anchorExclusiveActivity/getActivityInfo")
    Observable<PkActivityRsp> getActivityInfo(@Path(value = "prefix", encoded = true) String prefix,
                                              @Field("body") String jsonBody, @Field("keyType") int keyType);

    /**
     * 查询开播模式和开播mode
     */
    @ModuleParam(moduleName = "COMMON")
    @FormUrlEncoded
    @POST("{prefix}/oversea/nimo/api/v1/liveShow/getStartLiveModeList/{countryCode}")
    Observable<StartLiveTypeRsp> getStartLiveModeList(@Path(value = "prefix", encoded = true) String prefix,
                                                      @Field("body") String jsonBody, @Field("keyType") int keyType,
                                                      @Path("countryCode") String countryCode);

    /**
     * 通知关播
     */
    @UdbParam(functionName = "noticeLiveStop", serverName = "nimoui")
    @POST("{prefix}/nimoui/noticeLiveStop")
    Observable<TafNoReturnRsp> noticeLiveStop(@Path(value = "prefix", encoded = true) String prefix,
                                              @Body NoticeLiveStopReq request);

    @FormUrlEncoded
    @POST("{prefix}/oversea/nimo/api/v1/follow/anchor/fanList")
    Observable<FanListsRsp> fanList(@Path(value = "prefix", encoded = true) String prefix,
                                    @Field("body") String jsonBody, @Field("keyType") int keyType);

    /**
     * 直播间分享
     */
    @UdbParam(functionName = "reportShare", serverName = "nimoui")
    @POST("{prefix}/nimoui/reportShare")
    Observable<TafNoReturnRsp> reportShare(@Path(value = "prefix", encoded = true) String prefix,
                                           @Body ReportShareRequest request);

    /**
     * 开播--开始推流
     */
    @FormUrlEncoded
    @POST("{prefix}/oversea/nimo/api/v1/liveRoom/startLive")
    Observable<GalneNexRsp> startLive(@Path(value = "prefix", encoded = true) String prefix,
                                         @Field("body") String jsonBody, @Field("keyType") int keyType);

    /**
     * 查询推流状态
     */
    @UdbParam(functionName = "getPushState", serverName = "nimoui")
    @POST("{prefix}/nimoui/getPushState")
    Observable<GetPushStateRsp> getPushState(
            @Path(value = "prefix", encoded = true) String prefix, @Body GetPushStateReq request);

    /**
     * 关播--结束直播数据
     */
    @FormUrlEncoded
    @POST("{prefix}/oversea/nimo/api/v1/liveData/endLiveData/{anchorId}/{roomId}")
    Observable<EndLiveRsp> endLiveData(@Path(value = "prefix", encoded = true) String prefix,
                                       @Field("body") String jsonBody, @Field("keyType") int keyType,
                                       @Path("anchorId") long anchroId, @Path("roomId") long roomId);

    /**
     * 更新主播公告接口
     */
    @FormUrlEncoded
    @POST("{prefix}/oversea/nimo/api/v1/liveRoom/updateAnchorAnnouncement")
    Observable<BaseRsp> updateAnchorAnnouncement(@Path(value = "prefix", encoded = true) String prefix,
                                                 @Field("body") String jsonBody, @Field("keyType") int keyType);

    /**
     * 开播--获取分区列表
     */
    @ModuleParam(moduleName = "COMMON")
    @Deprecated
    @FormUrlEncoded
    @POST("{prefix}/oversea/nimo/api/v5/game/showListByCountry/{countryCode}/{language}/1")
    Observable<ShowTypeListRsp> showListByCountry(@Path(value = "prefix", encoded = true) String prefix,
                                                  @Field("body") String jsonBody, @Field("keyType") int keyType,
                                                  @Path("countryCode") String countryCode,
                                                  @Path("language") String language);

    /**
     * 开播--游戏列表
     */
    @ModuleParam(moduleName = "OLD_DECODE")
    @Deprecated
    @FormUrlEncoded
    @POST("{prefix}/oversea/nimo/api/v2/game/gameListForNimoAssist/{language}/{country}")
    Observable<GameListSettingRsp> gameList(@Path(value = "prefix", encoded = true) String prefix,
                                            @Field("body") String jsonBody, @Field("keyType") int keyType,
                                            @Path("language") String language,
                                            @Path("country") String countryCode);

    /**
     * The anchor ID and language share one path segment joined by hyphens. For example, anchorId
     * 123 and language "en" produce ".../liveRoomInfo--123-en".
     */
    @FormUrlEncoded
    @POST("{prefix}/oversea/nimo/api/v1/liveRoom/liveRoomInfo--{anchorId}-{language}")
    Observable<RoomInfoRsp> liveRoomInfo(@Path(value = "prefix", encoded = true) String prefix,
                                         @Field("body") String jsonBody, @Field("keyType") int keyType,
                                         @Path("anchorId") long anchorId,
                                         @Path("language") String language);

    /**
     * The only GET with query parameters. With encoded = true, Retrofit appends ua, manufacturer,
     * model and cpu exactly as passed, so the caller must escape spaces or reserved characters
     * itself.
     */
    @ModuleParam(moduleName = "COMMON")
    @GET("{prefix}/api/mobile/getScore")
    Observable<GetScoreRsp> getScore(@Path(value = "prefix", encoded = true) String prefix,
                                     @Query(value = "ua", encoded = true) String ua,
                                     @Query(value = "manufacturer", encoded = true) String manufacturer,
                                     @Query(value = "model", encoded = true) String model,
                                     @Query(value = "cpu", encoded = true) String cpu);

    /**
     * 获取主播会员功能打开状态
     */
    @ModuleParam(moduleName = "OLD_DECODE")
    @GET("{prefix}/oversea/nimo/api/v1/vip/openingStatus/{anchorId}")
    Observable<OpeningStatusRsp> getOpeningStatus(@Path(value = "prefix", encoded = true) String prefix,
                                                  @Path("anchorId") long anchorId);

    /**
     * 更改会员通知状态
     */
    @ModuleParam(moduleName = "COMMON")
    @FormUrlEncoded
    @POST("{prefix}/oversea/nimo/api/v1/vip/updateInformStatus")
    Observable<OpeningStatusRsp> updateInformStatus(@Path(value = "prefix", encoded = true) String prefix,
                                                    @Field("body") String jsonBody, @Field("keyType") int keyType);

    /**
     * The three path values follow the prefix in the order language, country code, lcid. All are
     * Strings, so swapping two arguments compiles but builds a different URL.
     */
    @ModuleParam(moduleName = "COMMON")
    @FormUrlEncoded
    @POST("{prefix}/oversea/nimo/api/v1/recruitCenter/getRecruitCenterTitle/{language}/{countryCode}/{lcid}")
    Observable<RecruiteTitleRsp> getRecruiteTitle(@Path(value = "prefix", encoded = true) String prefix,
                                                  @Field("body") String jsonBody, @Field("keyType") int keyType,
                                                  @Path("language") String language,
                                                  @Path("countryCode") String countryCode,
                                                  @Path("lcid") String lcid);

    /**
     * 获取直播间下方道具列表
     */
    @UdbParam(functionName = "getPropsList", serverName = "nimoui")
    @POST("{prefix}/nimoui/getPropsList")
    Observable<GetPropsListRsp> getPropsList(@Path(value = "prefix", encoded = true) String prefix,
                                             @Body GetPropsListReq request);

    /**
     * 查询聚合配置
     */
    @ModuleParam(moduleName = "COMMON")
    @FormUrlEncoded
    @POST("{prefix}/oversea/nimo/api/v1/leaderboardOmsActivity/mutilGetActivityInfo/{language}/{countryCode}/{activityIds}")
    Observable<ConfigsResponse> getConfigs(@Path(value = "prefix", encoded = true) String prefix,
                                           @Field("body") String jsonBody, @Field("keyType") int keyType,
                                           @Path("language") String language,
                                           @Path("countryCode") String countryCode,
                                           @Path("activityIds") String activityIds);

    /**
     * Same form-post shape as getActivityInfo: no path values besides the prefix, with everything
     * else inside jsonBody.
     */
    @ModuleParam(moduleName = "COMMON")
    @FormUrlEncoded
    @POST("{prefix}/oversea/nimo/api/v3/follow/followAnchor")
    Observable<FollowAnchorV3Rsp> getFollowAnchorV3(@Path(value = "prefix", encoded = true) String prefix,
                                                    @Field("body") String jsonBody, @Field("keyType") int keyType);

    /**
     * 直播记录 日历
     */
    @FormUrlEncoded
    @POST("{prefix}/oversea/nimo/api/v1/liveData/liveDateRecord/{anchorId}")
    Observable<LiveRecordDateResponse> getLiveRecordDate(@Path(value = "prefix", encoded = true) String prefix,
                                                         @Path("anchorId") long anchorId, @Field("keyType") int keyType, @Field("body") String jsonBody);

    /**
     * 直播记录 点击日期  按日期
     */
    @FormUrlEncoded
    @POST("{prefix}/oversea/nimo/api/v1/liveData/liveHistoryPager/{anchorId}/{date}/{pageNum}/{size}")
    Observable<LiveRecordDetailResponse> getLiveRecordDetail(@Path(value = "prefix", encoded = true) String prefix,
                                                             @Path("anchorId") long anchorId, @Path("date") String date, @Field("keyType") int keyType,
                                                             @Field("body") String jsonBody, @Path("pageNum") String pageNum, @Path("size") String size);

    /**
     * 直播记录 点击日期  按月
     */
    @FormUrlEncoded
    @POST("{prefix}/oversea/nimo/api/v2/liveData/liveHistory/{anchorId}/{year}/{month}")
    Observable<LiveNewRecordDetailRep> getNewLiveRecordDetail(@Path(value = "prefix", encoded = true) String prefix, @Field("body") String jsonBody,
                                                              @Path("anchorId") long anchorId, @Path("year") String year,
                                                              @Path("month") String month);
}
